/*
 * Fills a RecyclerView with file and folder rows taken from the static FileItems list, choosing a
 * layout per item and an icon or Glide thumbnail by extension. getItemViewType returns the
 * position, so onCreateViewHolder can check that item's isDir flag and inflate the folder or file
 * layout. onBindViewHolder then fills only the views of that layout. Checkbox state comes from the
 * static fileSelectedItems list, read at the same position as FileItems, and appears only while
 * the static ItemsViewHolder.inSelectableMode flag is set. When Glide cannot load a media file,
 * getVidioThumbnail tries to extract a video frame instead.
 */
package com.belrafen.space;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

public class FileManagerAdapter extends RecyclerView.Adapter<FileManagerAdapter.ItemsViewHolder> {
   /**
    * Static, so every adapter instance and any other class share one list, and each constructor
    * call replaces it.
    */
   public static ArrayList<FileManagerItems> FileItems;
    public static ArrayList<FileManagerSelectedItems> fileSelectedItems;
    private final Context mContext;
    RequestOptions requestOptions;
    /**
     * Only the keys count here: getSelectedItems and getSelectedItemCount use every stored key,
     * whether its value is true or false.
     */
    SparseBooleanArray selectedItems;

    public FileManagerAdapter(Context context, ArrayList<FileManagerItems> fileItems, ArrayList<FileManagerSelectedItems> fileSelectedItems) {
        mContext = context;
        FileItems = fileItems;
        FileManagerAdapter.fileSelectedItems = fileSelectedItems;
        requestOptions = new RequestOptions();
        // Applied after the request's own centerCrop, so thumbnails are cropped to the view and
        // given corners with a radius of 10 pixels.
        requestOptions = requestOptions.transform(new CenterCrop(), new RoundedCorners(10));
        selectedItems = new SparseBooleanArray();
    }

