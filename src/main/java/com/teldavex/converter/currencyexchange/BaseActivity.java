package com.teldavex.converter.currencyexchange;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.teldavex.converter.currencyexchange.Activities.DelegatingCallback;

import app.callbacks.CallbackHandler;

/**
 * Asks for the user's consent information when the screen opens. CallbackHandler reports a
 * successful update to onConsentInfoUpdated, DelegatingCallback a failed one.
 */
public class BaseActivity extends AppCompatActivity {
    ConsentInformation consentInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
                new CallbackHandler(this, 0), new DelegatingCallback(0));
    }

    /**
     * Loads and shows the consent form only when the updated information says one is required.
     */
    public static void onConsentInfoUpdated(BaseActivity activity) {
        if (activity.consentInformation.isConsentFormAvailable()
                && activity.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            UserMessagingPlatform.loadConsentForm(activity,
                    consentForm -> consentForm.show(activity, formError -> { }),
                    formError -> { });
        }
    }
}
