package ndrive;

import android.app.Activity;
import android.content.res.Resources;

import com.sysator.app.Application;

/**
 * Power save for the screen: while power save is off the screen is kept on; ScreenStateHandler's
 * kinds are its callbacks.
 */
public final class PowerSaveController {
    public final ActivityProvider activityProvider = new ActivityProvider();
    public Object windowState;
    public Config config;
    public PowerSaveSettings powerSaveSettings;
    public Object routePlanner;
    public boolean powerSaveOn;

    /** Re-reads whether manual or automatic power save is on. */
    public final void update() {
        powerSaveOn = (Boolean) new ScreenStateHandler(this, 3).invoke(null);
    }

    /** Re-reads the flags and keeps the screen on unless power save is on. */
    public final void refresh() {
        update();
        new ScreenStateHandler(this, 1).invoke(!powerSaveOn);
    }

    /** The app's activity in front. */
    public static final class ActivityProvider {
        public final Activity current() {
            return Application.currentInstance.getCurrentActivity();
        }
    }

    public static final class Config {
        public ResourceProvider resourceProvider;
    }

    public static final class ResourceProvider {
        public Resources resources;
    }

    public static final class PowerSaveSettings {
        public Flags flags;
    }

    public static final class Flags {
        public ValueSource manualEnabled;
        public ValueSource autoEnabled;
    }
}
