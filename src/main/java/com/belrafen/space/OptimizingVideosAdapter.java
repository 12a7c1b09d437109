/*
 * Binds a list of file and folder records to rows of a RecyclerView, all inflated from one cell
 * layout whose holder carries both the file views and the folder views. The list lives in a static
 * field that each constructor call replaces, so every adapter reads, and addItem changes, the same
 * list. Binding picks folder or file views by the record's directory flag. Media files get a
 * rounded, center-cropped thumbnail through Glide, and a failed load turns the row into an error
 * row; other files get a fixed icon chosen by extension. Two static helpers, capitalize and a
 * video thumbnail loader, stand apart from binding.
 */
package com.belrafen.space;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore.Video.Thumbnails;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class OptimizingVideosAdapter extends RecyclerView.Adapter<OptimizingVideosAdapter.ItemsViewHolder> {
    /**
     * Static, so it is shared by all instances and replaced by each constructor; getItemCount,
     * onBindViewHolder and addItem all use this same list.
     */
    public static ArrayList<FileManagerItems> FileItems;
    private final Context mContext;
    /**
     * Glide options that center-crop and then round the corners with a 10-pixel radius; they are
     * applied after each request's own centerCrop and placeholder.
     */
    RequestOptions requestOptions;


    public OptimizingVideosAdapter(Context context, ArrayList<FileManagerItems> items) {
        mContext = context;
        FileItems = items;
        requestOptions = new RequestOptions();

        requestOptions = requestOptions.transform(new CenterCrop(), new RoundedCorners(10));
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position; the ERROR check in onBindViewHolder relies on this to find a
     * holder that already failed.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The view type does not change the layout; every row gets this cell.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cell_optimizing_video, parent, false);


        return new ItemsViewHolder(view);
    }

    /**
     * position must be between 0 and the list size inclusive, or ArrayList.add throws
     * IndexOutOfBoundsException before any notify happens.
     */
    public void addItem(int position, FileManagerItems item) {
        FileItems.add(position, item);
        //tell the recycler view that an item was inserted into list
        notifyItemInserted(position);
    }

    /**
     * The record's string flags are compared with "1" by calling equals on them, so they must be
     * non-null.
     */
    @Override
    public void onBindViewHolder(final ItemsViewHolder holder, final int position) {
        final FileManagerItems item = FileItems.get(position);

        // For folders the size string is shown as is in folderItems, and "0" selects the empty
        // icon; for example "3" shows folder_with_file and the text 3.
        if(FileItems.get(position).getIsDir().equals("1")){

            if(item.getFileSize().equals("0")) {
                holder.folderTypeIcon.setImageResource(R.mipmap.folder_empty);
            }else{
                holder.folderTypeIcon.setImageResource(R.mipmap.folder_with_file);
            }
            holder.folderName.setText(item.getFileName());
            holder.folderItems.setText(item.getFileSize());
            holder.folderDate.setText(item.getFileDate());

        }else{

        holder.fileName.setText(item.getFileName());
        // The size must be a decimal long string; for example "1500000" is parsed and formatted,
        // while a non-numeric value throws NumberFormatException.
        holder.fileSize.setText(MainActivity.humanReadableByteCountSI(Long.parseLong(item.getFileSize())));
        holder.fileDate.setText(item.getFileDate());

        if(item.getIsOptimized().equals("1")){
            holder.fileOptimized.setVisibility(View.VISIBLE);
        }else {
            holder.fileOptimized.setVisibility(View.GONE);
        }


        // Lower-casing makes the match case-insensitive, so "MP4" and "mp4" take the same branch.
        String ext = item.getFileExtension().toLowerCase();

        // Thumbnails fill the icon with no inset, while the static-icon branch sets a 10-pixel
        // inset instead.
        holder.fileTypeIcon.setPadding(0, 0, 0, 0);

        if (ext.equals("mp4") || ext.equals("mkv") || ext.equals("webm") || ext.equals("3gp") || ext.equals("avi") || ext.equals("m4v") || ext.equals("flv") || ext.equals("mov") || ext.equals("jpg") || ext.equals("png") || ext.equals("svg") || ext.equals("bmp") || ext.equals("gif") || ext.equals("psd") || ext.equals("webp") || ext.equals("jpeg") || ext.equals("tiff")) {

            // A badge already reading ERROR means an earlier bind of this same position failed, so
            // the request is skipped and the else branch reapplies the error styling.
            if (!holder.fileOptimized.getText().equals("ERROR")) {
            Glide.with(
                    mContext)
                    .load(
                    item.getFilePath()
                    )
                    .centerCrop()
                    .placeholder(R.mipmap.placeholder)
                    .apply(requestOptions)
                    .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                // 0x4DFF0000 is ARGB: alpha 0x4D (77 of 255, about 30%) over pure
                                // red.
                                holder.itemView.setBackgroundColor(0x4DFF0000);

                                holder.fileOptimized.setVisibility(View.VISIBLE);
                                holder.fileOptimized.setText("ERROR");
                                holder.fileOptimized.setBackground(null);
                                holder.fileTypeIcon.setImageBitmap(null);
                                holder.fileTypeIcon.setImageResource(R.mipmap.damage_file);
                                holder.fileDate.setTextColor(mContext.getResources().getColor(R.color.white));
                                holder.fileSize.setTextColor(mContext.getResources().getColor(R.color.white));
                                Log.d("Failllled", "tiiiiz");
                        // Returning true tells Glide the failure is handled, so it does not set
                        // its own error drawable and the damage_file icon stays.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // false lets Glide put the loaded drawable into fileTypeIcon as usual.
                        return false;
                    }
                }).into(holder.fileTypeIcon);
            }else{
                // Same styling as onLoadFailed, applied without a new request.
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


            // Branches are checked in order and the first match wins, so docx and rtf, listed
            // under both the word and document icons, take file_world.
            if (ext.equals("mp3") || ext.equals("opus") || ext.equals("ogg") || ext.equals("wav") || ext.equals("amr") || ext.equals("m4a") || ext.equals("wma") || ext.equals("flac") || ext.equals("aac")) {
                holder.fileTypeIcon.setImageResource(R.mipmap.file_audio);
            } else if (ext.equals("xls") || ext.equals("xlsm") || ext.equals("xlsb") || ext.equals("xltx") || ext.equals("csv") || ext.equals("xlt") || ext.equals("xlam") || ext.equals("xla") || ext.equals("xlr") || ext.equals("xps") || ext.equals("dbf") || ext.equals("ods")) {
                holder.fileTypeIcon.setImageResource(R.mipmap.file_xls);
            } else if (ext.equals("docx") || ext.equals("doc") || ext.equals("rtf")) {
                holder.fileTypeIcon.setImageResource(R.mipmap.file_world);
            } else if (ext.equals("txt") || ext.equals("docx") || ext.equals("odt") || ext.equals("rtf") || ext.equals("xml") || ext.equals("html") || ext.equals("css") || ext.equals("epub") || ext.equals("ppt") || ext.equals("pptx")) {
                holder.fileTypeIcon.setImageResource(R.mipmap.file_doc);
            } else if (ext.equals("pdf")) {
                holder.fileTypeIcon.setImageResource(R.mipmap.file_pdf);
            } else if (ext.equals("rar") || ext.equals("zip") || ext.equals("zipx") || ext.equals("tar") || ext.equals("gz") || ext.equals("7z")) {
                holder.fileTypeIcon.setImageResource(R.mipmap.file_compress);
            } else if (ext.equals("iso") || ext.equals("img")) {
                holder.fileTypeIcon.setImageResource(R.mipmap.file_iso);
            } else {
                // Any extension not listed above falls back to this icon.
                holder.fileTypeIcon.setImageResource(R.mipmap.file_other);

            }

        }

        }
    }

    /**
     * Upper-cases only the first character and leaves the rest unchanged, so "video file" becomes
     * "Video file"; null or empty input is returned as given.
     */
    public static final String capitalize(String str){
        if(str==null||str.length()==0){
            return str;
        }
        return str.substring(0,1).toUpperCase()+str.substring(1);
    }
    /**
     * Tries a micro-kind thumbnail from ThumbnailUtils first, then the embedded picture, then the
     * frame from getFrameAtTime; exceptions in the fallback are swallowed, so the result is null
     * when every step fails.
     */
    public static Bitmap getVidioThumbnail(String videoPath){
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        bitmap =  ThumbnailUtils.createVideoThumbnail(videoPath, Thumbnails.MICRO_KIND);
        if(bitmap!=null)
            return bitmap;
        try
        {
            //fall back to the embedded picture or a frame, looked up by reflection
            Class<?> clazz = Class.forName("android.media.MediaMetadataRetriever");
            mediaMetadataRetriever = (MediaMetadataRetriever) clazz.newInstance();
            Method method = clazz.getMethod("setDataSource", String.class);
            method.invoke(mediaMetadataRetriever, videoPath);

            // Embedded artwork is preferred over a frame; decodeByteArray gives null for bytes it
            // cannot decode, which sends control on to the frame step.
            byte[] art = (byte[]) clazz.getMethod("getEmbeddedPicture").invoke(mediaMetadataRetriever);
            if (art != null) {
                bitmap = BitmapFactory.decodeByteArray(art, 0, art.length);
            }

            if (bitmap == null) {
                bitmap = (Bitmap) clazz.getMethod("getFrameAtTime").invoke(mediaMetadataRetriever);
            }
        }
        catch(Exception ignored){}
        finally
        {
            // Release runs whether or not a step threw, but only if the retriever was constructed.
            if(mediaMetadataRetriever!=null)
            {
                try {
                    mediaMetadataRetriever.getClass().getMethod("release").invoke(mediaMetadataRetriever);
                } catch (Exception ignored) {}
            }
        }

        return bitmap;

    }
    /**
     * Counts the shared static list, so it reflects changes made through any adapter.
     */
    @Override
    public int getItemCount() {
        return FileItems.size();
    }

    /**
     * One holder type serves both folder and file rows: every view is looked up once, and binding
     * fills only the set matching the record.
     */
    public static class ItemsViewHolder extends RecyclerView.ViewHolder {
        ImageView fileTypeIcon, folderTypeIcon;
        TextView fileName, fileSize, fileDate,folderName,folderItems, folderDate , fileOptimized;

        public ItemsViewHolder(final View view) {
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
}
