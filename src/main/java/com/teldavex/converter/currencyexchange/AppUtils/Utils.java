package com.teldavex.converter.currencyexchange.AppUtils;

public abstract class Utils {
    /**
     * Mutable statics: any class can reassign these shared values at runtime.
     */
    public static String AppIDExchange="YOUR_APP_ID";
    // Where the rates API answers; runs and tests point it at the stand-in in stubs/ratesapi.
    public static String ExchangeApiUrl="https://openexchangerates.org/api/";
    public static String baseCurrency="USD";
    public static String convert1="1";
    public static String convert2="2";
    public static String convert3="3";
    public static int getView=0;
}
