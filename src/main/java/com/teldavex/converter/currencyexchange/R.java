package com.teldavex.converter.currencyexchange;

public final class R {
  /**
   * Drawable IDs, not images; load them through Resources or ContextCompat.getDrawable.
   */
  public abstract static class drawable {
    public static int favorite = 0x7f07010e;
    public static int un_favorite = 0x7f070222;
  }

  /**
   * Plain static ints, not constants: callers read them at run time and cannot use them in switch
   * case labels, only if/else.
   */
  public abstract static class id {
    /**
     * Every field here has a distinct value, so no two views share an ID.
     */
    public static int ad_advertiser = 0x7f08004d;
    public static int ad_app_icon = 0x7f08004e;
    public static int ad_body = 0x7f08004f;
    public static int ad_call_to_action = 0x7f080050;
    public static int ad_headline = 0x7f080051;
    public static int ad_media = 0x7f080052;
    public static int ad_price = 0x7f080053;
    public static int ad_stars = 0x7f080054;
    public static int ad_store = 0x7f080055;
    public static int agreeBtn = 0x7f080059;
    public static int agreedChkbox = 0x7f08005a;
    public static int alooow = 0x7f080060;
    public static int backBC = 0x7f08006d;
    public static int baseCurrencyEditText = 0x7f08006f;
    public static int baseCurrencyName = 0x7f080070;
    public static int baseImage = 0x7f080071;
    public static int cardView = 0x7f080085;
    /**
     * check1 to check5 happen to be consecutive, 0x7f08008f to 0x7f080093; select each by field
     * rather than adding an offset to check1.
     */
    public static int check1 = 0x7f08008f;
    public static int check2 = 0x7f080090;
    public static int check3 = 0x7f080091;
    public static int check4 = 0x7f080092;
    public static int check5 = 0x7f080093;
    public static int checkSign = 0x7f080094;
    public static int chinese_cc = 0x7f080097;
    public static int convert = 0x7f0800a8;
    public static int convert_currencies = 0x7f0800a9;
    /**
     * The numbered convertedCurrency* fields group by index, not by value: EditText1 is 0x7f0800aa
     * but Name1 is 0x7f0800ad.
     */
    public static int convertedCurrencyEditText1 = 0x7f0800aa;
    public static int convertedCurrencyEditText2 = 0x7f0800ab;
    public static int convertedCurrencyEditText3 = 0x7f0800ac;
    public static int convertedCurrencyName1 = 0x7f0800ad;
    public static int convertedCurrencyName2 = 0x7f0800ae;
    public static int convertedCurrencyName3 = 0x7f0800af;
    public static int convertedImageView1 = 0x7f0800b0;
    public static int convertedImageView2 = 0x7f0800b1;
    public static int convertedImageView3 = 0x7f0800b2;
    public static int countryFlag = 0x7f0800b6;
    public static int currenctName = 0x7f0800b8;
    public static int currencyRate = 0x7f0800b9;
    public static int editText = 0x7f0800e1;
    public static int english_cc = 0x7f0800e7;
    public static int exchangeRates = 0x7f0800ea;
    public static int exit = 0x7f0800eb;
    public static int f2placeholder1 = 0x7f0800ee;
    public static int fav = 0x7f0800f0;
    public static int french_cc = 0x7f0800ff;
    public static int getStarted = 0x7f080102;
    public static int hindi_cc = 0x7f080112;
    public static int login_progress = 0x7f080135;
    public static int next = 0x7f08017d;
    public static int no = 0x7f08017e;
    public static int noAds = 0x7f08017f;
    public static int noFav = 0x7f080180;
    public static int onboarding_view_pager = 0x7f08018c;
    public static int privacy = 0x7f08019f;
    public static int privacyTitleTv = 0x7f0801a0;
    public static int progress = 0x7f0801a2;
    public static int purchaseNow = 0x7f0801a5;
    public static int rate = 0x7f0801a7;
    public static int recyclerView = 0x7f0801aa;
    public static int relative0 = 0x7f0801ab;
    public static int relative2 = 0x7f0801ad;
    public static int relative3 = 0x7f0801ae;
    public static int search1 = 0x7f0801c0;
    public static int selectDue = 0x7f0801d9;
    public static int showFavorites = 0x7f0801e1;
    public static int skipNow = 0x7f0801e6;
    public static int spanish_cc = 0x7f0801ef;
    public static int tv_link = 0x7f080236;
    public static int yesterdayExchangeRate = 0x7f080252;
  }

  /**
   * Layout resource IDs, passed to setContentView or LayoutInflater.inflate rather than used as
   * numbers.
   */
  public abstract static class layout {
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

  /**
   * These hold resource IDs, not the text; resolve each with getString.
   */
  public abstract static class string {
    public static int app_open_id = 0x7f10001e;
    public static int inter_id = 0x7f100051;
    public static int native_id = 0x7f1000b8;
  }
}
