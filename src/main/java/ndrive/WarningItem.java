package ndrive;

/**
 * A C-ITS warning shown on the map and in the warnings panel; switched off while warnings are hidden.
 */
public class WarningItem {
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
