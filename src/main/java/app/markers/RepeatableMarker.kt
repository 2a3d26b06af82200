/*
 * Source-only marker that may be applied repeatedly to classes or properties.
 */
package app.markers

@Repeatable // 支持重复应用
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE) // 仅源码可见
annotation class RepeatableMarker
