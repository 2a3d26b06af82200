package app.markers

// 仅在源码中有效，编译后丢弃，运行时不可获取
@Target(AnnotationTarget.TYPE) // 仅作用于类型（如变量类型、参数类型等）
@Retention(AnnotationRetention.SOURCE) // 仅源码可见，编译不保留
annotation class SourceTypeMarker
