package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.functions.Function4;

public final class CursorFactoryAdapter
implements SQLiteDatabase.CursorFactory {
    // Selects which cursor factory this instance forwards to.
    public final int kind;
    public final Object target;

    public CursorFactoryAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            default: {
                return FrameworkSQLiteDatabase.b((Function4)target, database, driver, editTable, query);
            }
            case 0: 
        }
        return FrameworkSQLiteDatabase.a((SupportSQLiteQuery)target, database, driver, editTable, query);
    }
}
