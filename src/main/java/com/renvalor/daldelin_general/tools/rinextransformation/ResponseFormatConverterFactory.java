/*
 * A Retrofit converter factory that chooses the response body converter for each API method from
 * its ResponseFormat annotation. The value "json" goes to a Gson factory and "xml" goes to a
 * Simple XML factory; both are created once in the constructor and reused. A method without the
 * annotation, or with any other value, gets null.
 */
package com.renvalor.daldelin_general.tools.rinextransformation;

import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class ResponseFormatConverterFactory extends Converter.Factory {

    private final Converter.Factory xmlConverter;
    private final Converter.Factory jsonConverter;

    /**
     * Creates a factory that picks the XML or JSON converter according to the {@link ResponseFormat} annotation.
     */
    public static ResponseFormatConverterFactory create() {
        return new ResponseFormatConverterFactory();
    }

    public ResponseFormatConverterFactory() {
        this.xmlConverter = SimpleXmlConverterFactory.create();
        this.jsonConverter = GsonConverterFactory.create();
    }

    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // The first ResponseFormat found decides the converter. An empty default value matches
        // neither constant and the loop continues.
        for (Annotation annotation : annotations) {
            if (annotation instanceof ResponseFormat) {
                String format = ((ResponseFormat) annotation).value();
                if (ResponseFormat.JSON_FORMAT.equals(format)) {
                    return jsonConverter.responseBodyConverter(type, annotations, retrofit);
                } else if (ResponseFormat.XML_FORMAT.equals(format)) {
                    return xmlConverter.responseBodyConverter(type, annotations, retrofit);
                }
            }
        }
        // Returning null tells Retrofit that this factory cannot handle the method, so Retrofit
        // asks the later factories. The activity registers only this factory.
        return null;
    }
}
