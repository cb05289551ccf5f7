package com.teldavex.converter.currencyexchange;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Asks before leaving the app from home: exit closes every screen, no returns to home, and rate
 * opens this app's store page.
 */
public class ExitActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_dialog);
        findViewById(R.id.exit).setOnClickListener(v -> finishAffinity());
        findViewById(R.id.no).setOnClickListener(v -> finish());
        findViewById(R.id.rate).setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()))));
    }
}
