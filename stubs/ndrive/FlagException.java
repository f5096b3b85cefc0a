// Stand-in for the Google Mobile Ads SDK's checked failure of a remote call (ImmersiveModeController
// wraps whatever the service throws in it).
package ndrive;

public final class FlagException extends Exception {
    public FlagException(Throwable cause) {
        super(cause);
    }
}
