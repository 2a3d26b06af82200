/*
 * Reflection helpers for a LiteOrm-based persistence layer. They collect the persistable fields of
 * a class hierarchy, read and write field values with access checks turned off, and handle primary
 * keys. getAssignedPrimaryKeyValue and assignPrimaryKeyIfMissing split keys into two cases: a
 * usable key value is read before a write, and when there is none the database row id is written
 * back through setNumericField. The type predicates let callers pick a column mapping from a
 * field's type.
 */
package app.db.reflect;

import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.model.Primarykey;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

public class FieldUtils {

    /**
     * setAccessible(true) lets private fields be read. A null entity works only for static fields,
     * since Field.get needs an instance otherwise.
     */
    public static Object getFieldValue(Field field, Object entity) throws IllegalArgumentException, IllegalAccessException {
        field.setAccessible(true);
        return field.get(entity);
    }

    public static List<Field> getAllFields(Class<?> clazz) {
        Class<?> tmpClass = clazz;
        LinkedList<Field> fieldList = new LinkedList<Field>();
        while (tmpClass != null && tmpClass != Object.class) {
            Field[] declaredFields = tmpClass.getDeclaredFields();
            for (int i = 0; i < declaredFields.length; i++) {
                Field field = declaredFields[i];
                if (!isSkippedField(field)) {
                    fieldList.addLast(field);
                }
            }
            tmpClass = tmpClass.getSuperclass(); //上溯父类
        }
        return fieldList;
    }

    /**
     * Because && binds tighter than ||, a key assigned by the user is returned as is, even when
     * null. A system-assigned key is returned only when it is a positive number, so a system key
     * holding 0 yields null. A non-Number value in a system key throws ClassCastException.
     */
    public static Object getAssignedPrimaryKeyValue(Primarykey key, Object entity) throws IllegalArgumentException, IllegalAccessException {
        Object idVal = FieldUtils.getFieldValue(key.field, entity);
        //对用户分配的主键ID进行检查
        if (key.isAssignedByMyself() ||
                key.isAssignedBySystem() && idVal != null && ((Number) idVal).longValue() > 0) {
            return idVal;
        }
        return null;
    }

    /**
     * Returns the element type of an array field, e.g. String for String[], and null when the
     * field is not an array.
     */
    public static Class<?> getComponentClass(Field field) {
        return field.getType().getComponentType();
    }


    /**
     * For a parameterized field the first type argument is taken: List<String> gives String and
     * Map<String,Integer> gives String. A nested argument such as List<List<String>>, or a
     * wildcard, is not a Class, so the result is null. A plain non-generic field yields its own
     * type.
     */
    public static Class<?> getGenericClass(Field field) {
        Class<?> collType = null;
        Type fc = field.getGenericType();
        if (fc instanceof ParameterizedType) { // 【验证1】如果是泛型参数的类型
            ParameterizedType pt = (ParameterizedType) fc;
            Type genericClazz = pt.getActualTypeArguments()[0]; //【关键的地方】得到泛型里的class类型对象。
            if (genericClazz instanceof Class<?>) {
                collType = (Class<?>) genericClazz;
            }
        } else if (fc instanceof Class<?>) { //如果是一个class的Type，说明是直接设置进去的一个class文件
            collType = (Class<?>) fc;
        }
        return collType;
    }

    public static boolean isIgnored(Field field) {
        if (field.getAnnotation(Ignore.class) != null) {
            return true;
        }
        return false;
    }

    public static boolean isNotBoxedInteger(Field field) {
        return field.getType() == Integer.TYPE || field.getType() != Integer.class;
    }

    /**
     * A field must be both static and final to be skipped here, so a plain static field is still
     * returned by getAllFields.
     */
    public static boolean isSkippedField(Field field) {
        return (Modifier.isStatic(field.getModifiers()) && Modifier.isFinal(field.getModifiers()))
                || FieldUtils.isIgnored(field) || field.isSynthetic();
    }

    public static boolean isLongField(Field field) {
        return field.getType() == Long.TYPE || field.getType() == Long.class;
    }

    /**
     * Float, Double, Character and Boolean, boxed or primitive, are not counted as integral.
     */
    public static boolean isIntegralType(Class<?> classz) {
        return classz == Long.TYPE || classz == Long.class
                || classz == Integer.TYPE || classz == Integer.class
                || classz == Short.TYPE || classz == Short.class
                || classz == Byte.TYPE || classz == Byte.class;
    }

    /**
     * Only interfaces that the field's type declares itself are checked, because getInterfaces
     * leaves out those inherited from superclasses or superinterfaces.
     */
    public static boolean isSerializableField(Field field) {
        Class<?>[] intes = field.getType().getInterfaces();
        boolean is = false;
        for (Class<?> i : intes) {
            if (Serializable.class == i) {
                is = true;
                break;
            }
        }
        return is;
    }

    public static void setFieldValue(Field field, Object obj, Object value) throws IllegalArgumentException, IllegalAccessException {
        field.setAccessible(true);
        field.set(obj, value);
    }


   /**
    * Complements getAssignedPrimaryKeyValue. When a system-assigned key is null or below 1, the
    * row id is written into the key field and true is returned. A null key, a user-assigned key,
    * or a key already at 1 or more is left untouched and gives false.
    */
   public static boolean assignPrimaryKeyIfMissing(Object entity,
                                               Primarykey key, Object keyValue, long rowid) throws IllegalArgumentException, IllegalAccessException {
        if (key != null && key.isAssignedBySystem() && (keyValue == null || ((Number) keyValue).longValue() < 1)) {
            FieldUtils.setNumericField(entity, key.field, rowid);
            return true;
        }
        return false;
    }

    /**
     * Primitive and boxed Long, Integer, Short and Byte fields are handled. Narrower types keep
     * only the low bits of the cast, so row id 300 stored in a byte field becomes 44. Any other
     * field type throws a RuntimeException.
     */
    public static void setNumericField(Object obj, Field field, long rowid) throws IllegalAccessException {
        field.setAccessible(true);
        Class<?> fieldType = field.getType();
        if (fieldType == Long.TYPE) {
            field.setLong(obj, rowid);
        } else if (fieldType == Integer.TYPE) {
            field.setInt(obj, (int) rowid);
        } else if (fieldType == Short.TYPE) {
            field.setShort(obj, (short) rowid);
        } else if (fieldType == Byte.TYPE) {
            field.setByte(obj, (byte) rowid);
        } else if (fieldType == Long.class) {
            field.set(obj, new Long(rowid));
        } else if (fieldType == Integer.class) {
            field.set(obj, new Integer((int) rowid));
        } else if (fieldType == Short.class) {
            field.set(obj, new Short((short) rowid));
        } else if (fieldType == Byte.class) {
            field.set(obj, new Byte((byte) rowid));
        } else {
            throw new RuntimeException("field is not a number class");
        }
    }
}
