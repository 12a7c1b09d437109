/*
 * Shows one image full screen with pinch-zoom. The file path arrives in the "link" extra and is
 * decoded whole into a bitmap for the ZoomageView. The Up arrow acts like Back, and
 * getSupportParentActivityIntent names StorageAnalyseFileManagerActivity as the parent only when
 * the "ParentClassName" extra says so.
 */
package com.belrafen.space;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.jsibbold.zoomage.ZoomageView;

import java.util.Objects;

public class ImageViewActivity extends AppCompatActivity {

    ZoomageView zoomableImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);


        zoomableImageView = findViewById(R.id.zoomableImageView);
        // decodeFile gives null for a missing or undecodable file, which leaves the view empty.
        Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("link"));
        zoomableImageView.setImageBitmap(bitmap);

        // Throws if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public Intent getSupportParentActivityIntent() {
        String parentClassName = getIntent().getStringExtra("ParentClassName");
        Intent upIntent = null;
        try {

            // A missing extra makes equals throw a NullPointerException, which is caught. Any
            // other name also leaves upIntent null.
            if (parentClassName.equals("StorageAnalyseFileManagerActivity"))
                upIntent = new Intent(this, StorageAnalyseFileManagerActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return upIntent;
    }
}
