package com.sysator.libmi9.liblicensing.objects;

/**
 * Stand-in for the licensing library's package file entry: a path and its size in bytes.
 */
public final class FileWithSize {
    public final String path;
    public final long size;

    public FileWithSize(String path, long size) {
        this.path = path;
        this.size = size;
    }
}
