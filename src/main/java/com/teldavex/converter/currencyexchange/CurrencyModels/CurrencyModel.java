/*
 * Plain bean for one currency's name, rate, flag and code. @SerializedName fixes the JSON keys
 * Gson reads and writes, so renaming a field does not change them, and @Keep stops code shrinking
 * from removing or renaming the class.
 */
package com.teldavex.converter.currencyexchange.CurrencyModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CurrencyModel {


    @SerializedName("currencyName")
    private String currencyName;

    @SerializedName("currencyRate")
    private String currencyRate;

    /**
     * An int here, unlike the String flag kept in the database entity; the rate is likewise held
     * as text, not a number.
     */
    @SerializedName("flag")
    private int flag;

    @SerializedName("currencyCode")
    private String currencyCode;

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getCurrencyRate() {
        return currencyRate;
    }

    public void setCurrencyRate(String currencyRate) {
        this.currencyRate = currencyRate;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
