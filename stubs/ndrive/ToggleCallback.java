// Stand-in for the outside SDK's callback of a switch turned on or off (ToggleListener).
package ndrive;

public interface ToggleCallback {
    void onChanged(boolean enabled);
}
