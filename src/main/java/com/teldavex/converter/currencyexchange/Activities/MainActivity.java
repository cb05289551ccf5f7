/*
 * Lists every exchange rate against USD with its flag, filtered as the user types. onCreate sets
 * up a RecyclerView over arrayList through LatestCurrencyAdapter, which also receives the
 * CurrencyDatabase, then builds a disk-cached Volley queue and fetches the latest rates once.
 * applyRates turns each key under "rates" into a CurrencyModel row, refreshes the adapter and
 * hides the progress view; the queue is stopped in onDestroy.
 */
package com.teldavex.converter.currencyexchange.Activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blongho.country_data.World;
import com.teldavex.converter.currencyexchange.Adapter.LatestCurrencyAdapter;
import com.teldavex.converter.currencyexchange.AppUtils.Ads.NativeAdLoader_home;
import com.teldavex.converter.currencyexchange.AppUtils.Utils;
import com.teldavex.converter.currencyexchange.CurrencyModels.CurrencyModel;
import com.teldavex.converter.currencyexchange.DatabaseClasses.CurrencyDatabase;
import com.teldavex.converter.currencyexchange.R;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class MainActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    ArrayList<CurrencyModel> arrayList;
    LatestCurrencyAdapter adapter;

    /**
     * Only handed to the adapter here; this class reads or writes nothing in it.
     */
    CurrencyDatabase currencyDatabase;
    // Stopped with this screen, so its dispatcher threads end with it.
    RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        currencyDatabase = CurrencyDatabase.getCurrencyDB(this);

        arrayList = new ArrayList<>();
        NativeAdLoader_home nativeAdLoader_home = new NativeAdLoader_home();
        nativeAdLoader_home.loadNative(this, R.layout.native_ad_layout);


        // Must precede the getFlagOf calls in applyRates.
        World.init(getApplicationContext());
        adapter = new LatestCurrencyAdapter(this, arrayList, currencyDatabase);
        recyclerView = findViewById(R.id.recyclerView);
        // Create a cache for storing previously requested data
        Cache cache = new DiskBasedCache(getCacheDir(), 10 * 1024 * 1024); // 10MB cache size
        // Set up the layout and adapter
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);


        findViewById(R.id.backBC).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Create the RequestQueue with the cache
        RequestQueue requestQueue = new RequestQueue(cache, new BasicNetwork(new HurlStack()));
        this.requestQueue = requestQueue;

        EditText editText = findViewById(R.id.editText);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change to the search box filters the adapter, including clearing it.
                adapter.filter(charSequence.toString());

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // The only fetch; rates are not refreshed while this screen is open.
        fetchExchangeRates(requestQueue);

    }

    public void fetchExchangeRates(RequestQueue requestQueue) {

        requestQueue.start();

        // The base is fixed at USD, so every listed rate is relative to USD.
        String url = Utils.ExchangeApiUrl + "latest.json?app_id=" + Utils.AppIDExchange + "&base=USD";

        // Callbacks arrive on the main thread; failures go to a no-op handler.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url,
                null, this::applyRates, MainActivity::ignoreErrorResponse);

        // Allows the response to be stored in the 10MB disk cache.
        request.setShouldCache(true);
        requestQueue.add(request);

    }


    private static void ignoreErrorResponse(VolleyError volleyError) {
    }

    /**
     * Static entry points for DelegatingCallback kind 1 and CallbackHandler kind 3.
     */
    public static void ignoreError(VolleyError error) {
        ignoreErrorResponse(error);
    }

    /**
     * Must be called on the main thread, as applyRates updates views.
     */
    public static void parseRates(MainActivity activity, JSONObject response) {
        activity.applyRates(response);
    }

    private void applyRates(JSONObject jsonObject) {
        try {
            // A missing "rates" object or non-numeric value throws JSONException, caught below;
            // rows added before it stay.
            JSONObject jsonObject1 = jsonObject.getJSONObject("rates");
            Iterator<String> keys = jsonObject1.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                double value = jsonObject1.getDouble(key);


                CurrencyModel currencyModel = new CurrencyModel();
                currencyModel.setCurrencyName(key);
                // Flag comes from the code's first two letters, e.g. "JPY" gives "JP".
                currencyModel.setFlag(World.getFlagOf(key.substring(0, 2)));
                currencyModel.setCurrencyRate(String.valueOf(value));
                // Appended without clearing; this screen fetches once per instance, so rows do not
                // repeat.
                arrayList.add(currencyModel);

            }
            adapter.notifyDataSetChanged();
            // Notifies the adapter, then applies an empty search query to the new rows.
            adapter.filter("");
            findViewById(R.id.progress).setVisibility(View.GONE);
        } catch (JSONException e) {
            // The progress view is hidden on both the success and parse-failure paths.
            findViewById(R.id.progress).setVisibility(View.GONE);

            Log.e("Error API", e.getMessage() + "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
}
