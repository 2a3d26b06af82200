package com.garnovex.southdecodegnss;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Part of the GNSS decoder stand-in: the "native memory" behind the SWIG proxies. A pointer is a
 * key; a struct is a map of member values, a member struct is a child pointer, a vector is a
 * list. Struct assignment copies, as C does.
 */
final class Mem {
    private static final AtomicLong next = new AtomicLong(0x1000);
    private static final Map<Long, Object> heap = new ConcurrentHashMap<>();

    private Mem() {
    }

    static long alloc() {
        long p = next.incrementAndGet();
        heap.put(p, new ConcurrentHashMap<String, Object>());
        return p;
    }

    static long newList() {
        long p = next.incrementAndGet();
        heap.put(p, java.util.Collections.synchronizedList(new ArrayList<Object>()));
        return p;
    }

    static long copyList(long from) {
        long p = newList();
        list(p).addAll(list(from));
        return p;
    }

    static long filledList(int count, Object value) {
        long p = newList();
        for (int i = 0; i < count; i++) list(p).add(value instanceof Long ? copy((Long) value) : value);
        return p;
    }

    static void free(long p) {
        heap.remove(p);
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(long p) {
        Object o = heap.get(p);
        if (o == null) {
            o = java.util.Collections.synchronizedList(new ArrayList<Object>());
            heap.put(p, o);
        }
        return (List<Object>) o;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> struct(long p) {
        Object o = heap.get(p);
        if (!(o instanceof Map)) {
            o = new ConcurrentHashMap<String, Object>();
            heap.put(p, o);
        }
        return (Map<String, Object>) o;
    }

    static void put(long p, String field, Object value) {
        if (p == 0) return;
        if (value == null) struct(p).remove(field);
        else struct(p).put(field, value);
    }

    @SuppressWarnings("unchecked")
    static <T> T get(long p, String field, T dflt) {
        if (p == 0) return dflt;
        Object v = struct(p).get(field);
        return v == null ? dflt : (T) v;
    }

    /** The member struct's pointer, made on first use. */
    static long child(long p, String field) {
        if (p == 0) return 0;
        Object v = struct(p).get(field);
        if (v instanceof Long) return (Long) v;
        long c = alloc();
        struct(p).put(field, c);
        return c;
    }

    /** Member struct assignment: the value's members are copied into this struct's member. */
    static void setStruct(long p, String field, long value) {
        if (p == 0) return;
        long c = child(p, field);
        Object src = heap.get(value);
        if (src instanceof List) {
            list(c).clear();
            list(c).addAll((List<?>) src);
        } else {
            struct(c).clear();
            if (value != 0) struct(c).putAll(deepCopy(struct(value)));
        }
    }

    /** A new struct with the same members (member structs copied too). */
    static long copy(long p) {
        long c = alloc();
        if (p != 0) struct(c).putAll(deepCopy(struct(p)));
        return c;
    }

    private static Map<String, Object> deepCopy(Map<String, Object> m) {
        Map<String, Object> r = new HashMap<>();
        for (Map.Entry<String, Object> e : m.entrySet()) {
            Object v = e.getValue();
            r.put(e.getKey(), v instanceof Long && heap.get(v) instanceof Map ? copy((Long) v)
                    : v instanceof int[] ? ((int[]) v).clone() : v instanceof double[] ? ((double[]) v).clone() : v);
        }
        return r;
    }
}
