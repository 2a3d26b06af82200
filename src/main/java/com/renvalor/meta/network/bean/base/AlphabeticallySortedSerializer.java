/*
 * Gson serializer that writes an object as a JSON object keyed by its Java field names in
 * alphabetical order. Only fields declared on the runtime class are written, so inherited fields
 * are left out and @SerializedName is not consulted. For example, fields startTime, appVersion and
 * brandCode come out as appVersion, brandCode, startTime.
 */
package com.renvalor.meta.network.bean.base;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Comparator;

public class AlphabeticallySortedSerializer implements JsonSerializer<Object> {

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject result = new JsonObject();
        // A null source yields an empty object rather than JSON null.
        if( src == null ) return result;

        Class<?> objClass = src.getClass();
        Field[] allFields = objClass.getDeclaredFields();
        Arrays.sort(allFields, new Comparator<Field>() {
            @Override
            public int compare(Field f1, Field f2){
                return f1.getName().compareTo(f2.getName());
            }
        });

        for(Field field : allFields){
            try{
                field.setAccessible( true );
                Object value = field.get( src );
                result.add(field.getName(), context.serialize( value ));
            }catch(IllegalAccessException e){
                e.printStackTrace();
            }
        }

        return result;
    }
}
