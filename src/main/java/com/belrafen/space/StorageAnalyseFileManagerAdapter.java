/*
 * Shows a scrollable list of file records, one row per DBItems entry, with name, readable size,
 * date, source app and a type icon. The adapter holds the caller's list by reference and reads it
 * on every bind, so rows follow that list; addItem both changes it and tells RecyclerView. Each
 * bind loads the source app's icon from a PNG in the app's private files directory. It also picks
 * a colored background and an icon from the lowercased file extension.
 */
package com.belrafen.space;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class StorageAnalyseFileManagerAdapter extends RecyclerView.Adapter<StorageAnalyseFileManagerAdapter.ItemsViewHolder> {

    private final Context mContext;
    /**
     * This is the caller's own list, not a copy, so changes made elsewhere only appear after the
     * matching notify call.
     */
    private final ArrayList<DBItems> FileItems;

    @NonNull
    @Override
    public StorageAnalyseFileManagerAdapter.ItemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.cell_storage_analyse_file_manager, parent, false);
        return new StorageAnalyseFileManagerAdapter.ItemsViewHolder(v);
    }

    /**
     * Position must be from 0 to the current size, or ArrayList throws. notifyItemInserted lets
     * RecyclerView animate just the new row instead of rebinding every row.
     */
    public void addItem(int position, DBItems item) {
        FileItems.add(position, item);
        notifyItemInserted(position);
    }

    @Override
    public void onBindViewHolder(@NonNull StorageAnalyseFileManagerAdapter.ItemsViewHolder holder, int position) {

        final DBItems current = FileItems.get(position);

        holder.fileName.setText(current.getFileName());
        // The size is kept as a byte-count string and parsed to a long before formatting, so a
        // non-numeric value throws here, outside the try block below.
        holder.fileSize.setText(MainActivity.humanReadableByteCountSI(Long.parseLong(current.getFileSize())));
        holder.fileDate.setText(current.getFileDate());
        holder.fileFromApp.setText(capitalize(current.getFromWhichAppName()));

        // Only the exact string "1" shows the label. Both branches set visibility, so a reused
        // holder never keeps an earlier row's state.
        if (current.getFileOptimized().equals("1")) {
            holder.fileOptimized.setVisibility(View.VISIBLE);
            holder.fileOptimized.setText("Optimized");
        }else {
            holder.fileOptimized.setVisibility(View.GONE);
        }

        try {
            holder.fileFromIcon.setVisibility(View.VISIBLE);
            holder.fileFromApp.setVisibility(View.VISIBLE);
            // An empty package name hides both the icon and the app name. Otherwise the icon file
            // name is the package with dots turned into underscores, e.g. "com.example.app"
            // becomes com_example_app.png in the files directory.
            if(!current.getFromWhichAppPackage().equals("")){
                String filePath = mContext.getFilesDir() + "/" + current.getFromWhichAppPackage().replace(".","_") + ".png";
                // decodeFile returns null for a missing or unreadable file, which clears the image
                // instead of throwing.
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                holder.fileFromIcon.setImageBitmap(bitmap);
            }else {
                holder.fileFromIcon.setVisibility(View.GONE);
                holder.fileFromApp.setVisibility(View.GONE);
            }
        }catch (Exception e){
            holder.fileFromIcon.setVisibility(View.GONE);
        }

        String fileTYpe = current.getFileExtension();
        // Lowercasing lets "MP4" or "Jpg" match the lists below. Branches are tried top to bottom
        // and the first match wins, so "docx" and "rtf" get the file_world icon. Anything
        // unmatched, including an empty extension, falls to the generic icon.
        fileTYpe = fileTYpe.toLowerCase();
        if(fileTYpe.equals("mp4") || fileTYpe.equals("mkv") || fileTYpe.equals("webm") || fileTYpe.equals("3gp") || fileTYpe.equals("avi") || fileTYpe.equals("m4v") || fileTYpe.equals("flv") || fileTYpe.equals("mov")) {
            holder.bgFileType.setBackgroundResource(R.drawable.bg_file_video);
            holder.fileTypeIcon.setImageResource(R.mipmap.file_video);
        }else if (fileTYpe.equals("jpg") || fileTYpe.equals("png") || fileTYpe.equals("svg") || fileTYpe.equals("bmp") || fileTYpe.equals("gif") || fileTYpe.equals("psd") || fileTYpe.equals("webp") || fileTYpe.equals("jpeg") || fileTYpe.equals("tiff")){
            holder.bgFileType.setBackgroundResource(R.drawable.bg_file_img);
            holder.fileTypeIcon.setImageResource(R.mipmap.file_img);
        }else if (fileTYpe.equals("mp3") || fileTYpe.equals("opus") || fileTYpe.equals("ogg") || fileTYpe.equals("wav") || fileTYpe.equals("amr") || fileTYpe.equals("m4a") || fileTYpe.equals("wma") || fileTYpe.equals("flac") || fileTYpe.equals("aac")){
            holder.bgFileType.setBackgroundResource(R.drawable.bg_file_audio);
            holder.fileTypeIcon.setImageResource(R.mipmap.file_audio);
        } else if (fileTYpe.equals("xls") || fileTYpe.equals("xlsm") || fileTYpe.equals("xlsb") || fileTYpe.equals("xltx") || fileTYpe.equals("csv") || fileTYpe.equals("xlt") || fileTYpe.equals("xlam") || fileTYpe.equals("xla") || fileTYpe.equals("xlr") || fileTYpe.equals("xps") || fileTYpe.equals("dbf") || fileTYpe.equals("ods")){
            holder.bgFileType.setBackgroundResource(R.drawable.bg_file_pdf);
            holder.fileTypeIcon.setImageResource(R.mipmap.file_xls);
        }else if (fileTYpe.equals("docx") || fileTYpe.equals("doc") || fileTYpe.equals("rtf")) {
            holder.bgFileType.setBackgroundResource(R.drawable.bg_file_doc);
            holder.fileTypeIcon.setImageResource(R.mipmap.file_world);
        } else if (fileTYpe.equals("txt") || fileTYpe.equals("docx") || fileTYpe.equals("odt") || fileTYpe.equals("rtf") || fileTYpe.equals("xml") || fileTYpe.equals("html") || fileTYpe.equals("css") || fileTYpe.equals("epub") || fileTYpe.equals("ppt") || fileTYpe.equals("pptx")) {
            holder.bgFileType.setBackgroundResource(R.drawable.bg_file_doc);
            holder.fileTypeIcon.setImageResource(R.mipmap.file_doc);
        } else if (fileTYpe.equals("pdf")){
            holder.bgFileType.setBackgroundResource(R.drawable.bg_file_pdf);
            holder.fileTypeIcon.setImageResource(R.mipmap.file_pdf);
        }else if (fileTYpe.equals("rar") || fileTYpe.equals("zip") || fileTYpe.equals("zipx") || fileTYpe.equals("tar") || fileTYpe.equals("gz") || fileTYpe.equals("7z")){
            holder.bgFileType.setBackgroundResource(R.drawable.bg_file_compress);
            holder.fileTypeIcon.setImageResource(R.mipmap.file_compress);
        } else if (fileTYpe.equals("iso") || fileTYpe.equals("img")) {
            holder.bgFileType.setBackgroundResource(R.drawable.bg_file_compress);
            holder.fileTypeIcon.setImageResource(R.mipmap.file_iso);
        }else {
            holder.bgFileType.setBackgroundResource(R.drawable.bg_file_other);
            holder.fileTypeIcon.setImageResource(R.mipmap.file_other);
        }


    }

    @Override
    public int getItemCount() {
        return FileItems.size();
    }
    /**
     * Uppercases only the first character, using the default locale, e.g. "whatsapp" becomes
     * "Whatsapp". Null and empty strings come back unchanged.
     */
    public static final String capitalize(String text){
        return (text == null || text.length() == 0) ? text : text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    @Override
    public int getItemViewType(int position){
        return position;
    }

    /**
     * Looks up the row's child views once per inflated layout, so binding does not repeat
     * findViewById calls.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder {

        TextView fileName;
        TextView fileSize;
        TextView fileDate;
        TextView fileFromApp;
        LinearLayout bgFileType;
        ImageView fileTypeIcon;
        ImageView fileFromIcon;
        TextView fileOptimized;

        public ItemsViewHolder(View itemView) {
            super(itemView);

            fileName = itemView.findViewById(R.id.fileName);
            fileSize = itemView.findViewById(R.id.fileSize);
            fileDate = itemView.findViewById(R.id.fileDate);
            fileFromApp = itemView.findViewById(R.id.fileFromApp);
            bgFileType = itemView.findViewById(R.id.bgFileType);
            fileTypeIcon = itemView.findViewById(R.id.fileTypeIcon);
            fileFromIcon = itemView.findViewById(R.id.fileFromIcon);
            fileOptimized = itemView.findViewById(R.id.fileOptimized);
        }
    }

    /**
     * Stores the context, which is used for inflating rows and finding the files directory, and
     * keeps the list by reference.
     */
    public StorageAnalyseFileManagerAdapter(Context context, ArrayList<DBItems> FileItems) {
        this.mContext = context;
        this.FileItems = FileItems;
    }
}
