package com.sysator.cor3sdk.objects.search;

/**
 * A POI amenity a search asks for: its key (a) and wanted value (b); no value means "yes".
 */
public final class AmenityFilter {
    public final String a;
    public final String b;

    public AmenityFilter(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
