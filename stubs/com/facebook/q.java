// Stand-in for classes of the Facebook SDK package the code names (the SDK's analytics can't be had here).
package com.facebook;

import android.app.Application;


// SDK entry: with no Facebook service nothing is started.
public final class q {
    private q() {
    }

    public static synchronized void d(Application application) {
    }
}
