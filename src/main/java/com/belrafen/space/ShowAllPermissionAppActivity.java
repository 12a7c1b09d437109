/*
 * Displays one app's permission details passed in through the launching intent. The extras data,
 * appName and packageName fill three text views. The package name is also used to find a saved
 * icon file, which Glide loads into appIcon. A banner ad is requested in onResume, after onCreate
 * has bound the AdView, and the toolbar home button goes back.
 */
package com.belrafen.space;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ShowAllPermissionAppActivity extends AppCompatActivity {

    AdView adViewShowAllAppsPermissions;
    ImageView appIcon;
    TextView appName, appPackageName, permissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_all_permission_app);

        adViewShowAllAppsPermissions = findViewById(R.id.adViewShowAllAppsPermissions);
        appIcon = findViewById(R.id.appIcon);
        appName = findViewById(R.id.appName);
        appPackageName = findViewById(R.id.appPackageName);
        permissions = findViewById(R.id.permissions);

        String data = getIntent().getStringExtra("data");
        String name = getIntent().getStringExtra("appName");
        // packageName must be present, because it is dereferenced below to build the icon path,
        // and a missing extra would fail there.
        String packageName = getIntent().getStringExtra("packageName");

        permissions.setText(data);
        appName.setText(name);
        appPackageName.setText(packageName);

        RequestOptions requestOptions = new RequestOptions();
        // The icon path is the files directory plus the package name with dots turned to
        // underscores and .png added, so com.example.app maps to com_example_app.png. The
        // placeholder mipmap shows until the load ends.
        Glide.with(this).load(getFilesDir() + "/" + packageName.replace(".", "_") + ".png").centerCrop().placeholder(R.mipmap.placeholder).apply(requestOptions).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                Log.d("Failllled", "tiiiiz");
                // Returning false after logging lets Glide apply its normal failure handling to
                // the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                // Returning false lets Glide place the loaded drawable into appIcon itself.
                return false;
            }
        }).into(appIcon);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A fresh request is built on each resume, so the banner asks for a new ad every time the
        // screen returns to the foreground.
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewShowAllAppsPermissions.loadAd(adRequest);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemID = item.getItemId();
        // Only the toolbar home button is handled, and it acts like Back. Other items return false
        // and are left to other handlers.
        if (itemID == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }
}
