/*
 * Shows a privacy consent screen that keeps the agree button hidden until the checkbox is ticked.
 * Tapping the button stores consent under the "privacy" key and opens StartingActivity. If the
 * shared static interstitial is loaded, it is shown first and StartingActivity opens when the ad
 * is dismissed or fails to show. Otherwise a new ad load is requested and navigation happens at
 * once.
 */
package com.teldavex.converter.currencyexchange.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.teldavex.converter.currencyexchange.AppUtils.Ads.InterAds;
import com.teldavex.converter.currencyexchange.AppUtils.Ads.NativeAdLoader_home;
import com.teldavex.converter.currencyexchange.AppUtils.SharePref;
import com.teldavex.converter.currencyexchange.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class PrivacyActivity extends AppCompatActivity {

    CheckBox agreeCheckbox ;
    CardView agreeBtn;
    TextView privacyTv;
    TextView tv_link;
    ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        NativeAdLoader_home nativeAdLoader = new NativeAdLoader_home();
        nativeAdLoader.loadNative(this, R.layout.native_ad_layout);

        agreeCheckbox=findViewById(R.id.agreedChkbox);
        agreeBtn=findViewById(R.id.agreeBtn);
        progressBar = findViewById(R.id.login_progress);

        // Hidden at start, so consent cannot be given until the checkbox reports true to
        // setAgreeVisibility.
        agreeBtn.setVisibility(View.GONE);

        InterAds interAds = new InterAds();
        privacyTv = findViewById(R.id.privacyTitleTv);

        tv_link = findViewById(R.id.tv_link);



        agreeCheckbox.setOnCheckedChangeListener((compoundButton, b) -> setAgreeVisibility(compoundButton, b));



        SharePref sharePref = new SharePref(PrivacyActivity.this);
        agreeBtn.setOnClickListener(view -> {
            // Stored before any ad logic, so consent is recorded whether or not an ad shows.
            sharePref.addValue("privacy", true);



            Intent intent = new Intent(PrivacyActivity.this, StartingActivity.class);
            if (InterAds.mInterstitialAd != null) {
                InterAds.mInterstitialAd.show(PrivacyActivity.this);
                // StartingActivity is started only inside these two handlers, so on this path
                // navigation waits for the ad to end.
                InterAds.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // Cleared so the used ad is not shown again, then a fresh load is
                        // requested for later screens.
                        InterAds.mInterstitialAd = null;
                        InterAds.loadAd(PrivacyActivity.this);
                        PrivacyActivity.this.startActivity(intent);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        // Unlike the dismiss path, no reload is requested here.
                        InterAds.mInterstitialAd = null;
                        PrivacyActivity.this.startActivity(intent);
                    }
                });
            } else {
                // With no ad ready, a load is requested and navigation does not wait for it.
                InterAds.loadAd(PrivacyActivity.this);
                PrivacyActivity.this.startActivity(intent);

            }



        });

        tv_link.setClickable(true);
        // Without this movement method, taps on the anchor in the HTML text do not open the link.
        tv_link.setMovementMethod(LinkMovementMethod.getInstance());
        String mydata = "<a href='https://privacy.example/p/policy.html'> Privacy Policy </a>";
        tv_link.setText(Html.fromHtml(mydata));


    }

    // Static entry point for CheckedChangeDelegate kind 0.
    public static void onAgreeCheckChanged(PrivacyActivity activity, CompoundButton button, boolean isChecked) {
        activity.setAgreeVisibility(button, isChecked);
    }

    private void setAgreeVisibility(CompoundButton compoundButton, boolean isChecked) {
        // Unticking hides the button again, taking away the option to agree.
        agreeBtn.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }



}
