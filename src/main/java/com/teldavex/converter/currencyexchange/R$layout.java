package com.teldavex.converter.currencyexchange;

/**
 * Layout resource IDs, passed to setContentView or LayoutInflater.inflate rather than used as
 * numbers.
 */
public abstract class R$layout {
  public static int activity_boarding1 = 0x7f0b001c;
  public static int activity_boarding2 = 0x7f0b001d;
  public static int activity_boarding3 = 0x7f0b001e;
  public static int activity_currency_converter = 0x7f0b001f;
  public static int activity_database_data = 0x7f0b0020;
  /**
   * Values are not dense: activity_database_data is 0x7f0b0020 and this one 0x7f0b0022, so never
   * step between layouts by arithmetic.
   */
  public static int activity_get_started = 0x7f0b0022;
  public static int activity_idea = 0x7f0b0023;
  public static int activity_in_app_billing = 0x7f0b0024;
  public static int activity_kot_get_started = 0x7f0b0025;
  public static int activity_language = 0x7f0b0026;
  public static int activity_main = 0x7f0b0027;
  public static int activity_onboarding = 0x7f0b0028;
  public static int activity_permission = 0x7f0b0029;
  public static int activity_privacy = 0x7f0b002a;
  public static int activity_select_languages = 0x7f0b002b;
  public static int activity_starting = 0x7f0b002c;
  public static int activity_yesterday_exchange_rates = 0x7f0b002d;
  public static int boarding_ly = 0x7f0b002f;
  public static int database_item_view = 0x7f0b0033;
  public static int exit_dialog = 0x7f0b0044;
  public static int get_data_recyclerview = 0x7f0b0045;
  public static int item_view = 0x7f0b0046;
  public static int layout1 = 0x7f0b0047;
  public static int layout2 = 0x7f0b0048;
  public static int layout3 = 0x7f0b0049;
  public static int native_ad_layout = 0x7f0b007d;
}
