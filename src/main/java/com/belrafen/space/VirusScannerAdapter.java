/*
 * Lists installed apps from a scan, and each row shows the app's name and package. It also
 * explains in colored text whether the app is on Google Play and who installed it, and gives an
 * icon and an uninstall action. The item list is a static field, so the most recently constructed
 * adapter replaces it for all instances. Icons come from PNGs in the app's private files
 * directory, loaded by Glide with center crop and rounded corners. Tapping uninstall removes
 * nothing here: it records the row in static fields of VirusScanner and shows that screen's
 * uninstall panel.
 */
package com.belrafen.space;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class VirusScannerAdapter extends RecyclerView.Adapter<VirusScannerAdapter.ItemsViewHolder> {

    private final Context mContext;
    /**
     * Maps positions to a selected flag. The count and list methods report every stored key,
     * whether its value is true or false.
     */
    SparseBooleanArray selectedItems;
    public static ArrayList<VirusScannerAppItems> appItems;
    RequestOptions requestOptions;

    /**
     * Builds the full key list on each call and searches it, so the cost grows with the number of
     * stored keys.
     */
    boolean isSelected(int position) {
        return getSelectedItems().contains(position);
    }

    @SuppressLint("CheckResult")
    public VirusScannerAdapter(Context context, ArrayList<VirusScannerAppItems> appItems) {
        this.mContext = context;
        VirusScannerAdapter.appItems = appItems;

        requestOptions = new RequestOptions();
        // CenterCrop runs before RoundedCorners, so the 10-pixel corners are cut on the image
        // after it has been cropped to fill the view.
        requestOptions = requestOptions.transform(new CenterCrop(), new RoundedCorners(10));

        selectedItems = new SparseBooleanArray();

    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    public List<Integer> getSelectedItems() {
        // SparseBooleanArray keeps its keys sorted, so positions come back in ascending order.
        List<Integer> items = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }

    @NonNull
    @Override
    public ItemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.cell_app, parent, false);
        return new ItemsViewHolder(v);
    }

    /**
     * Writes into the shared static list, then notifies. Position must be from 0 to the current
     * size, or ArrayList throws.
     */
    public void addItem(int position, VirusScannerAppItems item) {
        appItems.add(position, item);
        notifyItemInserted(position);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemsViewHolder holder, final int position) {

        final VirusScannerAppItems current = appItems.get(position);

        holder.appName.setText(current.getAppName());
        holder.appPackageName.setText(current.getAppPackageName());

        // "1" means listed on Play, "0" means not listed, and "2" shows a connection message. Any
        // other value sets nothing, so the view keeps whatever text and color it had before.
        if(current.getAppAvailableOnGoogle().equals("1")){
            holder.appAvailableOnGooglePlay.setText("Application is available on Google Play.\nBut, it's better if you install this application again or if you are not using try to uninstall.");
            holder.appAvailableOnGooglePlay.setTextColor(mContext.getResources().getColor(R.color.green_dark));
        }else if(current.getAppAvailableOnGoogle().equals("0")){
            holder.appAvailableOnGooglePlay.setText("Application is not available on Google Play Store.");
            holder.appAvailableOnGooglePlay.setTextColor(mContext.getResources().getColor(R.color.red));
        }else if(current.getAppAvailableOnGoogle().equals("2")){
            holder.appAvailableOnGooglePlay.setText("Internet connection has problem.\nPlease connect your device to internet.");
            holder.appAvailableOnGooglePlay.setTextColor(mContext.getResources().getColor(R.color.yellowdark));
        }

        // Only "1" counts as installed by Play or signed through Play. Every other value,
        // including an empty string, takes the red branch.
        if(current.getAppInstalledByGoogle().equals("1")){
            holder.appInstalledByGooglePlay.setText("Installed by or have certificate(Signature) from Google Play Store, but this application was removed from Google Play Store because of policy problem or removed by developer from store, if you don't have clear information about the application try to uninstall and remove it from your device.");
            holder.appInstalledByGooglePlay.setTextColor(mContext.getResources().getColor(R.color.green_dark));
        }else {
            holder.appInstalledByGooglePlay.setText("This app don't have certificate(Signature) from Google Play Store.");
            holder.appInstalledByGooglePlay.setTextColor(mContext.getResources().getColor(R.color.red));
        }

        // The icon path uses the same scheme as the saved icons, e.g. "com.example.app" loads
        // com_example_app.png from the files directory, and the placeholder shows while loading.
        // Both listener methods return false, so Glide still applies its own result or failure
        // handling to the target.
        Glide.with(mContext).
                load(mContext.getFilesDir() + "/" + appItems.get(position).getAppPackageName().replace(".","_") + ".png")
                .centerCrop()
                .placeholder(R.mipmap.placeholder)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean isFirstResource) {
                        Log.d("Failllled", "tiiiiz");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(holder.appIcon);

        holder.appUninstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is the position captured when this row was bound, not looked up at
                // click time.
                VirusScanner.indexClicked = position;
                VirusScanner.selectedAppToUninstall = current.getAppPackageName();
                VirusScanner.panelUninstall.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public int getItemCount() {
        return appItems.size();
    }
    /**
     * Uppercases the first character with the default locale; null and empty input come back as
     * they are.
     */
    public static final String capitalize(String text){
        return (text == null || text.length() == 0) ? text : text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    @Override
    public int getItemViewType(int position){
        return position;
    }

    /**
     * Being static, the holder keeps no reference to the adapter; it only caches the row's views
     * once per inflated layout.
     */
    public static class ItemsViewHolder extends RecyclerView.ViewHolder {
        ImageView appIcon;
        TextView appName;
        TextView appUninstall;
        TextView appInstalledByGooglePlay;
        TextView appAvailableOnGooglePlay;
        TextView appPackageName;

        public ItemsViewHolder(View itemView) {
            super(itemView);

            appIcon = itemView.findViewById(R.id.appIcon);
            appName = itemView.findViewById(R.id.appName);
            appUninstall = itemView.findViewById(R.id.appUninstall);
            appInstalledByGooglePlay = itemView.findViewById(R.id.appInstalledByGooglePlay);
            appAvailableOnGooglePlay = itemView.findViewById(R.id.appAvailableOnGooglePlay);
            appPackageName = itemView.findViewById(R.id.appPackageName);

        }
    }
}
