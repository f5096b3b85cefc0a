/*
 * Holds one boolean flag, keyed gads:safe_browsing:debug, defaulting to false.
 */
package ndrive;

public abstract class GadsFlags {
    public static final FlagValue safeBrowsingDebug = FlagValue.booleanFlag("gads:safe_browsing:debug", false);
}
