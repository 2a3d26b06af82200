package app.markers

// 保留到 .class 文件中（编译后存在），运行时不可通过反射获取
@Target(AnnotationTarget.TYPE) // 可作用于类型的使用处
@Retention(AnnotationRetention.BINARY) // 存储到 class 文件，运行时不可见
annotation class ClassFileMarker
