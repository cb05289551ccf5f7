/*
 * Implements CurrencyDao on top of a RoomDatabase with SQLite statements. Each write runs inside a
 * transaction that commits only once setTransactionSuccessful is reached, so an exception leaves
 * the table unchanged. Inserts and updates go through Room entity adapters that bind each model's
 * fields to statement slots, turning null fields into SQL NULL. Delete reuses one shared prepared
 * statement. Reads acquire a pooled query, walk a cursor into models, and close the cursor and
 * release the query in finally.
 */
package com.teldavex.converter.currencyexchange.DatabaseClasses;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrencyDao_Impl implements CurrencyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CurrencyDatabaseModel> __insertionAdapterOfCurrencyDatabaseModel;

  private final EntityDeletionOrUpdateAdapter<CurrencyDatabaseModel> __updateAdapterOfCurrencyDatabaseModel;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CurrencyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrencyDatabaseModel = new EntityInsertionAdapter<CurrencyDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a cID of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id; a
        // new model left at cID 0 gets 1 in an empty table, while a non-zero cID is inserted as
        // given and aborts if that id is taken.
        return "INSERT OR ABORT INTO `CurrencyDatabaseModel` (`cID`,`currencyName`,`currencyPrice`,`currencyFlag`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrencyDatabaseModel value) {
        // Slot order must match the column list in the query: cID, name, price, flag.
        stmt.bindLong(1, value.cID);
        if (value.currencyName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.currencyName);
        }
        if (value.currencyPrice == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.currencyPrice);
        }
        if (value.currencyFlag == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.currencyFlag);
        }
      }
    };
    this.__updateAdapterOfCurrencyDatabaseModel = new EntityDeletionOrUpdateAdapter<CurrencyDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        // The row is found by the model's cID, bound again in slot 5, and every column, cID
        // included, is rewritten from the model; a cID matching no row updates nothing.
        return "UPDATE OR ABORT `CurrencyDatabaseModel` SET `cID` = ?,`currencyName` = ?,`currencyPrice` = ?,`currencyFlag` = ? WHERE `cID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrencyDatabaseModel value) {
        stmt.bindLong(1, value.cID);
        if (value.currencyName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.currencyName);
        }
        if (value.currencyPrice == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.currencyPrice);
        }
        if (value.currencyFlag == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.currencyFlag);
        }
        stmt.bindLong(5, value.cID);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM currencyDatabaseModel WHERE currencyName = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertCurrency(CurrencyDatabaseModel... model) {
    // Fails fast if called from inside a suspending transaction, where this blocking call does not
    // belong.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All models go in one transaction, so a conflict on any one of them rolls back the whole
      // batch.
      __insertionAdapterOfCurrencyDatabaseModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRingtone(CurrencyDatabaseModel... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per model; the count of changed rows it returns is discarded.
      __updateAdapterOfCurrencyDatabaseModel.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String currenctName) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared prepared DELETE, which must be released in finally so later calls can
    // reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null name binds NULL, and since = never matches NULL in SQL, nothing is deleted.
    if (currenctName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currenctName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<CurrencyDatabaseModel> getAllData() {
    final String _sql = "SELECT * FROM CurrencyDatabaseModel";
    // The second argument is the number of bind parameters, zero here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, throwing if a column is missing, then reused
      // for every row.
      final int _cursorIndexOfCID = CursorUtil.getColumnIndexOrThrow(_cursor, "cID");
      final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyName");
      final int _cursorIndexOfCurrencyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrice");
      final int _cursorIndexOfCurrencyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyFlag");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<CurrencyDatabaseModel> _result = new ArrayList<CurrencyDatabaseModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CurrencyDatabaseModel _item;
        _item = new CurrencyDatabaseModel();
        _item.cID = _cursor.getInt(_cursorIndexOfCID);
        if (_cursor.isNull(_cursorIndexOfCurrencyName)) {
          _item.currencyName = null;
        } else {
          _item.currencyName = _cursor.getString(_cursorIndexOfCurrencyName);
        }
        if (_cursor.isNull(_cursorIndexOfCurrencyPrice)) {
          _item.currencyPrice = null;
        } else {
          _item.currencyPrice = _cursor.getString(_cursorIndexOfCurrencyPrice);
        }
        if (_cursor.isNull(_cursorIndexOfCurrencyFlag)) {
          _item.currencyFlag = null;
        } else {
          _item.currencyFlag = _cursor.getString(_cursorIndexOfCurrencyFlag);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Boolean isRowIsExist(String timeZoneName) {
    final String _sql = "SELECT EXISTS(SELECT * FROM CurrencyDatabaseModel WHERE currencyName = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (timeZoneName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeZoneName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      // EXISTS yields one row holding 0 or 1, so true means at least one row has that exact name;
      // the null branches apply only if no row or a NULL value comes back.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp == null ? null : _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column maps to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
