package app.markers

// 保留到 class 文件中，运行时不可见
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class TypeAnnotation
