/*
 * First onboarding screen: on creation it asks NativeAdLoader_home to load a native ad with the
 * boarding_ly layout, and its next button opens Boarding2. Unlike the later boarding screens, it
 * extends BaseActivity rather than AppCompatActivity directly.
 */
package com.teldavex.converter.currencyexchange.BoardingActivities;

import android.content.Intent;
import android.os.Bundle;

import com.teldavex.converter.currencyexchange.AppUtils.Ads.NativeAdLoader_home;
import com.teldavex.converter.currencyexchange.BaseActivity;
import com.teldavex.converter.currencyexchange.R;

public class Boarding1 extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boarding1);
        new NativeAdLoader_home().loadNative(this, R.layout.boarding_ly);
        findViewById(R.id.next).setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), Boarding2.class));
        });
    }
}
