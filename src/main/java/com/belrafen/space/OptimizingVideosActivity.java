/*
 * Lists the video files held in MainActivity.videoList as a one-column grid and, when a row is
 * tapped, fills a detail panel with its name, size, dates and thumbnail. From that panel the user
 * can open the file in another app, delete it after a confirmation panel, or pass its path to
 * VideoCompressorActivity. The tapped row is kept in the static currentFileSelected and
 * currentPosition, and the compression result comes back through the public static
 * optimizationSuccess and newFileSize, which onResume reads and clears. The grid and its tap
 * handling are only set up 100 ms after onResume, so rows cannot be tapped before then.
 */
package com.belrafen.space;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;

public class OptimizingVideosActivity extends AppCompatActivity {

    /**
     * Stays null until the first delayed run in onResume, and that null check makes the grid,
     * adapter and tap listener get built once per activity instance.
     */
    OptimizingVideosAdapter fileManagerAdapter;

    /**
     * These overlays are shown and hidden only by visibility: the detail panel, the close control,
     * the success popup and the delete confirmation panel.
     */
    LinearLayout fileDetailPanel, btnClosePopup, popupFileOptimizedSuccessfully, panelDelete;
    TextView fileDetailFileName, fileDetailFileSize, fileDetailCreatedDate, fileDetailLastModifiedDate, deleteFileName, btnDeleteConfirm, btnDeleteClose, btnClosePopupFileOptimizedSuccessfully;
    ImageView fileDetailThumb;
    LinearLayout btnOpenFile, btnOptimize, btnDeleteFile;
    /**
     * Static, like the flags below, so that a screen rebuilt while the compressor ran (a turn of
     * the device) still knows the row it sent.
     */
    static FileManagerItems currentFileSelected;

