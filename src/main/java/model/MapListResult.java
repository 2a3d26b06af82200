package model;

import java.util.HashMap;
import java.util.List;

/** One loaded page of a data-management table, with the page number and how it was asked for. */
public class MapListResult {
    private List<HashMap<String, String>> list;
    private int currentPage;
    private int loadType;

    public List<HashMap<String, String>> getList() {
        return list;
    }

    public void setList(List<HashMap<String, String>> list) {
        this.list = list;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getLoadType() {
        return loadType;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }
}
