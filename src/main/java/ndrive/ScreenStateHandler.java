/*
 * Single-argument callbacks for a PowerSaveController, with kind choosing the behaviour. Kinds 0,
 * 1 and any unlisted value act on the controller and return Unit, while 2, 3 and 4 answer
 * yes-or-no questions about it. Kind 1 applies the keep-screen-on window flag to whatever activity
 * the controller's provider currently returns.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.view.Window;

import com.kartatech.karta.gps.fr.R;

import java.io.Serializable;
import android.view.WindowManager;

public final class ScreenStateHandler extends Lambda implements Invoker {
    /**
     * 0 updates, 1 sets the keep-screen-on flag, 2 checks a distance, 3 reads the power-save
     * flags, 4 asks for route readiness, and anything else refreshes.
     */
    public final int kind;
    public final PowerSaveController host;


    public ScreenStateHandler(PowerSaveController powerSaveController, int kind) {
        // super(1) declares arity one, matching invoke's single argument.
        super(1);
        this.kind = kind;
        this.host = powerSaveController;
    }

    @Override // ndrive.Invoker
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                // The Boolean is ignored; every notification triggers update.
                Boolean value = (Boolean) object;
                this.host.update();
                return Unit.INSTANCE;
            }
            case 1: {
                boolean zBooleanValue = ((Boolean) object).booleanValue();
                PowerSaveController controller = this.host;
                Activity activity = controller.activityProvider.current();
                // Without a current activity or window, the flag change is skipped silently.
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // keep the screen on while enabled
                        if (zBooleanValue) {
                            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        } else {
                            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        }
                        controller.windowState.getClass();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Float f = (Float) object;
                // True only for a non-null distance at or below the integer resource; with a limit
                // of 200, 150 and 200 give true, while 201 or null give false.
                return Boolean.valueOf(f != null && f.floatValue() <= this.host.config.resourceProvider.resources.getInteger(R.integer.moca_power_save_auto_dimming_distance));
            }
            case 3: {
                StateEvent event = (StateEvent) object;
                PowerSaveController controller = this.host;
                // Either the manual or the auto flag being true is enough; the event itself is not
                // read.
                return Boolean.valueOf(
                        ((Boolean) ((MutableValue) controller.powerSaveSettings.flags.manualEnabled).getValue()).booleanValue() ||
                                ((Boolean) ((MutableValue) controller.powerSaveSettings.flags.autoEnabled).getValue()).booleanValue());
            }
            case 4: {
                Serializable serializable = (Serializable) object;
                // The argument is ignored; the answer comes from the route planner alone.
                return ((RoutePlanner) this.host.routePlanner).isRouteReady();
            }
            default: {
                Serializable serializable = (Serializable) object;
                this.host.refresh();
                return Unit.INSTANCE;
            }
        }
    }
}
