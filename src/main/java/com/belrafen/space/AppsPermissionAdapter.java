/*
 * Feeds a RecyclerView with one row per app, showing its name, package, a cached icon loaded
 * through Glide, ten permission indicators and a count of how many of those ten are set. Rows come
 * from the static appItems list, which addItem grows in place and reports through
 * notifyItemInserted. Binding a row also wires three buttons. Uninstall hands the package and
 * position to AppsPermissionActivity through its static fields and shows its panel. Show-all opens
 * ShowAllPermissionAppActivity with the app's permission text. Settings opens the system app
 * details screen.
 */
package com.belrafen.space;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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

public class AppsPermissionAdapter extends RecyclerView.Adapter<AppsPermissionAdapter.ItemsViewHolder> {

    private final Context mContext;
    /**
     * Static, so every adapter instance and any code reading AppsPermissionAdapter.appItems sees
     * the list passed to the most recent constructor call.
     */
    public static   ArrayList<AppsPermissionItems> appItems;
    RequestOptions requestOptions ;
    SparseBooleanArray selectedItems;
    /**
     * Builds the whole key list and then searches it, so each call costs time linear in the number
     * of stored positions.
     */
    boolean isSelected(int position) { return getSelectedItems().contains(position); }

    public AppsPermissionAdapter(Context context, ArrayList<AppsPermissionItems> appItems) {
        this.mContext = context;
        this.appItems = appItems;
        requestOptions = new RequestOptions();
        // Icons are first cropped to fill the view, then given rounded corners with a 10 pixel
        // radius; every icon load in onBindViewHolder applies these options.
        requestOptions = requestOptions.transform(new CenterCrop(), new RoundedCorners(10));
        selectedItems = new SparseBooleanArray();

        }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    /**
     * Copies every key of selectedItems, whatever its boolean value, in the array's ascending key
     * order; for example, putting 5 and then 2 yields [2, 5].
     */
    public List<Integer> getSelectedItems() {
        List<Integer> items =
                new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing the
        // parent still lets the row's layout params be resolved.
        View v = LayoutInflater.from(mContext).inflate(R.layout.cell_app_analyse, viewGroup, false);
        return new ItemsViewHolder(v);
    }

    /**
     * position must lie between 0 and the current size inclusive, otherwise ArrayList.add throws
     * IndexOutOfBoundsException before the adapter is notified.
     */
    public void addItem(int position, AppsPermissionItems item) {
        appItems.add(position, item);
        notifyItemInserted(position);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder itemsViewHolder, final int position) {
        final AppsPermissionItems currentItem = appItems.get(position);
        itemsViewHolder.appName.setText(currentItem.getAppName());
        itemsViewHolder.appPackageName.setText(currentItem.getAppPackageName());

        // App icons are cached in the files dir as <package_with_underscores>.png
        Glide.with(mContext).load(mContext.getFilesDir()+"/"+appItems.get(position).getAppPackageName().replace(".","_")+".png")
                .centerCrop().placeholder(R.mipmap.placeholder).apply(requestOptions).listener(new RequestListener<Drawable>() {
            // Both callbacks return false, which leaves Glide's own handling in place, so the
            // target ImageView is updated as usual on success and on failure.
            @Override
            public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                Log.d("Failllled","tiiiiz");
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                return false;
            }
        }).into(itemsViewHolder.appIcon);

        // Counts the requested flags among the ten checked below, so the range is 0 to 10. For
        // example, camera and location alone give "2 Dangerous Permission".
        int permissionCount= 0;
        // Each of the ten blocks sets the icon in both branches, so a rebind always overwrites
        // whatever the ImageView showed before.
        if (currentItem.getAppCamera()){
            itemsViewHolder.camera.setImageResource(R.mipmap.has_permission);
            permissionCount+=1;
        }else itemsViewHolder.camera.setImageResource(R.mipmap.no_permission);

        if (currentItem.getAppMicrophone()){
            itemsViewHolder.microphone.setImageResource(R.mipmap.has_permission);
            permissionCount+=1;
        }else itemsViewHolder.microphone.setImageResource(R.mipmap.no_permission);

        if (currentItem.getAppCalls()){
            itemsViewHolder.call.setImageResource(R.mipmap.has_permission);
            permissionCount+=1;
        }else itemsViewHolder.call.setImageResource(R.mipmap.no_permission);

        if (currentItem.getAppContact()){
            itemsViewHolder.contact.setImageResource(R.mipmap.has_permission);
            permissionCount+=1;
        }else itemsViewHolder.contact.setImageResource(R.mipmap.no_permission);

        if (currentItem.getAppMessages()){
            itemsViewHolder.messages.setImageResource(R.mipmap.has_permission);
            permissionCount+=1;
        }else itemsViewHolder.messages.setImageResource(R.mipmap.no_permission);

        if (currentItem.getAppReadStorage()){
            itemsViewHolder.readStorage.setImageResource(R.mipmap.has_permission);
            permissionCount+=1;
        }else itemsViewHolder.readStorage.setImageResource(R.mipmap.no_permission);

