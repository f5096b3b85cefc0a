// Stand-in for the outside SDK's feature a ToggleListener turns on or off.
package ndrive;

public class ToggleHost {
    public boolean enabled;

    public void enable() {
        enabled = true;
    }

    public static void disable(ToggleHost host) {
        host.enabled = false;
    }
}
