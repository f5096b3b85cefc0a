/*
 * A task that changes the visibility of a speed limit view's container in one direction only. Kind
 * 0 shows the container only when visible is true. Any other kind hides it only when visible is
 * false. In the two remaining combinations the task does nothing, and the container keeps its
 * current state.
 */
package ndrive;

import android.view.View;
import com.sysator.ui.common.views.BaseNSpeedLimit;

public final class SpeedLimitVisibilityTask implements Runnable {
    public final int kind;
    public final boolean visible;
    public final BaseNSpeedLimit view;

    public SpeedLimitVisibilityTask(boolean z, BaseNSpeedLimit baseNSpeedLimit, int i) {
        this.kind = i;
        this.visible = z;
        this.view = baseNSpeedLimit;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i;
        switch (this.kind) {
            case 0:
                BaseNSpeedLimit baseNSpeedLimit = this.view;
                boolean z = this.visible;
                i = BaseNSpeedLimit.DEFAULT_INDEX;
                if (z) {
                    // This only ever shows the container; hiding is left to the other kind.
                    baseNSpeedLimit.getSpeedLimitContainer().setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                BaseNSpeedLimit baseNSpeedLimit2 = this.view;
                boolean z2 = this.visible;
                i = BaseNSpeedLimit.DEFAULT_INDEX;
                if (!z2) {
                    // GONE also removes the container from layout, unlike INVISIBLE.
                    baseNSpeedLimit2.getSpeedLimitContainer().setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
