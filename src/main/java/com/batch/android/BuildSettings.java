package com.batch.android;

/**
 * Holds Build's settings such as debug, verbose, strict mode, ...
 */
public final class BuildSettings {

    /**
     * Compile-time constants: when false, code under these flags is dropped by javac, and other
     * classes inline them, so changes need recompiling dependents.
     */
    public final static boolean debugMode = false;

    public final static boolean verboseLogging = false;

    public final static boolean strictMode = false;

    /**
     * App package name
     */
    public final static String packageName = "com.batch.android";

    /**
     * SDK version name (not the version code)
     */
    public final static String sdkVersion = "1.18.1";

    /**
     * Build type of the app
     */
    public final static String buildType = "release";

    /**
     * Batch server host
     */
    public static final String serverHost = "ws.batch.com";

    /**
     * Boxed Integer, so this is not inlined as a constant. Compare by value, not with ==.
     */
    public static final Integer apiLevel = 40;

    public static final Integer compatLevel = 11;

}
