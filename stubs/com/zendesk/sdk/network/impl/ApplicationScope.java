// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.network.impl;

import android.content.Context;


public final class ApplicationScope {
    public final Context applicationContext;

    public ApplicationScope(Context context) {
        this.applicationContext = context.getApplicationContext();
    }
}
