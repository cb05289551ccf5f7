package com.teldavex.converter.currencyexchange.Activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.teldavex.converter.currencyexchange.AppUtils.Ads.InterAds;
import com.teldavex.converter.currencyexchange.AppUtils.Ads.NativeAdLoader_home;
import com.teldavex.converter.currencyexchange.AppUtils.InAppPrefs;
import com.teldavex.converter.currencyexchange.AppUtils.SharePref;
import com.teldavex.converter.currencyexchange.AppUtils.Utils;
import com.teldavex.converter.currencyexchange.DatabaseClasses.DatabaseDataActivity;
import com.teldavex.converter.currencyexchange.ExitActivity;
import com.teldavex.converter.currencyexchange.InAppBillingActivity;
import com.teldavex.converter.currencyexchange.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StartingActivity extends AppCompatActivity {

    Map<String, String> currencyMap;
    SharePref sharePref ;

    InAppPrefs prefs;
    ImageView noAds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starting);

        // Keys are two-letter codes matched against the geocoder's upper-cased country code.
        // Values are three-letter currency codes. Each key appears once, so no later put
        // overwrites an earlier one.
        currencyMap = new HashMap<>();

        sharePref = new SharePref(this);

        noAds = findViewById(R.id.noAds);

        prefs = new InAppPrefs(this);
        // When the stored flag is false, the no-ads button pulses and opens billing. When it is
        // true, the button is hidden.
        if (!prefs.getPrefDetails()) {

            // Alpha goes 1 to 0 over 1000 ms, then reverses, forever. One fade out and back in
            // takes 2 s.
            Animation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(1000);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);

            if (noAds != null) {
                noAds.startAnimation(animation);
                noAds.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(StartingActivity.this, InAppBillingActivity.class));
                    }
                });
            }
        }else {
            noAds.setVisibility(View.GONE);
        }


        NativeAdLoader_home nativeAdLoader = new NativeAdLoader_home();
        nativeAdLoader.loadNative(this, R.layout.native_ad_layout);



        //lets add all the Currencies in the list
        currencyMap.put("AE", "AED"); // United Arab Emirates Dirham
        currencyMap.put("AF", "AFN"); // Afghan Afghani
        currencyMap.put("AL", "ALL"); // Albanian Lek
        currencyMap.put("AM", "AMD"); // Armenian Dram
        currencyMap.put("AN", "ANG"); // Netherlands Antillean Guilder
        currencyMap.put("AO", "AOA"); // Angolan Kwanza
        currencyMap.put("AR", "ARS"); // Argentine Peso
        currencyMap.put("AU", "AUD"); // Australian Dollar
        currencyMap.put("AW", "AWG"); // Aruban Florin
        currencyMap.put("AZ", "AZN"); // Azerbaijani Manat
        currencyMap.put("BA", "BAM"); // Bosnia and Herzegovina Convertible Mark
        currencyMap.put("BB", "BBD"); // Barbadian Dollar
        currencyMap.put("BD", "BDT"); // Bangladeshi Taka
        currencyMap.put("BG", "BGN"); // Bulgarian Lev
        currencyMap.put("BH", "BHD"); // Bahraini Dinar
        currencyMap.put("BI", "BIF"); // Burundian Franc
        currencyMap.put("BM", "BMD"); // Bermudian Dollar (customarily known as Bermuda Dollar)
        currencyMap.put("BN", "BND"); // Brunei Dollar
        currencyMap.put("BO", "BOB"); // Boliviano Mvdol
        currencyMap.put("BR", "BRL"); // Brazilian Real
        currencyMap.put("BS", "BSD"); // Bahamian Dollar
        currencyMap.put("BT", "BTN"); // Bhutanese Ngultrum
        currencyMap.put("BW", "BWP"); // Botswana Pula
        currencyMap.put("BY", "BYN"); // New Belarusian Ruble
        currencyMap.put("BZ", "BZD"); // Belize Dollar
        currencyMap.put("CA", "CAD"); // Canadian Dollar
        currencyMap.put("CD", "CDF"); // Congolese Franc
        currencyMap.put("CH", "CHF"); // Swiss Franc
        currencyMap.put("CL", "CLF"); // Chile Unidades de Fomento
        currencyMap.put("CN", "CNH"); // Chinese Yuan
        currencyMap.put("CO", "COP"); // Colombian Peso
        currencyMap.put("CR", "CRC"); // Costa Rican Colon
        currencyMap.put("CU", "CUC"); // Cuban Convertible Peso
        currencyMap.put("CV", "CVE"); // Cape Verde Escudo
        currencyMap.put("CZ", "CZK"); // Czech Koruna
        currencyMap.put("DJ", "DJF"); // Djibouti Franc
        currencyMap.put("DK", "DKK"); // Danish Krone
        currencyMap.put("DO", "DOP"); // Dominican Peso
        currencyMap.put("DZ", "DZD"); // Algerian Dinar
        currencyMap.put("EG", "EGP"); // Egyptian Pound
        currencyMap.put("ER", "ERN"); // Eritrean Nakfa
        currencyMap.put("ET", "ETB"); // Ethiopian Birr
        currencyMap.put("EU", "EUR"); // Euro
        // Countries that use the euro, whose own codes the geocoder gives instead of "EU"
        for (String euroCountry : new String[]{"AD", "AT", "BE", "CY", "DE", "EE", "ES", "FI", "FR", "GR", "IE", "IT",
                "LT", "LU", "LV", "MC", "ME", "MT", "NL", "PT", "SI", "SK", "SM", "VA"}) {
            currencyMap.put(euroCountry, "EUR");
        }
        currencyMap.put("FJ", "FJD"); // Fijian Dollar
        currencyMap.put("FK", "FKP"); // Falkland Islands Pound
        currencyMap.put("GB", "GBP"); // Pound Sterling
        currencyMap.put("GE", "GEL"); // Georgian Lari
        currencyMap.put("GG", "GGP"); // Guernsey Pound
        currencyMap.put("GH", "GHS"); // Ghana Cedi
        currencyMap.put("GI", "GIP"); // Gibraltar Pound
        currencyMap.put("GM", "GMD"); // Gambian Dalasi
        currencyMap.put("GN", "GNF"); // Guinean Franc
        currencyMap.put("GT", "GTQ"); // Guatemalan Quetzal
        currencyMap.put("GY", "GYD"); // Guyanaese Dollar
        currencyMap.put("HK", "HKD"); // Hong Kong Dollar
        currencyMap.put("HN", "HNL"); // Honduran Lempira
        currencyMap.put("HR", "HRK"); // Croatian Kuna
        currencyMap.put("HT", "HTG"); // Haitian gourde
        currencyMap.put("HU", "HUF"); // Hungarian Forint
        currencyMap.put("ID", "IDR"); // Indonesian Rupiah
        currencyMap.put("IL", "ILS"); // Israeli New Sheqel
        currencyMap.put("IM", "IMP"); // Isle of Man Pound
        currencyMap.put("IN", "INR"); // Indian Rupee
        currencyMap.put("IQ", "IQD"); // Iraqi Dinar
        currencyMap.put("IR", "IRR"); // Iranian Rial
        currencyMap.put("IS", "ISK"); // Iceland Krona
        currencyMap.put("JE", "JEP"); // Jersey Pound
        currencyMap.put("JM", "JMD"); // Jamaican Dollar
        currencyMap.put("JO", "JOD"); // Jordanian Dinar
        currencyMap.put("JP", "JPY"); // Japanese Yen
        currencyMap.put("KE", "KES"); // Kenyan Shilling
        currencyMap.put("KG", "KGS"); // Kyrgystani Som
        currencyMap.put("KH", "KHR"); // Cambodian Riel
        currencyMap.put("KM", "KMF"); // Comoros Franc
        currencyMap.put("KP", "KPW"); // North Korean Won
        currencyMap.put("KR", "KRW"); // South Korean Won
        currencyMap.put("KW", "KWD"); // Kuwaiti Dinar
        currencyMap.put("KY", "KYD"); // Cayman Islands Dollar
        currencyMap.put("KZ", "KZT"); // Kazakhstani Tenge
        currencyMap.put("LA", "LAK"); // Lao Kip
        currencyMap.put("LB", "LBP"); // Lebanese Pound
        currencyMap.put("LK", "LKR"); // Sri Lanka Rupee
        currencyMap.put("LR", "LRD"); // Liberian Dollar
        currencyMap.put("LS", "LSL"); // Lesotho Loti
        currencyMap.put("LY", "LYD"); // Libyan Dinar
        currencyMap.put("MA", "MAD"); // Moroccan Dirham
        currencyMap.put("MD", "MDL"); // Moldovan Leu
        currencyMap.put("MG", "MGA"); // Malagasy Ariary
        currencyMap.put("MK", "MKD"); // Macedonian Denar
        currencyMap.put("MM", "MMK"); // Myanma Kyat
        currencyMap.put("MN", "MNT"); // Mongolian Tugrik
        currencyMap.put("MO", "MOP"); // Macau Pataca
        currencyMap.put("MU", "MUR"); // Mauritian Rupee
        currencyMap.put("MV", "MVR"); // Maldivian Rufiyan
        currencyMap.put("MW", "MWK"); // Malawian Kwacha
        currencyMap.put("MX", "MXN"); // Mexican Peso
        currencyMap.put("MY", "MYR"); // Malaysian Ringgit
        currencyMap.put("MZ", "MZN"); // Mozambique Metical
        currencyMap.put("NA", "NAD"); // Namibian Dollar
        currencyMap.put("NG", "NGN"); // Nigerian Naira
        currencyMap.put("NI", "NIO"); // Cordoba Oro
        currencyMap.put("NO", "NOK"); // Norwegian Krone
        currencyMap.put("NP", "NPR"); // Nepalese Rupee
        currencyMap.put("NZ", "NZD"); // New Zealand Dollar
        currencyMap.put("OM", "OMR"); // Omani Rial
        currencyMap.put("PA", "PAB"); // Panamanian Balboa
        currencyMap.put("PE", "PEN"); // Peruvian Nuevo Sol
        currencyMap.put("PG", "PGK"); // Papua New Guinean Kina
        currencyMap.put("PH", "PHP"); // Philippine Peso
        currencyMap.put("PK", "PKR"); // Pakistani Rupee
        currencyMap.put("PL", "PLN"); // Polish Zloty
        currencyMap.put("PY", "PYG"); // Paraguay Guarani
        currencyMap.put("QA", "QAR"); // Qatari Rial
        currencyMap.put("RO", "RON"); // Romanian New Leu
        currencyMap.put("RS", "RSD"); // Serbian Dinar
        currencyMap.put("RU", "RUB"); // Russian Rouble
        currencyMap.put("RW", "RWF"); // Rwanda Franc
        currencyMap.put("SA", "SAR"); // Saudi Riyal
        currencyMap.put("SB", "SBD"); // Solomon Islands Dollar
        currencyMap.put("SC", "SCR"); // Seychelles Rupee
        currencyMap.put("SD", "SDG"); // Sudanese Pound
        currencyMap.put("SE", "SEK"); // Swedish Krona
        currencyMap.put("SG", "SGD"); // Singapore Dollar
        currencyMap.put("SH", "SHP"); // Saint Helena Pound
        currencyMap.put("SL", "SLL"); // Leone
        currencyMap.put("SO", "SOS"); // Somali Shilling
        currencyMap.put("SR", "SRD"); // Surinamese Dollar
        currencyMap.put("SS", "SSP"); // South Sudanese Pound
        currencyMap.put("ST", "STD"); // Sao Tome Dobra
        currencyMap.put("SV", "SVC"); // El Salvador Colon
        currencyMap.put("SY", "SYP"); // Syrian Pound
        currencyMap.put("SZ", "SZL"); // Lilangeni
        currencyMap.put("TH", "THB"); // Thai Baht
        currencyMap.put("TJ", "TJS"); // Tajik Somoni
        currencyMap.put("TM", "TMT"); // Turkmenistani Manat
        currencyMap.put("TN", "TND"); // Tunisian Dinar
        currencyMap.put("TO", "TOP"); // Tongan Pa'anga
        currencyMap.put("TR", "TRY"); // Turkish New Lira
        currencyMap.put("TT", "TTD"); // Trinidad and Tobago Dollar
        currencyMap.put("TW", "TWD"); // Taiwan New Dollar
        currencyMap.put("TZ", "TZS"); // Tanzanian Shilling
        currencyMap.put("UA", "UAH"); // Ukrainian Hryvnia
        currencyMap.put("UG", "UGX"); // Uganda Shilling
        currencyMap.put("US", "USD"); // US Dollar
        currencyMap.put("UY", "UYU"); // Peso Uruguayo
        currencyMap.put("UZ", "UZS"); // Uzbekistan Sum
        currencyMap.put("VE", "VES"); // Venezuelan Soberano
        currencyMap.put("VN", "VND"); // Viet Nam Dong
        currencyMap.put("VU", "VUV"); // Vanuatu Vatu
        currencyMap.put("WS", "WST"); // Samoan Tala
        currencyMap.put("XA", "XAF"); // CFA Franc BEAC
        currencyMap.put("XC", "XCD"); // East Caribbean dollar
        currencyMap.put("XD", "XDR"); // Special Drawing Rights
        currencyMap.put("XO", "XOF"); // West African CFA Franc
        currencyMap.put("XP", "XPD"); // Palladium Ounces
        currencyMap.put("YE", "YER"); // Yemeni Rial
        currencyMap.put("ZA", "ZAR"); // South African Rand
        currencyMap.put("ZM", "ZMW"); // Zambian Kwacha
        currencyMap.put("ZW", "ZWL"); // Zimbabwe Dollar



        //get the devices location
        getLocation();


        InterAds interAds = new InterAds();

        // Initialize the view and set the onClickListener
       findViewById(R.id.convert_currencies).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Interstitial pacing shared by all four buttons. An ad is due when the static
                // adCounter is a multiple of 3, so on counts 0, 3, 6 and so on. The count spans
                // screens. For example, taps on convert, rates and favorites give a due turn on
                // the first only, and the next due turn falls on the fourth tap, whichever button
                // it is.
                if (InterAds.adCounter % 3 == 0) {
                    // With no ad loaded, a load is only started for a later turn. Navigation is
                    // not held up waiting for it.
                    if (InterAds.mInterstitialAd != null) {
                        InterAds.mInterstitialAd.show(StartingActivity.this);
                        InterAds.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // The slot is cleared so later checks see no ad until loadAd fills
                                // it again. The next screen opens only after the ad closes.
                                InterAds.mInterstitialAd = null;
                                InterAds.loadAd(StartingActivity.this);
                                StartingActivity.this.startActivity(new Intent(new Intent(StartingActivity.this, Currency_Converter.class)));
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                // On a show failure the slot is cleared but nothing is reloaded.
                                // The next due turn takes the else branch and starts the load
                                // there.
                                InterAds.mInterstitialAd = null;

                                StartingActivity.this.startActivity(new Intent(new Intent(StartingActivity.this, Currency_Converter.class)));
                            }
                        });
                    } else {
                        InterAds.loadAd(StartingActivity.this);
                        StartingActivity.this.startActivity(new Intent(new Intent(StartingActivity.this, Currency_Converter.class)));
                    }
                }else {
                    StartingActivity.this.startActivity(new Intent(new Intent(StartingActivity.this, Currency_Converter.class)));
                }
                // This runs on every tap, after the check, whether or not an ad was actually
                // shown. A due turn with no loaded ad is therefore used up.
                InterAds.adCounter++;


            }
        });


        // Same pacing and ad handling as the convert button; this one opens MainActivity.
        findViewById(R.id.exchangeRates).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (InterAds.adCounter % 3 == 0) {
                    if (InterAds.mInterstitialAd != null) {
                        InterAds.mInterstitialAd.show(StartingActivity.this);
                        InterAds.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                InterAds.mInterstitialAd = null;
                                InterAds.loadAd(StartingActivity.this);
                                StartingActivity.this.startActivity(new Intent(StartingActivity.this, MainActivity.class));
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                InterAds.mInterstitialAd = null;
                                StartingActivity.this.startActivity(new Intent(StartingActivity.this, MainActivity.class));
                            }
                        });
                    } else {
                        InterAds.loadAd(StartingActivity.this);
                        StartingActivity.this.startActivity(new Intent(StartingActivity.this, MainActivity.class));
                    }
                }else {
                    StartingActivity.this.startActivity(new Intent(StartingActivity.this, MainActivity.class));
                }
                InterAds.adCounter++;


            }
        });


        // Found the view and set the listener for the button
        findViewById(R.id.yesterdayExchangeRate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (InterAds.adCounter % 3 == 0) {
                    if (InterAds.mInterstitialAd != null) {
                        InterAds.mInterstitialAd.show(StartingActivity.this);
                        InterAds.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                InterAds.mInterstitialAd = null;
                                InterAds.loadAd(StartingActivity.this);
                                StartingActivity.this.startActivity(new Intent(StartingActivity.this, YesterdayExchangeRates.class));
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                InterAds.mInterstitialAd = null;

                                StartingActivity.this.startActivity(new Intent(StartingActivity.this, YesterdayExchangeRates.class));
                            }
                        });
                    } else {
                        InterAds.loadAd(StartingActivity.this);
                        StartingActivity.this.startActivity(new Intent(StartingActivity.this, YesterdayExchangeRates.class));
                    }
                }else {
                    StartingActivity.this.startActivity(new Intent(StartingActivity.this, YesterdayExchangeRates.class));
                }
                InterAds.adCounter++;


            }
        });



        // Same pacing and ad handling; opens DatabaseDataActivity.
        findViewById(R.id.showFavorites).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (InterAds.adCounter % 3 == 0) {
                    if (InterAds.mInterstitialAd != null) {
                        InterAds.mInterstitialAd.show(StartingActivity.this);
                        InterAds.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                InterAds.mInterstitialAd = null;
                                InterAds.loadAd(StartingActivity.this);
                                StartingActivity.this.startActivity(new Intent(StartingActivity.this, DatabaseDataActivity.class));
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                InterAds.mInterstitialAd = null;
                                StartingActivity.this.startActivity(new Intent(StartingActivity.this, DatabaseDataActivity.class));
                            }
                        });
                    } else {
                        InterAds.loadAd(StartingActivity.this);
                        StartingActivity.this.startActivity(new Intent(StartingActivity.this, DatabaseDataActivity.class));
                    }
                }else {
                    StartingActivity.this.startActivity(new Intent(StartingActivity.this, DatabaseDataActivity.class));
                }
                InterAds.adCounter++;


            }
        });






    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back opens ExitActivity instead of finishing this screen.
        startActivity(new Intent(this, ExitActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();




    }

    /**
     * Acts only when the GPS provider is enabled. Without either location permission it requests
     * FINE with request code 1 and returns, and onRequestPermissionsResult calls back in here.
     * Only the cached last fix is read. When there is none, or the geocoder gives nothing,
     * Utils.baseCurrency keeps whatever value it had.
     */
    private void getLocation() {
        // Only proceed when the GPS provider is available and enabled
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Check if location access permission is granted
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Request location permission from the user
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            } else {
                // Location permission is granted, get the last known location
                Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                // Null when GPS has no cached fix. Nothing is changed in that case.
                if (location != null) {
                    // Get the latitude and longitude
                    double latitude = location.getLatitude();

                    double longitude = location.getLongitude();


                    // Get the country from the latitude and longitude
                    Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                    try {
                        // At most one address is asked for. A geocoder I/O failure throws
                        // IOException, caught below, and leaves Utils.baseCurrency unchanged.
                        List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                        if (!addresses.isEmpty()) {
                            // The code is upper-cased and looked up in currencyMap. A code that is
                            // not a key keeps the current baseCurrency. Euro-area codes such as "FR"
                            // are keys for the euro, which is also stored under "EU".
                            String countryCode = addresses.get(0).getCountryCode();


                            // Use the country's currency as the base currency
                            Utils.baseCurrency=  currencyMap.getOrDefault(countryCode.toUpperCase(), Utils.baseCurrency);

                            // Logged at error level for tracing only.
                            Log.e("get Location",""+Utils.baseCurrency);




                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1 is the request code used in getLocation; other codes are ignored here.
        if (requestCode == 1) {
            // Only the first result is checked, matching the single FINE permission requested. An
            // empty array, as from an interrupted request, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Location permission granted, get the location
                getLocation();
            } else {
                // Location permission denied
                Toast.makeText(this, "Location permission denied", Toast.LENGTH_SHORT).show();
                // A denial falls back to "USD". A grant re-enters getLocation, which may still
                // leave the currency as it was.
                Utils.baseCurrency = "USD";
            }
        }
    }






}
