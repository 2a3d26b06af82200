// Stand-in for LiteOrm 1.9 (not served by any registry): the table registry of an open database;
// LiteOrm.getTableManager gives none once the database is closed.
package com.litesuits.orm.db;

public class TableManager {
}
