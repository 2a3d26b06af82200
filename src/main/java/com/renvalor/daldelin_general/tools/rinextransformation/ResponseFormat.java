/*
 * Runtime method annotation naming the response format, "json" or "xml", that
 * ResponseFormatConverterFactory uses to choose a converter.
 */
package com.renvalor.daldelin_general.tools.rinextransformation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is required because Retrofit reads method annotations reflectively and hands
 * them to converter factories.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ResponseFormat {

    String JSON_FORMAT = "json";
    String XML_FORMAT = "xml";

    String value() default "";

}
