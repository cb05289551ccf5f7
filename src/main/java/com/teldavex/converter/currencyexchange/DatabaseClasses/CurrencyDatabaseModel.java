/*
 * Room entity for one saved currency; each public field is a table column, and a cID left at 0 is
 * auto-assigned on insert.
 */
package com.teldavex.converter.currencyexchange.DatabaseClasses;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Keep
@Entity
public class CurrencyDatabaseModel {


    @PrimaryKey(autoGenerate = true)
    public int cID;

    @SerializedName("currencyName")
    public String currencyName;

    @SerializedName("currencyPrice")
    public String currencyPrice;


    @SerializedName("currencyFlag")
    public String currencyFlag;

}
