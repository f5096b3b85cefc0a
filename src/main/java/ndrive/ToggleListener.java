/*
 * Forwards a toggle change to its host: true calls enable on the host, and false goes through the
 * static ToggleHost.disable.
 */
package ndrive;

public final class ToggleListener implements ToggleCallback {
    public final ToggleHost owner;

    public ToggleListener(ToggleHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(boolean enabled) {
        ToggleHost owner = this.owner;
        if (enabled) {
            owner.enable();
            return;
        }
        ToggleHost.disable(owner);
    }
}