        if (currentItem.getAppWriteStorage()){
            itemsViewHolder.writeStorage.setImageResource(R.mipmap.has_permission);
            permissionCount+=1;
        }else itemsViewHolder.writeStorage.setImageResource(R.mipmap.no_permission);

        if (currentItem.getAppLocation()){
            itemsViewHolder.location.setImageResource(R.mipmap.has_permission);
            permissionCount+=1;
        }else itemsViewHolder.location.setImageResource(R.mipmap.no_permission);

        if (currentItem.getAppCalendar()){
            itemsViewHolder.calendar.setImageResource(R.mipmap.has_permission);
            permissionCount+=1;
        }else itemsViewHolder.calendar.setImageResource(R.mipmap.no_permission);

        if (currentItem.getAppNotification()){
            itemsViewHolder.notifications.setImageResource(R.mipmap.has_permission);
            permissionCount+=1;
        }else itemsViewHolder.notifications.setImageResource(R.mipmap.no_permission);

        // The label has the same wording for any count; for example, no flags set gives "0
        // Dangerous Permission".
        itemsViewHolder.appCounterDanger.setText(permissionCount +" Dangerous Permission");

        itemsViewHolder.appUninstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, not looked up at click
                // time.
                AppsPermissionActivity.indexClicked = position;
                AppsPermissionActivity.selectedAppToUninstall = currentItem.getAppPackageName();
                AppsPermissionActivity.panelUninstall.setVisibility(View.VISIBLE);
            }
        });

        itemsViewHolder.appShowAllPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShowAllPermissionAppActivity.class);
                // NEW_TASK lets the activity be started from mContext even when it is not an
                // Activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The receiving activity must read these same three keys: "data", "appName" and
                // "packageName".
                intent.putExtra("data",currentItem.getAppPermissions());
                intent.putExtra("appName",currentItem.getAppName());
                intent.putExtra("packageName",currentItem.getAppPackageName());
                mContext.startActivity(intent);
            }
        });

        itemsViewHolder.appSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Builds a "package:<name>" Uri, which the app details settings screen uses to
                    // pick the app to show.
                    Uri uri = Uri.fromParts("package", currentItem.getAppPackageName(), null);
                    intent.setData(uri);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    // Any failure to start the settings screen, such as no activity handling the
                    // Intent, ends here with a message instead of a crash.
                    Toast.makeText(mContext, "I cannot open the application settings", Toast.LENGTH_LONG).show();
                }
            }
        });
    }



    @Override
    public int getItemCount() {
        // Row count follows the static list, so an item added to it directly shows up only after
        // the adapter is notified.
        return appItems.size();
    }

    /**
     * Uppercases only the first character and leaves the rest as they are; for example, "camera"
     * gives "Camera". Null and empty strings are returned unchanged.
     */
    public static final String capitalize(String str) {
        if (str == null || str.length() == 0) {
            return str;
        } else {
            return new StringBuilder(str.substring(0, 1).toUpperCase()).append(str.substring(1)).toString();
        }
    }



    @Override
    public int getItemViewType(int position) {
        // Every position is reported as its own view type, so RecyclerView only hands a recycled
        // holder back to the position it was created for.
        return  position;
    }


    /**
     * Caches the row's child views so that binding does not search the layout again.
     */
    public static class ItemsViewHolder extends RecyclerView.ViewHolder {

        ImageView appIcon;
        TextView appName;
        TextView appPackageName;
        TextView appUninstall;
        TextView appCounterDanger;
        TextView appShowAllPermission;
        TextView appSettings;
        ImageView camera;
        ImageView microphone;
        ImageView call;
        ImageView contact;
        ImageView messages;
        ImageView readStorage;
        ImageView writeStorage;
        ImageView location;
        ImageView calendar;
        ImageView notifications;

        /**
         * A view id missing from cell_app_analyse leaves its field null, and binding that row
         * would then fail when it uses that field.
         */
        public ItemsViewHolder (View itemView) {
            super(itemView);
            appIcon = itemView.findViewById(R.id.appIcon);
            appName = itemView.findViewById(R.id.appName);
            appPackageName = itemView.findViewById(R.id.appPackageName);
            appUninstall = itemView.findViewById(R.id.appUninstall);
            appCounterDanger = itemView.findViewById(R.id.appCounterDanger);
            appSettings = itemView.findViewById(R.id.appSettings);
            camera = itemView.findViewById(R.id.camera);
            microphone = itemView.findViewById(R.id.microphone);
            call = itemView.findViewById(R.id.call);
            contact = itemView.findViewById(R.id.contact);
            messages = itemView.findViewById(R.id.messages);
            readStorage = itemView.findViewById(R.id.read_storage);
            writeStorage = itemView.findViewById(R.id.write_storage);
            location = itemView.findViewById(R.id.location);
            calendar = itemView.findViewById(R.id.calendar);
            notifications = itemView.findViewById(R.id.notifications);
            appShowAllPermission = itemView.findViewById(R.id.appShowAllPermission);

        }
    }

}
