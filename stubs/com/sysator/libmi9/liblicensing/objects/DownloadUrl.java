package com.sysator.libmi9.liblicensing.objects;

/**
 * Stand-in for the licensing library's download url entry of a package: the path to fetch.
 */
public final class DownloadUrl {
    public final String path;

    public DownloadUrl(String path) {
        this.path = path;
    }
}
