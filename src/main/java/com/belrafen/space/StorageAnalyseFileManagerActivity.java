/*
 * Presents files that an earlier scan sorted into seven age categories and carries out the open,
 * delete and compress actions on them. onCreate reads per-category counts and sizes from the
 * launching Intent and points the seven category lists at ForegroundService's static lists. When
 * those lists exist, a chain of seven tasks writes them to the devicefiles table; when they are
 * null, the lists are rebuilt from that table by each row's whichArray value. A category button
 * stores its category number, runs a background task that tags files with the installed app whose
 * name or package appears in their path, and then attaches an adapter. A tap fills the detail
 * panel and sets currentFileSelected and indexFileSelected, which the delete, open and compress
 * handlers and onResume all read against the active list.
 */
package com.belrafen.space;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import java.lang.reflect.Method;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

/**
 * Lists scanned files in seven age categories, shows details for a tapped file, and lets the user
 * open, delete or compress it. Deletes lower MainActivity's totals; compressions change the totals
 * shown here and in MainActivity.
 */
public class StorageAnalyseFileManagerActivity extends AppCompatActivity {
    /**
     * The panels are shown and hidden in turn: panelPleaseWait while loading, then panelCategories
     * or panelRecyclerView, with fileDetailPanel, panelDelete and popupFileOptimizedSuccessfully
     * layered over them.
     */
    LinearLayout btnDeleteFile,btnOptimize, panelCategories, panelPleaseWait, btnOpenFile, fileDetailPanel, btnClosePopup, popupFileOptimizedSuccessfully;
    RelativeLayout panelRecyclerView;
    LinearLayout btnTwoYear, btnOneYear, btnNineMonth, btnSixMonth, btnThreeMonth, btnOneMonth, btnInteractive, panelDelete;
    RecyclerView fileManagerRecyclerView;
    ArrayList<DBItems> listOfItems;
    StorageAnalyseFileManagerAdapter fileManagerAdapter;
    ImageView fileDetailFromAppIcon, fileDetailThumb;
    View colorTitlePanel;
    TextView fileDetailFileName, fileDetailFileSize, fileDetailCreatedDate, fileDetailLastModifiedDate, fileDetailFromAppName, textTitlePanel, one_totalFile, two_totalFile, three_totalFile, four_totalFile, five_totalFile, six_totalFile, seven_totalFile, one_totalSize, two_totalSize, btnDeleteClose, btnDeleteConfirm, three_totalSize, four_totalSize, five_totalSize, six_totalSize, seven_totalSize, deleteFileName, btnClosePopupFileOptimizedSuccessfully;
    /**
     * Per-category file counts come from the Intent extras total1CountFiles to total7CountFiles,
     * and a missing extra gives 0. Only onCreate and updateTextViews touch them, so they keep
     * their starting values for the activity's life.
     */
    long total1CountFiles = 0, total2CountFiles = 0, total3CountFiles = 0, total4CountFiles = 0, total5CountFiles = 0, total6CountFiles = 0, total7CountFiles = 0;
    /**
     * Per-category byte totals, also read from the Intent. After a compression, onResume adjusts
     * the active category's total by replacing the file's old size with its new one.
     */
    long total1SizeFiles = 0, total2SizeFiles = 0, total3SizeFiles = 0, total4SizeFiles = 0, total5SizeFiles = 0, total6SizeFiles = 0, total7SizeFiles = 0;
    /**
     * There is one list per category, numbered 1 to 7 in the order twoYear, oneYear, nineMonth,
     * sixMonth, threeMonth, oneMonth, interactive. whichFileCatIsActive, loadRecyclerView and the
     * whichArray strings read back from the database all use the same numbers.
     */
    ArrayList<DBItems> twoYearFiles, oneYearFiles, nineMonthFiles, sixMonthFiles, threeMonthFiles, oneMonthFiles, interactiveFiles;
    /**
     * Names the list the screen currently shows, from 1 to 7. It stays 0 until a category button
     * is pressed, and while it is 0 every switch on it matches no case.
     */
    int whichFileCatIsActive = 0;
    /**
     * Position of the last tapped row in the active list. Because it is static it outlives this
     * instance, and it points at the right item only while the same category list is shown and
     * unchanged since the tap.
     */
    public static int indexFileSelected = -1;
    /**
     * At most one player is kept: a new playback releases the old one first, closing the detail
     * panel stops it, and onDestroy releases it.
     */
    MediaPlayer mediaPlayer = null;
    DBFiles dataBaseFiles;
    SharedPreferences prefs;
    /**
     * Each flag is set in its category's display task onPostExecute, so app matching runs only the
     * first time that category is opened during this activity's life.
     */
    boolean twoYearAppsMatched = false, oneYearAppsMatched = false, nineMonthAppsMatched = false, sixMonthAppsMatched = false, threeMonthAppsMatched = false, oneMonthAppsMatched = false, interactiveAppsMatched = false;
    /**
     * Holds installed-app names and packages copied from DBAppInstalled; each display task that
     * does matching rebuilds it.
     */
    ArrayList<DBAppInstalledItems> listOfAppInstalled = null;
    AdView adViewStorageAnalyseFileManager;
    /**
     * Set by getFileDataFromArrayList and null until a row is tapped. The open, compress and
     * delete handlers all dereference it.
     */
    DBItems currentFileSelected = null;
    /**
     * When this is true at onResume, a compression result is applied to the selected item and to
     * the totals. The flag is then cleared so the result is applied only once.
     */
    public static boolean optimizedFileSuccessfully;
    /**
     * New size in bytes that goes with optimizedFileSuccessfully. It replaces the selected item's
     * size in the list and in both totals.
     */
    public static long outputFileSize;
    /**
     * Lets onResume call updateTextViews only on its first run, so later resumes keep the size
     * labels that onResume itself rewrote.
     */
    boolean firstTimeLoaded = false;
    /**
     * Raw optimizedFiles preference string. The display tasks mark a matched file as compressed
     * when its name occurs anywhere in this string.
     */
    String optimizedFiles = "";
    /**
     * Builds state and views in a fixed order: first the Intent totals and shared lists, then the
     * database write or read, then view lookups and listeners. The count and size labels are
     * filled later, in the first onResume, which runs after this method returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setElevation(0f);
        setContentView(R.layout.activity_storage_analyse_file_manager);
        prefs = getSharedPreferences("com.belrafen.space", MODE_PRIVATE);
        // The string is read only here, so a later change to the stored value is seen only when
        // this activity is next created.
        optimizedFiles = prefs.getString("optimizedFiles", "");
        Log.d("optimizedFiles",optimizedFiles);
        Intent startIntent = getIntent();
        // getLongExtra returns the default 0 for a missing extra, so a launch without extras shows
        // zero counts and sizes.
        total1CountFiles = startIntent.getLongExtra("total1CountFiles", 0);
        total2CountFiles = startIntent.getLongExtra("total2CountFiles", 0);
        total3CountFiles = startIntent.getLongExtra("total3CountFiles", 0);
        total4CountFiles = startIntent.getLongExtra("total4CountFiles", 0);
        total5CountFiles = startIntent.getLongExtra("total5CountFiles", 0);
        total6CountFiles = startIntent.getLongExtra("total6CountFiles", 0);
        total7CountFiles = startIntent.getLongExtra("total7CountFiles", 0);

        total1SizeFiles = startIntent.getLongExtra("total1SizeFiles", 0);
        total2SizeFiles = startIntent.getLongExtra("total2SizeFiles", 0);
        total3SizeFiles = startIntent.getLongExtra("total3SizeFiles", 0);
        total4SizeFiles = startIntent.getLongExtra("total4SizeFiles", 0);
        total5SizeFiles = startIntent.getLongExtra("total5SizeFiles", 0);
        total6SizeFiles = startIntent.getLongExtra("total6SizeFiles", 0);
        total7SizeFiles = startIntent.getLongExtra("total7SizeFiles", 0);

        // Each field holds the same list object as the service. Removing or replacing
        // entries here through delete, the enrichment tasks or onResume also changes
        // ForegroundService's lists, which the ToDB tasks iterate.
        twoYearFiles = ForegroundService.twoYearOriginal;
        oneYearFiles = ForegroundService.oneYearOriginal;
        nineMonthFiles = ForegroundService.nineMonthOriginal;
        sixMonthFiles = ForegroundService.sixMonthOriginal;
        threeMonthFiles = ForegroundService.threeMonthOriginal;
        oneMonthFiles = ForegroundService.oneMonthOriginal;
        interactiveFiles = ForegroundService.interactiveOriginal;

        panelPleaseWait = findViewById(R.id.panelPleaseWait);
        panelCategories = findViewById(R.id.panelCategories);
        dataBaseFiles = new DBFiles(StorageAnalyseFileManagerActivity.this);
        // The wait panel stays up until loading ends. On the write path
        // interactiveToDB.onPostExecute hides it; on the read path the end of the database branch
        // below hides it.
        panelPleaseWait.setVisibility(View.VISIBLE);
        // write the scanned lists to the database, each task starting the next one
        if (interactiveFiles != null) new twoYearToDB().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // With no scanned lists in memory, the lists are rebuilt from the devicefiles table left
        // by an earlier write chain. They become fresh ArrayLists that are not shared with
        // ForegroundService.
        if (interactiveFiles == null) {
            // Every flag is false, so each category runs app matching the first time it is opened.
            twoYearAppsMatched = false;
            oneYearAppsMatched = false;
            nineMonthAppsMatched = false;
            sixMonthAppsMatched = false;
            threeMonthAppsMatched = false;
            oneMonthAppsMatched = false;
            interactiveAppsMatched = false;
            twoYearFiles = new ArrayList<>();
            oneYearFiles = new ArrayList<>();
            nineMonthFiles = new ArrayList<>();
            sixMonthFiles = new ArrayList<>();
            threeMonthFiles = new ArrayList<>();
            oneMonthFiles = new ArrayList<>();
            interactiveFiles = new ArrayList<>();
            Log.d("saeeeeeed", "" + dataBaseFiles.getAllFiles().size());
            // Each row goes to the list named by its whichArray value, the same string the write
            // tasks bind as the whicharray column: "1" goes to twoYearFiles and so on up to "7"
            // for interactiveFiles. A row with any other value ends up in no list.
            for (DBItems itemDB : dataBaseFiles.getAllFiles()) {
                if (itemDB.getWhichArray().equals("1")) {
                    twoYearFiles.add(itemDB);
                }
                if (itemDB.getWhichArray().equals("2")) {
                    oneYearFiles.add(itemDB);
                }
                if (itemDB.getWhichArray().equals("3")) {
                    nineMonthFiles.add(itemDB);
                }
                if (itemDB.getWhichArray().equals("4")) {
                    sixMonthFiles.add(itemDB);
                }
                if (itemDB.getWhichArray().equals("5")) {
                    threeMonthFiles.add(itemDB);
                }
                if (itemDB.getWhichArray().equals("6")) {
                    oneMonthFiles.add(itemDB);
                }
                if (itemDB.getWhichArray().equals("7")) {
                    interactiveFiles.add(itemDB);
                }
            }
            // The table is read synchronously on the main thread, so the categories appear as soon
            // as this branch finishes.
            panelPleaseWait.setVisibility(View.GONE);
            panelCategories.setVisibility(View.VISIBLE);
        }

        adViewStorageAnalyseFileManager = findViewById(R.id.adViewStorageAnalyseFileManager);
        panelDelete = findViewById(R.id.panelDelete);
        deleteFileName = findViewById(R.id.deleteFileName);
        btnDeleteClose = findViewById(R.id.btnDeleteClose);
        btnDeleteConfirm = findViewById(R.id.btnDeleteConfirm);
        // Cancelling only hides the confirmation; the file, the list and currentFileSelected stay
        // as they were.
        btnDeleteClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                panelDelete.setVisibility(View.GONE);
            }
        });

        // Runs after btnDeleteFile has filled deleteFileName from currentFileSelected, and removes
        // that item from the active list at indexFileSelected.
        btnDeleteConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is hidden before the delete is tried, so it closes whether or not the
                // delete succeeds.
                panelDelete.setVisibility(View.GONE);
                try {
                    // A file that is still there after a failed delete keeps its row and totals.
                    File file = new File(currentFileSelected.getFilePath());
                    if (!file.delete() && file.exists()) return;
                    // MainActivity's totals are lowered once the file is gone. The size must parse
                    // as a long, or the exception skips the list removal that follows.
                    updateMainActivityCountANDSize(currentFileSelected.getFileExtension(), currentFileSelected.getFileSize());
                    // whichFileCatIsActive names the list the tapped row came from. remove(int)
                    // shifts every later row up by one, so the next delete needs a fresh tap to
                    // get a matching indexFileSelected.
                    switch (whichFileCatIsActive) {
                        case 1:
                            twoYearFiles.remove(indexFileSelected);
                            break;
                        case 2:
                            oneYearFiles.remove(indexFileSelected);
                            break;
                        case 3:
                            nineMonthFiles.remove(indexFileSelected);
                            break;
                        case 4:
                            sixMonthFiles.remove(indexFileSelected);
                            break;
                        case 5:
                            threeMonthFiles.remove(indexFileSelected);
                            break;
                        case 6:
                            oneMonthFiles.remove(indexFileSelected);
                            break;
                        case 7:
                            interactiveFiles.remove(indexFileSelected);
                            break;
                    }
                    // The adapter was given this list object in the display task's onPostExecute,
                    // and this refresh redraws its rows.
                    fileManagerAdapter.notifyDataSetChanged();
                } catch (Exception e) {

                }
            }
        });


        btnClosePopupFileOptimizedSuccessfully = findViewById(R.id.btnClosePopupFileOptimizedSuccessfully);
        popupFileOptimizedSuccessfully = findViewById(R.id.popupFileOptimizedSuccessfully);
        fileDetailFileName = findViewById(R.id.fileDetailFileName);
        fileDetailFileSize = findViewById(R.id.fileDetailFileSize);
        fileDetailCreatedDate = findViewById(R.id.fileDetailCreatedDate);
        fileDetailLastModifiedDate = findViewById(R.id.fileDetailLastModifiedDate);
        fileDetailFromAppName = findViewById(R.id.fileDetailFromAppName);
        fileDetailFromAppIcon = findViewById(R.id.fileDetailFromAppIcon);
        fileDetailThumb = findViewById(R.id.fileDetailThumb);
        colorTitlePanel = findViewById(R.id.colorTitlePanel);
        textTitlePanel = findViewById(R.id.textTitlePanel);
        one_totalFile = findViewById(R.id.one_totalFile);
        two_totalFile = findViewById(R.id.two_totalFile);
        three_totalFile = findViewById(R.id.three_totalFile);
        four_totalFile = findViewById(R.id.four_totalFile);
        five_totalFile = findViewById(R.id.five_totalFile);
        six_totalFile = findViewById(R.id.six_totalFile);
        seven_totalFile = findViewById(R.id.seven_totalFile);
        one_totalSize = findViewById(R.id.one_totalSize);
        two_totalSize = findViewById(R.id.two_totalSize);
        three_totalSize = findViewById(R.id.three_totalSize);
        four_totalSize = findViewById(R.id.four_totalSize);
        five_totalSize = findViewById(R.id.five_totalSize);
        six_totalSize = findViewById(R.id.six_totalSize);
        seven_totalSize = findViewById(R.id.seven_totalSize);
        btnOpenFile = findViewById(R.id.btnOpenFile);
        btnOptimize = findViewById(R.id.btnOptimize);
        btnDeleteFile = findViewById(R.id.btnDeleteFile);
        btnClosePopup = findViewById(R.id.btnClosePopup);

        // Dismisses the success popup that onResume shows after a compression.
        btnClosePopupFileOptimizedSuccessfully.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupFileOptimizedSuccessfully.setVisibility(View.GONE);
            }
        });

        // Opens currentFileSelected by type: PDFs go to PDFViewActivity, ZIPs only get a notice,
        // and everything else goes to an external viewer, with built-in fallbacks when no viewer
        // is found.
        btnOpenFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String filePath = currentFileSelected.getFilePath();
                File file = new File(filePath);
                Uri fileUri = Uri.fromFile(file);

                // The MIME type comes from the file URI's extension. An unknown extension gives
                // null, which becomes "" so setDataAndType and the contains check below still get
                // a string.
                String mimeType = getMimeType(fileUri);
                if (mimeType == null) {
                    mimeType = "";
                }
                // These comparisons are case-sensitive, so an item stored with the extension "PDF"
                // takes the external-viewer path.
                if (currentFileSelected.getFileExtension().equals("pdf")) {
                    Intent intent = new Intent(StorageAnalyseFileManagerActivity.this, PDFViewActivity.class);
                    intent.putExtra("link", currentFileSelected.getFilePath());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("ParentClassName", "StorageAnalyseFileManagerActivity");
                    startActivity(intent);
                } else if (currentFileSelected.getFileExtension().equals("zip")) {
                    Toast.makeText(StorageAnalyseFileManagerActivity.this, "To Manage your ZIP file go to file manager.", Toast.LENGTH_LONG).show();
                } else {
                    // setDataAndType replaces the file URI given here with a FileProvider content
                    // URI, the form other apps are granted access to through the flags below.
                    Intent intent = new Intent(Intent.ACTION_VIEW, fileUri);
                    // getUriForFile throws IllegalArgumentException when the file lies outside the
                    // roots configured for that authority. This call sits before the try, so the
                    // catch below does not handle that exception.
                    intent.setDataAndType(FileProvider.getUriForFile(Objects.requireNonNull(getApplicationContext()), "com.belrafen.space.provider", file), mimeType);
                    // From API 24, FLAG_ACTIVITY_LAUNCH_ADJACENT asks for the viewer to open
                    // beside this screen in split-screen mode; older versions get only a new task.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    // EXTRA_STREAM carries the same content URI for receivers that read the stream
                    // extra instead of the data.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Objects.requireNonNull(getApplicationContext()), "com.belrafen.space.provider", new File(currentFileSelected.getFilePath())));
                    // The read and write grants apply to the content URI in the intent's data, so
                    // the chosen viewer can open it without storage permission of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    Log.d("MyMFilepath", currentFileSelected.getFilePath());
                    Log.d("mime", mimeType);
                    String fileExtension = "";
                    // ActivityNotFoundException means no installed app handles the MIME type; the
                    // fallbacks below then pick a built-in viewer by type.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ee) {
                        fileExtension = currentFileSelected.getFileExtension();
                        // Any MIME type containing "image", such as "image/png", opens in the
                        // in-app ImageViewActivity.
                        if (mimeType.contains("image")) {
                            Intent imageViewerIntent = new Intent(StorageAnalyseFileManagerActivity.this, ImageViewActivity.class);
                            imageViewerIntent.putExtra("link", currentFileSelected.getFilePath());
                            imageViewerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            imageViewerIntent.putExtra("ParentClassName", "StorageAnalyseFileManagerActivity");
                            startActivity(imageViewerIntent);
                        } else if (fileExtension.equals("mp3") || fileExtension.equals("opus") || fileExtension.equals("ogg") || fileExtension.equals("wav") || fileExtension.equals("amr") || fileExtension.equals("m4a") || fileExtension.equals("wma") || fileExtension.equals("flac") || fileExtension.equals("aac")) {
                            try {
                                // Releasing the previous player first keeps at most one playing.
                                if (mediaPlayer != null) mediaPlayer.release();
                                // MediaPlayer.create returns null when the file can't be prepared.
                                // The null then fails at setLooping and lands in the catch, which
                                // shows the no-handler notice.
                                mediaPlayer = MediaPlayer.create(StorageAnalyseFileManagerActivity.this, fileUri);
                                mediaPlayer.setLooping(false);
                                mediaPlayer.start();
                            } catch (Exception eee) {
                                Toast.makeText(StorageAnalyseFileManagerActivity.this, "No handler for this type of file.", Toast.LENGTH_LONG).show();
                                Log.d("errororro", ee.toString());
                            }

                        } else {
                            // Any other type that no installed app handles only gets a notice.
                            Toast.makeText(StorageAnalyseFileManagerActivity.this, "No handler for this type of file.", Toast.LENGTH_LONG).show();
                            Log.d("errororro", ee.toString());
                        }
                    }
                }
            }
        });

        // Starts VideoCompressorActivity with only the file path. The result reaches this screen
        // through optimizedFileSuccessfully and outputFileSize, which onResume reads.
        btnOptimize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StorageAnalyseFileManagerActivity.this, VideoCompressorActivity.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT | Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.putExtra("path",currentFileSelected.getFilePath());
                startActivity(intent);
            }
        });

        // Replaces the detail panel with the confirmation panel, so closing the confirmation
        // leaves the list showing rather than the details.
        btnDeleteFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDetailPanel.setVisibility(View.GONE);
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


        panelRecyclerView = findViewById(R.id.panelRecyclerView);
        btnTwoYear = findViewById(R.id.btnTwoYear);
        btnOneYear = findViewById(R.id.btnOneYear);
        btnNineMonth = findViewById(R.id.btnNineMonth);
        btnSixMonth = findViewById(R.id.btnSixMonth);
        btnThreeMonth = findViewById(R.id.btnThreeMonth);
        btnOneMonth = findViewById(R.id.btnOneMonth);
        btnInteractive = findViewById(R.id.btnInteractive);
        listOfItems = new ArrayList<>();
        fileManagerRecyclerView = findViewById(R.id.fileManagerRecyclerView);
        fileDetailPanel = findViewById(R.id.fileDetailPanel);

        // A tap records the position and fills the detail panel. The position is taken as an index
        // into the active category's list.
        fileManagerRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(StorageAnalyseFileManagerActivity.this, fileManagerRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) throws IOException {
                indexFileSelected = position;
                fileDetailPanel.setVisibility(View.VISIBLE);
                // Sets currentFileSelected and fills the detail panel. On API 26 and higher this
                // reads the file's attributes, so a file removed since the scan makes this call
                // throw IOException.
                getFileDataFromArrayList(position);
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

        // A tap on the panel outside its buttons closes it. Playback stops, but the player is kept
        // until onDestroy or the next playback releases it.
        fileDetailPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                }
                fileDetailPanel.setVisibility(View.GONE);
            }
        });
        // Each of the seven category buttons sets the title text and colour, stores its category
        // number for later lookups, and asks loadRecyclerView for that category.
        btnTwoYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textTitlePanel.setText(getResources().getString(R.string.textTitle2Year));
                colorTitlePanel.setBackgroundColor(getResources().getColor(R.color.color1));
                // The number 1 pairs with twoYearFiles here, in the delete switch, in
                // getFileDataFromArrayList and in onResume.
                whichFileCatIsActive = 1;
                loadRecyclerView(1);
            }
        });
        // Category 2 is oneYearFiles, and the following buttons go on in the same order up to 7
        // for interactiveFiles.
        btnOneYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textTitlePanel.setText(getResources().getString(R.string.textTitle1Year));
                colorTitlePanel.setBackgroundColor(getResources().getColor(R.color.color2));
                whichFileCatIsActive = 2;
                loadRecyclerView(2);
            }
        });
        btnNineMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textTitlePanel.setText(getResources().getString(R.string.textTitle9Month));
                colorTitlePanel.setBackgroundColor(getResources().getColor(R.color.color3));
                whichFileCatIsActive = 3;
                loadRecyclerView(3);
            }
        });
        btnSixMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textTitlePanel.setText(getResources().getString(R.string.textTitle6Month));
                colorTitlePanel.setBackgroundColor(getResources().getColor(R.color.color4));
                whichFileCatIsActive = 4;
                loadRecyclerView(4);
            }
        });
        btnThreeMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textTitlePanel.setText(getResources().getString(R.string.textTitle3Month));
                colorTitlePanel.setBackgroundColor(getResources().getColor(R.color.color5));
                whichFileCatIsActive = 5;
                loadRecyclerView(5);
            }
        });
        btnOneMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textTitlePanel.setText(getResources().getString(R.string.textTitle1Month));
                colorTitlePanel.setBackgroundColor(getResources().getColor(R.color.color6));
                whichFileCatIsActive = 6;
                loadRecyclerView(6);
            }
        });
        btnInteractive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textTitlePanel.setText(getResources().getString(R.string.textTitleInteractive));
                colorTitlePanel.setBackgroundColor(getResources().getColor(R.color.color7));
                whichFileCatIsActive = 7;
                loadRecyclerView(7);
            }
        });
    }

    /**
     * Lowers MainActivity's static size total and counter for the type group of a deleted file,
     * after setting updateFromOtherActivity. The group is chosen by an exact, case-sensitive
     * extension match, and anything unmatched counts as other. For example, extension "mp4" with
     * size "1500000" lowers videoSizes by 1500000 and videoCounter by 1. A size that is not a
     * decimal long throws NumberFormatException after the flag is already set.
     */
    private void updateMainActivityCountANDSize(String fileExtension, String fileSize) {
        MainActivity.updateFromOtherActivity = true;
        if (fileExtension.equals("jpg") || fileExtension.equals("png") || fileExtension.equals("svg") || fileExtension.equals("bmp") || fileExtension.equals("gif") || fileExtension.equals("psd") || fileExtension.equals("webp") || fileExtension.equals("jpeg") || fileExtension.equals("tiff")) {
            MainActivity.imageSizes -= Long.parseLong(fileSize);
            MainActivity.imgCounter -= 1;
        } else if (fileExtension.equals("mp4") || fileExtension.equals("mkv") || fileExtension.equals("webm") || fileExtension.equals("3gp") || fileExtension.equals("avi") || fileExtension.equals("m4v") || fileExtension.equals("flv") || fileExtension.equals("mov")) {
            MainActivity.videoSizes -= Long.parseLong(fileSize);
            MainActivity.videoCounter -= 1;
        } else if (fileExtension.equals("mp3") || fileExtension.equals("opus") || fileExtension.equals("ogg") || fileExtension.equals("wav") || fileExtension.equals("amr") || fileExtension.equals("m4a") || fileExtension.equals("wma") || fileExtension.equals("flac") || fileExtension.equals("aac")) {
            MainActivity.audioSizes -= Long.parseLong(fileSize);
            MainActivity.audioCounter -= 1;
        } else if (fileExtension.equals("pdf") || fileExtension.equals("xls") || fileExtension.equals("txt") || fileExtension.equals("docx") || fileExtension.equals("odt") || fileExtension.equals("rtf") || fileExtension.equals("xml") || fileExtension.equals("html") || fileExtension.equals("css") || fileExtension.equals("epub") || fileExtension.equals("ppt") || fileExtension.equals("pptx")) {
            MainActivity.docSizes -= Long.parseLong(fileSize);
            MainActivity.docCounter -= 1;
        } else {
            MainActivity.otherSizes -= Long.parseLong(fileSize);
            MainActivity.otherCounter -= 1;
        }
    }

