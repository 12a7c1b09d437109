/*
 * Binds FileManagerItems into rows of cell_optimizing_image; each row holds both a file layout and
 * a folder layout, and onBindViewHolder fills one set according to getIsDir. Files whose extension
 * names an image or video get a Glide thumbnail, center-cropped with rounded corners; other files
 * get a fixed icon chosen by extension. A thumbnail that fails to load turns the row into an error
 * row, and its "ERROR" label then stops later loads. The list sits in a static field that every
 * constructor call overwrites, so all instances read the list given most recently. getItemViewType
 * ties each holder to one position, so row state set here stays with that row.
 */
package com.belrafen.space;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

public class OptimizingImageAdapter extends RecyclerView.Adapter<OptimizingImageAdapter.ItemsViewHolder> {
    /**
     * Used for inflation, for Glide requests and for colour lookups.
     */
    private final Context mContext;

    /**
     * Static and replaced by each constructor call. addItem, onBindViewHolder and getItemCount all
     * read it, so changes others make to this same list show up here after a notify call.
     */
    public static ArrayList<FileManagerItems> FileItems;
    RequestOptions requestOptions;

    public OptimizingImageAdapter(Context context, ArrayList<FileManagerItems> fileItems) {
        this.mContext = context;
        OptimizingImageAdapter.FileItems = fileItems;
        // Built once per adapter and applied to every thumbnail request: CenterCrop first, then
        // RoundedCorners with a radius of 10 pixels.
        requestOptions = new RequestOptions();
        requestOptions = requestOptions.transform(new CenterCrop(), new RoundedCorners(10));
    }

    /**
     * Caches all nine child views once per holder. Binding writes only to the file set or only to
     * the folder set and never changes which set is visible.
     */
    public static class ItemsViewHolder extends RecyclerView.ViewHolder {
        ImageView fileTypeIcon, folderTypeIcon;
        TextView fileName, fileSize, fileDate, fileOptimized, folderName, folderDate, folderItems;

        public ItemsViewHolder(View view) {
            super(view);
            fileTypeIcon = view.findViewById(R.id.fileTypeIcon);
            fileName = view.findViewById(R.id.fileName);
            fileSize = view.findViewById(R.id.fileSize);
            fileDate = view.findViewById(R.id.fileDate);
            fileOptimized = view.findViewById(R.id.fileOptimized);
            folderTypeIcon = view.findViewById(R.id.folderTypeIcon);
            folderName = view.findViewById(R.id.folderName);
            folderItems = view.findViewById(R.id.folderItems);
            folderDate = view.findViewById(R.id.folderDate);
        }
    }


