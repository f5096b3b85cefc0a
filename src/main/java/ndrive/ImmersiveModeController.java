/*
 * Reads and sets the immersive-mode state on an AdsServiceInterface. Anything the service throws,
 * errors included, is wrapped in a checked FlagException, so callers handle a single failure type.
 */
package ndrive;

public final class ImmersiveModeController {
    public final AdsServiceInterface flag;

    public ImmersiveModeController(AdsServiceInterface service) {
        this.flag = service;
    }

    public final boolean getFlag() throws FlagException {
        try {
            return this.flag.isImmersiveMode();
        } catch (Throwable th) {
            throw new FlagException(th);
        }
    }

    public final void setFlag(boolean z) throws FlagException {
        try {
            this.flag.setImmersiveMode(z);
        } catch (Throwable th) {
            throw new FlagException(th);
        }
    }
}
