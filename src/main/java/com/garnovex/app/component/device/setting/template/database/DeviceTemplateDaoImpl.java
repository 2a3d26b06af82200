/*
 * Implements the device template DAO over a Room database that holds templates and their RTK
 * commands, linked by each command's refTemplateID. Write methods run a prepared or pooled
 * statement inside a database transaction and release it afterwards. Single-row reads map the
 * first cursor row to an entity, or return null when there is none. Template reads work in two
 * passes: they collect the template ids, load every matching command in one IN query through
 * fillCommandsForTemplates, then pair each template with its list. observeAllTemplates wraps that
 * same flow in LiveData that reloads when either table changes.
 */
package com.garnovex.app.component.device.setting.template.database;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceTemplateDaoImpl implements DeviceSettingTemplateDao {
  // The one database every statement below is bound to; all transactions begin and end on it.
  private final RoomDatabase database;

  // Inserts a template row and can report its new rowid; only insertTemplateAndGetId uses it.
  private final EntityInsertionAdapter<DeviceSettingTemplateEntity> templateInsertAdapter;

  // Inserts or replaces command rows; insertCommands and insertCommand share it.
  private final EntityInsertionAdapter<RtkCommandEntity2> commandInsertAdapter;

  // Deletes a template by its primary key only.
  private final EntityDeletionOrUpdateAdapter<DeviceSettingTemplateEntity> templateDeleteAdapter;

  // Reusable statement that deletes every command of one template id; it is a plain shared
  // statement taking that id, not an entity adapter.
  private final SharedSQLiteStatement commandDeleteAdapter;

  // Reusable statement that removes the commands of templates found by name.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCommandsByTemplateName;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTemplatesByName;

  // Only builds the statement objects with their SQL text and bind rules; the methods below reuse
  // each of them.
  public DeviceTemplateDaoImpl(RoomDatabase database) {
    this.database = database;
    this.templateInsertAdapter = new EntityInsertionAdapter<DeviceSettingTemplateEntity>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a templateID of 0 into NULL, so SQLite assigns the next rowid. A
        // nonzero id is stored as given, and OR ABORT makes a clash with an existing row fail. For
        // example, an entity with templateID 0 gets the next free id, while one with id 7 throws
        // when row 7 already exists.
        return "INSERT OR ABORT INTO `DeviceSettingTemplateEntity` (`templateID`,`name`,`createDate`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          DeviceSettingTemplateEntity value) {
        statement.bindLong(1, value.getTemplateID());
        // Android's bindString rejects null, so a missing name is bound as SQL NULL.
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        statement.bindLong(3, value.getCreateDate());
      }
    };
    this.commandInsertAdapter = new EntityInsertionAdapter<RtkCommandEntity2>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means a command whose nonzero cmdID already exists overwrites that row
        // instead of failing; a cmdID of 0 still becomes NULL and gets a fresh id.
        return "INSERT OR REPLACE INTO `RtkCommandEntity` (`cmdID`,`cmd`,`cmdValue`,`skipAfterFailed`,`cmdGroupType`,`cmdType`,`refTemplateID`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RtkCommandEntity2 value) {
        statement.bindLong(1, value.getCmdID());
        if (value.getCmd() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCmd());
        }
        if (value.getCmdValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCmdValue());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; the readers below turn any nonzero value back into
        // true.
        _tmp = value.isSkipAfterFailed() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, value.getCmdGroupType());
        statement.bindLong(6, value.getCmdType());
        // A null refTemplateID is stored as NULL, which ties the command to no template; such rows
        // never match the template lookups below.
        if (value.getRefTemplateID() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getRefTemplateID());
        }
      }
    };
    this.templateDeleteAdapter = new EntityDeletionOrUpdateAdapter<DeviceSettingTemplateEntity>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DeviceSettingTemplateEntity` WHERE `templateID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          DeviceSettingTemplateEntity value) {
        // Only the primary key is bound, so the other fields of the passed entity do not affect
        // which row is deleted.
        statement.bindLong(1, value.getTemplateID());
      }
    };
    this.__preparedStmtOfDeleteCommandsByTemplateName = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The subquery finds template ids by name, so this must run before the templates
        // themselves are deleted by name. In the other order it would find no ids and leave the
        // commands behind.
        return "DELETE FROM RtkCommandEntity WHERE refTemplateID IN (SELECT templateID FROM DeviceSettingTemplateEntity WHERE name = ?)";
      }
    };
    this.__preparedStmtOfDeleteTemplatesByName = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes every template with that name, which may be more than one row.
        return "DELETE FROM DeviceSettingTemplateEntity WHERE name = ?";
      }
    };
    this.commandDeleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "Delete From RtkCommandEntity where refTemplateID =?";
      }
    };
  }

  @Override
  public void insertTemplate(DeviceSettingTemplateEntity template) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      templateDeleteAdapter.handle(template);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // All commands go in under one transaction, so if any insert fails none of them is kept.
  @Override
  public void insertCommands(RtkCommandEntity2... cmds) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      commandInsertAdapter.insert(cmds);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public RtkCommandEntity2 findCommandByTemplateAndKey(long templateId, String cmdKey) {
    // Looks up a command by template id and cmd text. A null cmdKey binds NULL, and since cmd =
    // NULL is never true in SQL, the result is then null.
    final String _sql = "SELECT * FROM RtkCommandEntity WHERE refTemplateID = ? AND cmd = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateId);
    _argIndex = 2;
    if (cmdKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmdKey);
    }
    database.assertNotSuspendingTransaction();
    // The read runs outside a transaction; the finally block closes the cursor and returns the
    // pooled query object for reuse.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Throws if SELECT * lacks a column, so a schema change shows up here rather than as a wrong
      // mapping.
      final int _cursorIndexOfCmdID = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdID");
      final int _cursorIndexOfCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOfCmdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdValue");
      final int _cursorIndexOfSkipAfterFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "skipAfterFailed");
      final int _cursorIndexOfCmdGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdGroupType");
      final int _cursorIndexOfCmdType = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdType");
      final int _cursorIndexOfRefTemplateID = CursorUtil.getColumnIndexOrThrow(_cursor, "refTemplateID");
      final RtkCommandEntity2 _result;
      // Only the first row is mapped; if several commands share the template and key, which one
      // comes back depends on SQLite's row order.
      if (_cursor.moveToFirst()) {
        _result = new RtkCommandEntity2();
        final long _tmpCmdID;
        _tmpCmdID = _cursor.getLong(_cursorIndexOfCmdID);
        _result.setCmdID(_tmpCmdID);
        final String _tmpCmd;
        if (_cursor.isNull(_cursorIndexOfCmd)) {
          _tmpCmd = null;
        } else {
          _tmpCmd = _cursor.getString(_cursorIndexOfCmd);
        }
        _result.setCmd(_tmpCmd);
        final String _tmpCmdValue;
        if (_cursor.isNull(_cursorIndexOfCmdValue)) {
          _tmpCmdValue = null;
        } else {
          _tmpCmdValue = _cursor.getString(_cursorIndexOfCmdValue);
        }
        _result.setCmdValue(_tmpCmdValue);
        final boolean _tmpSkipAfterFailed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSkipAfterFailed);
        _tmpSkipAfterFailed = _tmp != 0;
        _result.setSkipAfterFailed(_tmpSkipAfterFailed);
        final int _tmpCmdGroupType;
        _tmpCmdGroupType = _cursor.getInt(_cursorIndexOfCmdGroupType);
        _result.setCmdGroupType(_tmpCmdGroupType);
        final int _tmpCmdType;
        _tmpCmdType = _cursor.getInt(_cursorIndexOfCmdType);
        _result.setCmdType(_tmpCmdType);
        final Long _tmpRefTemplateID;
        if (_cursor.isNull(_cursorIndexOfRefTemplateID)) {
          _tmpRefTemplateID = null;
        } else {
          _tmpRefTemplateID = _cursor.getLong(_cursorIndexOfRefTemplateID);
        }
        _result.setRefTemplateID(_tmpRefTemplateID);
      } else {
        // No matching row gives null, not an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insertTemplateAndGetId(DeviceSettingTemplateEntity template) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the rowid of the new row, which for a templateID of 0 is the id SQLite just
      // assigned. Callers can set that id as refTemplateID on the template's commands.
      final long _result = templateInsertAdapter.insertAndReturnId(template);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  // Uses the same mapping as findCommandByTemplateAndKey, keyed by the primary key; returns null
  // when the id is absent.
  @Override
  public RtkCommandEntity2 findCommandById(long cmdID) {
    final String _sql = "select * from RtkCommandEntity where cmdID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cmdID);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfCmdID = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdID");
      final int _cursorIndexOfCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOfCmdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdValue");
      final int _cursorIndexOfSkipAfterFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "skipAfterFailed");
      final int _cursorIndexOfCmdGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdGroupType");
      final int _cursorIndexOfCmdType = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdType");
      final int _cursorIndexOfRefTemplateID = CursorUtil.getColumnIndexOrThrow(_cursor, "refTemplateID");
      final RtkCommandEntity2 _result;
      if (_cursor.moveToFirst()) {
        _result = new RtkCommandEntity2();
        final long _tmpCmdID;
        _tmpCmdID = _cursor.getLong(_cursorIndexOfCmdID);
        _result.setCmdID(_tmpCmdID);
        final String _tmpCmd;
        if (_cursor.isNull(_cursorIndexOfCmd)) {
          _tmpCmd = null;
        } else {
          _tmpCmd = _cursor.getString(_cursorIndexOfCmd);
        }
        _result.setCmd(_tmpCmd);
        final String _tmpCmdValue;
        if (_cursor.isNull(_cursorIndexOfCmdValue)) {
          _tmpCmdValue = null;
        } else {
          _tmpCmdValue = _cursor.getString(_cursorIndexOfCmdValue);
        }
        _result.setCmdValue(_tmpCmdValue);
        final boolean _tmpSkipAfterFailed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSkipAfterFailed);
        _tmpSkipAfterFailed = _tmp != 0;
        _result.setSkipAfterFailed(_tmpSkipAfterFailed);
        final int _tmpCmdGroupType;
        _tmpCmdGroupType = _cursor.getInt(_cursorIndexOfCmdGroupType);
        _result.setCmdGroupType(_tmpCmdGroupType);
        final int _tmpCmdType;
        _tmpCmdType = _cursor.getInt(_cursorIndexOfCmdType);
        _result.setCmdType(_tmpCmdType);
        final Long _tmpRefTemplateID;
        if (_cursor.isNull(_cursorIndexOfRefTemplateID)) {
          _tmpRefTemplateID = null;
        } else {
          _tmpRefTemplateID = _cursor.getLong(_cursorIndexOfRefTemplateID);
        }
        _result.setRefTemplateID(_tmpRefTemplateID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteCommandsByTemplate(long templateID) {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction and released in finally,
    // so the next caller can reuse it even when the delete throws.
    final SupportSQLiteStatement _stmt = commandDeleteAdapter.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, templateID);
    database.beginTransaction();
    try {
      // The count of deleted rows is discarded; deleting from a template with no commands is not
      // an error.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      commandDeleteAdapter.release(_stmt);
    }
  }

  @Override
  public void deleteCommandsByTemplateName(final String arg0) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommandsByTemplateName.acquire();
    int _argIndex = 1;
    // A null name binds NULL; because name = NULL never matches, nothing is deleted.
    if (arg0 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, arg0);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfDeleteCommandsByTemplateName.release(_stmt);
    }
  }

  @Override
  public void deleteTemplatesByName(final String arg0) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTemplatesByName.acquire();
    int _argIndex = 1;
    if (arg0 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, arg0);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfDeleteTemplatesByName.release(_stmt);
    }
  }

  // Wraps the interface's default deleteTemplate in one outer transaction. The begin and end pairs
  // inside nest within it, so every delete it runs commits or rolls back together.
  @Override
  public void deleteTemplate(final String name) {
    database.beginTransaction();
    try {
      DeviceSettingTemplateDao.super.deleteTemplate(name);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insertCommand(RtkCommandEntity2 cmd) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // With OR REPLACE, a cmdID that already exists keeps that id, so the returned value is the
      // existing id rather than a new one.
      final long _result = commandInsertAdapter.insertAndReturnId(cmd);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<List<DeviceSettingTemplateItem>> observeAllTemplates() {
    // Newest templates come first, since rows are ordered by createDate descending.
    final String _sql = "SELECT * FROM DeviceSettingTemplateEntity ORDER BY createDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are observed because each item carries its commands; a change to either table
    // reruns call and emits a fresh list. The query object is reused across reruns, so it is
    // released in finalize rather than after each call.
    return database.getInvalidationTracker().createLiveData(new String[]{"RtkCommandEntity","DeviceSettingTemplateEntity"}, true, new Callable<List<DeviceSettingTemplateItem>>() {
      @Override
      public List<DeviceSettingTemplateItem> call() throws Exception {
        // The template read and the command loads run in one transaction, so the commands match
        // the templates just read.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfTemplateID = CursorUtil.getColumnIndexOrThrow(_cursor, "templateID");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
            // Maps each templateID to a list that fillCommandsForTemplates appends into; each key
            // is added once, so duplicate ids share one list.
            final LongSparseArray<ArrayList<RtkCommandEntity2>> _collectionCmds = new LongSparseArray<ArrayList<RtkCommandEntity2>>();
            // First pass: only collects the template ids.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfTemplateID);
              ArrayList<RtkCommandEntity2> _tmpCmdsCollection = _collectionCmds.get(_tmpKey);
              if (_tmpCmdsCollection == null) {
                _tmpCmdsCollection = new ArrayList<RtkCommandEntity2>();
                _collectionCmds.put(_tmpKey, _tmpCmdsCollection);
              }
            }
            // Rewinds to before the first row; without this the second pass would start past the
            // end and return an empty list.
            _cursor.moveToPosition(-1);
            // Commands are loaded before any item is built, so each item gets its full list.
            fillCommandsForTemplates(_collectionCmds);
            final List<DeviceSettingTemplateItem> _result = new ArrayList<DeviceSettingTemplateItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DeviceSettingTemplateEntity _tmpTemplate;
              // A template entity is built only when at least one of its columns is non-null; an
              // all-null row gives a null template.
              if (_cursor.isNull(_cursorIndexOfTemplateID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCreateDate)) {
                _tmpTemplate = null;
              } else {
                _tmpTemplate = new DeviceSettingTemplateEntity();
                final long _tmpTemplateID;
                _tmpTemplateID = _cursor.getLong(_cursorIndexOfTemplateID);
                _tmpTemplate.setTemplateID(_tmpTemplateID);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _tmpTemplate.setName(_tmpName);
                final long _tmpCreateDate;
                _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
                _tmpTemplate.setCreateDate(_tmpCreateDate);
              }
              // A template with no commands still gets an empty list, never null.
              final ArrayList<RtkCommandEntity2> _tmpCmdsCollection_1 = _collectionCmds.get(_cursor.getLong(_cursorIndexOfTemplateID));
              ArrayList<RtkCommandEntity2> _tmpCmds;
              if (_tmpCmdsCollection_1 != null) {
                _tmpCmds = _tmpCmdsCollection_1;
              } else {
                _tmpCmds = new ArrayList<RtkCommandEntity2>();
              }
              final DeviceSettingTemplateItem _item = new DeviceSettingTemplateItem(_tmpTemplate,_tmpCmds);
              _result.add(_item);
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query when the callable is garbage collected, since every rerun of
        // call needs the query still bound.
        _statement.release();
      }
    });
  }

  // Follows the same two-pass flow as observeAllTemplates for a single id, run once instead of
  // through LiveData; returns null when no template has that id.
  @Override
  public DeviceSettingTemplateItem findTemplateById(long templateID) {
    final String _sql = "SELECT * FROM DeviceSettingTemplateEntity WHERE templateID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateID);
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(database, _statement, true, null);
      try {
        final int _cursorIndexOfTemplateID = CursorUtil.getColumnIndexOrThrow(_cursor, "templateID");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
        final LongSparseArray<ArrayList<RtkCommandEntity2>> _collectionCmds = new LongSparseArray<ArrayList<RtkCommandEntity2>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfTemplateID);
          ArrayList<RtkCommandEntity2> _tmpCmdsCollection = _collectionCmds.get(_tmpKey);
          if (_tmpCmdsCollection == null) {
            _tmpCmdsCollection = new ArrayList<RtkCommandEntity2>();
            _collectionCmds.put(_tmpKey, _tmpCmdsCollection);
          }
        }
        _cursor.moveToPosition(-1);
        fillCommandsForTemplates(_collectionCmds);
        final DeviceSettingTemplateItem _result;
        if (_cursor.moveToFirst()) {
          final DeviceSettingTemplateEntity _tmpTemplate;
          if (_cursor.isNull(_cursorIndexOfTemplateID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCreateDate)) {
            _tmpTemplate = null;
          } else {
            _tmpTemplate = new DeviceSettingTemplateEntity();
            final long _tmpTemplateID_1;
            _tmpTemplateID_1 = _cursor.getLong(_cursorIndexOfTemplateID);
            _tmpTemplate.setTemplateID(_tmpTemplateID_1);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _tmpTemplate.setName(_tmpName);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _tmpTemplate.setCreateDate(_tmpCreateDate);
          }
          final ArrayList<RtkCommandEntity2> _tmpCmdsCollection_1 = _collectionCmds.get(_cursor.getLong(_cursorIndexOfTemplateID));
          ArrayList<RtkCommandEntity2> _tmpCmds;
          if (_tmpCmdsCollection_1 != null) {
            _tmpCmds = _tmpCmdsCollection_1;
          } else {
            _tmpCmds = new ArrayList<RtkCommandEntity2>();
          }
          _result = new DeviceSettingTemplateItem(_tmpTemplate,_tmpCmds);
        } else {
          _result = null;
        }
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The query is released here because it runs only once, unlike the observed query above.
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }

  // Fills each list in mapCmds with the commands whose refTemplateID equals its key. It adds to
  // the existing lists, so callers see the results through the same objects they put in the map.
  private void fillCommandsForTemplates(LongSparseArray<ArrayList<RtkCommandEntity2>> mapCmds) {
    // No ids means nothing to load, so the lists stay as they are.
    if (mapCmds.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of 999 keys.
    if (mapCmds.size() > 999) {
      // For example, 2,500 keys run as batches of 999, 999 and 502. The sub-maps hold the same
      // list objects as mapCmds, so the recursive calls fill the caller's lists directly.
      LongSparseArray<ArrayList<RtkCommandEntity2>> _tmpInnerMap = new LongSparseArray<ArrayList<RtkCommandEntity2>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = mapCmds.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(mapCmds.keyAt(_mapIndex), mapCmds.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillCommandsForTemplates(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<RtkCommandEntity2>>(999);
        }
      }
      // Sends the last partial batch; without this the final keys (502 in the example) would get
      // no commands.
      if (_tmpIndex > 0) {
        fillCommandsForTemplates(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are named explicitly in a fixed order, which is what makes the hard-coded
    // indexes 0 to 6 below valid.
    _stringBuilder.append("SELECT `cmdID`,`cmd`,`cmdValue`,`skipAfterFailed`,`cmdGroupType`,`cmdType`,`refTemplateID` FROM `RtkCommandEntity` WHERE `refTemplateID` IN (");
    final int _inputSize = mapCmds.size();
    // Writes one placeholder per key; for example, three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the sparse array's order starting at index 1, matching the placeholders
    // one for one.
    for (int i = 0; i < mapCmds.size(); i++) {
      final long _item = mapCmds.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "refTemplateID");
      // If the key column is missing, the method returns and leaves the lists as they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCmdID = 0;
      final int _cursorIndexOfCmd = 1;
      final int _cursorIndexOfCmdValue = 2;
      final int _cursorIndexOfSkipAfterFailed = 3;
      final int _cursorIndexOfCmdGroupType = 4;
      final int _cursorIndexOfCmdType = 5;
      final int _cursorIndexOfRefTemplateID = 6;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows are matched back to their list by refTemplateID, and a row whose key is not in this
        // map is skipped. Rows with a NULL refTemplateID never match the IN list at all.
        final ArrayList<RtkCommandEntity2> _tmpRelation = mapCmds.get(_tmpKey);
        if (_tmpRelation != null) {
          final RtkCommandEntity2 _item_1;
          _item_1 = new RtkCommandEntity2();
          final long _tmpCmdID;
          _tmpCmdID = _cursor.getLong(_cursorIndexOfCmdID);
          _item_1.setCmdID(_tmpCmdID);
          final String _tmpCmd;
          if (_cursor.isNull(_cursorIndexOfCmd)) {
            _tmpCmd = null;
          } else {
            _tmpCmd = _cursor.getString(_cursorIndexOfCmd);
          }
          _item_1.setCmd(_tmpCmd);
          final String _tmpCmdValue;
          if (_cursor.isNull(_cursorIndexOfCmdValue)) {
            _tmpCmdValue = null;
          } else {
            _tmpCmdValue = _cursor.getString(_cursorIndexOfCmdValue);
          }
          _item_1.setCmdValue(_tmpCmdValue);
          final boolean _tmpSkipAfterFailed;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSkipAfterFailed);
          _tmpSkipAfterFailed = _tmp != 0;
          _item_1.setSkipAfterFailed(_tmpSkipAfterFailed);
          final int _tmpCmdGroupType;
          _tmpCmdGroupType = _cursor.getInt(_cursorIndexOfCmdGroupType);
          _item_1.setCmdGroupType(_tmpCmdGroupType);
          final int _tmpCmdType;
          _tmpCmdType = _cursor.getInt(_cursorIndexOfCmdType);
          _item_1.setCmdType(_tmpCmdType);
          final Long _tmpRefTemplateID;
          if (_cursor.isNull(_cursorIndexOfRefTemplateID)) {
            _tmpRefTemplateID = null;
          } else {
            _tmpRefTemplateID = _cursor.getLong(_cursorIndexOfRefTemplateID);
          }
          _item_1.setRefTemplateID(_tmpRefTemplateID);
          // Commands are appended in the order SQLite returns them, since the query has no ORDER
          // BY.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: each column maps inline, the boolean as 1 or 0.
    return Collections.emptyList();
  }
}