    boolean isSelected(int position) {
        // Builds the whole key list on each call, so the check takes time linear in the number of
        // stored keys.
        return getSelectedItems().contains(position);
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    public List<Integer> getSelectedItems() {
        List<Integer> items = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // view type is the item position, see getItemViewType
        if (FileItems.get(viewType).getIsDir().equals("1")) {
            view = LayoutInflater.from(mContext).inflate(R.layout.cell_file_manager_for_folder, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.cell_file_manager_for_file, parent, false);
        }
        return new ItemsViewHolder(view);
    }


    public void addItem(int position, FileManagerItems item) {
        // Only FileItems changes here. Binding reads fileSelectedItems at the same position, so in
        // selectable mode that list needs a matching entry inserted too.
        FileItems.add(position, item);
        notifyItemInserted(position);
    }

    @Override
    public void onBindViewHolder(final ItemsViewHolder holder, int position) {
        final FileManagerItems currentItem = FileItems.get(position);
        if (FileItems.get(position).getIsDir().equals("1")) {
            // For folders, the size field carries an item count as text and is shown as is.
            // Exactly "0" selects the empty-folder icon.
            if (currentItem.getFileSize().equals("0")) {
                holder.folderTypeIcon.setImageResource(R.mipmap.folder_empty);
            } else {
                holder.folderTypeIcon.setImageResource(R.mipmap.folder_with_file);
            }

            holder.folderName.setText(currentItem.getFileName());
            holder.folderItems.setText(currentItem.getFileSize());
            holder.folderDate.setText(currentItem.getFileDate());

            // While selectable mode is on, fileSelectedItems must hold an entry for every position
            // that is bound, because it is read with get(position).
            if (ItemsViewHolder.inSelectableMode) {
                holder.checkBoxFolder.setVisibility(View.VISIBLE);
                if (fileSelectedItems.get(position).getFileSelectedStatus()){
                    holder.checkBoxFolder.setChecked(true);
                } else {
                    holder.checkBoxFolder.setChecked(false);
                }
            } else {
                holder.checkBoxFolder.setVisibility(View.INVISIBLE);
            }
        } else {
            if (ItemsViewHolder.inSelectableMode) {
                holder.checkBoxFile.setVisibility(View.VISIBLE);
                if (fileSelectedItems.get(position).getFileSelectedStatus()){
                    holder.checkBoxFile.setChecked(true);
                } else {
                    holder.checkBoxFile.setChecked(false);
                }
            } else {
                holder.checkBoxFile.setVisibility(View.INVISIBLE);
            }

            holder.fileName.setText(currentItem.getFileName());
            // File sizes must be decimal text that fits a long. For example, "2048" is parsed and
            // passed to MainActivity.humanReadableByteCountSI for display.
            holder.fileSize.setText(MainActivity.humanReadableByteCountSI(Long.parseLong(currentItem.getFileSize())));
            holder.fileDate.setText(currentItem.getFileDate());

            if (currentItem.getIsOptimized().equals("1")) {
                holder.fileOptimized.setVisibility(View.VISIBLE);
            } else {
                holder.fileOptimized.setVisibility(View.GONE);
            }

            // Matching uses the lowercased extension, so "JPG" and "jpg" take the same branch. An
            // empty extension falls through to the generic icon.
            String fileExt = currentItem.getFileExtension().toLowerCase();
            // Padding is set on every bind: 0 here so thumbnails fill the icon, and 10 in the
            // other branch around the fixed icons.
            holder.fileTypeIcon.setPadding(0, 0, 0, 0);

            if (fileExt.equals("mp4") || fileExt.equals("mkv") || fileExt.equals("webm") || fileExt.equals("3gp") || fileExt.equals("avi") || fileExt.equals("m4v") || fileExt.equals("flv") || fileExt.equals("mov")
                    || fileExt.equals("jpg") || fileExt.equals("png") || fileExt.equals("svg") || fileExt.equals("bmp") || fileExt.equals("gif") || fileExt.equals("psd") || fileExt.equals("webp") || fileExt.equals("jpeg") || fileExt.equals("tiff")) {

                Glide
                        .with(mContext)
                        .load(currentItem.getFilePath())
                        .centerCrop()
                        .placeholder(R.mipmap.placeholder)
                        .apply(requestOptions)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // currentItem and holder are final so this callback can write the
                                // fallback bitmap into the same row's icon.
                                Bitmap thumbnail = getVidioThumbnail(currentItem.getFilePath());
                                holder.fileTypeIcon.setImageBitmap(thumbnail);
                                Log.d("Failllled", "tiiiiz");
                                // A thumbnail found is kept: true stops Glide from putting its
                                // placeholder over it.
                                return thumbnail != null;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide place the loaded drawable into the
                                // view as usual.
                                return false;
                            }
                        })
                        .into(holder.fileTypeIcon);

            } else {
                holder.fileTypeIcon.setPadding(10, 10, 10, 10);
                if (fileExt.equals("mp3") || fileExt.equals("opus") || fileExt.equals("ogg") || fileExt.equals("wav") || fileExt.equals("amr") || fileExt.equals("m4a") || fileExt.equals("wma") || fileExt.equals("flac") || fileExt.equals("aac")) {
                    holder.fileTypeIcon.setImageResource(R.mipmap.file_audio);

                } else if (fileExt.equals("xls") || fileExt.equals("xlsm") || fileExt.equals("xlsb") || fileExt.equals("xltx") || fileExt.equals("csv") || fileExt.equals("xlt") || fileExt.equals("xlam") || fileExt.equals("xla") || fileExt.equals("xlr") || fileExt.equals("xps") || fileExt.equals("dbf") || fileExt.equals("ods")) {
                    holder.fileTypeIcon.setImageResource(R.mipmap.file_xls);

                } else if (fileExt.equals("docx") || fileExt.equals("doc") || fileExt.equals("rtf")) {
                    // This branch is tested before the next one, so "docx" and "rtf", which both
                    // lists contain, always get this icon.
                    holder.fileTypeIcon.setImageResource(R.mipmap.file_world);

                } else if (fileExt.equals("txt") || fileExt.equals("docx") || fileExt.equals("odt") || fileExt.equals("rtf") || fileExt.equals("xml") || fileExt.equals("html") || fileExt.equals("css") || fileExt.equals("epub") || fileExt.equals("ppt") || fileExt.equals("pptx")) {
                    holder.fileTypeIcon.setImageResource(R.mipmap.file_doc);

                } else if (fileExt.equals("pdf")) {
                    holder.fileTypeIcon.setImageResource(R.mipmap.file_pdf);

                } else if (fileExt.equals("rar") || fileExt.equals("zip") || fileExt.equals("zipx") || fileExt.equals("tar") || fileExt.equals("gz") || fileExt.equals("7z")) {
                    holder.fileTypeIcon.setImageResource(R.mipmap.file_compress);

                } else if (fileExt.equals("iso") || fileExt.equals("img")) {
                    holder.fileTypeIcon.setImageResource(R.mipmap.file_iso);

                } else {
                    // Any extension that appears in none of the lists gets the generic icon.
                    holder.fileTypeIcon.setImageResource(R.mipmap.file_other);
                }
            }

        }
    }


    /**
     * Tries ThumbnailUtils first, then MediaMetadataRetriever: embedded picture, then a frame at
     * the default time. Returns null when all of them fail or throw.
     */
    public static Bitmap getVidioThumbnail(String videoPath) {
        final String MEDIA_METADATA_RETRIEVER_CLASS = "android.media.MediaMetadataRetriever";

        // Asks for a small MICRO_KIND thumbnail. A non-null result ends the search without
        // touching MediaMetadataRetriever.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MICRO_KIND);
        if (bitmap != null) return bitmap;

        // Fall back to MediaMetadataRetriever, accessed via reflection
        Class retrieverClass = null;
        Object retriever = null;
        try {
            // The class and its methods are looked up by name. A failure at any step, such as a
            // missing method or an unreadable path, lands in the catch and leaves bitmap as it
            // was.
            retrieverClass = Class.forName(MEDIA_METADATA_RETRIEVER_CLASS);

            retriever = retrieverClass.newInstance();
            retrieverClass.getMethod("setDataSource", String.class).invoke(retriever, videoPath);
            Object embeddedPicture = retrieverClass.getMethod("getEmbeddedPicture").invoke(retriever);
            // Embedded cover art, when present and decodable, is used instead of a frame.
            // decodeByteArray returns null for bytes it cannot decode, which sends the code on to
            // getFrameAtTime.
            if (embeddedPicture != null)
                bitmap = BitmapFactory.decodeByteArray((byte[]) embeddedPicture, 0, ((byte[]) embeddedPicture).length);

            if (bitmap == null)
                bitmap = (Bitmap) retrieverClass.getMethod("getFrameAtTime").invoke(retriever);
        } catch (Exception ex) {
            // Assume this is a corrupt video file
        } finally {
            // release runs only if an instance was created. Its own failure is ignored, so the
            // bitmap found so far is still returned.
            if (retriever != null) {
                try {
                    retrieverClass.getMethod("release").invoke(retriever);
                } catch (Exception ignored) {
                }
            }
        }
        return bitmap;
    }


    @Override
    public int getItemCount() {
        return FileItems.size();
    }

    public static class ItemsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Static, so switching it affects every holder and adapter at once. Rows show the change
         * when they are next bound.
         */
        public static Boolean inSelectableMode = false;
        ImageView fileTypeIcon;
        TextView fileName;
        TextView fileSize;
        TextView fileDate;
        AppCompatCheckBox checkBoxFile;
        TextView fileOptimized;

        ImageView folderTypeIcon;
        TextView folderName;
        TextView folderItems;
        TextView folderDate;
        AppCompatCheckBox checkBoxFolder;

        public ItemsViewHolder(View itemView) {
            super(itemView);

            // Every holder looks up the ids of both layouts. An id absent from the inflated layout
            // yields null, which is why binding touches only the views matching isDir.
            fileTypeIcon = itemView.findViewById(R.id.fileTypeIcon);
            fileName = itemView.findViewById(R.id.fileName);
            fileSize = itemView.findViewById(R.id.fileSize);
            fileDate = itemView.findViewById(R.id.fileDate);
            checkBoxFile = itemView.findViewById(R.id.checkBoxFile);
            fileOptimized = itemView.findViewById(R.id.fileOptimized);

            folderTypeIcon = itemView.findViewById(R.id.folderTypeIcon);
            folderName = itemView.findViewById(R.id.folderName);
            folderItems = itemView.findViewById(R.id.folderItems);
            folderDate = itemView.findViewById(R.id.folderDate);
            checkBoxFolder = itemView.findViewById(R.id.checkBoxFolder);
        }
    }


    public static final String capitalize(String text) {
        // Upper-cases only the first character and keeps the rest, so "music" gives "Music". null
        // and "" come back unchanged.
        return text != null && text.length() != 0 ? text.substring(0, 1).toUpperCase() + text.substring(1) : text;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position. This keeps folder and file layouts from being mixed.
        return position;
    }


}
