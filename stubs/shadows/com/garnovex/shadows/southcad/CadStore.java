package com.garnovex.shadows.southcad;

import com.garnovex.cadx.ScFunctionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the southcad kernel's object store (libsouthcad is native and not served): every
 * native pointer the Java proxies hold is a key into this table. Objects keep the properties the
 * code sets and hand them back; tables and arrays keep their items; ids point at their objects.
 * No geometry engine, renderer or file format stands behind it.
 */
public final class CadStore {
    /** One kernel object: its class name, its properties and (for tables, arrays, blocks) its items. */
    public static final class Obj {
        final String type;
        final Map<String, Object> p = new HashMap<>();
        final List<Object> items = new ArrayList<>();

        Obj(String type) {
            this.type = type;
        }
    }

    static final Map<Long, Obj> objs = new HashMap<>();
    static long next = 1;
    /** The working database (AppServices), which is the one the view shows (ScFunction's current). */
    static long currentDb;
    static String currentFile = "";
    static ScFunctionListener listener;
    /** The view engine selects on a tap (ScFunction.enableSelect), and the id it selected last. */
    static boolean selecting;
    static long selected;
    /** The view engine snaps (ScFunction.enableSnap), and the point (its mode) it snapped to last. */
    static boolean snapping;
    static long lastSnap;
    static int lastSnapMode;

    private CadStore() {}

    static synchronized long create(String type) {
        long ptr = next++;
        objs.put(ptr, new Obj(type));
        return ptr;
    }

    static synchronized Obj get(long ptr) {
        return objs.get(ptr);
    }

    static String type(long ptr) {
        Obj o = get(ptr);
        return o == null ? null : o.type;
    }

    static long copy(long ptr) {
        Obj o = get(ptr);
        if (o == null) return 0;
        long c = create(o.type);
        get(c).p.putAll(o.p);
        get(c).items.addAll(o.items);
        return c;
    }

    static void set(long ptr, String key, Object value) {
        Obj o = get(ptr);
        if (o != null) o.p.put(key, value);
    }

    /** A proxy argument's pointer is stored as a copy, so the caller may free or reuse its own. */
    static void setPtr(long ptr, String key, long value) {
        set(ptr, key, value == 0 ? null : copy(value));
    }

    static Object raw(long ptr, String key) {
        Obj o = get(ptr);
        return o == null ? null : o.p.get(key);
    }

    static boolean bool(long ptr, String key) {
        Object v = raw(ptr, key);
        return v instanceof Boolean && (Boolean) v;
    }

    static double dbl(long ptr, String key) {
        Object v = raw(ptr, key);
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }

    static long lng(long ptr, String key) {
        Object v = raw(ptr, key);
        return v instanceof Number ? ((Number) v).longValue() : 0;
    }

    static String str(long ptr, String key) {
        Object v = raw(ptr, key);
        return v == null ? "" : v.toString();
    }

    /** The handed-back pointer of a stored object property: a fresh copy the proxy may own. */
    static long ptr(long ptr, String key) {
        return copy(lng(ptr, key));
    }

    // ----- ids and handles -----

    /** The id of an object (one per object, made on first use); 0 stays the null id. */
    static long idOf(long obj) {
        if (obj == 0) return create("DbObjectId");
        Obj o = get(obj);
        Object id = o.p.get("@id");
        if (id == null) {
            id = create("DbObjectId");
            get((Long) id).p.put("target", obj);
            o.p.put("@id", id);
        }
        return (Long) id;
    }

    static long target(long id) {
        return lng(id, "target");
    }

    /** Opening an id hands back its object, or 0 for a null or erased id. */
    static long open(long id) {
        long t = target(id);
        return t == 0 || bool(t, "erased") ? 0 : t;
    }

    static boolean isA(long ptr, String type) {
        String t = type(ptr);
        if (t == null) return false;
        try {
            return Class.forName("com.garnovex.cadx." + type).isAssignableFrom(Class.forName("com.garnovex.cadx." + t));
        } catch (ClassNotFoundException e) {
            return type.equals(t);
        }
    }

    // ----- databases and their tables -----

    static long newDatabase() {
        long db = create("Database");
        long layers = table(db, "LayerTable");
        add(layers, record("LayerTableRecord", "0"));
        long linetypes = table(db, "LineTypeTable");
        for (String n : new String[] {"ByBlock", "ByLayer", "Continuous"}) add(linetypes, record("LineTypeTableRecord", n));
        long blocks = table(db, "BlockTable");
        add(blocks, record("BlockTableRecord", "*Model_Space"));
        add(blocks, record("BlockTableRecord", "*Paper_Space"));
        table(db, "TextStyleTable");
        return db;
    }

    static long table(long db, String type) {
        Obj d = get(db);
        if (d == null) return 0;
        Object t = d.p.get(type);
        if (t == null) {
            t = create(type);
            set((Long) t, "database", db);
            d.p.put(type, t);
        }
        return (Long) t;
    }

    static long record(String type, String name) {
        long r = create(type);
        set(r, "Name", name);
        return r;
    }

    /** Adds a record (or an entity to a block) and hands back its id. */
    static long add(long owner, long item) {
        Obj o = get(owner);
        if (o == null || get(item) == null) return create("DbObjectId");
        o.items.add(item);
        set(item, "owner", owner);
        Object db = o.p.get("database");
        if (db != null) set(item, "database", db);
        return idOf(item);
    }

    static long findRecord(long table, String name) {
        Obj t = get(table);
        if (t == null) return 0;
        for (Object i : t.items) {
            long r = (Long) i;
            if (!bool(r, "erased") && str(r, "Name").equalsIgnoreCase(name)) return r;
        }
        return 0;
    }

    static long idArray(long owner) {
        long a = create("DbObjectIdArray");
        Obj o = get(owner);
        if (o != null) {
            for (Object i : o.items) {
                if (!bool((Long) i, "erased")) get(a).items.add(idOf((Long) i));
            }
        }
        return a;
    }

    static long iterator(long owner, String type) {
        long it = create(type);
        set(it, "of", owner);
        set(it, "pos", 0);
        return it;
    }

    static long iterItem(long it) {
        Obj o = get(lng(it, "of"));
        int pos = (int) lng(it, "pos");
        while (o != null && pos < o.items.size() && bool((Long) o.items.get(pos), "erased")) pos++;
        set(it, "pos", pos);
        return o == null || pos >= o.items.size() ? 0 : (Long) o.items.get(pos);
    }

    static void iterStep(long it) {
        iterItem(it);
        set(it, "pos", lng(it, "pos") + 1);
    }

    // ----- arrays -----

    static List<Object> items(long ptr) {
        Obj o = get(ptr);
        return o == null ? new ArrayList<>() : o.items;
    }
}
