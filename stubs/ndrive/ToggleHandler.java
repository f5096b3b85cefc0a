// Stand-in for the trip-monitoring SDK's on/off switch (DispatchTask5 kind 3): keeps the state set.
package ndrive;

public final class ToggleHandler {
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
