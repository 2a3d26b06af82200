/*
 * migrate handles the tables one at a time, in the order the DAO classes are given, and opens no
 * transaction of its own. tableExists and columns read the schema through sqlite_master and an
 * empty SELECT, and invoke calls each DAO's static createTable. A table that did not exist before
 * is only created.
 */
package com.garnovex.library.database.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Schema upgrade for greenDAO tables that keeps their rows: each table is copied aside, created
 * anew from its DAO, the columns both versions share are copied back (new NOT NULL columns get
 * their type's zero value), and the copy is dropped.
 */
public final class MigrationHelper {
    /**
     * Added to the table name for the copy that holds the old rows while the table is rebuilt.
     */
    private static final String TEMP_SUFFIX = "_MIGRATION_TEMP";

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            // The table name comes from the DAO class's config, and the new columns come from that
            // DAO's createTable.
            DaoConfig config = new DaoConfig(db, daoClass);
            String table = config.tablename;
            String temp = table + TEMP_SUFFIX;
            boolean existed = tableExists(db, table);
            if (existed) {
                // SQLite won't rename a table onto a name that is already taken, so a copy left by
                // an earlier run is dropped first; this lets migrate run again.
                db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
                db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + temp + "\"");
            }
            // Calls the DAO's static createTable(Database, boolean) with true. A DAO without that
            // method throws IllegalStateException and stops the loop, and the tables before it
            // stay migrated.
            invoke(daoClass, "createTable", db, true);
            if (existed) {
                List<String> old = columns(db, temp);
                List<String> target = new ArrayList<>();
                List<String> source = new ArrayList<>();
                // Walks the new table's columns. For example, if the old table has A TEXT and B
                // INTEGER and the new one adds C INTEGER NOT NULL, the copy becomes INSERT INTO t
                // ("A","B","C") SELECT "A","B",0 FROM temp. A new nullable column, or one with a
                // default, is left out, so SQLite fills in NULL or the default.
                try (Cursor info = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
                    while (info.moveToNext()) {
                        String c = info.getString(info.getColumnIndexOrThrow("name"));
                        if (old.contains(c)) {
                            target.add("\"" + c + "\"");
                            source.add("\"" + c + "\"");
                        } else if (info.getInt(info.getColumnIndexOrThrow("notnull")) != 0
                                && info.isNull(info.getColumnIndexOrThrow("dflt_value"))
                                && info.getInt(info.getColumnIndexOrThrow("pk")) == 0) {
                            // a new NOT NULL column gets its type's zero value in the kept rows
                            String type = info.getString(info.getColumnIndexOrThrow("type")).toUpperCase(java.util.Locale.ROOT);
                            target.add("\"" + c + "\"");
                            // Picked by substring of the upper-cased type: TEXT gives '', BLOB
                            // gives the empty blob X'', and anything else, such as INTEGER or
                            // REAL, gives 0.
                            source.add(type.contains("TEXT") ? "''" : type.contains("BLOB") ? "X''" : "0");
                        }
                    }
                }
                // With no column to copy, the insert is skipped and the drop below discards the
                // old rows.
                if (!source.isEmpty() && !old.isEmpty()) {
                    db.execSQL("INSERT INTO \"" + table + "\" (" + String.join(",", target) + ") SELECT "
                            + String.join(",", source) + " FROM \"" + temp + "\"");
                }
                db.execSQL("DROP TABLE \"" + temp + "\"");
            }
        }
    }

    private static void invoke(Class<?> daoClass, String name, Database db, boolean flag) {
        try {
            Method m = daoClass.getDeclaredMethod(name, Database.class, boolean.class);
            // The receiver is null because the method is called as a static; reflection errors are
            // wrapped with the method and class names.
            m.invoke(null, db, flag);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot " + name + " for " + daoClass.getName(), e);
        }
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            // Counts sqlite_master entries of type table with exactly this name, so a view of that
            // name doesn't count.
            return c.moveToFirst() && c.getInt(0) > 0;
        }
    }

    private static List<String> columns(Database db, String table) {
        // LIMIT 0 returns no rows, but the cursor still carries the column names in table order.
        try (Cursor c = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            return new ArrayList<>(Arrays.asList(c.getColumnNames()));
        }
    }
}
