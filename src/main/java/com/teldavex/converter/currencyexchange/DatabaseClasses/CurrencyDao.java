/*
 * Declares the Room operations on the saved-currency table: rows are written and updated as whole
 * entities but are looked up and deleted by exact currencyName, so names differing in case or
 * spacing count as different rows.
 */
package com.teldavex.converter.currencyexchange.DatabaseClasses;

import androidx.annotation.Keep;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Keep
@Dao
public interface CurrencyDao {

    /**
     * A constraint conflict fails the insert rather than replacing the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)

    void insertCurrency(CurrencyDatabaseModel... model);

    @Update()
    void updateRingtone(CurrencyDatabaseModel... model);

    @Query("SELECT * FROM CurrencyDatabaseModel")
    List<CurrencyDatabaseModel> getAllData();

    @Query("SELECT EXISTS(SELECT * FROM CurrencyDatabaseModel WHERE currencyName = :timeZoneName)")
    Boolean isRowIsExist(String timeZoneName);

    @Query("DELETE FROM currencyDatabaseModel WHERE currencyName = :currenctName")
    void delete(String currenctName);


}