    @Override
    public OptimizingImageAdapter.ItemsViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.cell_optimizing_image, parent, false);
        return new OptimizingImageAdapter.ItemsViewHolder(view);
    }


    /**
     * position must lie between 0 and the list size inclusive, or add throws
     * IndexOutOfBoundsException. notifyItemInserted lets the RecyclerView animate just that row.
     */
    public void addItem(int position, FileManagerItems item) {
        FileItems.add(position, item);
        notifyItemInserted(position);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {

        final FileManagerItems item = FileItems.get(position);

        // A folder is marked by the string "1". For folders, getFileSize holds a count of items,
        // shown as it is, and "0" picks the empty-folder icon.
        if (FileItems.get(position).getIsDir().equals("1")) // DIRECTORY
        {
            if (item.getFileSize().equals("0"))
                holder.folderTypeIcon.setImageResource(R.mipmap.folder_empty);
            else
                holder.folderTypeIcon.setImageResource(R.mipmap.folder_with_file);

            holder.folderName.setText(item.getFileName());
            holder.folderItems.setText(item.getFileSize());
            holder.folderDate.setText(item.getFileDate());

        } else {
            holder.fileName.setText(item.getFileName());
            // For files, getFileSize must be a whole number of bytes, since Long.parseLong throws
            // NumberFormatException on anything else.
            holder.fileSize.setText((MainActivity.humanReadableByteCountSI(Long.parseLong(item.getFileSize()))));
            holder.fileDate.setText(item.getFileDate());

            // The label is shown only for "1"; the error path below may show it again with other
            // text.
            if (item.getIsOptimized().equals("1"))
                holder.fileOptimized.setVisibility(View.VISIBLE);
            else holder.fileOptimized.setVisibility(View.GONE);

            final String extension = item.getFileExtension().toLowerCase();
            // Padding is reset on every bind because the holder keeps its views. Thumbnails fill
            // the icon edge to edge, while the fixed icons below get 10 pixels on each side.
            holder.fileTypeIcon.setPadding(0, 0, 0, 0);
            if (extension.equals("mp4") || extension.equals("mkv") || extension.equals("webm") || extension.equals("3gp") || extension.equals("avi") || extension.equals("m4v") ||
                    extension.equals("flv") || extension.equals("mov") || extension.equals("jpg") || extension.equals("png") || extension.equals("svg") ||
                    extension.equals("bmp") || extension.equals("gif") || extension.equals("psd")
                    || extension.equals("webp") || extension.equals("jpeg") || extension.equals("tiff")) {
                // Each position has its own view type, so this holder is only ever bound to this
                // position. An "ERROR" text here therefore means an earlier load for this very row
                // failed, and the row is redrawn as an error without asking Glide again.
                if(!holder.fileOptimized.getText().equals("ERROR"))
                {
                    Glide.with(mContext)
                            .load(item.getFilePath())
                            .centerCrop()
                            .placeholder(R.mipmap.placeholder)
                            .apply(requestOptions)
                            .listener(new RequestListener<Drawable>() {
                                // Runs when Glide cannot open or decode the path. It repaints the
                                // row as an error row and sets the label that the check above
                                // reads on later binds.
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                    holder.itemView.setBackgroundColor(0x4DFF0000);
                                    holder.fileOptimized.setVisibility(View.VISIBLE);
                                    holder.fileOptimized.setText("ERROR");
                                    holder.fileOptimized.setBackground(null);
                                    holder.fileTypeIcon.setImageBitmap(null);
                                    holder.fileTypeIcon.setImageResource(R.mipmap.damage_file);
                                    holder.fileDate.setTextColor(mContext.getResources().getColor(R.color.white));
                                    holder.fileSize.setTextColor(mContext.getResources().getColor(R.color.white));
                                    Log.d("Failllled", "tiiiiz");
                                    // Returning true tells Glide the failure is handled, so it
                                    // does not apply its own error drawable to the target.
                                    return true;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Returning false lets Glide put the loaded drawable into the
                                    // view as usual.
                                    return false;
                                }
                            })
                            .into(holder.fileTypeIcon);
                }
                else {
                    // Same styling as onLoadFailed, applied directly for a row already known to
                    // have failed.
                    holder.itemView.setBackgroundColor(0x4DFF0000);
                    holder.fileOptimized.setVisibility(View.VISIBLE);
                    holder.fileOptimized.setText("ERROR");
                    holder.fileOptimized.setBackground(null);
                    holder.fileTypeIcon.setImageBitmap(null);
                    holder.fileTypeIcon.setImageResource(R.mipmap.damage_file);
                    holder.fileDate.setTextColor(mContext.getResources().getColor(R.color.white));
                    holder.fileSize.setTextColor(mContext.getResources().getColor(R.color.white));
                }
                
            } else {
                 holder.fileTypeIcon.setPadding(10, 10, 10, 10);
                // Branches are tried in order and the first match wins. So "docx" and "rtf",
                // listed in both the word branch and the document branch, take the word icon.
                if (extension.equals("mp3") || extension.equals("opus") || extension.equals("ogg") ||extension.equals("wav") || extension.equals("amr") ||
                        extension.equals("m4a") || extension.equals("wma") || extension.equals("flac") || extension.equals("aac")) {
                    holder.fileTypeIcon.setImageResource(R.mipmap.file_audio);
                } else if (extension.equals("xls") || extension.equals("xlsm") || extension.equals("xlsb") || extension.equals("xltx") || extension.equals("csv") ||
                        extension.equals("xlt") || extension.equals("xlam") || extension.equals("xla") || extension.equals("xlr") || extension.equals("xps") ||
                        extension.equals("dbf") || extension.equals("ods")) {
                    holder.fileTypeIcon.setImageResource(R.mipmap.file_xls);
                } else if (extension.equals("docx") || extension.equals("doc") || extension.equals("rtf")) {
                    holder.fileTypeIcon.setImageResource(R.mipmap.file_world);
                } else if (extension.equals("txt") || extension.equals("docx") || extension.equals("odt") ||
                        extension.equals("rtf") || extension.equals("xml") || extension.equals("html") ||
                        extension.equals("css") || extension.equals("epub") || extension.equals("ppt") || extension.equals("pptx")) {
                    holder.fileTypeIcon.setImageResource(R.mipmap.file_doc);
                } else if (extension.equals("pdf")) {
                    holder.fileTypeIcon.setImageResource(R.mipmap.file_pdf);
                } else if (extension.equals("rar") || extension.equals("zip") || extension.equals("zipx") || extension.equals("tar") ||
                        extension.equals("gz") || extension.equals("7z")) {
                    holder.fileTypeIcon.setImageResource(R.mipmap.file_compress);
                } else if (extension.equals("iso") || extension.equals("img")) {
                    holder.fileTypeIcon.setImageResource(R.mipmap.file_iso);
                } else {
                    // Any extension not listed above gets the generic icon.
                    holder.fileTypeIcon.setImageResource(R.mipmap.file_other);
                }
            }
        }
    }

    /**
     * Returns a small thumbnail for a video path, or null when none can be made. ThumbnailUtils is
     * tried first; failing that, a MediaMetadataRetriever is asked for embedded artwork, then for
     * a frame.
     */
    public static Bitmap getVidioThumbnail(String videoPath) {
        Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MICRO_KIND);
        if (thumbnail != null) {
            return thumbnail;
        } else {
            // fall back to embedded artwork or a frame, looked up reflectively
            Object mediaMetadataRetriever = null;
            Bitmap bitmap = null;

            try {
                // Any failure from here on, including a path the retriever cannot open, is
                // swallowed, and whatever bitmap was made so far is returned.
                Class<?> retrieverClass = Class.forName("android.media.MediaMetadataRetriever");
                mediaMetadataRetriever = retrieverClass.newInstance();
                retrieverClass.getMethod("setDataSource", String.class).invoke(mediaMetadataRetriever, videoPath);
                byte[] artBytes = (byte[]) retrieverClass.getMethod("getEmbeddedPicture").invoke(mediaMetadataRetriever);
                if (artBytes != null) {
                    bitmap = BitmapFactory.decodeByteArray(artBytes, 0, artBytes.length);
                }

                if (bitmap == null) {
                    // getFrameAtTime with no argument lets the retriever choose the frame.
                    bitmap = (Bitmap) retrieverClass.getMethod("getFrameAtTime").invoke(mediaMetadataRetriever);
                }
            } catch (Exception ignore) {
            } finally {
                // Release happens only when an instance was created. Its own failure is ignored,
                // so the method still returns.
                if (mediaMetadataRetriever != null) {
                    try {
                        Class<?> retrieverClass = Class.forName("android.media.MediaMetadataRetriever");

                        retrieverClass.getMethod("release").invoke(mediaMetadataRetriever);
                    } catch (Exception ignored) {
                    }
                }
            }


            return bitmap;
        }
    }

    @Override
    public int getItemCount() {
        return FileItems.size();
    }

    /**
     * Upper-cases the first character using the default locale and keeps the rest: "report" gives
     * "Report". null and "" come back unchanged.
     */
    public static final String capitalize(@Nullable String str) {
        return (str == null || str.length() == 0) ? str : str.substring(0, 1).toUpperCase() + str.substring(1);
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type stops RecyclerView from handing one row's holder
        // to another row. So per-row state such as the error styling cannot leak into a different
        // row, at the cost that no holder is shared between rows.
        return position;
    }
}
