/*
 * Lists MainActivity.imageList in a one-column grid and opens ImageCompressActivity with the path
 * of the row tapped. The chosen row and its index are kept in static fields. When this screen
 * resumes with optimizedSuccessfully set, the row's size and MainActivity's running total
 * imageSizes are updated and MainActivity.updateFromOtherActivity is raised. optimizedSuccessfully
 * and updatedFileSize are public and are not set in this class. Adapter setup and the banner ad
 * load wait 100 ms on the main thread after each resume.
 */
package com.belrafen.space;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

public class OptimizingImagesActivity extends AppCompatActivity {
    RecyclerView fileManagerRecyclerView;
    OptimizingImageAdapter fileManagerAdapter;
    AdView mAdView;

    // Static, like the two fields below, so a screen rebuilt (a turn of the device) while the image is
    // compressed still knows the row it sent.
    static FileManagerItems currentFileSelected;
    /**
     * Read and cleared in onResume. updatedFileSize holds the new size, in the same unit as
     * getFileSize, that replaces the row's old one.
     */
    public static boolean optimizedSuccessfully;
    public static long updatedFileSize;
    /**
     * Index into MainActivity.imageList of the last tapped row, used to write the updated item
     * back.
     */
    static int selectedPosition=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optimizing_images);
        mAdView = findViewById(R.id.adViewOptimizing);
        fileManagerRecyclerView = findViewById(R.id.fileManagerRecyclerView);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            onBackPressed();
            return true;
        } else {
            // Other menu items are reported as not handled, without passing them to the
            // superclass.
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The adapter is built only once per activity instance, so later resumes just
                // reload the ad. The list itself is shared, so edits to it reach the adapter
                // through notifyDataSetChanged.
                if(fileManagerAdapter==null) {
                    fileManagerAdapter = new OptimizingImageAdapter(OptimizingImagesActivity.this, MainActivity.imageList);
                    GridLayoutManager manager = new GridLayoutManager(OptimizingImagesActivity.this, 1);
                    fileManagerRecyclerView.setLayoutManager(manager);
                    fileManagerRecyclerView.setAdapter(fileManagerAdapter);
                    fileManagerRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(OptimizingImagesActivity.this, fileManagerRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) throws IOException {
                            // The item is read from the shared list, not from the adapter, so both
                            // must hold the same list; the adapter above is built from
                            // MainActivity.imageList.
                            currentFileSelected = MainActivity.imageList.get(position);
                            selectedPosition=position;
                            Intent goOptimize = new Intent(OptimizingImagesActivity.this, ImageCompressActivity.class);
                            goOptimize.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            goOptimize.putExtra("path",currentFileSelected.getFilePath());
                            startActivity(goOptimize);
                        }
                        @Override
                        public void onLongItemClick(View view, int position) {
                        }
                    }));
                }
                // A new ad request is made on every resume.
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }
        },100);

        // This runs right away, before the delayed setup, so it depends on currentFileSelected
        // from an earlier click. A rebuilt screen has no adapter yet; the setup builds it from the
        // updated list.
        if(optimizedSuccessfully)
        {
            optimizedSuccessfully=false;
            // Swaps the old size for the new one in the total. With imageSizes 5000000, an old
            // size of "2000000" and updatedFileSize 800000, the total becomes 3800000.
            MainActivity.imageSizes=MainActivity.imageSizes-Long.parseLong(currentFileSelected.getFileSize())+updatedFileSize;
            currentFileSelected.setFileSize(""+updatedFileSize);
            // currentFileSelected was taken from this list, so in the usual case this puts the
            // same, now updated, object back at its own index.
            MainActivity.imageList.set(selectedPosition,currentFileSelected);
            MainActivity.updateFromOtherActivity=true;
            if(fileManagerAdapter!=null)
                fileManagerAdapter.notifyDataSetChanged();
        }
    }
}
