// Stand-in for LiteOrm 1.9 (not served by any registry): an object store on SQLite. Each class
// with @Table is one table whose columns are the object's fields (its superclasses' too); the
// @PrimaryKey field is filled on insert when AUTO_INCREMENT. Only the calls the app makes:
// newSingleInstance, save and delete (one object or a collection), update, insert, deleteAll, queryById,
// query, queryCount, close, getTableManager, deleteDatabase.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.enums.AssignType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LiteOrm {
    private final SQLiteDatabase db;
    private final Set<Class<?>> created = new HashSet<>();
    private final com.litesuits.orm.db.TableManager tableManager = new com.litesuits.orm.db.TableManager();

    private LiteOrm(SQLiteDatabase db) {
        this.db = db;
    }

    public static LiteOrm newSingleInstance(Context context, String dbName) {
        return new LiteOrm(context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
    }

    /** Inserts the object (or replaces the row with its key); returns its row id. */
    public synchronized long save(Object entity) {
        ensureTable(entity.getClass());
        Field pk = primaryKey(entity.getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(entity.getClass())) {
                if (f.equals(pk) && pk.getAnnotation(PrimaryKey.class).value() == AssignType.AUTO_INCREMENT && pk.getLong(entity) <= 0) {
                    continue;
                }
                put(values, f.getName(), f.get(entity));
            }
            long id = db.insertWithOnConflict(table(entity.getClass()), null, values, SQLiteDatabase.CONFLICT_REPLACE);
            if (id != -1 && pk.getLong(entity) <= 0) {
                pk.setLong(entity, id);
            }
            return id;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Saves every object of the collection; returns how many rows were written. */
    public synchronized int save(Collection<?> collection) {
        return update(collection);
    }

    /** The table registry while the database is open, else null. */
    public synchronized com.litesuits.orm.db.TableManager getTableManager() {
        return db.isOpen() ? tableManager : null;
    }

    /** Closes this database and deletes the given database file (with its journal). */
    public synchronized boolean deleteDatabase(java.io.File file) {
        if (db.isOpen()) {
            db.close();
        }
        return SQLiteDatabase.deleteDatabase(file);
    }

    /** Writes every object back to its row; returns how many were written. */
    public synchronized int update(Collection<?> collection) {
        int n = 0;
        for (Object o : collection) {
            if (save(o) != -1) {
                n++;
            }
        }
        return n;
    }

    public synchronized <T> T queryById(long id, Class<T> clazz) {
        ensureTable(clazz);
        List<T> list = read(clazz, primaryKey(clazz).getName() + "=?", new String[]{String.valueOf(id)}, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public synchronized <T> ArrayList<T> query(QueryBuilder<T> qb) {
        ensureTable(qb.getQueryClass());
        return read(qb.getQueryClass(), qb.getWhere(), qb.getWhereArgs(), qb.getLimit());
    }

    /** Inserts every object (as save does); returns how many rows were written. */
    public synchronized int insert(Collection<?> collection) {
        // Each object goes through save, which uses CONFLICT_REPLACE, so an object whose key
        // already has a row overwrites that row. The library's insert uses a plain INSERT, which
        // leaves the existing row in place.
        return update(collection);
    }

    /** Deletes the object's row by its primary key; returns the number of rows deleted. */
    public synchronized int delete(Object entity) {
        ensureTable(entity.getClass());
        Field pk = primaryKey(entity.getClass());
        try {
            return db.delete(table(entity.getClass()), pk.getName() + "=?", new String[]{String.valueOf(pk.get(entity))});
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Deletes each object's row; returns the number of rows deleted. */
    public synchronized int delete(Collection<?> collection) {
        int n = 0;
        for (Object o : collection) {
            n += delete(o);
        }
        return n;
    }

    public synchronized int deleteAll(Class<?> clazz) {
        ensureTable(clazz);
        return db.delete(table(clazz), null, null);
    }

    public synchronized long queryCount(Class<?> clazz) {
        ensureTable(clazz);
        return android.database.DatabaseUtils.queryNumEntries(db, table(clazz));
    }

    public synchronized void close() {
        db.close();
    }

    private <T> ArrayList<T> read(Class<T> clazz, String where, String[] args, String limit) {
        ArrayList<T> out = new ArrayList<>();
        try (Cursor c = db.query(table(clazz), null, where, args, null, null, null, limit)) {
            while (c.moveToNext()) {
                T o = newInstance(clazz);
                for (Field f : fields(clazz)) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0 || c.isNull(i)) {
                        continue;
                    }
                    // Only numbers, booleans and strings are read back. Fields of any other type,
                    // which put stores as their toString text, keep their constructor defaults.
                    // The library maps types such as Date and byte[] both ways.
                    Class<?> t = f.getType();
                    if (t == long.class || t == Long.class) f.set(o, c.getLong(i));
                    else if (t == int.class || t == Integer.class) f.set(o, c.getInt(i));
                    else if (t == double.class || t == Double.class) f.set(o, c.getDouble(i));
                    else if (t == float.class || t == Float.class) f.set(o, c.getFloat(i));
                    else if (t == boolean.class || t == Boolean.class) f.set(o, c.getInt(i) != 0);
                    else if (t == String.class) f.set(o, c.getString(i));
                }
                out.add(o);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    /** Builds an object the way LiteOrm does: the no-argument constructor, else the first one with default arguments. */
    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> clazz) throws ReflectiveOperationException {
        Constructor<?> ctor = clazz.getDeclaredConstructors()[0];
        for (Constructor<?> k : clazz.getDeclaredConstructors()) {
            if (k.getParameterCount() == 0) ctor = k;
        }
        ctor.setAccessible(true);
        Class<?>[] types = ctor.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            args[i] = types[i].isPrimitive() ? java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(types[i], 1), 0) : null;
        }
        return (T) ctor.newInstance(args);
    }

    private void ensureTable(Class<?> clazz) {
        if (created.add(clazz)) {
            // The table is only created if it is missing. A field added to a class after its table
            // exists gets no column, so save cannot write it and read leaves it at its default.
            // The library adds missing columns to an existing table.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(clazz)).append(" (");
            Field pk = primaryKey(clazz);
            boolean first = true;
            for (Field f : fields(clazz)) {
                // Columns always take the field's own name here. The library uses a @Column name
                // instead where a field has one.
                sql.append(first ? "" : ", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
                if (f.equals(pk)) {
                    sql.append(" PRIMARY KEY").append(pk.getAnnotation(PrimaryKey.class).value() == AssignType.AUTO_INCREMENT ? " AUTOINCREMENT" : "");
                }
                first = false;
            }
            db.execSQL(sql.append(')').toString());
        }
    }

    private static String sqlType(Class<?> t) {
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "REAL";
        if (t == String.class) return "TEXT";
        return "INTEGER";
    }

    private static String table(Class<?> clazz) {
        Table t = clazz.getAnnotation(Table.class);
        return t != null ? t.value() : clazz.getName().replace('.', '_');
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.getAnnotation(PrimaryKey.class) != null) return f;
        }
        throw new IllegalArgumentException("no @PrimaryKey in " + clazz.getName());
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> out = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers()) && !f.isSynthetic()) {
                    f.setAccessible(true);
                    out.add(f);
                }
            }
        }
        return out;
    }

    private static void put(ContentValues v, String k, Object o) {
        if (o == null) v.putNull(k);
        else if (o instanceof Boolean) v.put(k, (Boolean) o ? 1 : 0);
        else if (o instanceof Long || o instanceof Integer || o instanceof Short || o instanceof Byte) v.put(k, ((Number) o).longValue());
        else if (o instanceof Number) v.put(k, ((Number) o).doubleValue());
        else v.put(k, o.toString());
    }
}
