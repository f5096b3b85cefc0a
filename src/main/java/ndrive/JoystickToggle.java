package ndrive;

import com.sysator.common.services.aidl.AidlService;

/**
 * The bound client's joystick switch: while the client moves the map with its joystick the camera
 * no longer follows the position; switched off, it follows again.
 */
public final class JoystickToggle implements Runnable {
    public final AidlService service;
    public final boolean enabled;

    public JoystickToggle(AidlService service, boolean enabled) {
        this.service = service;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        AidlService.updateFollowingCamera(this.service, !this.enabled);
    }
}