    RecyclerView fileManagerRecyclerView;
    /**
     * Index into MainActivity.videoList of the tapped row; the delete handler removes at this
     * index and onResume replaces at it, so it must still point at currentFileSelected when either
     * runs.
     */
    static int currentPosition = 0;
    /**
     * When true on resume, newFileSize is taken as the byte size of the compressed file, and the
     * flag is cleared so the update is applied once.
     */
    public static boolean optimizationSuccess;
    public static long newFileSize;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optimizing_videos);

        popupFileOptimizedSuccessfully = findViewById(R.id.popupFileOptimizedSuccessfully);
        btnClosePopupFileOptimizedSuccessfully = findViewById(R.id.btnClosePopupFileOptimizedSuccessfully);

        mAdView = findViewById(R.id.adViewOptimizing);

        panelDelete = findViewById(R.id.panelDelete);
        deleteFileName = findViewById(R.id.deleteFileName);
        btnDeleteClose = findViewById(R.id.btnDeleteClose);
        btnDeleteConfirm = findViewById(R.id.btnDeleteConfirm);

        btnDeleteClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                panelDelete.setVisibility(View.GONE);
            }
        });

        btnDeleteConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                panelDelete.setVisibility(View.GONE);
                try {
                    File fileToDelete = new File(currentFileSelected.getFilePath());

                    // The length is read before deleting, because File.length reports 0 once the
                    // file is gone and the running total must shrink by the real size.
                    long fileLength = fileToDelete.length();
                    // A file that storage refuses to delete keeps its row and its counts.
                    if (!fileToDelete.delete() && fileToDelete.exists()) return;

                    // The counters only move once the file is confirmed gone; any exception, for
                    // example with no row selected, falls into the empty catch and leaves the list
                    // as it was.
                    MainActivity.videoCounter--;
                    MainActivity.videoSizes -= fileLength;

                    // Removing by index works only while the adapter still shows
                    // MainActivity.videoList in the same order; updateFromOtherActivity then marks
                    // the shared list as changed for MainActivity.
                    MainActivity.videoList.remove(currentPosition);
                    fileManagerAdapter.notifyDataSetChanged();
                    MainActivity.updateFromOtherActivity = true;
                } catch (Exception e) {}
            }
        });

        btnClosePopupFileOptimizedSuccessfully.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupFileOptimizedSuccessfully.setVisibility(View.GONE);

            }
        });

        fileDetailPanel = findViewById(R.id.fileDetailPanel);
        fileDetailFileName = findViewById(R.id.fileDetailFileName);
        fileDetailFileSize = findViewById(R.id.fileDetailFileSize);
        fileDetailCreatedDate = findViewById(R.id.fileDetailCreatedDate);
        fileDetailLastModifiedDate = findViewById(R.id.fileDetailLastModifiedDate);
        fileDetailThumb = findViewById(R.id.fileDetailThumb);
        btnOpenFile = findViewById(R.id.btnOpenFile);
        btnOptimize = findViewById(R.id.btnOptimize);
        btnDeleteFile = findViewById(R.id.btnDeleteFile);
        btnClosePopup = findViewById(R.id.btnClosePopup);
        fileManagerRecyclerView = findViewById(R.id.fileManagerRecyclerView);

        fileDetailPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDetailPanel.setVisibility(View.GONE);
            }
        });

        btnOpenFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri fileUri = Uri.fromFile(new File(currentFileSelected.getFilePath()));
                String type = getMimeType(fileUri);
                if (type == null) {
                    type = "";
                }

                Intent intent = new Intent(Intent.ACTION_VIEW, fileUri);
                intent.setDataAndType(FileProvider.getUriForFile(getApplicationContext(), "com.belrafen.space.provider", new File(currentFileSelected.getFilePath())), type);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Objects.requireNonNull(getApplicationContext()), "com.belrafen.space.provider", new File(currentFileSelected.getFilePath())));
                // setFlags overwrites every flag set earlier on the intent, so the intent carries
                // only the read and write grants for the content URI.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                Log.d("MyMFilepath", currentFileSelected.getFilePath());
                Log.d("mime", type);

                // If no installed app handles the type, the exception is caught and the tap does
                // nothing.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    return;
                }
            }
        });

        btnOptimize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The compressor receives the file path in the "path" extra; on API 24 and later
                // it is launched adjacent in a new task. Its result reaches this screen only
                // through the static fields read in onResume.
                Intent compressIntent = new Intent(OptimizingVideosActivity.this, VideoCompressorActivity.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    compressIntent.addFlags(Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT | Intent.FLAG_ACTIVITY_NEW_TASK);
                else
                    compressIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                compressIntent.putExtra("path", currentFileSelected.getFilePath());
                startActivity(compressIntent);


            }
        });

        btnDeleteFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDetailPanel.setVisibility(View.GONE);
                // This only opens the confirmation panel with the file's name; nothing is deleted
                // until btnDeleteConfirm is tapped.
                deleteFileName.setText(currentFileSelected.getFileName());
                panelDelete.setVisibility(View.VISIBLE);
            }
        });

        btnClosePopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDetailPanel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the detail panel from currentFileSelected, which must already be set. getFileSize must
     * hold a decimal byte count or parseLong throws, and on API 26 and later an unreadable file
     * makes readAttributes throw IOException to the tap handler.
     */
    void showFileDetails() throws IOException {

        fileDetailFileName.setText(currentFileSelected.getFilePath());
        fileDetailFileSize.setText(MainActivity.humanReadableByteCountSI(Long.parseLong(currentFileSelected.getFileSize())));


        // java.nio.file exists only from API 26, so only there is the creation time read from the
        // file system and shown as day/month/year with a 24-hour time; older devices show the
        // stored date instead, the same value as the last-modified line.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Path file = new File(currentFileSelected.getFilePath()).toPath();
            BasicFileAttributes attr = Files.readAttributes(file, BasicFileAttributes.class);
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            String createdDate = dateFormat.format(new Date(attr.creationTime().toMillis()));
            fileDetailCreatedDate.setText(createdDate);
        }
        else {
            fileDetailCreatedDate.setText(currentFileSelected.getFileDate());

        }


        fileDetailLastModifiedDate.setText(currentFileSelected.getFileDate());

        RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20));

        // The lower-cased extension picks the background and placeholder icon; labels carry no
        // dot, so "MOV" becomes "mov", takes the video branch and turns showOptimize on, while an
        // unknown extension takes the default branch.
        int placeholderId = R.mipmap.file_other;
        // only videos can be optimized
        boolean showOptimize = false;
        switch (currentFileSelected.getFileExtension().toLowerCase()) {

            //region video
            case "mp4":
            case "mkv":
            case "webm":
            case "3gp":
            case "avi":
            case "m4v":
            case "flv":
            case "mov":

                fileDetailThumb.setBackgroundResource(R.drawable.bg_file_video);
                placeholderId = R.mipmap.file_video;
                showOptimize = true;
                break;
            //endregion

            //region image
            case "jpg":
            case "png":
            case "svg":
            case "bmp":
            case "gif":
            case "psd":
            case "webp":
            case "jpeg":
            case "tiff":
                fileDetailThumb.setBackgroundResource(R.drawable.bg_file_img);
                placeholderId = R.mipmap.file_img;
                break;
            //endregion

            //region audio
            case "mp3":
            case "opus":
            case "ogg":
            case "wav":
            case "amr":
            case "m4a":
            case "wma":
            case "flac":
            case "aac":
                fileDetailThumb.setBackgroundResource(R.drawable.bg_file_audio);
                placeholderId = R.mipmap.file_audio;
                break;
            //endregion

            //region xls
            case "xls":
            case "xlsm":
            case "xlsb":
            case "xltx":
            case "csv":
            case "xlt":
            case "xlam":
            case "xla":
            case "xlr":
            case "xps":
            case "dbf":
            case "ods":

                // The spreadsheet group uses the pdf background but its own spreadsheet icon.
                fileDetailThumb.setBackgroundResource(R.drawable.bg_file_pdf);
                placeholderId = R.mipmap.file_xls;
                break;

            //region doc
            case "docx":
            case "doc":
            case "rtf":
                fileDetailThumb.setBackgroundResource(R.drawable.bg_file_doc);
                placeholderId = R.mipmap.file_world;
                break;

            case "txt":
            case "odt":
            case "xml":
            case "html":
            case "css":
            case "epub":
            case "ppt":
            case "pptx":
                fileDetailThumb.setBackgroundResource(R.drawable.bg_file_doc);
                placeholderId = R.mipmap.file_doc;
                break;
            //endregion

            //region pdf
            case "pdf":
                fileDetailThumb.setBackgroundResource(R.drawable.bg_file_pdf);
                placeholderId = R.mipmap.file_pdf;
                break;
            //endregion

            case "rar":
            case "zip":
            case "zipx":
            case "tar":
            case "gz":
            case "7z":
                fileDetailThumb.setBackgroundResource(R.drawable.bg_file_compress);
                placeholderId = R.mipmap.file_compress;
                break;

            case "iso":
            case "img":
                fileDetailThumb.setBackgroundResource(R.drawable.bg_file_compress);
                placeholderId = R.mipmap.file_iso;
                break;
            default:
                fileDetailThumb.setBackgroundResource(R.drawable.bg_file_other);
                placeholderId = R.mipmap.file_other;
                break;
        }
        //endregion
        fileDetailThumb.setPadding(45, 45, 45, 45);

        // Glide loads from the file path, with a frame for local video files. onLoadFailed returns
        // true, so Glide treats the failure as handled and the damaged-file icon stays.
        // onResourceReady returns false, so Glide still puts the drawable into the view.
        Glide.with(this).load(currentFileSelected.getFilePath()).centerCrop().placeholder(placeholderId).apply(requestOptions).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                fileDetailThumb.setImageBitmap(null);
                fileDetailThumb.setImageResource(R.mipmap.damage_file);
                Log.d("Failllled", "tiiiiz");
                return true;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                fileDetailThumb.setPadding(0, 0, 0, 0);
                fileDetailThumb.setBackgroundResource(0);
                return false;
            }
        }).into(fileDetailThumb);

        // The later checks override the earlier ones: the button shows only for video extensions,
        // then is hidden again when the row is marked "1" or is mkv, so "clip.MKV" passes the
        // switch but still ends up hidden.
        btnOptimize.setVisibility(View.GONE);


        if(showOptimize)
            btnOptimize.setVisibility(View.VISIBLE);

        if (currentFileSelected.getIsOptimized().equals("1"))
            btnOptimize.setVisibility(View.GONE);

        if (currentFileSelected.getFileExtension().equalsIgnoreCase("mkv"))
            btnOptimize.setVisibility(View.GONE);
    }

    /**
     * Content URIs are resolved through the ContentResolver and any other scheme through the
     * extension in the URI string; the result is null when neither knows the type.
     */
    public String getMimeType(Uri uri) {
        String mimeType = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = this.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }
        return mimeType;
    }


    @Override
    protected void onResume() {
        super.onResume();


        // The setup is posted to the main looper 100 ms later, so the optimization check below
        // always runs first, synchronously, on each resume.
        Handler handler = new Handler(Looper.getMainLooper());

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if(fileManagerAdapter==null) {



                    // The adapter is given the shared list itself, so removals and replacements
                    // made on MainActivity.videoList show up after notifyDataSetChanged.
                    fileManagerAdapter = new OptimizingVideosAdapter(OptimizingVideosActivity.this, MainActivity.videoList);
                    GridLayoutManager layoutManager = new GridLayoutManager(OptimizingVideosActivity.this, 1);
                    fileManagerRecyclerView.setLayoutManager(layoutManager);
                    fileManagerRecyclerView.setAdapter(fileManagerAdapter);

                    fileManagerRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(OptimizingVideosActivity.this, fileManagerRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) throws IOException {
                            // The position reported by RecyclerItemClickListener is used directly
                            // as an index into MainActivity.videoList, the same list the adapter
                            // draws.
                            currentPosition = position;
                            currentFileSelected = MainActivity.videoList.get(position);

                            showFileDetails();

                            fileDetailPanel.setVisibility(View.VISIBLE);


                        }

                        @Override
                        public void onLongItemClick(View view, int position) {

                        }
                    }));
                }


                // A new ad request is made on every resume, not only on the first setup.
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                mAdView.loadAd(adRequest);

            }
        }, 100);






        if(optimizationSuccess)
        {
            optimizationSuccess = false;

            fileDetailPanel.setVisibility(View.GONE);

            // The old size is swapped for the new one in the running total: with a total of
            // 500,000,000, an old size of 120,000,000 and a new size of 40,000,000, the total
            // becomes 420,000,000. The old size must be read before setFileSize overwrites it.
            MainActivity.videoSizes = MainActivity.videoSizes - Long.parseLong(currentFileSelected.getFileSize()) + newFileSize;
            currentFileSelected.setIsOptimized("1");
            currentFileSelected.setFileSize(newFileSize + "");

            // The updated item is first written back at its old index and only then is the whole
            // list re-sorted with MainActivity's comparator, so the row may move.
            MainActivity.videoList.set(currentPosition, currentFileSelected);
            Collections.sort(MainActivity.videoList, new MainActivity.CustomComparator());

            // A rebuilt screen has no adapter yet; the setup above builds it from the updated list.
            if (fileManagerAdapter != null)
                fileManagerAdapter.notifyDataSetChanged();

            MainActivity.updateFromOtherActivity = true;

            // The popup stays until its close button hides it.
            popupFileOptimizedSuccessfully.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like back; any other item returns false so the menu event is
        // left unhandled here.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }
}
