/*
 * Compares an image with a lossy JPEG copy and can write the copy back. onCreate resolves both
 * files and starts CompressAsync. The task decodes the original, writes the copy into the cache
 * and decodes it again. Its result fills both views and only then wires Save and Replace.
 * saveAndReplace copies the cached bytes over the original and reports the new size through
 * OptimizingImagesActivity's statics.
 */
package com.belrafen.space;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.belrafen.space.databinding.ActivityImageCompressBinding;
import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows an image of MainActivity.imageList (extra "path") beside a copy re-compressed as JPEG at a
 * lower quality into the cache, and can write that copy over the original.
 */
public class ImageCompressActivity extends AppCompatActivity {

    /**
     * JPEG quality on Bitmap.compress's 0 to 100 scale.
     */
    private static final int QUALITY = 60;

    ActivityImageCompressBinding binding;
    File originalFile, optimizedFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageCompressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The "path" extra must be present: new File with a null String throws
        // NullPointerException.
        originalFile = new File(getIntent().getStringExtra("path"));
        // The cache name comes from the original name alone, so comparing the same image again
        // overwrites the earlier copy.
        optimizedFile = new File(getCacheDir(), "optimized_" + originalFile.getName());
        // File.length gives 0 for a file that does not exist or cannot be read.
        binding.importSize.setText(MainActivity.humanReadableByteCountSI(originalFile.length()));

        binding.showOriginal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(true);
            }
        });
        binding.showOptimized.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(false);
            }
        });
        binding.btnClosePopupImageOptimizedSuccessfully.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.popupImageOptimizedSuccessfully.setVisibility(View.GONE);
            }
        });

        // Runs on the shared thread pool instead of AsyncTask's serial executor, so it does not
        // queue behind other tasks.
        new CompressAsync().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        binding.adViewOptimizing.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows exactly one of the two images and highlights the button of the one shown.
     */
    void show(boolean original) {
        binding.imageOriginalView.setVisibility(original ? View.VISIBLE : View.GONE);
        binding.imageOptimizedView.setVisibility(original ? View.GONE : View.VISIBLE);
        binding.showOriginal.setBackgroundResource(original ? R.drawable.btn_blue : R.drawable.btn_popup_disable);
        binding.showOptimized.setBackgroundResource(original ? R.drawable.btn_popup_disable : R.drawable.btn_blue);
    }

    /**
     * Decodes the original and writes the JPEG copy; Save and Replace is wired only once the copy
     * exists, so it can never write a missing or half-written copy over the original.
     */
    private class CompressAsync extends AsyncTask<Void, Void, Bitmap[]> {
        @Override
        protected Bitmap[] doInBackground(Void... voids) {
            // A null result means the file could not be decoded. Nothing is written, the views
            // stay empty and Save and Replace stays unwired.
            Bitmap original = BitmapFactory.decodeFile(originalFile.getPath());
            if (original == null) {
                return null;
            }
            // try-with-resources closes the copy before it is decoded again below.
            try (FileOutputStream out = new FileOutputStream(optimizedFile)) {
                original.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            // The copy is decoded back so the screen shows the JPEG's actual loss. If this decode
            // fails, that view is cleared by the null bitmap.
            return new Bitmap[]{original, BitmapFactory.decodeFile(optimizedFile.getPath())};
        }

        @Override
        protected void onPostExecute(Bitmap[] bitmaps) {
            if (bitmaps == null) {
                return;
            }
            binding.imageOriginalView.setImageBitmap(bitmaps[0]);
            binding.imageOptimizedView.setImageBitmap(bitmaps[1]);
            // Runs on the main thread after the copy is closed, so the length is final.
            binding.exportSize.setText(MainActivity.humanReadableByteCountSI(optimizedFile.length()));
            binding.btnSaveAndReplace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveAndReplace();
                }
            });
        }
    }

    void saveAndReplace() {
        // Opening the output truncates the original at once. If the copy fails part way, the
        // original is left partly written.
        try (FileInputStream in = new FileInputStream(optimizedFile);
             FileOutputStream out = new FileOutputStream(originalFile)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of file, which ends the loop; each pass writes only the bytes
            // actually read.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Set only after a full copy; OptimizingImagesActivity reads these statics.
        OptimizingImagesActivity.updatedFileSize = originalFile.length();
        OptimizingImagesActivity.optimizedSuccessfully = true;
        binding.popupImageOptimizedSuccessfully.setVisibility(View.VISIBLE);
    }
}
