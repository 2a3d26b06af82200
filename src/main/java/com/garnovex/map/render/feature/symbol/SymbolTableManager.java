/*
 * Keeps one shared registry of opened symbol databases, created lazily by getInstance. Built-in
 * tables are keyed by their bare file name and tables loaded by path are keyed by that path, so
 * getTableByPath and removeTable need whichever key was used when the table was opened.
 */
package com.garnovex.map.render.feature.symbol;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import assets.AssetCopier;

public class SymbolTableManager {
    private static SymbolTableManager instance;

    private Map<String, SymbolDatabase> tables;
    private Map<SymbolTableBuiltIn, String> builtInFileNames;

    private SymbolTableManager() {
        tables = new LinkedHashMap<>();

        builtInFileNames = new LinkedHashMap<>();
        builtInFileNames.put(SymbolTableBuiltIn.SYMBOL_TABLE_DEFINE_500, "Symbol500JM.db");
    }

    public enum SymbolTableBuiltIn {
        SYMBOL_TABLE_DEFINE_500;
    }

    public static SymbolTableManager getInstance() {
        if (instance == null) {
            instance = new SymbolTableManager();
        }
        return instance;
    }

    /**
     * Returns early for an unmapped built-in or one already open, so repeated calls open it once.
     * Otherwise AssetCopier.copyAsset runs first and the database is then opened at
     * getExternalCacheDir()/fileName.
     */
    public void openBuiltIn(SymbolTableBuiltIn symbolTableBuiltIn, Context context) {
        String fileName = builtInFileNames.get(symbolTableBuiltIn);
        if (fileName == null) {
            return;
        } else if (tables.containsKey(fileName)) {
            return;
        }
        AssetCopier.copyAsset(context, fileName, false);
        SymbolDatabase database = new SymbolDatabase(context.getExternalCacheDir() + "/" + fileName);
        tables.put(fileName, database);
    }

    /**
     * Overwrites any table already registered under the same path.
     */
    public void loadTable(String dbPath) {
        SymbolDatabase database = new SymbolDatabase(dbPath);
        tables.put(dbPath, database);
    }

    public SymbolDatabase getBuiltInTable(SymbolTableBuiltIn symbolTableBuiltIn) {
        String key = builtInFileNames.get(symbolTableBuiltIn);
        if (key == null) {
            return null;
        }
        return tables.get(key);
    }

    public SymbolDatabase getTableByPath(String path) {
        return tables.get(path);
    }

    public void removeTable(String path) {
        tables.remove(path);
    }
}
