package com.sysator.libmi9.liblicensing.objects;

/**
 * Stand-in for the licensing library's licensed file: a product file with its version, date and
 * whether it is enabled.
 */
public final class LicensedFile extends File {
    public final int version;
    public final String date;
    public final boolean enabled;

    public LicensedFile(long productId, FileType fileType, String path, int version, String date, boolean enabled) {
        super(productId, fileType, path);
        this.version = version;
        this.date = date;
        this.enabled = enabled;
    }
}
