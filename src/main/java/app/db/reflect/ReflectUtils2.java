/*
 * Reflection helpers that classify Java types and build objects, arrays and collections for an
 * ORM-style mapper. newInstanceWithDefaultArgs uses defaultValue to fill constructor arguments, so
 * a class without a no-arg constructor can still be instantiated. newCollectionInstance reads a
 * @MapCollection annotation to pick a concrete collection class.
 */
package app.db.reflect;

import com.litesuits.orm.db.annotation.MapCollection;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Date;

public class ReflectUtils2 {
	/**
	 * 基本类型的默认值：boolean 为 false，其他为 0；非基本类型为 null
	 */
    public static Object defaultValue(Class<?> type) {
        if(type.isPrimitive()) {
            if (type == boolean.class) {
                return false;
            } else if (type == byte.class) {
                return (byte) 0;
            } else if (type == short.class) {
                return (short) 0;
            } else if (type == char.class) {
                return (char) 0;
            } else {
                // A boxed Integer 0 serves int, long, float and double; reflective calls
                // widen it when the parameter is long, float or double.
                return 0;
            }
        }
        return null;
    }

	/**
	 * 是否数组类型
	 */
    public static boolean isArrayType(Class<?> type) {
    	return type.isArray();
    }
    
	/**
	 * 是否是: 简单数据类型 基础数据类型&String&Date
	 */
	public static boolean isSimpleType(Class<?> type) {
		// equals tests match exact classes only, so java.sql.Date is not simple even though
		// java.util.Date is, and types such as BigDecimal are not listed.
		return (type.isPrimitive()) || type.equals(String.class)
				|| type.equals(Boolean.class) || type.equals(Integer.class)
				|| type.equals(Long.class) || type.equals(Float.class)
				|| type.equals(Double.class) || type.equals(Byte.class)
				|| type.equals(Character.class) || type.equals(Short.class)
				|| type.equals(Date.class) || type.equals(byte[].class)
				|| type.equals(Byte[].class);
	}
	
	/**
	 * 是否集合类型
	 */
    public static boolean isCollectionType(Class<?> type) {
    	// Any Collection subtype counts, but Map does not, since it does not extend Collection.
    	return Collection.class.isAssignableFrom(type);
    }

	/**
	 * type is the element type: newArray(int.class, 3) gives an int[3] filled with zeros.
	 */
	public static Object newArray(Class<?> type, int length) {
		return Array.newInstance(type,length);
	}
    public static Object newInstance2(Class<?> type) throws IllegalAccessException, InstantiationException {
		return type.newInstance();
	}

    public static Object newCollectionInstance(Field field) throws IllegalAccessException, InstantiationException {
        MapCollection mcs = field.getAnnotation(MapCollection.class);
        if (mcs == null) {
            return field.getType().newInstance();
        } else {
            return mcs.value().newInstance();
        }
    }

	/**
	 * Only the first declared constructor is used, and getDeclaredConstructors gives no guaranteed
	 * order. Each parameter gets defaultValue, so a constructor (int, String, boolean) is called
	 * with (0, null, false). setAccessible opens private constructors. null is returned when the
	 * class declares no constructors, as for interfaces.
	 */
	public static <T> T newInstanceWithDefaultArgs(Class<T> clazz) throws IllegalAccessException, InvocationTargetException, InstantiationException {
		Constructor[] cs = clazz.getDeclaredConstructors();
		if(cs.length>0){
			Constructor<?> c=cs[0];
			Class<?>[] types = c.getParameterTypes();
			if(types.length==0){
				c.setAccessible(true);
				return (T) c.newInstance();
			}else{
				Object[] args=new Object[types.length];
				for (int i = 0; i < types.length; i++) {
					args[i]=defaultValue(types[i]);
				}
				c.setAccessible(true);
				return (T) c.newInstance(args);
			}
		}
		return null;
	}
}
