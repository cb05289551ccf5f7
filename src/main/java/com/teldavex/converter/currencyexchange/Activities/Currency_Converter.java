/*
 * Converts an amount in a chosen base currency into three target currencies, using rates fetched
 * with Volley and kept as strings in Utils.convert1 to convert3. onCreate builds a disk-cached
 * request queue and one picker dialog over arrayList, then fetches rates for Utils.baseCurrency;
 * applyRates fills the picker and resets the target slots to AED, USD and GBP. Four click targets
 * set Utils.getView to 0–3 before opening the picker, and chooseCurrency reads it either to
 * replace the base and refetch or to fill one target slot. The convert card and first target flag
 * share InterAds.adCounter with other screens to space out interstitials.
 */
package com.teldavex.converter.currencyexchange.Activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blongho.country_data.World;
import com.teldavex.converter.currencyexchange.Adapter.DialogAdapter;
import com.teldavex.converter.currencyexchange.AppUtils.Ads.InterAds;
import com.teldavex.converter.currencyexchange.AppUtils.Ads.NativeAdLoader_home;
import com.teldavex.converter.currencyexchange.AppUtils.Utils;
import com.teldavex.converter.currencyexchange.CurrencyModels.CurrencyModel;
import com.teldavex.converter.currencyexchange.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class Currency_Converter extends AppCompatActivity {

    RecyclerView recyclerView;

    AlertDialog.Builder builder;
    View dialogView;
    /**
     * One dialog and one inflated view serve all four pickers; Utils.getView, set just before each
     * show(), tells chooseCurrency which slot the pick is for.
     */
    AlertDialog dialog;
    DialogAdapter adapter;
    /**
     * Backing list shared with the adapter: applyRates appends to it and chooseCurrency clears it
     * before a base refetch, so rows from two bases never mix.
     */
    ArrayList<CurrencyModel> arrayList;
    ImageView baseImageView, convertImage1, convertImage2, convertImage3;
    TextView baseTextName, convertName1, convertName2, convertName3;
    EditText baseCurrency;
    CardView cardView;

    /**
     * Hold the converted amounts, each rounded to two decimals by roundDouble.
     */
    TextView convert1;
    TextView convert2;
    TextView convert3;
    // Stopped with this screen, so its dispatcher threads end with it.
    RequestQueue requestQueue;

    /**
     * InflateParams is suppressed because the picker layout is inflated with no parent and handed
     * to the dialog through builder.setView.
     */
    @SuppressLint("InflateParams")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_converter);
        NativeAdLoader_home nativeAdLoader_home = new NativeAdLoader_home();
        nativeAdLoader_home.loadNative(this, R.layout.native_ad_layout);
        baseCurrency = findViewById(R.id.baseCurrencyEditText);
        baseTextName = findViewById(R.id.baseCurrencyName);
        convert1 = findViewById(R.id.convertedCurrencyEditText1);
        convert2 = findViewById(R.id.convertedCurrencyEditText2);
        convert3 = findViewById(R.id.convertedCurrencyEditText3);
        cardView = findViewById(R.id.convert);
        convertName1 = findViewById(R.id.convertedCurrencyName1);
        convertName2 = findViewById(R.id.convertedCurrencyName2);
        convertName3 = findViewById(R.id.convertedCurrencyName3);
        convertImage1 = findViewById(R.id.convertedImageView1);
        convertImage2 = findViewById(R.id.convertedImageView2);
        convertImage3 = findViewById(R.id.convertedImageView3);

        InterAds interAds = new InterAds();

        // Stays empty, and the picker shows no rows, until the first rates response arrives.
        arrayList = new ArrayList<>();
        builder = new AlertDialog.Builder(Currency_Converter.this);
        // Inflated once and reused every time the picker opens.
        dialogView = getLayoutInflater().inflate(R.layout.get_data_recyclerview, null);


        // Create a cache for storing previously requested data
        Cache cache = new DiskBasedCache(getCacheDir(), 10 * 1024 * 1024); // 10MB cache size
        Network network = new BasicNetwork(new HurlStack());
        // A queue made with this constructor dispatches nothing until start(), which
        // fetchExchangeRates calls before each add.
        RequestQueue requestQueue = new RequestQueue(cache, network);
        this.requestQueue = requestQueue;


        // The picker callback captures the request queue so that choosing a new base can refetch
        // rates. pos indexes the picker's filtered rows, which is what the user tapped.
        adapter = new DialogAdapter(arrayList, pos -> chooseCurrency(requestQueue, pos));
        // Must run before builder.create() below, since it calls builder.setView; a dialog created
        // first would not show the picker layout.
        showDialogWithRecyclerView();

        dialog = builder.create();
        baseImageView = findViewById(R.id.baseImage);


        // World must be initialised before any getFlagOf call, here and in applyRates.
        World.init(Currency_Converter.this);
        // The first two letters of a currency code serve as the country code for the flag, e.g.
        // "GBP" gives "GB"; the code needs at least two characters.
        baseImageView.setImageResource(World.getFlagOf(Utils.baseCurrency.substring(0, 2)));
        baseTextName.setText(Utils.baseCurrency);


        // All three callbacks are empty; typing converts nothing, only the card click does.
        baseCurrency.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field flags an error and blanks the three results instead of
                // converting.
                if (baseCurrency.getText().toString().length() > 0) {
                    // The counter is shared with the first target flag and other screens, so an ad
                    // is tried on counter values 0, 3, 6 and so on; values 1 and 2, for example,
                    // convert at once.
                    if (InterAds.adCounter % 3 == 0) {
                        if (InterAds.mInterstitialAd != null) {
                            InterAds.mInterstitialAd.show(Currency_Converter.this);
                            // The conversion waits for this callback, so results appear only after
                            // the ad closes or fails to show.
                            InterAds.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    // The shown ad is dropped and a fresh one requested for a
                                    // later turn.
                                    InterAds.mInterstitialAd = null;
                                    interAds.loadAd(Currency_Converter.this);

                                    double amount = Double.parseDouble(baseCurrency.getText().toString());
                                    // Rates are stored as strings, so each is parsed back; e.g.
                                    // amount 10 at rate "0.7912" gives 7.912, shown as 7.91.
                                    double conversionRate1 = Double.parseDouble(String.valueOf(Utils.convert1));
                                    double conversionRate2 = Double.parseDouble(String.valueOf(Utils.convert2));
                                    double conversionRate3 = Double.parseDouble(String.valueOf(Utils.convert3));

                                    double newValue1 = amount * conversionRate1;
                                    double newValue2 = amount * conversionRate2;
                                    double newValue3 = amount * conversionRate3;

                                    convert1.setText(String.valueOf(roundDouble(newValue1)));
                                    convert2.setText(String.valueOf(roundDouble(newValue2)));
                                    convert3.setText(String.valueOf(roundDouble(newValue3)));
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    InterAds.mInterstitialAd = null;
                                    double amount = Double.parseDouble(baseCurrency.getText().toString());
                                    double conversionRate1 = Double.parseDouble(String.valueOf(Utils.convert1));
                                    double conversionRate2 = Double.parseDouble(String.valueOf(Utils.convert2));
                                    double conversionRate3 = Double.parseDouble(String.valueOf(Utils.convert3));

                                    double newValue1 = amount * conversionRate1;
                                    double newValue2 = amount * conversionRate2;
                                    double newValue3 = amount * conversionRate3;

                                    convert1.setText(String.valueOf(roundDouble(newValue1)));
                                    convert2.setText(String.valueOf(roundDouble(newValue2)));
                                    convert3.setText(String.valueOf(roundDouble(newValue3)));
                                }
                            });
                        } else {
                            // No ad is ready on this turn: one is requested and the conversion
                            // runs at once.
                            interAds.loadAd(Currency_Converter.this);

                            double amount = Double.parseDouble(baseCurrency.getText().toString());
                            double conversionRate1 = Double.parseDouble(String.valueOf(Utils.convert1));
                            double conversionRate2 = Double.parseDouble(String.valueOf(Utils.convert2));
                            double conversionRate3 = Double.parseDouble(String.valueOf(Utils.convert3));

                            double newValue1 = amount * conversionRate1;
                            double newValue2 = amount * conversionRate2;
                            double newValue3 = amount * conversionRate3;

                            convert1.setText(String.valueOf(roundDouble(newValue1)));
                            convert2.setText(String.valueOf(roundDouble(newValue2)));
                            convert3.setText(String.valueOf(roundDouble(newValue3)));

                        }
                    } else {
                        // Off-turn clicks convert at once with no ad.
                        double amount = Double.parseDouble(baseCurrency.getText().toString());
                        double conversionRate1 = Double.parseDouble(String.valueOf(Utils.convert1));
                        double conversionRate2 = Double.parseDouble(String.valueOf(Utils.convert2));
                        double conversionRate3 = Double.parseDouble(String.valueOf(Utils.convert3));

                        double newValue1 = amount * conversionRate1;
                        double newValue2 = amount * conversionRate2;
                        double newValue3 = amount * conversionRate3;

                        convert1.setText(String.valueOf(roundDouble(newValue1)));
                        convert2.setText(String.valueOf(roundDouble(newValue2)));
                        convert3.setText(String.valueOf(roundDouble(newValue3)));
                    }

                    // Incremented after the branch, so the modulo check above used the value from
                    // before this click.
                    InterAds.adCounter++;


                } else {

                    baseCurrency.setError("Field is required");
                    convert1.setText("");
                    convert2.setText("");
                    convert3.setText("");

                }
            }
        });


        // Slot 0 is the base row; a pick here replaces the base and refetches all rates.
        findViewById(R.id.relative0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.getView = 0;
                dialog.show();
            }
        });


        // Goes through the same ad gate and counter as the convert card; the picker opens only
        // after the ad closes or fails to show.
        findViewById(R.id.convertedImageView1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (InterAds.adCounter % 3 == 0) {
                    if (InterAds.mInterstitialAd != null) {
                        InterAds.mInterstitialAd.show(Currency_Converter.this);

                        InterAds.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                InterAds.mInterstitialAd = null;
                                interAds.loadAd(Currency_Converter.this);
                                Utils.getView = 1;
                                dialog.show();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                Log.e("Currency Interstitial", "loaded but failed to show" + adError.getMessage());

                                InterAds.mInterstitialAd = null;
                                Utils.getView = 1;
                                dialog.show();
                            }
                        });


                    } else {
                        interAds.loadAd(Currency_Converter.this);
                        Log.e("Currency Interstitial", "Not loaded");
                        Utils.getView = 1;
                        dialog.show();
                    }
                } else {
                    Utils.getView = 1;
                    dialog.show();
                }

                InterAds.adCounter++;
            }
        });
        // Target rows 2 and 3 open the picker directly, with no ad check.
        findViewById(R.id.relative2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.getView = 2;
                dialog.show();
            }
        });
        findViewById(R.id.relative3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.getView = 3;
                dialog.show();
            }
        });

        // First fetch, for the base stored in Utils; its response also sets the default target
        // slots.
        fetchExchangeRates(requestQueue, Utils.baseCurrency);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }

    /**
     * The separate ifs act as a switch on the slot number in Utils.getView; only one matches, and
     * the dialog is dismissed afterwards.
     */
    private void chooseCurrency(RequestQueue requestQueue, int pos) {
        CurrencyModel currencyModel = adapter.getItem(pos);
        if (Utils.getView == 0) {
            baseTextName.setText(currencyModel.getCurrencyName());
            // Name and flag change at once, but the rates behind the target slots change only when
            // the refetch returns.
            baseImageView.setImageResource(World.getFlagOf(currencyModel.getCurrencyName().substring(0, 2)));

            // Cleared before refetching so applyRates appends into an empty list; when the
            // response lands, all three target slots return to AED, USD and GBP, replacing earlier
            // picks.
            arrayList.clear();
            fetchExchangeRates(requestQueue, currencyModel.getCurrencyName());
        }
        if (Utils.getView == 1) {
            // The rate copied is relative to the base the current rows were fetched for.
            Utils.convert1 = currencyModel.getCurrencyRate();
            convertName1.setText(currencyModel.getCurrencyName());
            convertImage1.setImageResource(World.getFlagOf(currencyModel.getCurrencyName().substring(0, 2)));
        }
        if (Utils.getView == 2) {
            Utils.convert2 = currencyModel.getCurrencyRate();

            convertName2.setText(currencyModel.getCurrencyName());
            convertImage2.setImageResource(World.getFlagOf(currencyModel.getCurrencyName().substring(0, 2)));
        }
        if (Utils.getView == 3) {
            Utils.convert3 = currencyModel.getCurrencyRate();
            convertName3.setText(currencyModel.getCurrencyName());
            convertImage3.setImageResource(World.getFlagOf(currencyModel.getCurrencyName().substring(0, 2)));
        }
        dialog.dismiss();


    }

    /**
     * Rounds half up to two decimals by scaling by 100: e.g. 1.006 becomes 100.6, rounds to 101,
     * then 1.01.
     */
    private double roundDouble(double value) {
        double scale = Math.pow(10, 2);
        return Math.round(value * scale) / scale;
    }


    /**
     * Calling start() on each fetch is allowed, as Volley's start() stops running dispatchers
     * before starting new ones.
     */
    public void fetchExchangeRates(RequestQueue requestQueue, String baseCurrency) {

        requestQueue.start();

        // The response must carry a "rates" object keyed by currency code, which applyRates reads.
        String url = Utils.ExchangeApiUrl + "latest.json?app_id=" + Utils.AppIDExchange + "&base=" + baseCurrency;

        // Volley delivers both callbacks on the main thread, so applyRates may touch views; errors
        // go to a no-op, leaving the screen as it was.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url,
                null, this::applyRates, Currency_Converter::ignoreErrorResponse);

        // Lets responses be stored in the 10MB disk cache and reused as their cache headers allow.
        request.setShouldCache(true);
        requestQueue.add(request);

    }

    /**
     * Each key under "rates" becomes a picker entry. AED, USD and GBP also reset the three target
     * slots' rates, in that order, to their values against this base.
     * Those slots' names and flags are reset with them, so each name matches the rate it holds.
     */
    private void applyRates(JSONObject jsonObject) {
        try {
            // A missing "rates" object or a non-numeric rate throws JSONException; rows added
            // before the failure stay, and the progress view is hidden either way.
            JSONObject jsonObject1 = jsonObject.getJSONObject("rates");
            Iterator<String> keys = jsonObject1.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                double value = jsonObject1.getDouble(key);
                if (key.equals("AED")) {
                    Utils.convert1 = String.valueOf(value);
                    convertName1.setText(key);
                    convertImage1.setImageResource(World.getFlagOf(key.substring(0, 2)));
                    Log.e("AED", value+"");
                }
                if (key.equals("USD")) {
                    Utils.convert2 = String.valueOf(value);
                    convertName2.setText(key);
                    convertImage2.setImageResource(World.getFlagOf(key.substring(0, 2)));
                    Log.e("USD", value+"");

                }
                if (key.equals("GBP")) {
                    Utils.convert3 = String.valueOf(value);
                    convertName3.setText(key);
                    convertImage3.setImageResource(World.getFlagOf(key.substring(0, 2)));
                    Log.e("GBP", value+"");

                }

                CurrencyModel currencyModel = new CurrencyModel();
                currencyModel.setCurrencyName(key);

                // Flag from the first two letters of the code, e.g. "JPY" gives "JP".
                currencyModel.setFlag(World.getFlagOf(key.substring(0, 2)));
                currencyModel.setCurrencyRate(String.valueOf(value));
                arrayList.add(currencyModel);

            }
            // Notifies the adapter, then applies an empty search query to the refreshed list.
            adapter.notifyDataSetChanged();
            adapter.filter("");
            // The progress view lives in the dialog's layout, not the activity's.
            dialogView.findViewById(R.id.progress).setVisibility(View.GONE);
        } catch (JSONException e) {
            dialogView.findViewById(R.id.progress).setVisibility(View.GONE);

            Log.e("Error API", e.getMessage() + "");
        }
    }

    /**
     * Swallows every request failure; nothing is logged or shown.
     */
    private static void ignoreErrorResponse(VolleyError volleyError) {
    }

    /**
     * Static entry points for the shared delegates: DelegatingCallback kind 0, CallbackHandler
     * kind 2 and DelegatingTask.
     */
    public static void ignoreError(VolleyError error) {
        ignoreErrorResponse(error);
    }

    /**
     * Must be called on the main thread, since applyRates updates views and the picker.
     */
    public static void parseRates(Currency_Converter activity, JSONObject response) {
        activity.applyRates(response);
    }

    public static void selectCurrency(Currency_Converter activity, RequestQueue requestQueue, int position) {
        activity.chooseCurrency(requestQueue, position);
    }

    /**
     * Wires the picker's list and search box into dialogView and attaches that view to builder;
     * each keystroke in the search box filters the adapter.
     */
    private void showDialogWithRecyclerView() {

        recyclerView = dialogView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        EditText editText = dialogView.findViewById(R.id.editText);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every change, including deletions down to an empty query.
                adapter.filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        builder.setView(dialogView);
    }

}
