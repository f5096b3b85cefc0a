// Stand-in for the ads SDK's client-side switches under the name AdLoader2 reads them: the same
// switches as AdSwitches, off.
package ndrive;

public final class FlagSwitches {
    public static final AdFlag backgroundLoading = AdSwitches.backgroundLoad;

    private FlagSwitches() {
    }
}
