package model;

import java.util.ArrayList;

/**
 * The columns of a data-management table: titles[i] heads the column whose row-map key is
 * attrNames[i]; exportTitles are the headers an export writes.
 */
public class TableColumns {
    private final ArrayList<String> attrNames = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();
    private final ArrayList<String> exportTitles = new ArrayList<>();

    public ArrayList<String> getAttrNames() {
        return attrNames;
    }

    public ArrayList<String> getTitles() {
        return titles;
    }

    public ArrayList<String> getExportTitles() {
        return exportTitles;
    }
}
