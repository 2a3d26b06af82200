/*
 * Loads symbol definitions from an SQLite file into memory, all in the constructor, and then
 * serves them through lookups. Four tables are read: work definitions keyed by feature code,
 * colours keyed by colour number, and two tables of drawing statements grouped by code. getColor
 * joins two of these maps at lookup time, going from code to the work definition's colour number
 * and then to the colour. The database is closed once loading ends, so later calls read only the
 * maps.
 */
package com.garnovex.map.render.feature.symbol;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SymbolDatabase {
    private static final String TAG = "e";
    /**
     * Code to its SYS_SYMBOL statements. Each list is in ascending sequence order because the
     * query sorts by code then sequence and rows are appended as they arrive.
     */
    private Map<String, List<AttributeMap>> symbolsByCode;
    private Map<String, List<AttributeMap>> assistByCode;
    private Map<String, Integer> colorByNumber;
    private Map<String, AttributeMap> workDefByCode;

    public Map<String, AttributeMap> getWorkDefs() {
        return this.workDefByCode;
    }

    /**
     * The loaders do not depend on each other. Their order only fixes which table is read first.
     */
    public SymbolDatabase(String databasePath) {
        this.symbolsByCode = new LinkedHashMap();
        this.assistByCode = new LinkedHashMap();
        this.colorByNumber = new LinkedHashMap();
        this.workDefByCode = new LinkedHashMap();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(databasePath), null);
        loadWorkDefs(db);
        loadColors(db);
        loadStatements(db, this.symbolsByCode, "SYS_SYMBOL");
        loadStatements(db, this.assistByCode, "SYS_SYMBOLASSIST");
        db.close();
    }

    private void loadColors(SQLiteDatabase db) {
        // Columns are read by position, so the table must hold the colour number in column 0 and
        // red, green and blue in columns 1 to 3.
        Cursor cursor = db.rawQuery("SELECT *from sys_color order by colornumber", null);
        while (cursor.moveToNext()) {
            int color = cursor.getInt(0);
            int red = cursor.getInt(1);
            int green = cursor.getInt(2);
            int blue = cursor.getInt(3);
            cursor.getDouble(4);
            cursor.getDouble(5);
            cursor.getDouble(6);
            cursor.getDouble(7);
            // Alpha is fixed at 255, so every colour is opaque. The number is keyed as a string to
            // match getColor's lookup, so number 7 is stored under "7".
            this.colorByNumber.put(String.valueOf(color), Color.argb(255, red, green, blue));
        }
        cursor.close();
    }

    private void loadStatements(SQLiteDatabase db, Map<String, List<AttributeMap>> map, String tName) {
        // The table name is joined into the SQL text. Sorting by code and then sequence gives the
        // per-code list order described on the field.
        Cursor cursor = db.rawQuery("SELECT code,statement,sequence FROM " + tName + " ORDER BY code,Sequence", null);
        while (cursor.moveToNext()) {
            String code = cursor.getString(0);
            String statements = cursor.getString(1);
            int sequence = cursor.getInt(2);
            AttributeMap record = new AttributeMap();
            record.put("code", code);
            record.put("statement", statements);
            record.put("sequence", Integer.valueOf(sequence));
            // The first row for a code starts a new list, and later rows with the same code append
            // to it.
            if (map.get(String.valueOf(code)) == null) {
                List<AttributeMap> list = new ArrayList();
                list.add(record);
                map.put(String.valueOf(code), list);
            } else {
                ((List) map.get(String.valueOf(code))).add(record);
            }
        }
        cursor.close();
    }

    private void loadWorkDefs(SQLiteDatabase db) {
        Cursor cursor = db.rawQuery("SELECT code,colornumber,width,usercode,cadlayer,username FROM sys_workdef ORDER BY code", null);
        while (cursor.moveToNext()) {
            int code = cursor.getInt(0);
            int colorNumber = cursor.getInt(1);
            double width = cursor.getDouble(2);
            int userCode = cursor.getInt(3);
            String cadLayer = cursor.getString(4);
            String userName = cursor.getString(5);
            AttributeMap record = new AttributeMap();
            record.put("code", Integer.valueOf(code));
            record.put("colorNumber", Integer.valueOf(colorNumber));
            record.put("width", Double.valueOf(width));
            record.put("userCode", Integer.valueOf(userCode));
            record.put("cadLayer", cadLayer);
            record.put("userName", userName);
            // Codes are keyed in plain decimal form, so code 12 is found only as "12". A repeated
            // code would replace the earlier record.
            this.workDefByCode.put(String.valueOf(code), record);
        }
        cursor.close();
    }

    /**
     * Goes from code to work definition, then to its colorNumber, then to the colour stored under
     * that number. For example, code "12" with colorNumber 3 returns the colour stored under "3".
     * If any step misses, a null dereference or unboxing throws, and red is returned instead.
     */
    public int getColor(String code) {
        try {
            return this.colorByNumber.get(String.valueOf(this.workDefByCode.get(code).get("colorNumber"))).intValue();
        } catch (Exception e) {
            new StringBuilder().append(e.toString()).append("\ngetColor: ").append(code);
            return Color.RED;
        }
    }

    public List<AttributeMap> getStatements(String code) {
        try {
            // Code "0" is treated like an unknown code and yields null. A null code throws here
            // and also yields null through the catch.
            if (code.equals("0")) {
                return null;
            }
            return (List) this.symbolsByCode.get(code);
        } catch (Exception e) {
            return null;
        }
    }

    public List<AttributeMap> getAssistStatements(int code) {
        // Returns null when no assist statements exist for the code, and callers that loop over
        // the result will then throw.
        return (List) this.assistByCode.get(String.valueOf(code));
    }
}
