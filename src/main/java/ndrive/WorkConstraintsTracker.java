/*
 * Decides for each work id whether any of seven constraint controllers holds it back. Each
 * controller is built on a tracker taken from TrackerHolder.getInstance: battery, charging,
 * network, or storage, which feeds four of them. replaceWorkSpecs installs the work ids to watch,
 * canSchedule checks an id against every controller, and reset drops all ids. notifyListener
 * forwards change lists to the callback. Every read and change of the controllers happens under
 * lock.
 */
package ndrive;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class WorkConstraintsTracker implements ConstraintsListener {
    public static final int DEFAULT_STATE;
    public final ConstraintsCallback listener;
    public final ConstraintController[] trackers;
    public final Object lock = new Object();

    static {
        DEFAULT_STATE = 0;
        TagLogger.tagFor("WorkConstraintsTracker");
    }

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, ConstraintsCallback constraintsCallback) {
        Context applicationContext = context.getApplicationContext();
        this.listener = constraintsCallback;
        this.trackers = new ConstraintController[]{new TrackerController((BatteryTracker) TrackerHolder.getInstance(applicationContext, taskExecutor).battery, 0), new TrackerController((ChargingTracker) TrackerHolder.getInstance(applicationContext, taskExecutor).charging, 1), new TrackerController((NetworkTracker) TrackerHolder.getInstance(applicationContext, taskExecutor).network, 4), new TrackerController((StorageTracker) TrackerHolder.getInstance(applicationContext, taskExecutor).storage, 2), new TrackerController((StorageTracker) TrackerHolder.getInstance(applicationContext, taskExecutor).storage, 3), new StorageNotLowController((StorageTracker) TrackerHolder.getInstance(applicationContext, taskExecutor).storage), new StorageOkController((StorageTracker) TrackerHolder.getInstance(applicationContext, taskExecutor).storage)};
    }

    /**
     * Returns false at the first controller that has a value, whose matches(value) is true and
     * whose workSpecs hold the id. Otherwise it returns true, including when no controller has a
     * value yet. Example: if only the network controller has a matching value and lists "w1",
     * canSchedule("w1") is false and canSchedule("w2") is true.
     */
    public final boolean canSchedule(String str) {
        synchronized (this.lock) {
            ConstraintController[] constraintControllerArr = this.trackers;
            int length = constraintControllerArr.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    return true;
                }
                ConstraintController constraintController = constraintControllerArr[i];
                Object obj = constraintController.value;
                if (obj != null && constraintController.matches(obj) && constraintController.workSpecs.contains(str)) {
                    TagLogger.get().debug();
                    return false;
                }
                i++;
            }
        }
    }

    /**
     * The callback runs while lock is held, so it never overlaps canSchedule, replaceWorkSpecs or
     * reset on this object.
     */
    public final void notifyListener(List list) {
        synchronized (this.lock) {
            ConstraintsCallback constraintsCallback = this.listener;
            if (constraintsCallback != null) {
                constraintsCallback.onConstraintsChanged(list);
            }
        }
    }

    /**
     * Three passes in this order: detach each attached controller, hand every controller the new
     * ids, then attach this again. No controller is attached to this while its ids are swapped,
     * and on reattaching, each gets its current value through onListenerChanged. A controller
     * already attached to this is not attached a second time.
     */
    public final void replaceWorkSpecs(Iterable iterable) {
        synchronized (this.lock) {
            ConstraintController[] constraintControllerArr = this.trackers;
            int length = constraintControllerArr.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                ConstraintController constraintController = constraintControllerArr[i];
                if (constraintController.listener != null) {
                    constraintController.listener = null;
                    constraintController.onListenerChanged(null, constraintController.value);
                }
                i++;
            }
            ConstraintController[] constraintControllerArr2 = this.trackers;
            int length2 = constraintControllerArr2.length;
            int i2 = 0;
            while (i2 < length2) {
                constraintControllerArr2[i2].replaceWorkSpecs(iterable);
                i2++;
            }
            ConstraintController[] constraintControllerArr3 = this.trackers;
            int length3 = constraintControllerArr3.length;
            int i3 = 0;
            while (i3 < length3) {
                ConstraintController constraintController2 = constraintControllerArr3[i3];
                if (constraintController2.listener != this) {
                    constraintController2.listener = this;
                    constraintController2.onListenerChanged(this, constraintController2.value);
                }
                i3++;
            }
        }
    }

    /**
     * Clears each controller's ids and calls owner.remove on it. Controllers with no ids are
     * skipped, so a second reset in a row does nothing further.
     */
    public final void reset() {
        synchronized (this.lock) {
            for (ConstraintController constraintController : this.trackers) {
                ArrayList arrayList = constraintController.workSpecs;
                if (!arrayList.isEmpty()) {
                    arrayList.clear();
                    constraintController.owner.remove(constraintController);
                }
            }
        }
    }
}
