/*
 * Browses external storage one folder at a time and creates, renames, shares, copies, moves,
 * deletes, zips and unzips items. listOfFiles reads a folder into fileManagerList plus a parallel
 * list of selection flags for FileManagerAdapter, and a long press sets the adapter's static
 * inSelectableMode so that row taps toggle rows instead of opening them. For copy, cut, delete and
 * zip, the picked paths go to selectedFiles, listOfSelectedFilesToOpenList flattens them in the
 * background and enables Confirm, and only then does copyAsync, deleteFilesFromOpenList or
 * zipAsync do the work and reload the folder. The open folder is currentDir, kept relative to
 * rootDir.
 */
package com.belrafen.space;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Keeps the widgets and the browsing and selection state in fields that the click listeners, the
 * AsyncTask inner classes and the helper methods share.
 */
public class FileManagerActivity extends AppCompatActivity {
    ProgressBar deleteProgressbar, pasteProgressbar, zipProgressbar;
    TextView pasteFileFolderName, deleteFileFolderName, backFolderName, fileInfoPath, fileInfoSize, fileInfoDate;
    LinearLayout btnAddDirectory, panelDirectory, panelDelete, panelDeleteProgressbar, panelPaste, panelPasteProgressbar, panelPasteFooter;
    LinearLayout panelFileInfo,panelRename, footerPanel, btnUnzip, panelUpFolder, noContent, panelCompress, panelZipProgressbar, listOfZipFile;
    LinearLayout btnFooterCopy, btnFooterRename, btnFooterZip, btnFooterDelete, btnFooterShare,btnFooterCut, btnFooterOptimizeVideo, btnFooterFileInfo,btnFooterPasteCancel,btnFooterPaste;
    AppCompatEditText editDirectoryName, editFileFolderRename, editFileNameZip;
    TextView btnDirectoryConfirm, tvZipPercent, btnZipClose, btnZipConfirm, btnUnzipTv, tvListOfFiles,tvPastePercent;
    TextView btnDeleteConfirm, btnDeleteClose, btnDirectoryClose, tvDeletePercent, btnPasteClose, btnPasteConfirm,btnFileInfoClose;
    TextView btnRenameClose, btnRenameConfirm;
    RecyclerView fileManagerRecyclerView;
    FileManagerAdapter fileManagerAdapter;
    /**
     * Rows of the open folder, sorted folders first by SortFolder; each listOfFiles call replaces
     * it with a new list.
     */
    ArrayList<FileManagerItems> fileManagerList;
    /**
     * One selection flag per row, created unselected with filePosition equal to its own index, so
     * getFilePosition() doubles as an index into fileManagerList.
     */
    ArrayList<FileManagerSelectedItems> fileSelectedList;
    ImageView imgFooterCopy, imgFooterRename, imgFooterZip, imgFooterDelete, imgFooterShare, imgFooterOptimizeVideo, imgFooterFileInfo,imgFooterCut;
    TextView tvFooterCopy, tvFooterRename, tvFooterZip, tvFooterDelete, tvFooterShare, tvFooterOptimizeVideo, tvFooterFileInfo,tvFooterCut;
    /**
     * The row that Rename, Share, File Info and Optimize Video act on. It is assigned only when
     * exactly one row is selected and is set to null when a selection gesture starts.
     */
    FileManagerItems singleFileSelected;
    AdView adViewFileManager;

    /**
     * rootDir is the absolute external storage path and currentDir the part below it, "" at the
     * top. Opening DCIM and then Camera from the top makes currentDir "/DCIM/Camera", and paths
     * are built as rootDir + currentDir.
     */
    String rootDir = "", currentDir = "";
    /**
     * Saved list layout states, each tagged with the path being opened when it was saved; an entry
     * is added on every folder open and listOfFiles looks them up.
     */
    ArrayList<ScrollBarPosition> scrollbarPosition;
    SharedPreferences prefs;
    /**
     * Path of the archive whose entry list is on screen; unzipAsync extracts this file.
     */
    String zipFileSelected = "";
    boolean btnFooterShareIsActive = false;
    /**
     * footerButtonAll is true while at least one row is selected and gates Copy and Cut;
     * footerButtonRenameShareInfoActivated is true only for a single selection and gates Rename.
     */
    boolean footerButtonRenameShareInfoActivated = false, footerButtonAll = false;
    /**
     * True only when one row is selected and its extension is mp4; gates the Optimize Video
     * button.
     */
    boolean isVideoFileAndFirstSelect = false;
    /**
     * Row index from which the rename watcher and Rename Confirm read the old path.
     */
    int lastSelectedPosition = 0;
    /**
     * Shared by the new-folder and rename dialogs: whichever text watcher ran last decides whether
     * its Confirm button acts.
     */
    boolean confirmIsActive = false;
    /**
     * Tells listOfSelectedFilesToOpenList which operation it is flattening for: "delete", "zip" or
     * "copy". Its onPostExecute resets it to "".
     */
    String forWhichListOfSelectedFilesToOpenList = "";
    /**
     * Top-level paths of the selected rows, rebuilt by each footer action before a background task
     * reads it.
     */
    List<String> selectedFiles;
    /**
     * The flat list of paths built in the background that the delete, zip and copy tasks work
     * through; copy keeps its own in copyFilesOpenList.
     */
    List<String> selectedFilesOpenList;
    /**
     * The copy listing's own result, kept for Paste; null while that listing is still running.
     */
    List<String> copyFilesOpenList;
    /**
     * Set only once the delete listing has finished, so Delete Confirm cannot start before
     * selectedFilesOpenList is ready.
     */
    boolean popupDeleteBtnIsActive = false;
    /**
     * Number of plain files among the selected rows, added to the listing size in the total shown
     * on the delete dialog.
     */
    int filesInOpenRootList=0;
    /**
     * Folder that was open, as rootDir + currentDir, when Copy or Cut was pressed.
     */
    String copyFilesFrom="";
    /**
     * Set by Cut and cleared by Copy; copyAsync removes the sources after a successful paste only
     * when it is set.
     */
    boolean isForCut=false;
    /**
     * Whether Paste Confirm may start copyAsync, decided each time the Paste panel opens.
     */
    boolean btnCopyConfirmStatus=false;
    /**
     * Raw string read from preferences; listOfFiles marks a video as optimized when its file name
     * occurs anywhere inside it.
     */
    String optimizedFiles = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getSupportActionBar().setElevation(0F);
        setContentView(R.layout.activity_file_manager);
        // Preferences are read once here, so a later change to "optimizedFiles" is picked up only
        // when the activity is created again.
        prefs = getSharedPreferences("com.belrafen.space", Context.MODE_PRIVATE);
        optimizedFiles = prefs.getString("optimizedFiles", "");
        Log.d("optimizedFiles",optimizedFiles);



        // Every listing path starts from this root; the first listing is built in onResume, after
        // all the views below are bound.
        rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        scrollbarPosition = new ArrayList<ScrollBarPosition>();

        // Each view is looked up once and kept in a field for the listeners and background tasks.
        adViewFileManager = findViewById(R.id.adViewFileManager);
        panelFileInfo = findViewById(R.id.panelFileInfo);
        btnFileInfoClose = findViewById(R.id.btnFileInfoClose);
        fileInfoPath = findViewById(R.id.fileInfoPath);
        fileInfoSize = findViewById(R.id.fileInfoSize);
        fileInfoDate = findViewById(R.id.fileInfoDate);
        panelPasteFooter = findViewById(R.id.panelPasteFooter);
        btnFooterPaste = findViewById(R.id.btnFooterPaste);
        panelPasteProgressbar = findViewById(R.id.panelPasteProgressbar);
        btnFooterPasteCancel = findViewById(R.id.btnFooterPasteCancel);
        tvPastePercent = findViewById(R.id.tvPastePercent);
        pasteProgressbar = findViewById(R.id.pasteProgressbar);
        btnAddDirectory = findViewById(R.id.btnAddDirectory);
        panelDirectory = findViewById(R.id.panelDirectory);
        editDirectoryName = findViewById(R.id.editDirectoryName);
        btnDirectoryClose = findViewById(R.id.btnDirectoryClose);
        btnDirectoryConfirm = findViewById(R.id.btnDirectoryConfirm);
        panelPaste = findViewById(R.id.panelPaste);
        pasteFileFolderName = findViewById(R.id.pasteFileFolderName);
        btnPasteClose = findViewById(R.id.btnPasteClose);
        btnPasteConfirm = findViewById(R.id.btnPasteConfirm);
        panelCompress = findViewById(R.id.panelCompress);
        panelZipProgressbar = findViewById(R.id.panelZipProgressbar);
        tvZipPercent = findViewById(R.id.tvZipPercent);
        zipProgressbar = findViewById(R.id.zipProgressbar);
        btnZipClose = findViewById(R.id.btnZipClose);
        btnZipConfirm = findViewById(R.id.btnZipConfirm);
        editFileNameZip = findViewById(R.id.editFileNameZip);
        panelDelete = findViewById(R.id.panelDelete);
        tvDeletePercent = findViewById(R.id.tvDeletePercent);
        deleteProgressbar = findViewById(R.id.deleteProgressbar);
        deleteFileFolderName = findViewById(R.id.deleteFileFolderName);
        btnDeleteClose = findViewById(R.id.btnDeleteClose);
        btnDeleteConfirm = findViewById(R.id.btnDeleteConfirm);
        panelRename = findViewById(R.id.panelRename);
        panelDeleteProgressbar = findViewById(R.id.panelDeleteProgressbar);
        editFileFolderRename = findViewById(R.id.editFileFolderRename);
        btnRenameClose = findViewById(R.id.btnRenameClose);
        btnRenameConfirm = findViewById(R.id.btnRenameConfirm);
        footerPanel = findViewById(R.id.footerPanel);
        btnFooterCopy = findViewById(R.id.btnFooterCopy);
        btnFooterRename = findViewById(R.id.btnFooterRename);
        btnFooterZip = findViewById(R.id.btnFooterZip);
        btnFooterDelete = findViewById(R.id.btnFooterDelete);
        btnFooterShare = findViewById(R.id.btnFooterShare);
        btnFooterOptimizeVideo = findViewById(R.id.btnFooterOptimizeVideo);
        btnFooterFileInfo = findViewById(R.id.btnFooterFileInfo);
        btnFooterCut = findViewById(R.id.btnFooterCut);
        imgFooterCopy = findViewById(R.id.imgFooterCopy);
        imgFooterRename = findViewById(R.id.imgFooterRename);
        imgFooterZip = findViewById(R.id.imgFooterZip);
        imgFooterDelete = findViewById(R.id.imgFooterDelete);
        imgFooterShare = findViewById(R.id.imgFooterShare);
        imgFooterOptimizeVideo = findViewById(R.id.imgFooterOptimizeVideo);
        imgFooterFileInfo = findViewById(R.id.imgFooterFileInfo);
        imgFooterCut = findViewById(R.id.imgFooterCut);
        tvFooterCopy = findViewById(R.id.tvFooterCopy);
        tvFooterRename = findViewById(R.id.tvFooterRename);
        tvFooterZip = findViewById(R.id.tvFooterZip);
        tvFooterDelete = findViewById(R.id.tvFooterDelete);
        tvFooterShare = findViewById(R.id.tvFooterShare);
        tvFooterOptimizeVideo = findViewById(R.id.tvFooterOptimizeVideo);
        tvFooterFileInfo = findViewById(R.id.tvFooterFileInfo);
        tvFooterCut = findViewById(R.id.tvFooterCut);
        panelUpFolder = findViewById(R.id.panelUpFolder);
        backFolderName = findViewById(R.id.backFolderName);
        noContent = findViewById(R.id.noContent);
        btnUnzipTv = findViewById(R.id.btnUnzipTv);
        btnUnzip = findViewById(R.id.btnUnzip);
        tvListOfFiles = findViewById(R.id.tvListOfFiles);
        listOfZipFile = findViewById(R.id.listOfZipFile);



        btnFooterShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // btnFooterShareIsActive is set when the one selected row is a file, and
                // deactivateShare clears it.
                if (btnFooterShareIsActive) {
                    if (singleFileSelected != null) {
                        shareFile(singleFileSelected.getFilePath());
                    }
                }
            }
        });
        btnFooterFileInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Info reuses the Share gate, so it acts only for a single selected file; its size
                // field holds a byte count, which is parsed and formatted by
                // MainActivity.humanReadableByteCountSI.
                if (btnFooterShareIsActive) {
                    if (singleFileSelected != null) {
                        panelFileInfo.setVisibility(View.VISIBLE);
                        fileInfoPath.setText(singleFileSelected.getFilePath());
                        fileInfoSize.setText(MainActivity.humanReadableByteCountSI(Long.parseLong(singleFileSelected.getFileSize())));
                        fileInfoDate.setText(singleFileSelected.getFileDate());

                    }
                }
            }
        });
        btnFileInfoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                panelFileInfo.setVisibility(View.GONE);
            }
        });
        btnFooterOptimizeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isVideoFileAndFirstSelect) {
                    // The selected video's absolute path is handed to VideoCompressorActivity
                    // under the "path" extra.
                    Intent myIntent = new Intent(FileManagerActivity.this, VideoCompressorActivity.class);
                    myIntent.putExtra("path", singleFileSelected.getFilePath());
                    Log.d("deeeeev", singleFileSelected.getFilePath());
                    startActivity(myIntent);
                }
            }
        });

        btnAddDirectory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm starts disabled because the field is cleared; the watcher enables it
                // once a usable name is typed.
                confirmIsActive = false;
                editDirectoryName.setText("");
                btnDirectoryConfirm.setBackgroundResource(R.drawable.btn_popup_disable);
                panelDirectory.setVisibility(View.VISIBLE);

            }
        });
        editDirectoryName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The candidate is the typed name in the open folder, with a doubled slash
                // collapsed. An empty name leaves the path on the open folder itself, which exists
                // as a directory and keeps Confirm disabled; a name already used by a folder
                // disables it too.
                String path = (rootDir + currentDir + "/" + editDirectoryName.getText().toString()).replace("//", "/");
                File tempFile = new File(path);
                Log.d("zzzzz", path);
                try {
                    if (tempFile.exists() && tempFile.isDirectory()) {
                        btnDirectoryConfirm.setBackgroundResource(R.drawable.btn_popup_disable);
                        confirmIsActive = false;
                    } else {
                        btnDirectoryConfirm.setBackgroundResource(R.drawable.btn_blue);
                        confirmIsActive = true;
                    }
                } catch (Exception ex) {
                    btnDirectoryConfirm.setBackgroundResource(R.drawable.btn_popup_disable);
                    confirmIsActive = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnDirectoryClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(FileManagerActivity.this);
                panelDirectory.setVisibility(View.GONE);
            }
        });

        btnDirectoryConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmIsActive) {
                    hideKeyboard(FileManagerActivity.this);
                    panelDirectory.setVisibility(View.GONE);
                    try {
                        String path = (rootDir + currentDir + "/" + editDirectoryName.getText().toString()).replace("//", "/");
                        File file = new File(path);
                        // mkdir creates one level only; its false result and any exception are
                        // ignored, and the reload below shows whatever exists.
                        file.mkdir();

                    } catch (Exception ex) {

                    }


                    // The scroll state is taken from the old layout manager and applied to the new
                    // one that listOfFiles installs, so the reloaded list keeps its position.
                    Parcelable recyclerViewState;
                    recyclerViewState = Objects.requireNonNull(fileManagerRecyclerView.getLayoutManager()).onSaveInstanceState();//save recyclerview state
                    listOfFiles(rootDir + currentDir);
                    fileManagerRecyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
                }
            }
        });
        btnFooterCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cut and Copy share callCopyFunc; this flag alone tells copyAsync later whether
                // to remove the sources.
                isForCut=true;
                callCopyFunc();
            }
        });
        btnFooterCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isForCut=false;
                callCopyFunc();
            }
        });
        btnFooterPasteCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the Paste footer only; copyFilesOpenList and copyFilesFrom stay as they
                // are until the next Copy or Cut.
                panelPasteFooter.setVisibility(View.GONE);
            }
        });
        btnFooterPaste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                panelPaste.setVisibility(View.VISIBLE);
                btnPasteConfirm.setVisibility(View.VISIBLE);
                panelPasteProgressbar.setVisibility(View.GONE);
                // Pasting into the folder the items were copied from is refused. File drops doubled
                // and trailing slashes, so the folder matches however it was reached. Paste waits
                // for the copy listing too.
                if(copyFilesOpenList == null || new File(copyFilesFrom).equals(new File(rootDir + currentDir))) {
                    btnCopyConfirmStatus=false;
                    btnPasteConfirm.setBackgroundResource(R.drawable.btn_popup_disable);
                }else{
                    btnCopyConfirmStatus=true;
                    btnPasteConfirm.setBackgroundResource(R.drawable.btn_green);

                }

            }
        });

        btnPasteClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                panelPaste.setVisibility(View.GONE);
            }
        });
        btnPasteConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(btnCopyConfirmStatus) {
                    btnPasteConfirm.setVisibility(View.INVISIBLE);
                    panelPasteProgressbar.setVisibility(View.VISIBLE);
                    pasteProgressbar.setProgress(0);
                    tvPastePercent.setText("0%");
                    // Runs on the shared thread pool and reads copyFilesOpenList, which was
                    // built when Copy or Cut was pressed.
                    new copyAsync().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }

            }
        });

        // Keeps a single ".zip" at the end of the archive name while the user edits it.
        editFileNameZip.addTextChangedListener(new FileExtensionTextWatcher(editFileNameZip, "zip"));

        btnFooterZip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvZipPercent.setText("0%");
                zipProgressbar.setProgress(0);
                // The first free name in the open folder, e.g. "Archive(1)"; the watcher turns it
                // into "Archive(1).zip".
                editFileNameZip.setText(getFreeFileNameArchive("Archive"));
                btnZipConfirm.setVisibility(View.VISIBLE);
                panelCompress.setVisibility(View.VISIBLE);
                editFileNameZip.setEnabled(true);

                // Each selection flag points at its row through getFilePosition(); only checked
                // rows are collected.
                selectedFiles = new ArrayList<String>();
                for (FileManagerSelectedItems selection : fileSelectedList) {
                    String path = fileManagerList.get(selection.getFilePosition()).getFilePath();
                    if (selection.getFileSelectedStatus()) {
                        selectedFiles.add(path);
                    }
                }
                // The "zip" listing counts the files inside selected folders for the progress bar
                // and recolors Confirm when it is done.
                forWhichListOfSelectedFilesToOpenList="zip";
                new listOfSelectedFilesToOpenList().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            }
        });
        btnZipClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(FileManagerActivity.this);
                panelCompress.setVisibility(View.GONE);
            }
        });
        btnZipConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(FileManagerActivity.this);
                panelZipProgressbar.setVisibility(View.VISIBLE);
                btnZipConfirm.setVisibility(View.INVISIBLE);
                editFileNameZip.setEnabled(false);

                // The selection is read again at confirm time, and the array passed to zipAsync
                // decides what is written; selectedFilesOpenList only supplies totalCount.
                selectedFiles = new ArrayList<String>();
                for (FileManagerSelectedItems selection : fileSelectedList) {
                    String path = fileManagerList.get(selection.getFilePosition()).getFilePath();
                    if (selection.getFileSelectedStatus()) {
                        selectedFiles.add(path);
                        File fileFolder = new File(path);
                        if (fileFolder.isFile()) {

                        }
                        if (fileFolder.isDirectory()) {

                        }
                        Log.d("deeeev", path);
                    }
                }
                // execute() runs on AsyncTask's serial executor, unlike the listing tasks, which
                // use the thread pool.
                new zipAsync().execute(selectedFiles.toArray(new String[0]));
            }
        });
        btnFooterDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(FileManagerActivity.this);
                panelDeleteProgressbar.setVisibility(View.GONE);
                tvDeletePercent.setText("0%");
                panelDelete.setVisibility(View.VISIBLE);
                btnDeleteConfirm.setVisibility(View.VISIBLE);
                deleteProgressbar.setProgress(0);

                // Collects the selected paths and counts the plain files and folders among them.
                selectedFiles = new ArrayList<String>();
                int fileCount = 0;
                int folderCount = 0;
                for (FileManagerSelectedItems selection : fileSelectedList) {
                    final String path = fileManagerList.get(selection.getFilePosition()).getFilePath();
                    if (selection.getFileSelectedStatus()) {
                        selectedFiles.add(path);
                        File fileFolder = new File(path);
                        if (fileFolder.isFile()) {
                            fileCount++;
                        }
                        if (fileFolder.isDirectory()) {
                            folderCount++;
                        }
                    }
                }

                // For example, two files and one folder give "2 File and 1 Folder"; the listing
                // task appends the total later.
                deleteFileFolderName.setText(fileCount + " File and " + folderCount + " Folder");
                popupDeleteBtnIsActive = false;
                btnDeleteConfirm.setBackgroundResource(R.drawable.btn_popup_disable);
                btnDeleteConfirm.setText("Please Wait");
                filesInOpenRootList = fileCount;
                forWhichListOfSelectedFilesToOpenList="delete";
                new listOfSelectedFilesToOpenList().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            }
        });
        btnDeleteClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(FileManagerActivity.this);
                panelDelete.setVisibility(View.GONE);
            }
        });

        btnDeleteConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until the delete listing has finished and set the flag; execute() uses
                // the serial executor.
                if (popupDeleteBtnIsActive) {
                    panelDeleteProgressbar.setVisibility(View.VISIBLE);
                    new deleteFilesFromOpenList().execute();
                }
            }
        });
        btnFooterRename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rename acts only while exactly one row is selected.
                if (!footerButtonRenameShareInfoActivated) {
                    return;
                }
                hideKeyboard(FileManagerActivity.this);
                panelRename.setVisibility(View.VISIBLE);
                // Prefills the current name with the cursor at its end. This triggers the watcher,
                // which finds the unchanged name already taken and keeps Confirm disabled.
                editFileFolderRename.setText(singleFileSelected.getFileName());
                editFileFolderRename.setSelection(editFileFolderRename.length());
                editFileFolderRename.requestFocus();
            }
        });
        btnRenameClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(FileManagerActivity.this);
                panelRename.setVisibility(View.GONE);
            }
        });
        editFileFolderRename.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the typed name inside the folder that holds the row at
                // lastSelectedPosition.
                String oldPath = fileManagerList.get(lastSelectedPosition).getFilePath();
                File fileFolderOld = new File(oldPath);
                String newPath = fileFolderOld.getParent() + "/" + editFileFolderRename.getText().toString();
                File fileFolderNew = new File(newPath);

                // An empty name gives parent + "/", which is the parent folder and exists, so
                // Confirm stays disabled; pressing Confirm then shows a toast saying which case
                // applies.
                if (fileFolderNew.exists()) {
                    btnRenameConfirm.setBackgroundResource(R.drawable.btn_popup_disable);
                    confirmIsActive = false;
                } else {
                    btnRenameConfirm.setBackgroundResource(R.drawable.btn_blue);
                    confirmIsActive = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btnRenameConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmIsActive) {
                    hideKeyboard(FileManagerActivity.this);
                    panelRename.setVisibility(View.GONE);
                    // singleFileSelected is the same object as the row at lastSelectedPosition,
                    // since both are set together on single selection, so the name change reaches
                    // the row directly.
                    singleFileSelected.setFileName(editFileFolderRename.getText().toString());
                    fileManagerList.set(lastSelectedPosition, singleFileSelected);
                    // The old path must be read here, before setFilePath below overwrites it on
                    // that same object.
                    String oldPath = fileManagerList.get(lastSelectedPosition).getFilePath();
                    File fileFolderOld = new File(oldPath);
                    String newPath = fileFolderOld.getParent() + "/" + editFileFolderRename.getText().toString();
                    singleFileSelected.setFilePath(newPath);
                    // Leaves selection mode; invalidateMenu has onCreateOptionsMenu rebuild the
                    // menu and footer visibility from the cleared flag.
                    FileManagerAdapter.ItemsViewHolder.inSelectableMode = false;
                    fileManagerAdapter.notifyDataSetChanged();
                    invalidateMenu();
                    try {
                        File fileFolderOld2 = new File(oldPath);
                        File fileFolderNew2 = new File(newPath);
                        // The rename on disk happens last; the list is not reloaded, so the row
                        // shows the name set above.
                        fileFolderOld2.renameTo(fileFolderNew2);
                    } catch (Exception ex) {
                    }
                } else {
                    if (editFileFolderRename.getText().toString().equals("")) {
                        Toast.makeText(FileManagerActivity.this, "Name is empty !!!", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(FileManagerActivity.this, "Change Name... File or Folder is Exist", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        panelUpFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing at the top, where currentDir is empty; otherwise it drops the last
                // segment with the same steps as goBackFolder.
                if (!currentDir.equals("")) {
                    // For "/DCIM/Camera" the parts are "", "DCIM" and "Camera"; every part but the
                    // last is appended with a slash, giving "/DCIM/".
                    String[] separated = currentDir.split("/");
                    currentDir = "";
                    int count = 0;
                    for (String item : separated) {
                        count++;
                        if (count == separated.length) {
                            break;
                        } else {

                            currentDir += item + "/";
                        }

                    }
                    currentDir = currentDir.replace("//", "/");
                    // Leaving a first-level folder: "/DCIM" splits into "" and "DCIM" and yields
                    // "/", which is mapped back to "" for the top.
                    if (currentDir.equals("/")) {
                        currentDir = "";
                    }
                    // The doubled slash is collapsed once, e.g. rootDir + "/" + "/DCIM/" becomes
                    // rootDir + "/DCIM/".
                    String destPath = rootDir + "/" + currentDir;
                    destPath = destPath.replace("//", "/");
                    Parcelable recyclerViewState;
                    recyclerViewState = Objects.requireNonNull(fileManagerRecyclerView.getLayoutManager()).onSaveInstanceState();//save recyclerview state
                    listOfFiles(destPath);
                    fileManagerRecyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
                    Log.d("popopo", currentDir);

                }

            }
        });
        fileManagerRecyclerView = findViewById(R.id.fileManagerRecyclerView);
        fileSelectedList = new ArrayList<FileManagerSelectedItems>();

        btnUnzip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label doubles as a busy flag: taps count only while it reads "UNZIP FILE",
                // and unzipAsync puts that text back after a successful extraction.
                if (btnUnzipTv.getText().equals("UNZIP FILE")) {
                    btnUnzipTv.setText("Please Wait ...");
                    new unzipAsync().execute();
                }

            }
        });

        fileManagerRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, fileManagerRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) throws IOException {
                // In selection mode a tap toggles the row, then the whole selection is recounted
                // to decide which footer buttons work.
                if (FileManagerAdapter.ItemsViewHolder.inSelectableMode) {
                    singleFileSelected = null;
                    lastSelectedPosition = position;
                    if (fileSelectedList.get(position).getFileSelectedStatus()) {
                        fileSelectedList.get(position).setFileSelectedStatus(false);
                    } else {
                        fileSelectedList.get(position).setFileSelectedStatus(true);
                    }
                    fileManagerAdapter.notifyDataSetChanged();

                    // The loop below stops at a count of two, since only zero, one or more than
                    // one matters.
                    int selectedCount = 0, firstPostion = 0;
                    String extension = "";
                    boolean firstFileExtensionGet = false;
                    int count2 = 0;
                    for (FileManagerSelectedItems selection : fileSelectedList) {
                        if (selection.getFileSelectedStatus()) {
                            selectedCount++;
                        }
                        // Records the first selected row: the check follows the increment, so it
                        // fires at that row. With rows 1 and 3 selected it records row 1; at row 3
                        // the count reaches 2, the extension is cleared and the loop ends.
                        if (selectedCount == 1 && !firstFileExtensionGet) {
                            extension = fileManagerList.get(fileSelectedList.get(count2).getFilePosition()).getFileExtension();
                            firstPostion = fileSelectedList.get(count2).getFilePosition();
                            Log.d("ssssss5", extension);
                            firstFileExtensionGet = true;
                        }
                        if (selectedCount == 2) {
                            extension = "";
                            break;
                        }
                        count2++;
                    }
                    Log.d("ssssss1", selectedCount + "");
                    // With nothing selected the footer stays on screen but every button is dimmed
                    // and footerButtonAll is cleared; selection mode itself is still on.
                    if (selectedCount != 0) {
                        footerPanel.setVisibility(View.VISIBLE);
                        footerButtonAll = true;
                        // Two or more rows: Copy, Cut, Zip and Delete stay active, while Rename,
                        // Share, Info and Optimize Video are dimmed.
                        if (selectedCount == 2) {
                            footerActivationAll();
                            footerButtonRenameShareInfoActivated = false;
                            footerActivationRenameAndShare();
                            isVideoFileAndFirstSelect = false;
                            videoFileAndFirstSelectStatus();
                            Log.d("ssssss2", selectedCount + "");
                        } else {
                            // Exactly one row: it becomes singleFileSelected, and Share and Info
                            // work only when it is a file (isDir "0").
                            if (selectedCount == 1) {
                                singleFileSelected = fileManagerList.get(firstPostion);
                                lastSelectedPosition = firstPostion;
                                if (fileManagerList.get(firstPostion).getIsDir().equals("0")) {
                                    btnFooterShareIsActive = true;
                                    activeShare(); // icon and color
                                } else {
                                    btnFooterShareIsActive = false;
                                    deactivateShare(); // icon and color
                                }

                                Log.d("ssssss3", selectedCount + "");
                                Log.d("ssssss3 position", position + "");
                                Log.d("ssssss3 single", "" + singleFileSelected.getFileName());
                                footerButtonAll = true;
                                footerButtonRenameShareInfoActivated = true;
                                footerActivationAll();
                                // Optimize Video is offered only for a single selection with
                                // extension mp4; any other extension leaves it dimmed.
                                if (extension.equals("mp4")) {
                                    isVideoFileAndFirstSelect = true;
                                    videoFileAndFirstSelectStatus();
                                } else {
                                    isVideoFileAndFirstSelect = false;
                                    videoFileAndFirstSelectStatus();
                                }
                            }
                        }

                    } else {
                        Log.d("ssssss4", selectedCount + "");
                        footerButtonAll = false;
                        footerActivationAll();
                    }


                } else {
                    // Outside selection mode a tap opens the row: a folder is listed, a zip shows
                    // its entry names, and any other file goes to an external viewer.
                    FileManagerItems tmp = fileManagerList.get(position);
                    if (tmp.getIsDir().equals("1")) {
                        // Appends the folder name with a leading slash, e.g. "" becomes "/DCIM";
                        // destPath then collapses the doubled slash that rootDir + "/" adds.
                        currentDir += "/" + tmp.getFileName();
                        String destPath = rootDir + "/" + currentDir;
                        destPath = destPath.replace("//", "/");
                        panelUpFolder.setVisibility(View.VISIBLE);

                        // Saves the current list's layout state under the path being opened;
                        // listOfFiles restores a saved state whose path equals its destPath.
                        ScrollBarPosition newScrollBar = new ScrollBarPosition();
                        newScrollBar.setPosition(Objects.requireNonNull(fileManagerRecyclerView.getLayoutManager()).onSaveInstanceState());
                        newScrollBar.setPath(destPath);
                        scrollbarPosition.add(newScrollBar);
                        Log.d("scrollbarPosition", "added ");

                        listOfFiles(destPath);
                    } else {
                        if (tmp.getFileExtension().equals("zip")) {
                            // Building the ZipFile can throw IOException, which leaves onItemClick
                            // through its throws clause; errors while reading entries give an
                            // empty text.
                            String fileList = zipListFiles(new File(tmp.getFilePath()));
                            if (fileList != null) {
                                zipFileSelected = tmp.getFilePath();
                                listOfZipFile.setVisibility(View.VISIBLE);
                                tvListOfFiles.setText(fileList);
                            } else {
                                Toast.makeText(FileManagerActivity.this, "I cannot open file!!!", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // The file Uri serves only to look up the MIME type from the
                            // extension; the intent's data is replaced below by a FileProvider
                            // content Uri.
                            Uri selectedUri = Uri.fromFile(new File(tmp.getFilePath()));
                            String mimeType = getMimeType(selectedUri);
                            // An unknown extension yields null, which is passed on as an empty
                            // type.
                            if (mimeType == null) {
                                mimeType = "";
                            }
                            Intent intent = new Intent(Intent.ACTION_VIEW, selectedUri);
                            // On Android 7.0 and later the viewer is also asked to open in an
                            // adjacent window when multi-window mode is active.
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT);
                            } else {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            // The content Uri comes from the FileProvider authority, and the grant
                            // flags let the receiving app read and write it.
                            Uri fUri = FileProvider.getUriForFile(Objects.requireNonNull(getApplicationContext()),
                                    "com.belrafen.space.provider",
                                    new File(tmp.getFilePath()));
                            intent.setDataAndType(fUri, mimeType);
                            intent.putExtra(Intent.EXTRA_STREAM, fUri);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                            Log.d("MyMFilepath", tmp.getFilePath());
                            Log.d("mime", mimeType);
                            // When no app can handle the type, the exception is swallowed and
                            // nothing opens.
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                            }

                        }
                    }

                }

            }

            @Override
            public void onLongItemClick(View view, int position) {

                // A long press hides the pending Paste footer and the new-folder button;
                // copyFilesOpenList is kept.
                panelPasteFooter.setVisibility(View.GONE);
                btnAddDirectory.setVisibility(View.GONE);

                // Only the first long press enters selection mode; while that mode is on, long
                // presses do nothing.
                if (!FileManagerAdapter.ItemsViewHolder.inSelectableMode) {
                    singleFileSelected = null;
                    invalidateMenu();
                    lastSelectedPosition = position;
                    // A 60 ms haptic pulse, sent through VibrationEffect on Android 8.0 and later.
                    Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibe.vibrate(VibrationEffect.createOneShot(60, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        vibe.vibrate(60);
                    }

                    FileManagerAdapter.ItemsViewHolder.inSelectableMode = true;
                    panelUpFolder.setVisibility(View.GONE);

                    // The pressed row becomes selected and the footer is shown with all buttons
                    // active before the checks below narrow it.
                    fileSelectedList.get(position).setFileSelectedStatus(true);
                    fileManagerAdapter.notifyDataSetChanged();
                    footerPanel.setVisibility(View.VISIBLE);
                    footerButtonAll = true;
                    footerButtonRenameShareInfoActivated = true;
                    footerActivationAll();

                    // Counts up to two selected rows; singleFileSelected is set only when the
                    // pressed row is the only one.
                    int selectedCount = 0;
                    for (FileManagerSelectedItems selection : fileSelectedList) {
                        if (selection.getFileSelectedStatus()) {
                            selectedCount++;
                        }
                        if (selectedCount == 2) {
                            break;
                        }
                    }
                    if (selectedCount == 1) {
                        singleFileSelected = fileManagerList.get(position);
                    }
                    // The pressed row alone decides Share and Info: a file enables them, a folder
                    // disables them.
                    if (fileManagerList.get(position).getIsDir().equals("0")) {
                        btnFooterShareIsActive = true;
                        activeShare(); // icon and color

                    } else {
                        btnFooterShareIsActive = false;
                        deactivateShare(); // icon and color
                    }

                    // Optimize Video needs an mp4 that is the only selected row.
                    if (fileManagerList.get(position).getFileExtension().equals("mp4")) {
                        if (selectedCount == 1) {
                            isVideoFileAndFirstSelect = true;
                            videoFileAndFirstSelectStatus();
                        } else {
                            isVideoFileAndFirstSelect = false;
                            videoFileAndFirstSelectStatus();
                        }
                    } else {
                        isVideoFileAndFirstSelect = false;
                        videoFileAndFirstSelectStatus();
                    }

                }
            }

        }));

    }

    /**
     * Content Uris ask the ContentResolver; anything else maps the lowercased extension through
     * MimeTypeMap. Returns null when neither knows the type.
     */
    public String getMimeType(Uri uri) {
        String mimeType = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }
        return mimeType;
    }

    void callCopyFunc() {
        // Acts only while something is selected.
        if (footerButtonAll) {
            selectedFiles = new ArrayList<String>();
            for (FileManagerSelectedItems selection : fileSelectedList) {
                String path = fileManagerList.get(selection.getFilePosition()).getFilePath();
                if (selection.getFileSelectedStatus()) {
                    selectedFiles.add(path);
                    Log.d("CopyLink", path);
                }
            }
            forWhichListOfSelectedFilesToOpenList="copy";
            // The Paste footer appears at once, with its Confirm dimmed and labeled "Please Wait"
            // until the copy listing finishes.
            panelPasteFooter.setVisibility(View.VISIBLE);
            btnPasteConfirm.setBackgroundResource(R.drawable.btn_popup_disable);
            btnPasteConfirm.setText("Please Wait");
            // btnFooterPaste compares copyFilesFrom with the folder open at Paste time.
            copyFilesFrom=rootDir + currentDir;
            copyFilesOpenList = null;
            new listOfSelectedFilesToOpenList().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    }

    /**
     * Subtracts one deleted file from MainActivity's static per-category totals and flags
     * MainActivity to refresh. The category comes from the extension: "jpg" with size "2048"
     * lowers imageSizes by 2048 and imgCounter by 1, and any unlisted extension lands in the other
     * totals. A size that is not a number makes Long.parseLong throw NumberFormatException.
     */
    private void updateMainActivityCountANDSize(String extension, String size) {
        MainActivity.updateFromOtherActivity = true;
        if (extension.equals("jpg") || extension.equals("png") || extension.equals("svg") ||
                extension.equals("bmp") || extension.equals("gif") || extension.equals("psd") ||
                extension.equals("webp") || extension.equals("jpeg") || extension.equals("tiff")) {
            //Images
            MainActivity.imageSizes -= Long.parseLong(size);
            MainActivity.imgCounter -= 1;

        } else if (extension.equals("mp4") || extension.equals("mkv") || extension.equals("webm") ||
                extension.equals("3gp") || extension.equals("avi") || extension.equals("m4v") ||
                extension.equals("flv") || extension.equals("mov")) {

            //Videos
            MainActivity.videoSizes -= Long.parseLong(size);
            MainActivity.videoCounter -= 1;

        } else if (extension.equals("mp3") || extension.equals("opus") || extension.equals("ogg") ||
                extension.equals("wav") || extension.equals("amr") || extension.equals("m4a") ||
                extension.equals("wma") || extension.equals("flac") || extension.equals("aac")) {
            //Audios
            MainActivity.audioSizes -= Long.parseLong(size);
            MainActivity.audioCounter -= 1;

        } else if (extension.equals("pdf") || extension.equals("xls") || extension.equals("txt") ||
                extension.equals("docx") || extension.equals("odt") || extension.equals("rtf") ||
                extension.equals("xml") || extension.equals("html") || extension.equals("css") ||
                extension.equals("epub") || extension.equals("ppt") || extension.equals("pptx")) {
            //Documents
            MainActivity.docSizes -= Long.parseLong(size);
            MainActivity.docCounter -= 1;

        } else {
            //Other
            MainActivity.otherSizes -= Long.parseLong(size);
            MainActivity.otherCounter -= 1;
        }
    }

    /**
     * Colors Rename, Share and Info from footerButtonRenameShareInfoActivated; the deactivating
     * path also clears btnFooterShareIsActive.
     */
    void footerActivationRenameAndShare() {
        if (footerButtonRenameShareInfoActivated) {
            activeRenameShare();
        } else {
            deactivateRenameShare();
        }
    }

    /**
     * Black marks an active footer button and 0xFF8A8A8A an inactive one, here and in the helpers
     * below.
     */
    void videoFileAndFirstSelectStatus() {
        if (isVideoFileAndFirstSelect) {
            imgFooterOptimizeVideo.setImageDrawable(changeDrawableColor(getResources().getDrawable(R.mipmap.footer_hummer), Color.BLACK));
            tvFooterOptimizeVideo.setTextColor(Color.BLACK);
        } else {
            imgFooterOptimizeVideo.setImageDrawable(changeDrawableColor(getResources().getDrawable(R.mipmap.footer_hummer), 0xFF8A8A8A));
            tvFooterOptimizeVideo.setTextColor(0xFF8A8A8A);
        }
    }

    /**
     * Only colors the Share and Info buttons; btnFooterShareIsActive, which actually gates them,
     * is set by the callers.
     */
    void activeShare() {
        imgFooterShare.setImageDrawable(changeDrawableColor(getResources().getDrawable(R.mipmap.footer_share), Color.BLACK));
        tvFooterShare.setTextColor(Color.BLACK);
        imgFooterFileInfo.setImageDrawable(changeDrawableColor(getResources().getDrawable(R.mipmap.footer_info), Color.BLACK));
        tvFooterFileInfo.setTextColor(Color.BLACK);
    }

    /**
     * Unlike activeShare, this also clears the gate flag, so Share and Info stop acting.
     */
    void deactivateShare() {
        imgFooterShare.setImageDrawable(changeDrawableColor(getResources().getDrawable(R.mipmap.footer_share), 0xFF8A8A8A));
        tvFooterShare.setTextColor(0xFF8A8A8A);
        imgFooterFileInfo.setImageDrawable(changeDrawableColor(getResources().getDrawable(R.mipmap.footer_info), 0xFF8A8A8A));
        tvFooterFileInfo.setTextColor(0xFF8A8A8A);
        btnFooterShareIsActive = false;
    }

    /**
     * Rename together with Share and Info.
     */
    void activeRenameShare() {
        imgFooterRename.setImageDrawable(changeDrawableColor(getResources().getDrawable(R.mipmap.footer_rename), Color.BLACK));
        tvFooterRename.setTextColor(Color.BLACK);
        activeShare();
    }

    void deactivateRenameShare() {
        imgFooterRename.setImageDrawable(changeDrawableColor(getResources().getDrawable(R.mipmap.footer_rename), 0xFF8A8A8A));
        tvFooterRename.setTextColor(0xFF8A8A8A);
        deactivateShare();
    }

    /**
     * Recolors the whole footer from footerButtonAll. Optimize Video is dimmed first and then
     * turned black when anything is selected, so callers that keep a selection follow with
     * videoFileAndFirstSelectStatus for its final state. With nothing selected it also clears
     * footerButtonRenameShareInfoActivated and, through deactivateRenameShare,
     * btnFooterShareIsActive.
     */
    void footerActivationAll() {
        imgFooterOptimizeVideo.setImageDrawable(changeDrawableColor(getResources().getDrawable(R.mipmap.footer_hummer), 0xFF8A8A8A));
        tvFooterOptimizeVideo.setTextColor(0xFF8A8A8A);
        if (footerButtonAll) {
            activeRenameShare();

            imgFooterCopy.setImageDrawable(changeDrawableColor(getResources().getDrawable(R.mipmap.footer_copy), Color.BLACK));
            tvFooterCopy.setTextColor(Color.BLACK);
            imgFooterZip.setImageDrawable(changeDrawableColor(getResources().getDrawable(R.mipmap.footer_zip), Color.BLACK));
            tvFooterZip.setTextColor(Color.BLACK);
            imgFooterDelete.setImageDrawable(changeDrawableColor(getResources().getDrawable(R.mipmap.footer_delete), Color.BLACK));
            tvFooterDelete.setTextColor(Color.BLACK);
            imgFooterOptimizeVideo.setImageDrawable(changeDrawableColor(getResources().getDrawable(R.mipmap.footer_hummer), Color.BLACK));
            tvFooterOptimizeVideo.setTextColor(Color.BLACK);
            imgFooterFileInfo.setImageDrawable(changeDrawableColor(getResources().getDrawable(R.mipmap.footer_info), Color.BLACK));
            tvFooterFileInfo.setTextColor(Color.BLACK);
            imgFooterCut.setImageDrawable(changeDrawableColor(getResources().getDrawable(R.mipmap.footer_cut), Color.BLACK));
            tvFooterCut.setTextColor(Color.BLACK);
        } else {
            footerButtonRenameShareInfoActivated = false;
            deactivateRenameShare();
            imgFooterCopy.setImageDrawable(changeDrawableColor(getResources().getDrawable(R.mipmap.footer_copy), 0xFF8A8A8A));
            tvFooterCopy.setTextColor(0xFF8A8A8A);
            imgFooterZip.setImageDrawable(changeDrawableColor(getResources().getDrawable(R.mipmap.footer_zip), 0xFF8A8A8A));
            tvFooterZip.setTextColor(0xFF8A8A8A);
            imgFooterDelete.setImageDrawable(changeDrawableColor(getResources().getDrawable(R.mipmap.footer_delete), 0xFF8A8A8A));
            tvFooterDelete.setTextColor(0xFF8A8A8A);
            imgFooterOptimizeVideo.setImageDrawable(changeDrawableColor(getResources().getDrawable(R.mipmap.footer_hummer), 0xFF8A8A8A));
            tvFooterOptimizeVideo.setTextColor(0xFF8A8A8A);
            imgFooterFileInfo.setImageDrawable(changeDrawableColor(getResources().getDrawable(R.mipmap.footer_info), 0xFF8A8A8A));
            tvFooterFileInfo.setTextColor(0xFF8A8A8A);
            imgFooterCut.setImageDrawable(changeDrawableColor(getResources().getDrawable(R.mipmap.footer_cut), 0xFF8A8A8A));
            tvFooterCut.setTextColor(0xFF8A8A8A);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The folder is listed only on the first resume, so returning from a viewer or the
        // compressor keeps the open folder, its rows and its scroll position.
        if (fileManagerList == null) {
            listOfFiles(rootDir + currentDir);
        }

        // A new banner ad request is made on every resume.
        AdRequest adRequest1 = new AdRequest
                .Builder()
                .build();
        adViewFileManager.loadAd(adRequest1);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hiding the keyboard is best effort; any exception is ignored.
        try {
            hideKeyboard(this);
        } catch (Exception ex) {

        }
    }
    /**
     * Used before the dialogs here are shown or closed.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu item 0 is visible only in selection mode. The method also sets footer, up-folder
        // and new-folder visibility, so each invalidateMenu call refreshes those views after
        // selection mode changes.
        getMenuInflater().inflate(R.menu.file_manager_menu, menu);
        if (FileManagerAdapter.ItemsViewHolder.inSelectableMode) {
            menu.getItem(0).setVisible(true);
            btnAddDirectory.setVisibility(View.GONE);
        } else {
            menu.getItem(0).setVisible(false);
            footerPanel.setVisibility(View.GONE);
            // The up-folder row shows only below the top folder.
            if (currentDir.equals("/") || currentDir.equals("")) {
                panelUpFolder.setVisibility(View.GONE);
            } else {
                panelUpFolder.setVisibility(View.VISIBLE);
            }
            btnAddDirectory.setVisibility(View.VISIBLE);
        }
        return true;
    }

    /**
     * Builds a fresh unselected entry for every row and stores it at that entry's filePosition.
     * set replaces elements without a structural change, so it is allowed inside this for-each
     * loop, and the list object itself stays the same.
     */
    void deselectFilesFolders() {
        List<String> tmpSelectedList = new ArrayList<String>();
        for (FileManagerSelectedItems selection : fileSelectedList) {
            if (selection.getFileSelectedStatus()) {
                String getPath = fileManagerList.get(selection.getFilePosition()).getFilePath();
                tmpSelectedList.add(getPath);
            }
        }
        for (FileManagerSelectedItems selection : fileSelectedList) {
            FileManagerSelectedItems fmi = new FileManagerSelectedItems();
            fmi.setFilePosition(selection.getFilePosition());
            fmi.setFileSelectedStatus(false);
            fileSelectedList.set(selection.getFilePosition(), fmi);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Checked in order: first the cancel item. Then, for any item including Home, an open zip
        // entry list is closed, selection mode is left, or the view goes up one folder. Only at
        // the top folder does Home fall through to onBackPressed.
        if (item.getItemId() == R.id.menu_action_cancel) {
            FileManagerAdapter.ItemsViewHolder.inSelectableMode = false;
            deselectFilesFolders();
            footerButtonRenameShareInfoActivated = false;
            footerButtonAll = false;
            footerPanel.setVisibility(View.GONE);
            footerActivationAll();
            fileManagerAdapter.notifyDataSetChanged();
            invalidateMenu();
            return true;
        } else if (listOfZipFile.getVisibility()==View.VISIBLE) {
            listOfZipFile.setVisibility(View.GONE);
            return true;
        } else if (footerPanel.getVisibility()==View.VISIBLE) {
            FileManagerAdapter.ItemsViewHolder.inSelectableMode = false;
            deselectFilesFolders();
            footerButtonRenameShareInfoActivated = false;
            footerButtonAll = false;
            footerPanel.setVisibility(View.GONE);
            footerActivationAll();
            fileManagerAdapter.notifyDataSetChanged();
            invalidateMenu();
            return true;
        }  else if (!currentDir.equals("")) {
            goBackFolder();
            return true;

        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back follows the same order as the toolbar: leave selection mode, close the zip entry
        // list, go up a folder; at the top folder the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (FileManagerAdapter.ItemsViewHolder.inSelectableMode) {
                FileManagerAdapter.ItemsViewHolder.inSelectableMode = false;
                deselectFilesFolders();
                footerButtonRenameShareInfoActivated = false;
                footerButtonAll = false;
                footerPanel.setVisibility(View.GONE);
                footerActivationAll();
                fileManagerAdapter.notifyDataSetChanged();
                invalidateMenu();
                return true;
            }else if (listOfZipFile.getVisibility()==View.VISIBLE) {
                listOfZipFile.setVisibility(View.GONE);
                return true;
            }else if (!currentDir.equals("")) {
                goBackFolder();
                return true;

            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Drops the last segment of currentDir. For "/DCIM/Camera" the parts are "", "DCIM" and
     * "Camera" and the result is "/DCIM/"; for "/DCIM" the result "/" becomes "", the top folder.
     * The list is then reloaded with its scroll state carried over.
     */
    void goBackFolder() {
        String[] separated = currentDir.split("/");
        currentDir = "";
        int count = 0;
        for (String item : separated) {
            count++;
            if (count == separated.length) {
                break;
            } else {

                currentDir += item + "/";
            }

        }
        currentDir = currentDir.replace("//", "/");
        if (currentDir.equals("/")) {
            currentDir = "";
        }
        String destPath = rootDir + "/" + currentDir;
        destPath = destPath.replace("//", "/");
        Parcelable recyclerViewState;
        recyclerViewState = Objects.requireNonNull(fileManagerRecyclerView.getLayoutManager()).onSaveInstanceState();//save recyclerview state
        listOfFiles(destPath);
        fileManagerRecyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        Log.d("popopo", currentDir);
    }

    /**
     * Returns every entry name followed by a blank line, e.g. "a.txt\n\nphotos/\n\n", for the zip
     * entry panel.
     */
    String zipListFiles(File file) throws IOException {
        String entryNames = "";
        ZipFile zipFile;
        // On Android 7.0 and later names are decoded as ISO-8859-1, where every byte sequence is
        // valid, so names written in another charset still list; older versions use ZipFile's
        // default UTF-8 decoding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            zipFile = new ZipFile(file, StandardCharsets.ISO_8859_1);
        } else {
            zipFile = new ZipFile(file);
        }
        try (ZipFile openedZip = zipFile) {
            Enumeration<? extends ZipEntry> entries = openedZip.entries();
            while (entries.hasMoreElements()) {
                try {
                    final String entryName = entries.nextElement().getName() + "\n\n";
                    entryNames += entryName;
                    Log.d("Ziiiip", entryName);
                } catch (Exception ex) {
                    // an unreadable entry discards the names collected so far
                    entryNames = "";
                }
            }
        } catch (Exception ex) {
            entryNames = "";
        }
        return entryNames;
    }

    /**
     * Rebuilds both row lists for destPath and installs a new adapter and layout manager; an
     * unreadable or missing folder leaves the lists empty and shows the no-content view. It does
     * not change currentDir, so callers set that first.
     */
    void listOfFiles(String destPath) {

        if (currentDir.equals("") || currentDir.equals("/")) {
            panelUpFolder.setVisibility(View.GONE);
        } else {
            panelUpFolder.setVisibility(View.VISIBLE);
        }

        fileManagerList = new ArrayList<FileManagerItems>();
        fileSelectedList = new ArrayList<FileManagerSelectedItems>();
        String path;
        try {
            File root = new File(destPath);
            path = destPath.replace(rootDir + "/", "").replace(rootDir, "");
            Log.d("dfdfdfd0", path);
            if (path.contains("/")) {
                // remove last / from path
                if (path.endsWith("/")) {
                    if (path.length() != 0) {
                        path = path.substring(0, path.length() - 1);
                        Log.d("dfdfdfd--ppp", path);
                    }
                }
                String[] extTmp = path.split("/");
                path = extTmp[extTmp.length - 1];

                Log.d("dfdfdfd1", path);
            } else {
                Log.d("dfdfdfd2", path);
            }
            // listFiles() returns null for a path that is not a readable directory.
            if (root.listFiles() != null) {
                File[] files = root.listFiles();
                int filePosition = 0;
                for (File file : files) {

                    try {
                        FileManagerItems tmp = new FileManagerItems();
                        tmp.setFileName(file.getName());
                        // The modification time is formatted as day/month/year with seconds.
                        tmp.setFileDate(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(file.lastModified()));
                        if (file.isDirectory()) {
                            tmp.setIsDir("1");
                            tmp.setFileExtension("");
                            // For a folder the size field holds the number of direct children, or
                            // "0" when it cannot be listed; it is not a byte count.
                            File subFiles = new File(destPath + "/" + file.getName());
                            try {
                                if (subFiles.listFiles() == null) {
                                    tmp.setFileSize("0");
                                } else {
                                    tmp.setFileSize(subFiles.listFiles().length + "");
                                }
                            } catch (Exception ex) {
                                Log.e("error", "Cannot open directory or reading file 3\n" + ex.toString());
                            }

                        } else {
                            tmp.setIsDir("0");
                            String absolutePath = file.getAbsolutePath();
                            // The extension is the lowercased text after the last dot, e.g.
                            // "clip.MP4" gives "mp4".
                            String exten = absolutePath.substring(absolutePath.lastIndexOf(".") + 1).toLowerCase();
                            tmp.setFileExtension(exten);
                            tmp.setFileSize(file.length() + "");

                            if (exten.equals("mp4") || exten.equals("mkv") || exten.equals("webm") || exten.equals("3gp") || exten.equals("avi")
                                    || exten.equals("m4v") || exten.equals("flv") || exten.equals("mov")) {
                                // A substring match against the whole preferences string, so the
                                // name counts wherever it appears in it.
                                if (optimizedFiles.contains(file.getName())) {
                                    tmp.setIsOptimized("1");
                                } else {
                                    tmp.setIsOptimized("0");
                                }
                            } else {
                                tmp.setIsOptimized("0");
                            }
                        }
                        tmp.setFilePath(file.getAbsolutePath());
                        fileManagerList.add(tmp);

                        // Positions count only rows that were added, so a file that throws above
                        // shifts no index.
                        FileManagerSelectedItems fmi = new FileManagerSelectedItems();
                        fmi.setFilePosition(filePosition);
                        fmi.setFileSelectedStatus(false);
                        fileSelectedList.add(fmi);
                        filePosition++;

                    } catch (Exception e) {
                        Log.e("error", file.getName());
                        Log.e("error", file.isDirectory() + "");
                        Log.e("error", "Cannot open directory or reading file 1\n" + e.toString());
                    }

                }
                // Only fileManagerList is sorted; every flag is unselected and its filePosition
                // equals its index, so the two lists still line up after sorting.
                Collections.sort(fileManagerList, new SortFolder());
            }
        } catch (Exception e) {
            Log.e("error", "Cannot open directory or reading file 2 \n" + e.toString());
        }


        if (fileManagerList.isEmpty()) {
            noContent.setVisibility(View.VISIBLE);
        } else {
            noContent.setVisibility(View.GONE);
        }

        // A one-column grid; a fresh adapter is built for each listing.
        fileManagerAdapter = new FileManagerAdapter(this, fileManagerList, fileSelectedList);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        fileManagerRecyclerView.setLayoutManager(layoutManager);
        fileManagerRecyclerView.setAdapter(fileManagerAdapter);


        // If a state was saved for exactly this destPath, the layout manager is swapped for a
        // LinearLayoutManager that reapplies that state after each completed layout.
        for (ScrollBarPosition itemPath : scrollbarPosition) {
            if (destPath.equals(itemPath.getPath())) {
                final Parcelable recyclerViewState = itemPath.getPosition();
                fileManagerRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
                    @Override
                    public void onLayoutCompleted(RecyclerView.State state) {
                        super.onLayoutCompleted(state);
                        fileManagerRecyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
                    }
                });
                Log.d("scrollbarPosition", "found " + currentDir);
                break;
            }
        }

        if (currentDir.equals("") || currentDir.equals("/")) {
            Log.d("scrollbarPosition", "found but cleaned array");

        }
    }

    /**
     * Extracts every entry of zipNamePath below outPath and keeps the relative paths stored in the
     * archive. An IOException is thrown when a folder cannot be created, a stream fails or an
     * entry resolves outside outPath. The input stream is closed by try-with-resources on every
     * exit.
     */
    void unzip(File zipNamePath, File outPath) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipNamePath)))) {
            ZipEntry entry;
            // Canonical paths resolve "..", so comparing them against this root catches entries
            // that climb out of outPath.
            String outCanonicalPath = outPath.getCanonicalPath();

            // One 8 KiB buffer is reused for every entry.
            byte[] buffer = new byte[8 * 1024];
            while ((entry = zin.getNextEntry()) != null) {
                File entryDestination = new File(outPath, entry.getName());
                String entryCanonicalPath = entryDestination.getCanonicalPath();
                // With outPath "/s/photos", entry "a/b.jpg" resolves to "/s/photos/a/b.jpg" and
                // passes, and "../x.txt" resolves to "/s/x.txt" and is refused. "../photos2/y" is
                // refused as well, because a match must continue with a separator after the root.
                if (!entryCanonicalPath.equals(outCanonicalPath)
                        && !entryCanonicalPath.startsWith(outCanonicalPath + File.separator)) {
                    // SecurityException; this runs on unzipAsync's background thread, whose caller
                    // reports the failure.
                    throw new IOException("Security Exception");
                }

                // A folder entry creates itself and a file entry creates its parent, so archives
                // without explicit folder entries still extract.
                File parentFile = entry.isDirectory() ? entryDestination : entryDestination.getParentFile();

                if ((!parentFile.isDirectory()) && (!parentFile.mkdirs())) {
                    throw new FileNotFoundException("Failed to ensure directory: " + parentFile.getAbsolutePath());
                }
                if (entry.isDirectory()) {
                    continue;
                }
                // An existing file at the destination is overwritten; the output stream is closed
                // before the next entry.
                try (FileOutputStream fout = new FileOutputStream(entryDestination)) {
                    for (int c = zin.read(buffer); c != -1; c = zin.read(buffer)) {
                        fout.write(buffer, 0, c);
                    }
                }
            }
        }
    }


    /**
     * Wraps the drawable for DrawableCompat and tints it with newColor; callers set the wrapped
     * drawable on their ImageView.
     */
    public static Drawable changeDrawableColor(Drawable icon, int newColor) {
        Drawable mDrawable = DrawableCompat.wrap(icon);
        DrawableCompat.setTint(mDrawable, newColor);
        return mDrawable;

    }

    /**
     * Cuts at the last dot: "a.b.zip" gives "a.b", "README" stays as it is, and ".zip" gives "".
     */
    public static String getNameWithoutExtension(String fileName) {
        int lastIndexOf = fileName.lastIndexOf('.');
        if (lastIndexOf == -1) {
            return fileName; // no extension
        }
        return fileName.substring(0, lastIndexOf);
    }


    /**
     * Tries text + "(1)", "(2)" and so on up to "(1499)" against ".zip" files in the open folder
     * and returns the first free name without its extension, or "unknown" if every one exists.
     * With Archive(1).zip present the result is "Archive(2)".
     */
    String getFreeFileNameArchive(String text) {
        String tmp, tmpName = "";
        boolean found = false;
        for (int i = 1; i < 1500; i++) {

            if (i != 0) {
                tmpName = text + "(" + i + ")";
            } else {
                tmpName = text;
            }
            tmp = rootDir + currentDir + "/" + tmpName + ".zip";
            File file = new File(tmp);
            if (file.exists()) {
                // while this file is exist
            } else {

                found = true;
                break;
            }
        }
        if (found) {
            return tmpName;
        } else {
            return "unknown";
        }

    }


    /**
     * Folders come before files, and each group is ordered by lowercased name; e.g. folders "b"
     * and "A" and file "a.txt" sort as "A", "b", "a.txt".
     */
    public class SortFolder implements Comparator<FileManagerItems> {
        @Override
        public int compare(FileManagerItems o1, FileManagerItems o2) {
            // folders first, then sort by name alphabetically.
            if (o1.getIsDir().equals("1") == o2.getIsDir().equals("1")) {
                return o1.getFileName().toLowerCase().compareTo(o2.getFileName().toLowerCase());
            } else if (o1.getIsDir().equals("1")) {
                return -1;
            } else {
                return 1;
            }
        }
    }

    /**
     * Sends the file through ACTION_SEND with a FileProvider content Uri and read and write
     * grants; any failure, including a path the provider does not cover, ends in a toast.
     */
    public void shareFile(String path) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The raw path has no scheme, so GetMimeType takes the extension branch.
            intent.setType(GetMimeType(Uri.parse(path)));
            Uri fUri = FileProvider.getUriForFile(Objects.requireNonNull(getApplicationContext()),
                    "com.belrafen.space.provider",
                    new File(path));
            intent.putExtra(Intent.EXTRA_STREAM, fUri);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivity(intent);
        } catch (Exception ex) {
            Toast.makeText(this, "File has problem!", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Same lookup as getMimeType: the ContentResolver for content Uris, otherwise the extension
     * through MimeTypeMap, and null when the type is unknown.
     */
    public String GetMimeType(android.net.Uri uri) {
        String mimeType = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri
                    .toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }
        return mimeType;
    }

    /**
     * Keeps the field's text as a name plus one trailing "." + extension, with the cursor left
     * before the extension. Typing "x" there in "Archive(1).zip" gives "Archive(1)x.zip", which is
     * stripped to "Archive(1)x" and rebuilt.
     */
    public class FileExtensionTextWatcher implements TextWatcher {

        private final String extension;
        private final AppCompatEditText editText;

        FileExtensionTextWatcher(AppCompatEditText editText, String extension) {
            this.extension = extension;
            this.editText = editText;
        }

        /**
         * Removes the last occurrence of the extension and keeps any text after it, e.g. "a.zipb"
         * becomes "ab"; text without an occurrence is returned unchanged.
         */
        private String removeAutoExtension(String str) {
            final String autoExtension = "." + extension;
            if (str.contains(autoExtension)) {
                final int autoIndex = str.lastIndexOf(autoExtension);
                // When the extension starts the text, everything is dropped, e.g. ".zip" or
                // ".zipx" becomes empty.
                if (autoIndex == 0) return "";
                final String tail = autoIndex < str.length() - autoExtension.length()
                        ? str.substring(autoIndex + autoExtension.length()) : "";
                return str.substring(0, autoIndex) + tail;
            }
            return str;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable == null) return;

            final String newStr = removeAutoExtension(editable.toString());
            final int idx = newStr.length();
            // An empty name stays empty instead of becoming a bare ".zip".
            final String result = !newStr.isEmpty() ? newStr + "." + extension : newStr;

            // The watcher is detached while it rewrites the text, because editing the Editable
            // would otherwise call afterTextChanged again.
            this.editText.removeTextChangedListener(this);
            editable.clear();
            editable.insert(0, result);
            // The cursor goes to the end of the name, before the extension.
            this.editText.setSelection(idx);
            this.editText.addTextChangedListener(this);
        }
    }

    /**
     * Deletes every path in selectedFilesOpenList, then reloads the folder on the UI thread. Files
     * go first, with their sizes taken off the MainActivity totals; a path that cannot be deleted,
     * such as a folder that still has contents, is queued and removed recursively afterwards.
     */
    public class deleteFilesFromOpenList extends AsyncTask<String, Integer, String> {

        /**
         * The list size, used as the denominator of the percentage.
         */
        int totalCount = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            if (selectedFilesOpenList != null) {
                totalCount = selectedFilesOpenList.size();
                int count = 0;
                ArrayList<File> deleteFolderList = new ArrayList<>();
                for (String item : selectedFilesOpenList) {
                    Log.d("FileDeleted", item);
                    File tmp = new File(item);
                    try {
                        // Only plain files adjust the MainActivity totals; the size is read before
                        // delete, while the file still exists.
                        if (tmp.isFile()) {
                            String absolutePath = tmp.getAbsolutePath();
                            String exten = absolutePath.substring(absolutePath.lastIndexOf(".") + 1).toLowerCase();
                            updateMainActivityCountANDSize(exten, tmp.length() + "");
                        }
                        if (tmp.delete()) {
                            count++;
                            // onProgressUpdate runs only after at least one success, so totalCount
                            // is at least 1 when it divides.
                            publishProgress(count);
                        } else {
                            deleteFolderList.add(tmp);
                        }
                    } catch (Exception ex) {
                        deleteFolderList.add(tmp);
                        Log.e("FileDeletedError1", tmp.toString());
                    }
                }

                // Queued paths are emptied recursively once the single pass is over.
                for (File dirItem : deleteFolderList) {
                    try {
                        deleteAll(dirItem);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            return "";
        }

        /**
         * Removes a folder's contents recursively: each subfolder is emptied first and then
         * deleted as a child. A folder with contents returns after its children without deleting
         * itself; empty folders and files are deleted directly. Returns false when something could
         * not be removed or the file is missing.
         */
        boolean deleteAll(File file) {

            if (file == null || !file.exists())
                return false;

            boolean ok = true;

            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null && files.length > 0) {
                    for (File child : files) {

                        if (child.isDirectory()) {
                            ok &= deleteAll(child);
                        }

                        if (!child.delete()) {
                            ok = false;
                            Log.w("deleteAll", "Failed to delete " + child);
                        }
                    }
                    return ok;
                } else if (!file.delete()) {
                    Log.w("deleteAll", "Failed to delete " + file);
                    return false;
                }
            } else {
                if (!file.delete()) {
                    Log.w("deleteAll", "Failed to delete " + file);
                    return false;
                }
            }

            return true;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Multiplies before dividing so integer math keeps precision: 3 of 12 gives 300 / 12 =
            // 25.
            int per = values[0] * 100;
            int percent = per / totalCount;
            tvDeletePercent.setText(percent + "%");
            deleteProgressbar.setProgress(percent);

        }

        @Override
        protected void onPostExecute(String s) {
            // A second pass over every listed path on the UI thread removes folders that were
            // emptied only by deleteAll.
            for (String it : selectedFilesOpenList) {
                Log.d("FileDeleted4", it);
                try {
                    File tmp = new File(it);
                    tmp.delete();
                } catch (Exception ex) {
                    Log.d("FileDeleted5", it);
                }
            }
            tvDeletePercent.setText("100%");
            btnDeleteConfirm.setVisibility(View.INVISIBLE);

            // Leaves selection mode and resets the footer before reloading the folder.
            FileManagerAdapter.ItemsViewHolder.inSelectableMode = false;
            footerButtonRenameShareInfoActivated = false;
            footerButtonAll = false;
            footerPanel.setVisibility(View.GONE);
            footerActivationAll();
            fileManagerAdapter.notifyDataSetChanged();
            deselectFilesFolders();
            invalidateMenu();

            Parcelable recyclerViewState;
            recyclerViewState = Objects.requireNonNull(fileManagerRecyclerView.getLayoutManager()).onSaveInstanceState();//save recyclerview state
            listOfFiles(rootDir + currentDir);
            fileManagerRecyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
            panelDelete.setVisibility(View.GONE);

        }

    }

    /**
     * Extracts zipFileSelected into a folder named after the archive inside the open folder, e.g.
     * "photos.zip" into "photos". The folder name is returned only on success, so an empty result
     * tells onPostExecute to report failure.
     */
    public class unzipAsync extends AsyncTask<String, String, String> {
        String folderName = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... strings) {
            File zipFileIn = new File(zipFileSelected);

            // The doubled separator from rootDir + "/" + currentDir is harmless, because
            // java.io.File normalizes repeated slashes.
            String folPath = rootDir + "/" + currentDir + "/" + getNameWithoutExtension(zipFileIn.getName());
            File folder = new File(folPath);
            // An existing folder of that name is reused, and matching entries overwrite its files;
            // mkdir creates one level, which is enough because the open folder exists.
            if (!folder.exists()) {
                folder.mkdir();
            }
            try {
                unzip(zipFileIn, folder);
                // Set only after unzip returns without throwing.
                folderName = getNameWithoutExtension(zipFileIn.getName());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return folderName;
        }

        @Override
        protected void onPostExecute(String s) {

            // Success reloads the folder, closes the entry list and restores the button label.
            if (!s.equals("")) {

                listOfFiles(rootDir + currentDir);
                listOfZipFile.setVisibility(View.GONE);
                btnUnzipTv.setText("UNZIP FILE");
                Toast.makeText(FileManagerActivity.this, "Extract successfully\nGo to '" + s + "' folder.", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(FileManagerActivity.this, "Problem with file extract !!!", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Flattens selectedFiles into selectedFilesOpenList in the background according to
     * forWhichListOfSelectedFilesToOpenList, then enables that operation's Confirm on the UI
     * thread. Every folder is listed before its contents, which copyAsync's mkdir order and Cut's
     * reversed deletion rely on.
     */
    public class listOfSelectedFilesToOpenList extends AsyncTask<String, String, String> {

        public listOfSelectedFilesToOpenList() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            // A new list each run, so a list kept by copyFilesOpenList is not changed by later
            // listings.
            selectedFilesOpenList = new ArrayList<String>();
            // Copy adds each selected path and then its contents, while zip adds only the contents
            // of selected folders.
            for (String selectedFile : selectedFiles) {
                if (forWhichListOfSelectedFilesToOpenList.equals("delete")) {
                    File fileFolder = new File(selectedFile);
                    if (fileFolder.isDirectory()) {
                        // In "delete" mode a folder is recorded here and again at the start of
                        // getListFiles, so it appears twice in the list and in totalCount.
                        selectedFilesOpenList.add(selectedFile);
                        getListFiles(new File(selectedFile));
                        Log.d("TotalFiles--ZZ", selectedFile + "");
                    } else {
                        selectedFilesOpenList.add(selectedFile);
                        Log.e("TotalFiles--ZZ", selectedFile + "");
                    }
                }
                if (forWhichListOfSelectedFilesToOpenList.equals("zip")) {
                    Log.e("TotalFiles--ZIP", selectedFile + "");
                    getListFiles(new File(selectedFile));
                }
                if (forWhichListOfSelectedFilesToOpenList.equals("copy")) {
                    Log.e("TotalFiles--copy", selectedFile);
                    selectedFilesOpenList.add(selectedFile);
                    getListFiles(new File(selectedFile));
                }
            }
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            Log.d("TotalFiles", "" + selectedFilesOpenList.size());
            if (forWhichListOfSelectedFilesToOpenList.equals("delete")) {
                popupDeleteBtnIsActive = true;
                btnDeleteConfirm.setBackgroundResource(R.drawable.btn_red);
                // Adds filesInOpenRootList to the listing size for the total shown.
                deleteFileFolderName.setText(deleteFileFolderName.getText() + ", Total File:" + (selectedFilesOpenList.size() + filesInOpenRootList));
                btnDeleteConfirm.setText("Confirm");
            }
            if (forWhichListOfSelectedFilesToOpenList.equals("zip")) {
                btnZipConfirm.setBackgroundResource(R.drawable.bg_yellow_button);
                btnZipConfirm.setText("Confirm");
            }
            if (forWhichListOfSelectedFilesToOpenList.equals("copy")) {
                // for copy
                FileManagerAdapter.ItemsViewHolder.inSelectableMode = false;
                footerButtonRenameShareInfoActivated = false;
                footerButtonAll = false;
                footerPanel.setVisibility(View.GONE);
                footerActivationAll();
                fileManagerAdapter.notifyDataSetChanged();
                deselectFilesFolders();
                invalidateMenu();
                // Keeps a reference to this run's list; the next run assigns a new list to
                // selectedFilesOpenList, so this one stays intact for Paste.
                copyFilesOpenList = selectedFilesOpenList;
                btnPasteConfirm.setBackgroundResource(R.drawable.btn_green);
                btnPasteConfirm.setText("Confirm");
                Toast.makeText(FileManagerActivity.this,"Copied to clipboard.\nGo to target place and select 'Paste' to start copy files and folders.", Toast.LENGTH_LONG).show();
            }

            // Reset so that a later listing has to set its mode again.
            forWhichListOfSelectedFilesToOpenList = "";
        }

        /**
         * Pre-order walk: a subfolder's path is added before its contents. For a plain file
         * listFiles() is null, so the for-each throws, the catch returns null, and only paths
         * added before that remain.
         */
        private List<File> getListFiles(File parentDir) {
            if (forWhichListOfSelectedFilesToOpenList.equals("delete")) {
                selectedFilesOpenList.add(parentDir.getAbsolutePath());
            }
            try {
                ArrayList<File> inFiles = new ArrayList<File>();
                File[] files = parentDir.listFiles();
                for (File file : files) {
                    // A subfolder that can be listed, even an empty one, is added and walked; one
                    // whose listing is null is added without descending.
                    if (file.isDirectory()) {
                        try {
                            if (file.listFiles() != null) {
                                Log.e("DiskFiles dir with sub", file.getAbsolutePath());
                                selectedFilesOpenList.add(file.getAbsolutePath());
                                inFiles.addAll(getListFiles(file));
                            } else {
                                Log.e("DiskFiles dir empty", file.getAbsolutePath());
                                inFiles.add(file);
                                selectedFilesOpenList.add(file.getAbsolutePath());
                            }
                        } catch (Exception ex) {
                            Log.e("DiskSize Err", "Error0");
                            Log.e("DiskSize Err", ex.toString());
                            Log.e("DiskSize Err", file.getAbsoluteFile().toString());
                        }
                    } else {
                        try {
                            inFiles.add(file);
                            selectedFilesOpenList.add(file.getAbsolutePath());
                            Log.e("DiskSize File", file.getAbsolutePath());
                        } catch (Exception ignored) {
                        }
                    }
                }
                return inFiles;
            } catch (Exception ignored) {
            }
            return null;
        }
    }

    /**
     * Writes the selected items into one archive in the open folder, named from editFileNameZip. A
     * selected file is stored under its bare name; files inside selected folders keep their path
     * below rootDir, e.g. rootDir + "/DCIM/Cam/a.jpg" becomes the entry "/DCIM/Cam/a.jpg".
     */
    public class zipAsync extends AsyncTask<String, Integer, String> {
        private static final int BUFFER = 2048;
        int totalCount = 0;
        int currentPublisherProgress = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... f) {
            // With currentDir "" and the name "Archive(1).zip", the archive goes to rootDir +
            // "/Archive(1).zip".
            String destPath = (rootDir + "/" + currentDir + "/").replace("//", "/");
            destPath += editFileNameZip.getText().toString();
            // Only files inside selected folders count here, matching the progress that zipDir
            // publishes.
            totalCount = selectedFilesOpenList.size();

            // dest is closed on every exit, also when writing the archive fails.
            try (FileOutputStream dest = new FileOutputStream(destPath)) {
                ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(
                        dest));
                // Items follow the order of the selected rows.
                for (String mfile : f) {
                    File file = new File(mfile);
                    if (file.isDirectory()) {
                        zipDir(mfile, out);
                        Log.d("Dev1111 Dir", mfile);
                    } else {
                        zipFile(mfile, out);
                        publishProgress(++currentPublisherProgress);
                        Log.d("Dev1111 File", mfile);
                    }
                }
                // close() finishes the archive by writing its central directory.
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return "";
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            try {
                int per = progress[0] * 100;
                // totalCount is 0 when only plain files are selected, since the "zip" listing
                // records nothing for them. The catch absorbs the division by zero, and the bar
                // then jumps straight to 100 in onPostExecute.
                int percent = per / totalCount;
                tvZipPercent.setText(percent + "%");

                zipProgressbar.setProgress(percent);
            } catch (Exception ignored) {
            }

        }

        @Override
        protected void onPostExecute(String s) {
            tvZipPercent.setText("100%");
            zipProgressbar.setProgress(100);
            FileManagerAdapter.ItemsViewHolder.inSelectableMode = false;
            footerButtonRenameShareInfoActivated = false;
            footerButtonAll = false;
            footerPanel.setVisibility(View.GONE);
            footerActivationAll();
            fileManagerAdapter.notifyDataSetChanged();
            deselectFilesFolders();
            invalidateMenu();

            Parcelable recyclerViewState;
            recyclerViewState = Objects.requireNonNull(fileManagerRecyclerView.getLayoutManager()).onSaveInstanceState();//save recyclerview state
            listOfFiles(rootDir + currentDir);
            fileManagerRecyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
            panelCompress.setVisibility(View.GONE);
        }

        /**
         * Adds one file as an entry named after its last path segment; putNextEntry closes any
         * entry still open. Errors are printed and the archive carries on.
         */
        public void zipFile(String sourcePath, ZipOutputStream out) {
            try {
                int count;
                byte data[] = new byte[BUFFER];
                Log.v("Compress", "Adding: " + sourcePath);
                FileInputStream fi = new FileInputStream(sourcePath);
                BufferedInputStream origin = new BufferedInputStream(fi, BUFFER);
                ZipEntry entry = new ZipEntry(sourcePath.substring(sourcePath.lastIndexOf("/") + 1));
                out.putNextEntry(entry);
                while ((count = origin.read(data, 0, BUFFER)) != -1) {
                    out.write(data, 0, count);
                }
                origin.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Adds a folder's contents recursively with entry names relative to rootDir and publishes
         * progress once per file; an empty folder becomes a single entry ending in "/".
         */
        public void zipDir(String _dir, ZipOutputStream zos) {
            try {
                File dirObj = new File(_dir);
                String[] files = dirObj.list();
                FileInputStream fis;
                byte data[] = new byte[2156];
                for (int i = 0; i < files.length; i++) {
                    File file = new File(dirObj, files[i]);
                    if (file.isDirectory()) {
                        // A subfolder is walked recursively (an empty one gets its own entry there),
                        // and continue skips the file copy below for it.
                        if (file.listFiles() != null) {
                            zipDir(file.getPath(), zos);
                            continue;
                        }
                    }

                    fis = new FileInputStream(file);
                    String path = file.getPath();
                    path = path.replace(rootDir, "");
                    Log.d("devPath1", path);
                    ZipEntry entry = new ZipEntry(path);
                    zos.putNextEntry(entry);
                    int count;
                    while ((count = fis.read(data)) != -1) {
                        zos.write(data, 0, count);

                    }
                    fis.close();

                    publishProgress(++currentPublisherProgress);
                }
                // An empty folder is kept as a directory entry, e.g. rootDir + "/DCIM/Empty"
                // becomes "/DCIM/Empty/", and it counts once toward progress.
                if (files.length == 0) {
                    String path = dirObj.getPath();
                    path = path.replace(rootDir, "");
                    Log.d("devPath2", path + "/");
                    ZipEntry entry = new ZipEntry(path + "/");
                    zos.putNextEntry(entry);
                    publishProgress(++currentPublisherProgress);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Copies every path in copyFilesOpenList into the open folder, keeping the structure below the
     * folder the items were copied from, and for Cut deletes the sources afterwards.
     */
    public class copyAsync extends AsyncTask<String, Integer, String> {
        int totalCount = 0;
        int currentPublisherProgress=0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... f) {
            // The destination is the folder open at paste time, not the one open when Copy was
            // pressed.
            String newPath = (rootDir + "/" + currentDir);
            newPath=newPath.replace("//","/");
            totalCount = copyFilesOpenList.size();

            try {
                // The first listed path is a selected top-level item, so its parent is the folder
                // copied from, and it is stripped from every path to rebase it. Copying from
                // rootDir/DCIM and pasting into rootDir/Docs turns "rootDir/DCIM/A/x.txt" into
                // "rootDir/Docs/A/x.txt".
                File base = new File(copyFilesOpenList.get(0));
                String rootPathRemove = base.getParent();
                for(String it:copyFilesOpenList){
                    String path=it.replace(rootPathRemove,"");
                    String target=(newPath + path).replace("//","/");

                    Log.e("pasteCopy","Src    "+it);
                    Log.e("pasteCopy","Target "+target);

                    // The list puts each folder before its contents, so mkdir, which creates one
                    // level only, has already made the parent before any child arrives. Reordering
                    // copyFilesOpenList would break this.
                    if(new File(it).isDirectory()){
                        File newDirPath = new File(target);
                        newDirPath.mkdir();
                    }
                    if(new File(it).isFile()){
                        File sourceLocation = new File(it);
                        File targetLocation = new File(target);
                        copyFile(sourceLocation, targetLocation);
                    }

                }

            } catch (Exception e) {
                // Any exception ends the loop and returns its text; onPostExecute sees a non-empty
                // result and skips the Cut deletion.
                e.printStackTrace();
                return e.toString();
            }
            return "";
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            try {
                int per = progress[0] * 100;
                int percent = per / totalCount;
                // The label stays below 100% until onPostExecute writes the final value; e.g. 5 of
                // 10 items gives 50.
                if (percent<100)
                {
                    tvPastePercent.setText(percent + "%");
                }

                pasteProgressbar.setProgress(percent);
            } catch (Exception ignored) {
            }

        }

        @Override
        protected void onPostExecute(String s) {
            tvPastePercent.setText("100%");
            pasteProgressbar.setProgress(100);
            FileManagerAdapter.ItemsViewHolder.inSelectableMode = false;
            footerButtonRenameShareInfoActivated = false;
            footerButtonAll = false;
            footerPanel.setVisibility(View.GONE);
            footerActivationAll();
            fileManagerAdapter.notifyDataSetChanged();
            deselectFilesFolders();
            invalidateMenu();

            Parcelable recyclerViewState;
            recyclerViewState = Objects.requireNonNull(fileManagerRecyclerView.getLayoutManager()).onSaveInstanceState();//save recyclerview state
            listOfFiles(rootDir + currentDir);
            fileManagerRecyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
            panelPaste.setVisibility(View.GONE);
            panelPasteFooter.setVisibility(View.GONE);

            // For Cut, the sources are removed only after doInBackground has copied every item and
            // the view has been reloaded.
            if(isForCut && s.equals("")){
                ArrayList<File> deleteFolderList=new ArrayList<File>();
                // Reversing puts every child before its folder, so a folder's contents have
                // already been deleted by the time the folder is reached. The reverse works in
                // place on copyFilesOpenList.
                Collections.reverse(copyFilesOpenList);
                for (String item : copyFilesOpenList) {
                    Log.d("FileDeleted", item);
                    File tmp = new File(item);
                    try {
                        // A path that cannot be deleted goes to deleteFolderList for a recursive
                        // pass after the loop.
                        if (tmp.delete()) {
                            deleteAll(tmp);
                        } else {
                            deleteFolderList.add(tmp);
                        }
                    } catch (Exception ex) {
                        deleteFolderList.add(tmp);
                        Log.e("FileDeletedError1", tmp.toString());
                    }
                }

                for (File dirItem : deleteFolderList) {
                    try {
                        deleteAll(dirItem);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }

        /**
         * Same recursive removal as in deleteFilesFromOpenList: children go first, a folder with
         * contents returns after them, and empty folders and files are deleted directly.
         */
        boolean deleteAll(File file) {
            boolean ok = true;
            if (file == null || !file.exists())
                return false;

            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null && files.length > 0) {
                    for (File child : files) {
                        if (child.isDirectory()) {
                            ok &= deleteAll(child);
                        }
                        if (!child.delete()) {
                            ok = false;
                            Log.w("deleteAll", "Failed to delete " + child);
                        }
                    }
                    return ok;
                } else if (!file.delete()) {
                    Log.w("deleteAll", "Failed to delete " + file);
                    return false;
                }
            } else {
                if (!file.delete()) {
                    Log.w("deleteAll", "Failed to delete " + file);
                    return false;
                }
            }
            return true;
        }
        /**
         * Replaces dst with a byte copy of src through a 1 KiB buffer. Both streams are closed in
         * finally blocks, and an IOException reaches doInBackground, which stops the paste.
         */
        public void copyFile(File src, File dst) throws IOException
        {
            InputStream in = new FileInputStream(src);
            try {
                // Any existing file at dst is removed before the new one is written.
                dst.delete();
                OutputStream out = new FileOutputStream(dst);
                try{
                    // Transfer bytes from in to out
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = in.read(buf)) >= 0) {
                        out.write(buf, 0, len);
                    }
                }finally {
                    out.close();
                }
            }finally {
                in.close();
            }
            // Only files publish progress, while folders still count in totalCount. Example: 2
            // folders and 8 files reach at most 80%, and onPostExecute sets the final 100%.
            publishProgress(++currentPublisherProgress);

        }
    }
}
