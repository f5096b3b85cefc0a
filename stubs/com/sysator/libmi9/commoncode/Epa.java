package com.sysator.libmi9.commoncode;

/**
 * Stand-in for the native EPA voice-package reader. Voice packages are not served here, so a
 * package lists no files (an empty text) and has no properties (null).
 */
public final class Epa {
    private Epa() {
    }

    /** The files in the package at path as a JSON array of {name, offset, length}; "" when none. */
    public static String getEpaFiles(String path) {
        return "";
    }

    public static String getEpaProperty(String path, String name) {
        return null;
    }
}
