/*
 * Plain holder for a currency's name, rate as text, an int flag and a separate countryFlag string,
 * exposed through getters and setters with no other logic; @Keep keeps the class and its members
 * through code shrinking.
 */
package com.teldavex.converter.currencyexchange.CurrencyModels;

import androidx.annotation.Keep;

@Keep
public class DatabaseModel {

    private String currencyName;

    private String currencyRate;

    private int flag;

    /**
     * Set independently of the int flag above; nothing here keeps the two in step.
     */
    private String countryFlag;

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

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






}
