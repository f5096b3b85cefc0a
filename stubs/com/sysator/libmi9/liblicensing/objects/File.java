package com.sysator.libmi9.liblicensing.objects;

/**
 * Stand-in for the licensing library's file entry: a file of a product, by path and kind.
 */
public class File {
    public enum FileType {
        MAP
    }

    public final long productId;
    public final FileType fileType;
    public final String path;

    public File(long productId, FileType fileType, String path) {
        this.productId = productId;
        this.fileType = fileType;
        this.path = path;
    }
}
