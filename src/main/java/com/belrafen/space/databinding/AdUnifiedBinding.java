/*
 * Gives typed access to the nine asset views of the ad_unified layout, whose root must be a Google
 * Mobile Ads NativeAdView. inflate creates the tree and passes its root to bind. bind looks up
 * each view by id in a fixed order and builds the binding only if all nine are present. The first
 * missing id stops the lookups and ends in a NullPointerException that names it.
 */
package com.belrafen.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrafen.space.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdUnifiedBinding implements ViewBinding {
    public final TextView adAdvertiser;
    public final ImageView adAppIcon;
    public final TextView adBody;
    public final Button adCallToAction;
    public final TextView adHeadline;
    public final MediaView adMedia;
    public final TextView adPrice;
    public final RatingBar adStars;
    public final TextView adStore;

    /**
     * The NativeAdView root returned by getRoot; the nine asset fields are views inside it, never
     * the root itself.
     */
    private final NativeAdView rootView;

    /**
     * Positional arguments, five of them TextViews; keep their order in step with the constructor
     * call at the end of bind.
     */
    private AdUnifiedBinding(NativeAdView rootView, TextView adAdvertiser, ImageView adAppIcon, TextView adBody,
                             Button adCallToAction, TextView adHeadline, MediaView adMedia, TextView adPrice,
                             RatingBar adStars, TextView adStore) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adPrice = adPrice;
        this.adStars = adStars;
        this.adStore = adStore;
    }

    @Override
    public @NonNull NativeAdView getRoot() {
        return rootView;
    }

    public static @NonNull AdUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, leaving the caller to add getRoot to a container.
        return inflate(inflater, null, false);
    }

    public static @NonNull AdUnifiedBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded, so inflate returns the layout root that bind needs
        // rather than the parent; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.ad_unified, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull AdUnifiedBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips the return, and id then names the first asset view not
        // found in the order listed below.
        missingId:
        {
            id = R.id.ad_advertiser;
            TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
            if (adAdvertiser == null) break missingId;

            id = R.id.ad_app_icon;
            ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) break missingId;

            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) break missingId;

            id = R.id.ad_call_to_action;
            Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) break missingId;

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) break missingId;

            id = R.id.ad_media;
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) break missingId;

            id = R.id.ad_price;
            TextView adPrice = ViewBindings.findChildViewById(rootView, id);
            if (adPrice == null) break missingId;

            id = R.id.ad_stars;
            RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
            if (adStars == null) break missingId;

            id = R.id.ad_store;
            TextView adStore = ViewBindings.findChildViewById(rootView, id);
            if (adStore == null) break missingId;

            // The cast throws ClassCastException if the layout's root is not a NativeAdView, and
            // only after all nine lookups have already succeeded.
            return new AdUnifiedBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adBody, adCallToAction,
                    adHeadline, adMedia, adPrice, adStars, adStore);
        }
        // For a missing ad_price, for instance, the message ends with the resource name of
        // R.id.ad_price in package:id/ad_price form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
