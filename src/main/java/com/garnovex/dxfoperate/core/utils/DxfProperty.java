/*
 * Member annotation with a name and optional key, line terminator and description. With no
 * @Retention it keeps the default CLASS retention, so reflection cannot read it at runtime.
 */
package com.garnovex.dxfoperate.core.utils;

public @interface DxfProperty {

    String key() default "0";

    /**
     * 用于dxf生成
     *
     * @return 生成dxf格式属性
     */
    String name();

    String newLineTag() default "\n";

    String desc() default "";
}
