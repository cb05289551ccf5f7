/*
 * Adapts Volley responses and consent-update success into static handler calls on activity
 * classes. Each instance pairs one target object with an integer kind, both fixed at construction,
 * and the same instance can serve either callback.
 */
package app.callbacks;

import com.android.volley.Response;
import com.teldavex.converter.currencyexchange.Activities.Currency_Converter;
import com.teldavex.converter.currencyexchange.Activities.MainActivity;
import com.teldavex.converter.currencyexchange.Activities.YesterdayExchangeRates;
import com.teldavex.converter.currencyexchange.BaseActivity;
import com.google.android.ump.ConsentInformation;

import org.json.JSONObject;

/**
 * One adapter for two callback interfaces. onConsentInfoUpdateSuccess ignores kind and casts
 * target to BaseActivity.
 */
public final class CallbackHandler implements Response.Listener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    // Selects which target call this instance forwards to.
    public final int kind;
    public final Object target;

    public CallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        BaseActivity.onConsentInfoUpdated((BaseActivity)this.target);
    }

    @Override
    public final void onResponse(Object response) {
        int kind = this.kind;
        Object target = this.target;
        // The cast runs before dispatch, so a response that is not a JSONObject throws
        // ClassCastException whatever the kind; a null response passes through as null.
        JSONObject json = (JSONObject)response;
        switch (kind) {
            case 2: {
                Currency_Converter.parseRates((Currency_Converter)target, json);
                return;
            }
            case 3: {
                MainActivity.parseRates((MainActivity)target, json);
                return;
            }
            // Every kind other than 2 or 3, such as 1, falls through to YesterdayExchangeRates, so
            // the target must then be that type or the cast fails.
            default: 
        }
        YesterdayExchangeRates.onRatesResponse((YesterdayExchangeRates)target, json);
    }
}
