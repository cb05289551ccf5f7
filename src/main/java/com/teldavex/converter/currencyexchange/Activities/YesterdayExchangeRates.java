/*
 * Loads the previous day's exchange rates against USD from the historical endpoint and lists them
 * with a live search box. onCreate builds the list, the adapter and a Volley queue with a disk
 * cache, then requests the rates for yesterday's date. onRatesResponse hands a response to
 * populateRates, and onRatesError handles a failure; both paths hide the progress view. The
 * activity's list is shared by reference with CurrencyAdapter, which shows new rows only after its
 * filter is called.
 */
package com.teldavex.converter.currencyexchange.Activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blongho.country_data.World;
import com.teldavex.converter.currencyexchange.Adapter.CurrencyAdapter;
import com.teldavex.converter.currencyexchange.AppUtils.Utils;
import com.teldavex.converter.currencyexchange.CurrencyModels.CurrencyModel;
import com.teldavex.converter.currencyexchange.R;
import app.callbacks.CallbackHandler;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class YesterdayExchangeRates extends AppCompatActivity {
    /**
     * Source list that the adapter reads; populateRates appends one row per rate key.
     */
    ArrayList<CurrencyModel> arrayList;
    CurrencyAdapter adapter;
    RecyclerView recyclerView;
    // Stopped with this screen, so its dispatcher threads end with it.
    RequestQueue queue;
    // Errors from the historical rates request: onRatesError hides the progress view and shows a toast.
    private static void ignoreRatesError(VolleyError error) {}
    public static void onRatesError(YesterdayExchangeRates activity, VolleyError error) {
        ignoreRatesError(error);
        activity.findViewById(R.id.progress).setVisibility(View.GONE);
        Toast.makeText(activity, "Could not load exchange rates", Toast.LENGTH_SHORT).show();
    }

    public static void onRatesResponse(YesterdayExchangeRates activity, JSONObject response) {
        activity.populateRates(response);
    }
    public static void onBackClicked(YesterdayExchangeRates activity, View view) {
        activity.goBack(view);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yesterday_exchange_rates);
        arrayList = new ArrayList<>();
        // Sets up the country data that World.getFlagOf needs in populateRates.
        World.init(getApplicationContext());
        adapter = new CurrencyAdapter(arrayList);
        recyclerView = findViewById(R.id.recyclerView);
        // 1024 * 1024 * 10 = 10,485,760 bytes (10 MiB) of cached responses under the app cache
        // directory.
        int DISK_CACHE_SIZE = 1024 * 1024 * 10;
        DiskBasedCache cache = new DiskBasedCache(getCacheDir(), DISK_CACHE_SIZE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Kind 2 reaches ClickDelegate's default branch, which calls onBackClicked with this
        // screen.
        findViewById(R.id.backBC).setOnClickListener(new ClickDelegate(this, 2));
        // The queue is not started here; fetchExchangeRates starts it before adding the request.
        RequestQueue queue = new RequestQueue(cache, new BasicNetwork(new HurlStack()));
        this.queue = queue;

        EditText searchText = findViewById(R.id.editText);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit refilters against the whole current text, not just the changed
                // characters.
                adapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The date pattern yyyy/MM/dd becomes yyyy-MM-dd, which is used as a path segment of the
        // endpoint.
        String getDate = getYesterdayDateString().replace("/", "-");
        Log.e("Get Date", ""+getDate);
        fetchExchangeRates(queue, getDate);
    }


    public void fetchExchangeRates(RequestQueue queue, String date) {
        queue.start();
        // The URL has the form ExchangeApiUrl + "historical/yyyy-MM-dd.json?app_id=" + key +
        // "&base=USD".
        String uri = Utils.ExchangeApiUrl + "historical/" + date + ".json?app_id=" + Utils.AppIDExchange + "&base=USD";
        // Errors go to DelegatingCallback with kind 2, whose default branch calls onRatesError
        // with this screen.
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET, uri, null, new CallbackHandler(this, 4), new DelegatingCallback(this, 2));
        req.setShouldCache(true);
        queue.add(req);
    }

    private String getYesterdayDateString() {
        // Locale.US keeps the digits and separators fixed whatever the device locale is.
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        Calendar cal = Calendar.getInstance();
        // Calendar.add rolls over month and year, so the first day of a month gives the last day
        // of the previous month.
        cal.add(Calendar.DATE, -1);
        return dateFormat.format(cal.getTime());
    }

    private void populateRates(JSONObject serverResponse) {
        try {
            // A response without a "rates" object throws JSONException and goes to the catch.
            JSONObject ratesJson = serverResponse.getJSONObject("rates");
            Iterator<String> keys = ratesJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                double value = ratesJson.getDouble(key);
                CurrencyModel currencyModel = new CurrencyModel();
                currencyModel.setCurrencyName(key);
                // The first two letters of the key are used as the country code for the flag, so
                // "EUR" gives "EU". Keys need at least two characters.
                currencyModel.setFlag(World.getFlagOf(key.substring(0, 2)));
                // The rate is stored as text, so 0.92 becomes "0.92".
                currencyModel.setCurrencyRate(String.valueOf(value));
                arrayList.add(currencyModel);
            }
            adapter.notifyDataSetChanged();
            // The adapter's filtered copy was taken while the list was empty, so this call is what
            // makes the new rows visible. It shows every row even if the search box already holds
            // text.
            adapter.filter("");
            findViewById(R.id.progress).setVisibility(View.GONE);
        } catch (JSONException e) {
            // Rows appended before a parse failure stay in arrayList but are not shown until
            // filter runs again.
            findViewById(R.id.progress).setVisibility(View.GONE);
            Log.e("Error API", ""+e.getMessage());
        }
    }

    private void goBack(View view){
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        queue.stop();
    }
}
