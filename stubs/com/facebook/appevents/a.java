// Stand-in for classes of the Facebook SDK package the code names (the SDK's analytics can't be had here).
package com.facebook.appevents;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

// A sync task waiting for the network: its owner and the context it runs in.
public final class a {
    public final Object d;
    private final Context context;

    public a(Object owner, Context context) {
        this.d = owner;
        this.context = context;
    }

    public Context b() {
        return context;
    }

    // True while the device has a connected network.
    public boolean c() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
