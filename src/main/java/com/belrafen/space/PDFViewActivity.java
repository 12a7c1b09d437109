/*
 * Shows a PDF file whose path arrives in the launching intent's "link" extra, with an Up button in
 * the action bar. Pressing Up goes back through onBackPressed, and a parent intent is built only
 * for one known caller name.
 */
package com.belrafen.space;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.util.Objects;

public class PDFViewActivity extends AppCompatActivity{

    PDFView pdfView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfview);

        pdfView=findViewById(R.id.pdfView);

        // A missing "link" extra makes new File throw NullPointerException.
        File file = new File(getIntent().getStringExtra("link"));

        // to load the pdf in the view
        pdfView.fromFile(file).load();

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id=item.getItemId();

        if(id== android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Intent getSupportParentActivityIntent() {


        // Yields null unless ParentClassName is exactly "StorageAnalyseFileManagerActivity"; a
        // missing extra throws inside the try and also leaves null.
        String parentKey = getIntent().getStringExtra("ParentClassName");

        Intent upIntent = null;
        try {
            if(parentKey.equals("StorageAnalyseFileManagerActivity"))
                upIntent = new Intent(this, StorageAnalyseFileManagerActivity.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return upIntent;
    }

}
