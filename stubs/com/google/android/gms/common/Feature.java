// Stand-in for Google Play services, which can't be had here: the services report themselves missing.
package com.google.android.gms.common;

public final class Feature {
    public final String name;

    public Feature(String name) {
        this.name = name;
    }
}
