package ndrive;

import java.util.Set;

/** A permission request's outcome: the permissions granted, and whether all asked for were. */
public final class PermissionResult {
    public final Set granted;
    public final boolean allGranted;

    public PermissionResult(Set granted, boolean allGranted) {
        this.granted = granted;
        this.allGranted = allGranted;
    }
}