    private void shareFile(File fileWithinMyDir) {
        Intent intentShareFile = new Intent(Intent.ACTION_SEND);
        intentShareFile.setType(URLConnection.guessContentTypeFromName(fileWithinMyDir.getName()));
        intentShareFile.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + fileWithinMyDir.getAbsolutePath()));
        startActivity(Intent.createChooser(intentShareFile, "Share File"));
    }

    /**
     * Returns a MIME type for uri, or null when none is known. Content URIs ask the
     * ContentResolver; any other scheme maps the extension, lowercased, through MimeTypeMap. For
     * example, a path ending in "clip.MP4" is looked up as "mp4" and gives "video/mp4".
     */
    public String getMimeType(Uri uri) {
        String mimeType = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return mimeType;
    }

    /**
     * Loads the item at indexIfFile from the active category into currentFileSelected and fills
     * each detail field from it. It declares IOException because on API 26 and higher the creation
     * time is read from the file system.
     */
    void getFileDataFromArrayList(int indexIfFile) throws IOException {
        // While whichFileCatIsActive is still 0 no case matches, and currentFileSelected keeps its
        // previous value, which is null before the first tap.
        switch (whichFileCatIsActive) {
            case 1:
                currentFileSelected = twoYearFiles.get(indexIfFile);
                break;
            case 2:
                currentFileSelected = oneYearFiles.get(indexIfFile);
                break;
            case 3:
                currentFileSelected = nineMonthFiles.get(indexIfFile);
                break;
            case 4:
                currentFileSelected = sixMonthFiles.get(indexIfFile);
                break;
            case 5:
                currentFileSelected = threeMonthFiles.get(indexIfFile);
                break;
            case 6:
                currentFileSelected = oneMonthFiles.get(indexIfFile);
                break;
            case 7:
                currentFileSelected = interactiveFiles.get(indexIfFile);
                break;
        }
        // The name field shows the full path, not just the file name.
        fileDetailFileName.setText(currentFileSelected.getFilePath());
        // The stored size is a decimal string; a non-numeric value throws NumberFormatException
        // here.
        fileDetailFileSize.setText(MainActivity.humanReadableByteCountSI(Long.parseLong(currentFileSelected.getFileSize())));
        // java.nio.file is available from API 26, so older versions show the stored date as the
        // creation date.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Path path = new File(currentFileSelected.getFilePath()).toPath();
            // Reads the file on disk, so a file missing since the scan throws IOException to the
            // caller.
            BasicFileAttributes attributesFile = Files.readAttributes(path, BasicFileAttributes.class);
            // Formats in the device's default time zone as day/month/year with 24-hour time.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            String createdDate = dateFormat.format(new Date(attributesFile.creationTime().toMillis()));
            fileDetailCreatedDate.setText(createdDate);
        }else{
            fileDetailCreatedDate.setText(currentFileSelected.getFileDate());
        }
        // The last-modified field always shows the stored date string exactly as stored.
        fileDetailLastModifiedDate.setText(currentFileSelected.getFileDate());

        // An empty package means no installed app matched the path, so the app row shows Unknown
        // with no icon.
        if (!currentFileSelected.getFromWhichAppPackage().equals("")) {
            // The icon is read from a PNG in internal storage named after the package with dots
            // turned into underscores, so "com.example.notes" gives "com_example_notes.png".
            // decodeFile returns null when that file is absent, which leaves the ImageView empty.
            Bitmap appIcon = BitmapFactory.decodeFile(getFilesDir() + "/" + currentFileSelected.getFromWhichAppPackage().replace(".", "_") + ".png");
            fileDetailFromAppIcon.setVisibility(View.VISIBLE);
            fileDetailFromAppIcon.setImageBitmap(appIcon);
            // The matching tasks store app names lowercased, so only the first letter is raised
            // again here.
            fileDetailFromAppName.setText(capitalize(currentFileSelected.getFromWhichAppName()));
        } else {
            fileDetailFromAppName.setText("Unknown");
            fileDetailFromAppIcon.setVisibility(View.GONE);
        }
        // Thumbnails are center-cropped and given corners rounded by 20 pixels.
        RequestOptions myOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20));
        // It starts false, but every branch except the video one sets it true, so only video
        // extensions can show the compress button.
        boolean cantOptimizeFile = false;
        int placeHolderIcon;
        // Unlike the other extension checks in this class, this one lowercases the extension
        // first, so "MP4" still counts as video.
        String fileExtension = currentFileSelected.getFileExtension().toLowerCase();
        if (fileExtension.equals("mp4") || fileExtension.equals("mkv") || fileExtension.equals("webm") || fileExtension.equals("3gp") || fileExtension.equals("avi") || fileExtension.equals("m4v") || fileExtension.equals("flv") || fileExtension.equals("mov")) {
            fileDetailThumb.setBackgroundResource(R.drawable.bg_file_video);
            placeHolderIcon = R.mipmap.file_video;
        } else if (fileExtension.equals("jpg") || fileExtension.equals("png") || fileExtension.equals("svg") || fileExtension.equals("bmp") || fileExtension.equals("gif") || fileExtension.equals("psd") || fileExtension.equals("webp") || fileExtension.equals("jpeg") || fileExtension.equals("tiff")) {
            fileDetailThumb.setBackgroundResource(R.drawable.bg_file_img);
            placeHolderIcon = R.mipmap.file_img;
            cantOptimizeFile=true;
        } else if (fileExtension.equals("mp3") || fileExtension.equals("opus") || fileExtension.equals("ogg") || fileExtension.equals("wav") || fileExtension.equals("amr") || fileExtension.equals("m4a") || fileExtension.equals("wma") || fileExtension.equals("flac") || fileExtension.equals("aac")) {
            fileDetailThumb.setBackgroundResource(R.drawable.bg_file_audio);
            placeHolderIcon = R.mipmap.file_audio;
            cantOptimizeFile=true;
        } else if (fileExtension.equals("xls") || fileExtension.equals("xlsm") || fileExtension.equals("xlsb") || fileExtension.equals("xltx") || fileExtension.equals("csv") || fileExtension.equals("xlt") || fileExtension.equals("xlam") || fileExtension.equals("xla") || fileExtension.equals("xlr") || fileExtension.equals("xps") || fileExtension.equals("dbf") || fileExtension.equals("ods")) {
            fileDetailThumb.setBackgroundResource(R.drawable.bg_file_pdf);
            placeHolderIcon = R.mipmap.file_xls;
            cantOptimizeFile=true;
        } else if (fileExtension.equals("docx") || fileExtension.equals("doc") || fileExtension.equals("rtf")) {
            fileDetailThumb.setBackgroundResource(R.drawable.bg_file_doc);
            placeHolderIcon = R.mipmap.file_world;
            cantOptimizeFile=true;
        } else if (fileExtension.equals("txt") || fileExtension.equals("docx") || fileExtension.equals("odt") || fileExtension.equals("rtf") || fileExtension.equals("xml") || fileExtension.equals("html") || fileExtension.equals("css") || fileExtension.equals("epub") || fileExtension.equals("ppt") || fileExtension.equals("pptx")) {
            fileDetailThumb.setBackgroundResource(R.drawable.bg_file_doc);
            placeHolderIcon = R.mipmap.file_doc;
            cantOptimizeFile=true;
        } else if (fileExtension.equals("pdf")) {
            fileDetailThumb.setBackgroundResource(R.drawable.bg_file_pdf);
            placeHolderIcon = R.mipmap.file_pdf;
            cantOptimizeFile=true;
        } else if (fileExtension.equals("rar") || fileExtension.equals("zip") || fileExtension.equals("zipx") || fileExtension.equals("tar") || fileExtension.equals("gz") || fileExtension.equals("7z")) {
            fileDetailThumb.setBackgroundResource(R.drawable.bg_file_compress);
            placeHolderIcon = R.mipmap.file_compress;
            cantOptimizeFile=true;
        } else if (fileExtension.equals("iso") || fileExtension.equals("img")) {
            fileDetailThumb.setBackgroundResource(R.drawable.bg_file_compress);
            placeHolderIcon = R.mipmap.file_iso;
            cantOptimizeFile=true;
        } else {
            fileDetailThumb.setBackgroundResource(R.drawable.bg_file_other);
            placeHolderIcon = R.mipmap.file_other;
            cantOptimizeFile=true;
        }
        // The padding frames the placeholder icon. It stays in place if the load fails and is
        // removed only in onResourceReady.
        fileDetailThumb.setPadding(45, 45, 45, 45);
        // Glide loads the path directly. For a file it can't decode, the placeholder stays, since
        // no error drawable is set.
        Glide.with(StorageAnalyseFileManagerActivity.this)
                .load(currentFileSelected.getFilePath())
                .centerCrop()
                .placeholder(placeHolderIcon)
                .apply(myOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Log.d("Failllled", "tiiiiz");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        fileDetailThumb.setPadding(0, 0, 0, 0);
                        fileDetailThumb.setBackgroundResource(0);
                        // thumbnail loaded, drop the placeholder padding and background
                        return false;
                    }
                })
                .into(fileDetailThumb);
        // The button is hidden first, then shown only for a video not yet marked optimized, so its
        // state never carries over from the previously shown file.
        btnOptimize.setVisibility(View.GONE);
        if (!cantOptimizeFile) {
            btnOptimize.setVisibility(View.VISIBLE);
        }
        // The value "1" can come from the database, from the matching tasks or from onResume after
        // a compression; any of them hides the button.
        if (currentFileSelected.getFileOptimized().equals("1")) {
            btnOptimize.setVisibility(View.GONE);
        }
    }

    /**
     * Upper-cases only the first character and returns null or "" unchanged; for example, "notes
     * app" becomes "Notes app".
     */
    public static final String capitalize(String text) {
        if (text == null || text.length() == 0) {
            return text;
        } else {
            return text.substring(0, 1).toUpperCase() + text.substring(1);
        }
    }

    /**
     * Hides both content panels, shows the wait panel and starts the display task for categories 1
     * to 7. Any other number leaves both panels hidden with no task started.
     */
    void loadRecyclerView(int category) {
        panelCategories.setVisibility(View.GONE);
        panelRecyclerView.setVisibility(View.GONE);
        if (category == 1) {
            panelPleaseWait.setVisibility(View.VISIBLE);
            new updateShowRecyclerView2Year().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        if (category == 2) {
            panelPleaseWait.setVisibility(View.VISIBLE);
            new updateShowRecyclerView1Year().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        if (category == 3) {
            panelPleaseWait.setVisibility(View.VISIBLE);
            new updateShowRecyclerView9Month().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
        if (category == 4) {
            panelPleaseWait.setVisibility(View.VISIBLE);
            new updateShowRecyclerView6Month().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        if (category == 5) {
            panelPleaseWait.setVisibility(View.VISIBLE);
            new updateShowRecyclerView3Month().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        if (category == 6) {
            panelPleaseWait.setVisibility(View.VISIBLE);
            new updateShowRecyclerView1Month().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        if (category == 7) {
            panelPleaseWait.setVisibility(View.VISIBLE);
            new updateShowRecyclerViewInteractive().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Back closes one layer per press: first the detail panel, stopping playback, then the file
     * list, returning to the categories. Only on the category screen does the press reach super's
     * default handling; the handled cases return false without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fileDetailPanel.getVisibility() == View.VISIBLE) {
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                }
                fileDetailPanel.setVisibility(View.GONE);
                result = false;
            } else if (panelRecyclerView.getVisibility() == View.VISIBLE) {
                panelCategories.setVisibility(View.VISIBLE);
                panelRecyclerView.setVisibility(View.GONE);
                result = false;
            } else {
                result = super.onKeyDown(keyCode, event);
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * The same layer-by-layer closing runs for any menu item, not just home. An open detail panel
     * or file list is closed and true is returned before the item id is checked, so home calls
     * onBackPressed only from the category screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (fileDetailPanel.getVisibility() == View.VISIBLE) {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
            fileDetailPanel.setVisibility(View.GONE);
            return true;
        } else if (panelRecyclerView.getVisibility() == View.VISIBLE) {
            panelCategories.setVisibility(View.VISIBLE);
            panelRecyclerView.setVisibility(View.GONE);
            return true;
        }

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Releases the player kept by the open-file fallback, since stop alone in the panel handlers
     * does not free it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) mediaPlayer.release();
    }

    /**
     * The first resume fills the count and size labels. Whenever optimizedFileSuccessfully is set,
     * the item at indexFileSelected in the active list takes outputFileSize as its new size and is
     * marked optimized. MainActivity.videoSizes and this category's total then swap the old size
     * for the new one, and the success popup appears.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(firstTimeLoaded){
            Log.d("HighPerform", "interactiveSize:" + interactiveFiles.size());
        }
        if(!firstTimeLoaded){
            firstTimeLoaded=true;
            updateTextViews();
        }
        // The flag is cleared first, so the result is applied once even if an update below throws.
        if (optimizedFileSuccessfully) {
            optimizedFileSuccessfully = false;
            // Tells MainActivity its totals changed. The compressed file is counted against
            // videoSizes whatever category it sits in here.
            MainActivity.updateFromOtherActivity = true;
            if (whichFileCatIsActive == 1) {
                // The old size must be read before setFileSize overwrites it. For example, an old
                // size of 50000000, outputFileSize 20000000 and videoSizes 300000000 give
                // videoSizes 270000000, and the category total drops by the same 30000000.
                MainActivity.videoSizes = (MainActivity.videoSizes - Long.parseLong(twoYearFiles.get(indexFileSelected).getFileSize())) + outputFileSize;
                twoYearFiles.get(indexFileSelected).setFileOptimized("1");
                // Same swap on the category total. setFileOptimized above leaves the size alone,
                // so the old value is still there to subtract.
                total1SizeFiles = (total1SizeFiles - Long.parseLong(twoYearFiles.get(indexFileSelected).getFileSize())) + outputFileSize;
                twoYearFiles.get(indexFileSelected).setFileSize(outputFileSize + "");
                setTextFileSize();
            }
            if (whichFileCatIsActive == 2) {
                MainActivity.videoSizes = (MainActivity.videoSizes - Long.parseLong(oneYearFiles.get(indexFileSelected).getFileSize())) + outputFileSize;
                oneYearFiles.get(indexFileSelected).setFileOptimized("1");
                total2SizeFiles = (total2SizeFiles - Long.parseLong(oneYearFiles.get(indexFileSelected).getFileSize())) + outputFileSize;
                oneYearFiles.get(indexFileSelected).setFileSize(outputFileSize + "");
                setTextFileSize();
            }
            // From category 3 on, the size is replaced before the flag is set; the totals are
            // still computed from the old size first.
            if (whichFileCatIsActive == 3) {
                MainActivity.videoSizes = (MainActivity.videoSizes - Long.parseLong(nineMonthFiles.get(indexFileSelected).getFileSize())) + outputFileSize;
                total3SizeFiles = (total3SizeFiles - Long.parseLong(nineMonthFiles.get(indexFileSelected).getFileSize())) + outputFileSize;
                nineMonthFiles.get(indexFileSelected).setFileSize(outputFileSize + "");
                nineMonthFiles.get(indexFileSelected).setFileOptimized("1");
                setTextFileSize();
            }
            if (whichFileCatIsActive == 4) {
                MainActivity.videoSizes = (MainActivity.videoSizes - Long.parseLong(sixMonthFiles.get(indexFileSelected).getFileSize())) + outputFileSize;
                total4SizeFiles = (total4SizeFiles - Long.parseLong(sixMonthFiles.get(indexFileSelected).getFileSize())) + outputFileSize;
                sixMonthFiles.get(indexFileSelected).setFileSize(outputFileSize + "");
                sixMonthFiles.get(indexFileSelected).setFileOptimized("1");
                setTextFileSize();
            }
            if (whichFileCatIsActive == 5) {
                MainActivity.videoSizes = (MainActivity.videoSizes - Long.parseLong(threeMonthFiles.get(indexFileSelected).getFileSize())) + outputFileSize;
                total5SizeFiles = (total5SizeFiles - Long.parseLong(threeMonthFiles.get(indexFileSelected).getFileSize())) + outputFileSize;
                threeMonthFiles.get(indexFileSelected).setFileSize(outputFileSize + "");
                threeMonthFiles.get(indexFileSelected).setFileOptimized("1");
                setTextFileSize();
            }
            if (whichFileCatIsActive == 6) {
                MainActivity.videoSizes = (MainActivity.videoSizes - Long.parseLong(oneMonthFiles.get(indexFileSelected).getFileSize())) + outputFileSize;
                total6SizeFiles = (total6SizeFiles - Long.parseLong(oneMonthFiles.get(indexFileSelected).getFileSize())) + outputFileSize;
                oneMonthFiles.get(indexFileSelected).setFileSize(outputFileSize + "");
                oneMonthFiles.get(indexFileSelected).setFileOptimized("1");
                setTextFileSize();
            }
            if (whichFileCatIsActive == 7) {
                MainActivity.videoSizes = (MainActivity.videoSizes - Long.parseLong(interactiveFiles.get(indexFileSelected).getFileSize())) + outputFileSize;
                total7SizeFiles = (total7SizeFiles - Long.parseLong(interactiveFiles.get(indexFileSelected).getFileSize())) + outputFileSize;
                interactiveFiles.get(indexFileSelected).setFileSize(outputFileSize + "");
                interactiveFiles.get(indexFileSelected).setFileOptimized("1");
                setTextFileSize();
            }
            Log.d("setTextFileSize1", total1SizeFiles + "");
            Log.d("setTextFileSize2", total2SizeFiles + "");
            Log.d("setTextFileSize3", total3SizeFiles + "");
            Log.d("setTextFileSize4", total4SizeFiles + "");
            Log.d("setTextFileSize5", total5SizeFiles + "");
            Log.d("setTextFileSize6", total6SizeFiles + "");
            Log.d("setTextFileSize7", total7SizeFiles + "");
            // fileManagerAdapter belongs to the last category opened, which is the active one, so
            // its rows redraw with the new size.
            fileManagerAdapter.notifyDataSetChanged();
            // The detail size field is set directly rather than by calling
            // getFileDataFromArrayList again.
            fileDetailFileSize.setText(MainActivity.humanReadableByteCountSI(outputFileSize));
            popupFileOptimizedSuccessfully.setVisibility(View.VISIBLE);
        }

        // A new ad request goes out on every resume, including returns from the viewers and the
        // compressor.
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewStorageAnalyseFileManager.loadAd(adRequest);
    }

    /**
     * Writes the seven counts as plain numbers, then the seven sizes through setTextFileSize.
     */
    void updateTextViews() {
        one_totalFile.setText(total1CountFiles + "");
        two_totalFile.setText(total2CountFiles + "");
        three_totalFile.setText(total3CountFiles + "");
        four_totalFile.setText(total4CountFiles + "");
        five_totalFile.setText(total5CountFiles + "");
        six_totalFile.setText(total6CountFiles + "");
        seven_totalFile.setText(total7CountFiles + "");
        setTextFileSize();
    }

    /**
     * Formats each category total with MainActivity.humanReadableByteCountSI. onResume calls this
     * after changing one total, so all seven labels are rewritten.
     */
    void setTextFileSize() {
        one_totalSize.setText(MainActivity.humanReadableByteCountSI(total1SizeFiles));
        two_totalSize.setText(MainActivity.humanReadableByteCountSI(total2SizeFiles));
        three_totalSize.setText(MainActivity.humanReadableByteCountSI(total3SizeFiles));
        four_totalSize.setText(MainActivity.humanReadableByteCountSI(total4SizeFiles));
        five_totalSize.setText(MainActivity.humanReadableByteCountSI(total5SizeFiles));
        six_totalSize.setText(MainActivity.humanReadableByteCountSI(total6SizeFiles));
        seven_totalSize.setText(MainActivity.humanReadableByteCountSI(total7SizeFiles));
    }

    /**
     * Returns a small thumbnail for a video path, or null when no step yields one. ThumbnailUtils
     * with MICRO_KIND is tried first, and any exception in the fallback ends it with null.
     */
    public static Bitmap getVidioThumbnail(String path) {
        Bitmap thumb = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MICRO_KIND);
        if (thumb != null) {
            return thumb;
        }

        // fall back to MediaMetadataRetriever, looked up by reflection: embedded picture first, then a frame
        Bitmap b = null;
        Object mmr = null;
        Class mediaMetadataRetrieverClass = null;
        try {
            mediaMetadataRetrieverClass = Class
                    .forName("android.media.MediaMetadataRetriever");
            mmr = mediaMetadataRetrieverClass.newInstance();

            Method mth_setDataSource = mediaMetadataRetrieverClass.getMethod("setDataSource", String.class);
            // setDataSource fails for a path that can't be read, and the exception ends the
            // attempt with b still null.
            mth_setDataSource.invoke(mmr, path);
            byte[] rawArt;
            Bitmap art = null;

            Method mth_getEmbeddedPicture = mediaMetadataRetrieverClass
                    .getMethod("getEmbeddedPicture");
            rawArt = (byte[]) mth_getEmbeddedPicture.invoke(mmr);
            if (rawArt != null) {
                // The embedded art bytes are decoded; bytes that won't decode give null and fall
                // through to a frame grab.
                art = BitmapFactory.decodeByteArray(rawArt, 0, rawArt.length);
            }
            if (art == null) {
                Method mth_getFrameAtTime = mediaMetadataRetrieverClass
                        .getMethod("getFrameAtTime");
                // getFrameAtTime with no arguments returns a frame chosen by the retriever, or
                // null, which is then returned as is.
                art = (Bitmap) mth_getFrameAtTime.invoke(mmr);
            }
            b = art;
        } catch (Exception ex) {

        } finally {
            // The retriever is released whether or not a bitmap was found. mmr is null only when
            // creation failed, so there is nothing to release then.
            if (mmr != null) {
                try {
                    Method mth_release = mediaMetadataRetrieverClass
                            .getMethod("release");
                    mth_release.invoke(mmr);
                } catch (Exception e) {

                }
            }
        }
        return b;
    }

    /**
     * Adds one row to the files table through DBFiles, with optimized "0" and empty app fields for
     * the display tasks to fill later. whichNumber must be one of the strings "1" to "7"; any
     * other value puts the row in no list when onCreate reads the table back.
     */
    void insertRowToDB(String nameOfFile, String pathOfFile, String sizeOfFile, String extOfFile, String dateOfFile, String whichNumber) {
        DBItems di = new DBItems();
        di.setFileName(nameOfFile);
        di.setFilePath(pathOfFile);
        di.setFileDate(dateOfFile);
        di.setFileExtension(extOfFile);
        di.setFileSize(sizeOfFile);
        di.setFileOptimized("0");
        di.setFromWhichAppName("");
        di.setFromWhichAppPackage("");
        di.setWhichArray(whichNumber);
        dataBaseFiles.addFile(di);
    }

    /**
     * First of seven write tasks. It clears the table and inserts twoYearOriginal, and its
     * onPostExecute starts oneYearToDB, so the tasks run one after another even though each uses
     * the thread pool.
     */
    public class twoYearToDB extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... param) {
            SQLiteDatabase db = dataBaseFiles.getWritableDatabase();
            // Rows from an earlier opening of this screen go first, so each file is stored once.
            dataBaseFiles.deleteAll();
            // One transaction covers every insert for this category, so either all its rows are
            // written or, if an insert throws, none are.
            db.beginTransaction();
            String insertSql = "INSERT INTO devicefiles(name, whicharray, extension, size, filedate, fromapp, apppackage, path, optimized) VALUES (?,?,?,?,?,?,?,?,?)";

            // The statement is compiled once and rebound for each row.
            SQLiteStatement statement = db.compileStatement(insertSql);
            try {
                // Iterates ForegroundService's list directly, the same object the category fields
                // may point at.
                for (DBItems itemDB : ForegroundService.twoYearOriginal) {
                    // bindString throws IllegalArgumentException for a null value, so every bound
                    // field of every item must be non-null. A throw rolls back this task's
                    // inserts, and the chain stops because onPostExecute is never reached.
                    statement.bindString(1, itemDB.getFileName());
                    statement.bindString(2, itemDB.getWhichArray());
                    statement.bindString(3, itemDB.getFileExtension());
                    statement.bindString(4, itemDB.getFileSize());
                    statement.bindString(5, itemDB.getFileDate());
                    statement.bindString(6, itemDB.getFromWhichAppName());
                    statement.bindString(7, itemDB.getFromWhichAppPackage());
                    statement.bindString(8, itemDB.getFilePath());
                    statement.bindString(9, itemDB.getFileOptimized());
                    statement.execute();
                    // clearBindings resets all nine parameters before the next row binds them
                    // again.
                    statement.clearBindings();
                }
                // Without this mark, endTransaction rolls back every insert.
                db.setTransactionSuccessful();
            } finally {
                statement.close();
                // Sits in finally, so the statement is closed and the transaction ended even when
                // an insert throws.
                db.endTransaction();
            }
            return "twoYearDone";
        }

        @Override
        protected void onPostExecute(String result) {
            Log.d("SortingAdd", result);
            new oneYearToDB().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Second write task. It appends oneYearOriginal to the rows left by twoYearToDB without
     * clearing the table, then starts nineMonthToDB.
     */
    public class oneYearToDB extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... param) {
            SQLiteDatabase db = dataBaseFiles.getWritableDatabase();
            db.beginTransaction();
            String insertSql = "INSERT INTO devicefiles(name, whicharray, extension, size, filedate, fromapp, apppackage, path, optimized) VALUES (?,?,?,?,?,?,?,?,?)";

            SQLiteStatement statement = db.compileStatement(insertSql);
            try {
                // Same binding as twoYearToDB; whicharray comes from each item, so the rows read
                // back into the list its value names.
                for (DBItems itemDB : ForegroundService.oneYearOriginal) {
                    statement.bindString(1, itemDB.getFileName());
                    statement.bindString(2, itemDB.getWhichArray());
                    statement.bindString(3, itemDB.getFileExtension());
                    statement.bindString(4, itemDB.getFileSize());
                    statement.bindString(5, itemDB.getFileDate());
                    statement.bindString(6, itemDB.getFromWhichAppName());
                    statement.bindString(7, itemDB.getFromWhichAppPackage());
                    statement.bindString(8, itemDB.getFilePath());
                    statement.bindString(9, itemDB.getFileOptimized());
                    statement.execute();
                    statement.clearBindings();
                }
                db.setTransactionSuccessful();
            } finally {
                statement.close();
                db.endTransaction();
            }
            return "oneYearDone";
        }

        /**
         * Runs on the main thread after the inserts commit or roll back, and starts the third
         * task.
         */
        @Override
        protected void onPostExecute(String result) {
            Log.d("SortingAdd", result);
            new nineMonthToDB().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Third write task: it appends nineMonthOriginal inside its own transaction, then starts
     * sixMonthToDB.
     */
    public class nineMonthToDB extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... param) {
            SQLiteDatabase db = dataBaseFiles.getWritableDatabase();
            db.beginTransaction();
            String insertSql = "INSERT INTO devicefiles(name, whicharray, extension, size, filedate, fromapp, apppackage, path, optimized) VALUES (?,?,?,?,?,?,?,?,?)";

            SQLiteStatement statement = db.compileStatement(insertSql);
            try {
                // A null field in any item throws from bindString and rolls back only this
                // category's rows.
                for (DBItems itemDB : ForegroundService.nineMonthOriginal) {
                    statement.bindString(1, itemDB.getFileName());
                    statement.bindString(2, itemDB.getWhichArray());
                    statement.bindString(3, itemDB.getFileExtension());
                    statement.bindString(4, itemDB.getFileSize());
                    statement.bindString(5, itemDB.getFileDate());
                    statement.bindString(6, itemDB.getFromWhichAppName());
                    statement.bindString(7, itemDB.getFromWhichAppPackage());
                    statement.bindString(8, itemDB.getFilePath());
                    statement.bindString(9, itemDB.getFileOptimized());
                    statement.execute();
                    statement.clearBindings();
                }
                db.setTransactionSuccessful();
            } finally {
                statement.close();
                db.endTransaction();
            }
            return "nineMonthDone";
        }

        /**
         * Starts the fourth task once this one's transaction has ended.
         */
        @Override
        protected void onPostExecute(String result) {
            Log.d("SortingAdd", result);
            new sixMonthToDB().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Fourth write task: it appends sixMonthOriginal, then starts threeMonthToDB.
     */
    public class sixMonthToDB extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... param) {
            SQLiteDatabase db = dataBaseFiles.getWritableDatabase();
            db.beginTransaction();
            String insertSql = "INSERT INTO devicefiles(name, whicharray, extension, size, filedate, fromapp, apppackage, path, optimized) VALUES (?,?,?,?,?,?,?,?,?)";

            SQLiteStatement statement = db.compileStatement(insertSql);
            try {
                // Each item becomes one row carrying all nine fields, including the optimized flag
                // as currently held.
                for (DBItems itemDB : ForegroundService.sixMonthOriginal) {
                    statement.bindString(1, itemDB.getFileName());
                    statement.bindString(2, itemDB.getWhichArray());
                    statement.bindString(3, itemDB.getFileExtension());
                    statement.bindString(4, itemDB.getFileSize());
                    statement.bindString(5, itemDB.getFileDate());
                    statement.bindString(6, itemDB.getFromWhichAppName());
                    statement.bindString(7, itemDB.getFromWhichAppPackage());
                    statement.bindString(8, itemDB.getFilePath());
                    statement.bindString(9, itemDB.getFileOptimized());
                    statement.execute();
                    statement.clearBindings();
                }
                db.setTransactionSuccessful();
            } finally {
                statement.close();
                db.endTransaction();
            }
            return "sixMonthDone";
        }

        /**
         * Starts the fifth task.
         */
        @Override
        protected void onPostExecute(String result) {
            Log.d("SortingAdd", result);
            new threeMonthToDB().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Fifth write task: it appends threeMonthOriginal, then starts oneMonthToDB.
     */
    public class threeMonthToDB extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... param) {
            SQLiteDatabase db = dataBaseFiles.getWritableDatabase();
            db.beginTransaction();
            String insertSql = "INSERT INTO devicefiles(name, whicharray, extension, size, filedate, fromapp, apppackage, path, optimized) VALUES (?,?,?,?,?,?,?,?,?)";

            SQLiteStatement statement = db.compileStatement(insertSql);
            try {
                // The rows committed by the earlier tasks stay in the table whatever happens in
                // this transaction.
                for (DBItems itemDB : ForegroundService.threeMonthOriginal) {
                    statement.bindString(1, itemDB.getFileName());
                    statement.bindString(2, itemDB.getWhichArray());
                    statement.bindString(3, itemDB.getFileExtension());
                    statement.bindString(4, itemDB.getFileSize());
                    statement.bindString(5, itemDB.getFileDate());
                    statement.bindString(6, itemDB.getFromWhichAppName());
                    statement.bindString(7, itemDB.getFromWhichAppPackage());
                    statement.bindString(8, itemDB.getFilePath());
                    statement.bindString(9, itemDB.getFileOptimized());
                    statement.execute();
                    statement.clearBindings();
                }
                db.setTransactionSuccessful();
            } finally {
                statement.close();
                db.endTransaction();
            }
            return "threeMonthDone";
        }

        /**
         * Starts the sixth task.
         */
        @Override
        protected void onPostExecute(String result) {
            Log.d("SortingAdd", result);
            new oneMonthToDB().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Sixth write task: it appends oneMonthOriginal, then starts interactiveToDB.
     */
    public class oneMonthToDB extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... param) {
            SQLiteDatabase db = dataBaseFiles.getWritableDatabase();
            db.beginTransaction();
            String insertSql = "INSERT INTO devicefiles(name, whicharray, extension, size, filedate, fromapp, apppackage, path, optimized) VALUES (?,?,?,?,?,?,?,?,?)";

            SQLiteStatement statement = db.compileStatement(insertSql);
            try {
                // Same nine-column insert, run once per item in one transaction.
                for (DBItems itemDB : ForegroundService.oneMonthOriginal) {
                    statement.bindString(1, itemDB.getFileName());
                    statement.bindString(2, itemDB.getWhichArray());
                    statement.bindString(3, itemDB.getFileExtension());
                    statement.bindString(4, itemDB.getFileSize());
                    statement.bindString(5, itemDB.getFileDate());
                    statement.bindString(6, itemDB.getFromWhichAppName());
                    statement.bindString(7, itemDB.getFromWhichAppPackage());
                    statement.bindString(8, itemDB.getFilePath());
                    statement.bindString(9, itemDB.getFileOptimized());
                    statement.execute();
                    statement.clearBindings();
                }
                db.setTransactionSuccessful();
            } finally {
                statement.close();
                db.endTransaction();
            }
            return "oneMonthDone";
        }

        /**
         * Starts the last task in the chain.
         */
        @Override
        protected void onPostExecute(String result) {
            Log.d("SortingAdd", result);
            new interactiveToDB().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Last write task. After its inserts, onPostExecute hides the wait panel and shows the
     * categories, the only point on the write path where they appear.
     */
    public class interactiveToDB extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... param) {
            SQLiteDatabase db = dataBaseFiles.getWritableDatabase();
            db.beginTransaction();
            String insertSql = "INSERT INTO devicefiles(name, whicharray, extension, size, filedate, fromapp, apppackage, path, optimized) VALUES (?,?,?,?,?,?,?,?,?)";

            SQLiteStatement statement = db.compileStatement(insertSql);
            try {
                // interactiveOriginal was the list tested in onCreate before this chain began.
                for (DBItems itemDB : ForegroundService.interactiveOriginal) {
                    statement.bindString(1, itemDB.getFileName());
                    statement.bindString(2, itemDB.getWhichArray());
                    statement.bindString(3, itemDB.getFileExtension());
                    statement.bindString(4, itemDB.getFileSize());
                    statement.bindString(5, itemDB.getFileDate());
                    statement.bindString(6, itemDB.getFromWhichAppName());
                    statement.bindString(7, itemDB.getFromWhichAppPackage());
                    statement.bindString(8, itemDB.getFilePath());
                    statement.bindString(9, itemDB.getFileOptimized());
                    statement.execute();
                    statement.clearBindings();
                }
                db.setTransactionSuccessful();
            } finally {
                statement.close();
                db.endTransaction();
            }
            return "interactiveDone";
        }

        @Override
        protected void onPostExecute(String result) {
            Log.d("SortingAdd", result);
            // If any earlier task threw, this is never reached and the wait panel stays up.
            panelPleaseWait.setVisibility(View.GONE);
            panelCategories.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Display task for category 1. On its first run it copies the installed-app list from
     * DBAppInstalled and tags each file in twoYearFiles whose lowercased path contains an app's
     * lowercased name or package. onPostExecute then shows the list in a one-column grid.
     */
    public class updateShowRecyclerView2Year extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            panelRecyclerView.setVisibility(View.GONE);
        }

        @Override
        protected String doInBackground(String... param) {
            // Skipped once twoYearAppsMatched is set, so a reopened category shows the list as
            // already tagged.
            if (!twoYearAppsMatched) {
                // The copies hold only the package and name, the two fields used for matching.
                listOfAppInstalled = new ArrayList<>();
                DBAppInstalled db = new DBAppInstalled(StorageAnalyseFileManagerActivity.this);
                ArrayList<DBAppInstalledItems> storedApps = db.getAllData();
                for (DBAppInstalledItems item : storedApps) {
                    DBAppInstalledItems appInstalledItem = new DBAppInstalledItems();
                    appInstalledItem.setAppPackageName(item.getAppPackageName());
                    appInstalledItem.setAppName(item.getAppName());
                    listOfAppInstalled.add(appInstalledItem);
                }
                // countIndex tracks fileItem's position, so set replaces that same slot. set is
                // not a structural change, so the for-each loop over the list keeps going.
                int countIndex = 0;
                for (DBItems fileItem : twoYearFiles) {
                    // Every app is checked, so when several match, the last one in
                    // listOfAppInstalled decides the tag. An app whose name is empty matches every
                    // path, since contains("") is true.
                    for (DBAppInstalledItems item : listOfAppInstalled) {
                        String appPackage = item.getAppPackageName().toLowerCase();
                        String appName = item.getAppName().toLowerCase();
                        // For example, for the path "/storage/emulated/0/Notes/a.txt" an app named
                        // "Notes" matches through "notes".
                        if (fileItem.getFilePath().toLowerCase().contains(appName) || fileItem.getFilePath().toLowerCase().contains(appPackage)) {
                            // fileItem itself is left unchanged and later checks still read it,
                            // while the list slot ends up holding the new item.
                            DBItems matchedItem = new DBItems();
                            matchedItem.setFromWhichAppName(appName);
                            matchedItem.setFromWhichAppPackage(appPackage);
                            matchedItem.setFileName(fileItem.getFileName());
                            matchedItem.setFilePath(fileItem.getFilePath());
                            matchedItem.setFileDate(fileItem.getFileDate());
                            matchedItem.setFileExtension(fileItem.getFileExtension());
                            matchedItem.setFileSize(fileItem.getFileSize());
                            matchedItem.setWhichArray(fileItem.getWhichArray());
                            // The optimized flag is a substring test on the stored name string, so
                            // the name "a.mp4" counts when the string contains "data.mp4". A file
                            // that matches no app keeps its original item and flag.
                            if(optimizedFiles.contains(fileItem.getFileName())){
                                matchedItem.setFileOptimized("1");
                            }else {
                                matchedItem.setFileOptimized("0");
                            }
                            twoYearFiles.set(countIndex, matchedItem);
                        }
                    }
                    countIndex++;
                }
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            // Set only after the background work ends, so the flag never reports matching that
            // hasn't finished.
            twoYearAppsMatched = true;
            panelPleaseWait.setVisibility(View.GONE);
            panelRecyclerView.setVisibility(View.VISIBLE);
            // A new adapter over twoYearFiles is made on each opening, and it becomes the adapter
            // that delete and onResume refresh.
            fileManagerAdapter = new StorageAnalyseFileManagerAdapter(StorageAnalyseFileManagerActivity.this, twoYearFiles);
            // A span count of 1 gives a single-column list.
            GridLayoutManager mLayoutManager = new GridLayoutManager(StorageAnalyseFileManagerActivity.this, 1);
            fileManagerRecyclerView.setLayoutManager(mLayoutManager);
            fileManagerRecyclerView.setAdapter(fileManagerAdapter);
        }
    }

    /**
     * Display task for category 2, matching oneYearFiles under oneYearAppsMatched in the same way
     * as category 1.
     */
    public class updateShowRecyclerView1Year extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            panelRecyclerView.setVisibility(View.GONE);
        }

        @Override
        protected String doInBackground(String... param) {
            // listOfAppInstalled is replaced with an empty list before the flag check, so a run
            // that skips matching leaves it empty.
            listOfAppInstalled = new ArrayList<>();
            if (!oneYearAppsMatched) {
                DBAppInstalled db = new DBAppInstalled(StorageAnalyseFileManagerActivity.this);
                ArrayList<DBAppInstalledItems> storedApps = db.getAllData();
                for (DBAppInstalledItems item : storedApps) {
                    DBAppInstalledItems appInstalledItem = new DBAppInstalledItems();
                    appInstalledItem.setAppPackageName(item.getAppPackageName());
                    appInstalledItem.setAppName(item.getAppName());
                    listOfAppInstalled.add(appInstalledItem);
                }
                int countIndex = 0;
                for (DBItems fileItem : oneYearFiles) {
                    for (DBAppInstalledItems item : listOfAppInstalled) {
                        String appPackage = item.getAppPackageName().toLowerCase();
                        String appName = item.getAppName().toLowerCase();
                        if (fileItem.getFilePath().toLowerCase().contains(appName) || fileItem.getFilePath().toLowerCase().contains(appPackage)) {
                            DBItems matchedItem = new DBItems();
                            matchedItem.setFromWhichAppName(appName);
                            matchedItem.setFromWhichAppPackage(appPackage);
                            matchedItem.setFileName(fileItem.getFileName());
                            matchedItem.setFilePath(fileItem.getFilePath());
                            matchedItem.setFileDate(fileItem.getFileDate());
                            matchedItem.setFileExtension(fileItem.getFileExtension());
                            matchedItem.setFileSize(fileItem.getFileSize());
                            matchedItem.setWhichArray(fileItem.getWhichArray());
                            if(optimizedFiles.contains(fileItem.getFileName())){
                                matchedItem.setFileOptimized("1");
                            }else {
                                matchedItem.setFileOptimized("0");
                            }
                            // Replaces the slot at countIndex, which follows the for-each position
                            // over oneYearFiles.
                            oneYearFiles.set(countIndex, matchedItem);
                        }
                    }
                    countIndex++;
                }
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            // Later openings of category 2 skip the matching.
            oneYearAppsMatched = true;
            panelPleaseWait.setVisibility(View.GONE);
            panelRecyclerView.setVisibility(View.VISIBLE);
            fileManagerAdapter = new StorageAnalyseFileManagerAdapter(StorageAnalyseFileManagerActivity.this, oneYearFiles);
            GridLayoutManager mLayoutManager = new GridLayoutManager(StorageAnalyseFileManagerActivity.this, 1);
            fileManagerRecyclerView.setLayoutManager(mLayoutManager);
            fileManagerRecyclerView.setAdapter(fileManagerAdapter);
        }
    }

    /**
     * Display task for category 3, tagging nineMonthFiles with matching apps on its first run and
     * then showing them.
     */
    public class updateShowRecyclerView9Month extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            panelRecyclerView.setVisibility(View.GONE);
        }

        @Override
        protected String doInBackground(String... param) {
            // Matching runs only while nineMonthAppsMatched is false.
            if (!nineMonthAppsMatched) {
                listOfAppInstalled = new ArrayList<>();
                DBAppInstalled db = new DBAppInstalled(StorageAnalyseFileManagerActivity.this);
                ArrayList<DBAppInstalledItems> storedApps = db.getAllData();
                for (DBAppInstalledItems item : storedApps) {
                    DBAppInstalledItems appInstalledItem = new DBAppInstalledItems();
                    appInstalledItem.setAppPackageName(item.getAppPackageName());
                    appInstalledItem.setAppName(item.getAppName());
                    listOfAppInstalled.add(appInstalledItem);
                }
                int countIndex = 0;
                for (DBItems fileItem : nineMonthFiles) {
                    for (DBAppInstalledItems item : listOfAppInstalled) {
                        String appPackage = item.getAppPackageName().toLowerCase();
                        String appName = item.getAppName().toLowerCase();
                        if (fileItem.getFilePath().toLowerCase().contains(appName) || fileItem.getFilePath().toLowerCase().contains(appPackage)) {
                            DBItems matchedItem = new DBItems();
                            matchedItem.setFromWhichAppName(appName);
                            matchedItem.setFromWhichAppPackage(appPackage);
                            matchedItem.setFileName(fileItem.getFileName());
                            matchedItem.setFilePath(fileItem.getFilePath());
                            matchedItem.setFileDate(fileItem.getFileDate());
                            matchedItem.setFileExtension(fileItem.getFileExtension());
                            matchedItem.setFileSize(fileItem.getFileSize());
                            matchedItem.setWhichArray(fileItem.getWhichArray());
                            if(optimizedFiles.contains(fileItem.getFileName())){
                                matchedItem.setFileOptimized("1");
                            }else {
                                matchedItem.setFileOptimized("0");
                            }
                            // Each matching app overwrites the slot again, so the last match is
                            // the one kept.
                            nineMonthFiles.set(countIndex, matchedItem);
                        }
                    }
                    countIndex++;
                }
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            // The flag is set here on the main thread, after doInBackground has returned.
            nineMonthAppsMatched = true;
            panelPleaseWait.setVisibility(View.GONE);
            panelRecyclerView.setVisibility(View.VISIBLE);
            fileManagerAdapter = new StorageAnalyseFileManagerAdapter(StorageAnalyseFileManagerActivity.this, nineMonthFiles);
            GridLayoutManager mLayoutManager = new GridLayoutManager(StorageAnalyseFileManagerActivity.this, 1);
            fileManagerRecyclerView.setLayoutManager(mLayoutManager);
            fileManagerRecyclerView.setAdapter(fileManagerAdapter);
        }
    }

    /**
     * Display task for category 4, doing the same for sixMonthFiles under sixMonthAppsMatched.
     */
    public class updateShowRecyclerView6Month extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            panelRecyclerView.setVisibility(View.GONE);
        }

        @Override
        protected String doInBackground(String... param) {
            // Skipped once this category has been shown, since sixMonthAppsMatched is set by the
            // first run.
            if (!sixMonthAppsMatched) {
                listOfAppInstalled = new ArrayList<>();
                DBAppInstalled db = new DBAppInstalled(StorageAnalyseFileManagerActivity.this);
                ArrayList<DBAppInstalledItems> storedApps = db.getAllData();
                for (DBAppInstalledItems item : storedApps) {
                    DBAppInstalledItems appInstalledItem = new DBAppInstalledItems();
                    appInstalledItem.setAppPackageName(item.getAppPackageName());
                    appInstalledItem.setAppName(item.getAppName());
                    listOfAppInstalled.add(appInstalledItem);
                }
                int countIndex = 0;
                for (DBItems fileItem : sixMonthFiles) {
                    for (DBAppInstalledItems item : listOfAppInstalled) {
                        String appPackage = item.getAppPackageName().toLowerCase();
                        String appName = item.getAppName().toLowerCase();
                        if (fileItem.getFilePath().toLowerCase().contains(appName) || fileItem.getFilePath().toLowerCase().contains(appPackage)) {
                            DBItems matchedItem = new DBItems();
                            matchedItem.setFromWhichAppName(appName);
                            matchedItem.setFromWhichAppPackage(appPackage);
                            matchedItem.setFileName(fileItem.getFileName());
                            matchedItem.setFilePath(fileItem.getFilePath());
                            matchedItem.setFileDate(fileItem.getFileDate());
                            matchedItem.setFileExtension(fileItem.getFileExtension());
                            matchedItem.setFileSize(fileItem.getFileSize());
                            matchedItem.setWhichArray(fileItem.getWhichArray());
                            if(optimizedFiles.contains(fileItem.getFileName())){
                                matchedItem.setFileOptimized("1");
                            }else {
                                matchedItem.setFileOptimized("0");
                            }
                            // The new item keeps whichArray, so it still belongs to category 4 if
                            // written to the table again.
                            sixMonthFiles.set(countIndex, matchedItem);
                        }
                    }
                    countIndex++;
                }
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            // Later openings show the tagged list without matching again.
            sixMonthAppsMatched = true;
            panelPleaseWait.setVisibility(View.GONE);
            panelRecyclerView.setVisibility(View.VISIBLE);
            fileManagerAdapter = new StorageAnalyseFileManagerAdapter(StorageAnalyseFileManagerActivity.this, sixMonthFiles);
            GridLayoutManager mLayoutManager = new GridLayoutManager(StorageAnalyseFileManagerActivity.this, 1);
            fileManagerRecyclerView.setLayoutManager(mLayoutManager);
            fileManagerRecyclerView.setAdapter(fileManagerAdapter);
        }
    }

    /**
     * Display task for category 5, doing the same for threeMonthFiles under threeMonthAppsMatched.
     */
    public class updateShowRecyclerView3Month extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            panelRecyclerView.setVisibility(View.GONE);
        }

        @Override
        protected String doInBackground(String... param) {
            // Matching runs only on the first opening of this category.
            if (!threeMonthAppsMatched) {
                listOfAppInstalled = new ArrayList<>();
                DBAppInstalled db = new DBAppInstalled(StorageAnalyseFileManagerActivity.this);
                ArrayList<DBAppInstalledItems> storedApps = db.getAllData();
                for (DBAppInstalledItems item : storedApps) {
                    DBAppInstalledItems appInstalledItem = new DBAppInstalledItems();
                    appInstalledItem.setAppPackageName(item.getAppPackageName());
                    appInstalledItem.setAppName(item.getAppName());
                    listOfAppInstalled.add(appInstalledItem);
                }
                int countIndex = 0;
                for (DBItems fileItem : threeMonthFiles) {
                    for (DBAppInstalledItems item : listOfAppInstalled) {
                        String appPackage = item.getAppPackageName().toLowerCase();
                        String appName = item.getAppName().toLowerCase();
                        if (fileItem.getFilePath().toLowerCase().contains(appName) || fileItem.getFilePath().toLowerCase().contains(appPackage)) {
                            DBItems matchedItem = new DBItems();
                            matchedItem.setFromWhichAppName(appName);
                            matchedItem.setFromWhichAppPackage(appPackage);
                            matchedItem.setFileName(fileItem.getFileName());
                            matchedItem.setFilePath(fileItem.getFilePath());
                            matchedItem.setFileDate(fileItem.getFileDate());
                            matchedItem.setFileExtension(fileItem.getFileExtension());
                            matchedItem.setFileSize(fileItem.getFileSize());
                            matchedItem.setWhichArray(fileItem.getWhichArray());
                            if(optimizedFiles.contains(fileItem.getFileName())){
                                matchedItem.setFileOptimized("1");
                            }else {
                                matchedItem.setFileOptimized("0");
                            }
                            // Replaces the slot in place; the list keeps its length and order.
                            threeMonthFiles.set(countIndex, matchedItem);
                        }
                    }
                    countIndex++;
                }
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            // Marks category 5 as matched before the adapter is attached.
            threeMonthAppsMatched = true;
            panelPleaseWait.setVisibility(View.GONE);
            panelRecyclerView.setVisibility(View.VISIBLE);
            fileManagerAdapter = new StorageAnalyseFileManagerAdapter(StorageAnalyseFileManagerActivity.this, threeMonthFiles);
            GridLayoutManager mLayoutManager = new GridLayoutManager(StorageAnalyseFileManagerActivity.this, 1);
            fileManagerRecyclerView.setLayoutManager(mLayoutManager);
            fileManagerRecyclerView.setAdapter(fileManagerAdapter);
        }
    }

    /**
     * Display task for category 6, doing the same for oneMonthFiles under oneMonthAppsMatched.
     */
    public class updateShowRecyclerView1Month extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            panelRecyclerView.setVisibility(View.GONE);
        }

        @Override
        protected String doInBackground(String... param) {
            // Skipped after the first opening of this category.
            if (!oneMonthAppsMatched) {
                listOfAppInstalled = new ArrayList<>();
                DBAppInstalled db = new DBAppInstalled(StorageAnalyseFileManagerActivity.this);
                ArrayList<DBAppInstalledItems> storedApps = db.getAllData();
                for (DBAppInstalledItems item : storedApps) {
                    DBAppInstalledItems appInstalledItem = new DBAppInstalledItems();
                    appInstalledItem.setAppPackageName(item.getAppPackageName());
                    appInstalledItem.setAppName(item.getAppName());
                    listOfAppInstalled.add(appInstalledItem);
                }
                int countIndex = 0;
                for (DBItems fileItem : oneMonthFiles) {
                    for (DBAppInstalledItems item : listOfAppInstalled) {
                        String appPackage = item.getAppPackageName().toLowerCase();
                        String appName = item.getAppName().toLowerCase();
                        if (fileItem.getFilePath().toLowerCase().contains(appName) || fileItem.getFilePath().toLowerCase().contains(appPackage)) {
                            DBItems matchedItem = new DBItems();
                            matchedItem.setFromWhichAppName(appName);
                            matchedItem.setFromWhichAppPackage(appPackage);
                            matchedItem.setFileName(fileItem.getFileName());
                            matchedItem.setFilePath(fileItem.getFilePath());
                            matchedItem.setFileDate(fileItem.getFileDate());
                            matchedItem.setFileExtension(fileItem.getFileExtension());
                            matchedItem.setFileSize(fileItem.getFileSize());
                            matchedItem.setWhichArray(fileItem.getWhichArray());
                            if(optimizedFiles.contains(fileItem.getFileName())){
                                matchedItem.setFileOptimized("1");
                            }else {
                                matchedItem.setFileOptimized("0");
                            }
                            // The app name and package are stored lowercased, which is why the
                            // detail panel capitalizes the name again.
                            oneMonthFiles.set(countIndex, matchedItem);
                        }
                    }
                    countIndex++;
                }
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            // Marks category 6 as matched.
            oneMonthAppsMatched = true;
            panelPleaseWait.setVisibility(View.GONE);
            panelRecyclerView.setVisibility(View.VISIBLE);
            fileManagerAdapter = new StorageAnalyseFileManagerAdapter(StorageAnalyseFileManagerActivity.this, oneMonthFiles);
            GridLayoutManager mLayoutManager = new GridLayoutManager(StorageAnalyseFileManagerActivity.this, 1);
            fileManagerRecyclerView.setLayoutManager(mLayoutManager);
            fileManagerRecyclerView.setAdapter(fileManagerAdapter);
        }
    }

    /**
     * Display task for category 7, doing the same for interactiveFiles under
     * interactiveAppsMatched.
     */
    public class updateShowRecyclerViewInteractive extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            panelRecyclerView.setVisibility(View.GONE);
        }

        @Override
        protected String doInBackground(String... param) {
            // Matching runs only on the first opening of this category.
            if (!interactiveAppsMatched) {
                listOfAppInstalled = new ArrayList<>();
                DBAppInstalled db = new DBAppInstalled(StorageAnalyseFileManagerActivity.this);
                ArrayList<DBAppInstalledItems> storedApps = db.getAllData();
                for (DBAppInstalledItems item : storedApps) {
                    DBAppInstalledItems appInstalledItem = new DBAppInstalledItems();
                    appInstalledItem.setAppPackageName(item.getAppPackageName());
                    appInstalledItem.setAppName(item.getAppName());
                    listOfAppInstalled.add(appInstalledItem);
                }
                int countIndex = 0;
                for (DBItems fileItem : interactiveFiles) {
                    for (DBAppInstalledItems item : listOfAppInstalled) {
                        String appPackage = item.getAppPackageName().toLowerCase();
                        String appName = item.getAppName().toLowerCase();
                        if (fileItem.getFilePath().toLowerCase().contains(appName) || fileItem.getFilePath().toLowerCase().contains(appPackage)) {
                            DBItems matchedItem = new DBItems();
                            matchedItem.setFromWhichAppName(appName);
                            matchedItem.setFromWhichAppPackage(appPackage);
                            matchedItem.setFileName(fileItem.getFileName());
                            matchedItem.setFilePath(fileItem.getFilePath());
                            matchedItem.setFileDate(fileItem.getFileDate());
                            matchedItem.setFileExtension(fileItem.getFileExtension());
                            matchedItem.setFileSize(fileItem.getFileSize());
                            matchedItem.setWhichArray(fileItem.getWhichArray());
                            if(optimizedFiles.contains(fileItem.getFileName())){
                                matchedItem.setFileOptimized("1");
                            }else {
                                matchedItem.setFileOptimized("0");
                            }
                            // interactiveFiles may be the service's own list, so this replacement
                            // is seen there as well.
                            interactiveFiles.set(countIndex, matchedItem);
                        }
                    }
                    countIndex++;
                }
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            // Marks category 7 as matched.
            interactiveAppsMatched = true;
            panelPleaseWait.setVisibility(View.GONE);
            panelRecyclerView.setVisibility(View.VISIBLE);
            // This adapter is the one that later delete and compression updates refresh while
            // category 7 is shown.
            fileManagerAdapter = new StorageAnalyseFileManagerAdapter(StorageAnalyseFileManagerActivity.this, interactiveFiles);
            GridLayoutManager mLayoutManager = new GridLayoutManager(StorageAnalyseFileManagerActivity.this, 1);
            fileManagerRecyclerView.setLayoutManager(mLayoutManager);
            fileManagerRecyclerView.setAdapter(fileManagerAdapter);
        }
    }


}
