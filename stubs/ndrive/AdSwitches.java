// Stand-in for the ads SDK's client-side switches; both stay off.
package ndrive;

public final class AdSwitches {
    public static final AdFlag backgroundLoad = new AdFlag("background_load", Boolean.FALSE);
    public static final AdFlag loadSwitch = new AdFlag("load_switch", Boolean.FALSE);

    private AdSwitches() {
    }
}
