// Stand-in for classes of the Facebook SDK package the code names (the SDK's analytics can't be had here).
package com.facebook.appevents;

import java.util.ArrayList;


// A builder holder: b tells its kind, c holds what it collects. Also a font fetch's result
// (LogConfig.fetch): b its status, c its fonts.
public final class i {
    public final int b;
    public final Object c;

    public i(int kind, byte unused) {
        this.b = kind;
        this.c = new ArrayList<>();
    }

    public i(int status, Object fonts) {
        this.b = status;
        this.c = fonts;
    }
}
