/*
 * Third onboarding screen; its next button opens SelectLanguages and leaves this screen on the
 * back stack, because nothing here finishes it.
 */
package com.teldavex.converter.currencyexchange.BoardingActivities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.teldavex.converter.currencyexchange.R;

public class Boarding3 extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boarding3);
        findViewById(R.id.next).setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), SelectLanguages.class));
        });
    }
}
