/*
 * Declares the Room database of saved currencies, at schema version 1 with one entity, and hands
 * out one shared instance per process.
 */
package com.teldavex.converter.currencyexchange.DatabaseClasses;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Keep
@Database(entities = {CurrencyDatabaseModel.class},
        version = 1, exportSchema = false)
public abstract class CurrencyDatabase extends RoomDatabase {

    public abstract CurrencyDao currencyDao();

    public static CurrencyDatabase INSTANCE;

    // Built lazily on the first call from the application context, so the instance holds no
    // Activity; allowMainThreadQueries lets DAO calls run on the UI thread.
    public static CurrencyDatabase getCurrencyDB(Context context) {
        if (INSTANCE == null) {

            INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                    CurrencyDatabase.class, "Currency Database")
                    .allowMainThreadQueries().build();

        }
        return INSTANCE;
    }


}
