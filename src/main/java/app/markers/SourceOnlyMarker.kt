package app.markers

// 仅在源码中可见
@Target(AnnotationTarget.PROPERTY) // 仅作用于属性
@Retention(AnnotationRetention.SOURCE) // 仅源码可见，不参与编译
annotation class SourceOnlyMarker
