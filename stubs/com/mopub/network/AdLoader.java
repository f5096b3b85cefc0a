// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.network;

import android.content.Context;


import com.mopub.common.AdFormat;

// Loads ads for one ad unit: there is no ad server, so nothing is delivered.
public class AdLoader {
    public final String adUnitId;
    public final AdFormat adFormat;
    public final String desiredAssets;
    public final Context context;
    public final Listener listener;

    public interface Listener {
        void onResponse(AdResponse response);
    }

    public AdLoader(String adUnitId, AdFormat adFormat, String desiredAssets, Context context, Listener listener) {
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
        this.desiredAssets = desiredAssets;
        this.context = context;
        this.listener = listener;
    }

    // Hands a response to the loader's listener.
    public static void b(AdLoader loader, AdResponse response) {
        if (loader.listener != null) {
            loader.listener.onResponse(response);
        }
    }
}
