/*
 * Runtime-retained field annotation that holds a key, a value that defaults to "0", and a
 * description; reflection can read it.
 */
package com.garnovex.dxfoperate.core.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DxfField {

    String key();

    String val() default "0";

    String description() default "no description";
}
