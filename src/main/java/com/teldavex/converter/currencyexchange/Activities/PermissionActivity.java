/*
 * Requests coarse and fine location through TedPermission when the allow button is tapped; after
 * the grant, a later tap adds two to the shared ad counter and opens StartingActivity.
 */
package com.teldavex.converter.currencyexchange.Activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.teldavex.converter.currencyexchange.AppUtils.Ads.InterAds;
import com.teldavex.converter.currencyexchange.R;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;

import java.util.List;

public class PermissionActivity extends AppCompatActivity {

    /**
     * Set only by the grant callback and not saved, so each new instance starts at false.
     */
    boolean isValued =false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                isValued  = true;
            }

            // Denial leaves isValued false, so the next tap asks again.
            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {

            }
        };
        findViewById(R.id.alooow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValued){
                    // Two increments move the counter the converter checks modulo 3; e.g. from 0
                    // it reaches 2, so the next converter click shows no ad and the one after may.
                    InterAds.adCounter++;
                    InterAds.adCounter++;

                    startActivity(new Intent(PermissionActivity.this,StartingActivity.class));

                }else {
                    TedPermission.create()
                            .setPermissionListener(permissionlistener)
                            .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                            .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .check();

                }
            }
        });
    }
}
