// Stand-in for the Google Mobile Ads SDK's client singleton: its main-thread utilities.
package ndrive;

public final class AdClientHolder {
    public static final AdClientHolder instance = new AdClientHolder();

    /** Its main-thread utilities are all static, so no instance stands here. */
    public final MainThreadHolder2 mainThreadHolder = null;

    private AdClientHolder() {
    }
}
