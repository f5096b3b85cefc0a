/*
 * Holds a long flag for the trustless token timeout, defaulting to 2000 milliseconds.
 */
package ndrive;

public abstract class TrustlessTokenFlags {
    public static final FlagValue TIMEOUT_MILLIS = FlagValue.longFlag(2000L, "gads:timeout_for_trustless_token:millis");
}
