/*
 * Hands out request codes for result callbacks and runs permission requests through a named
 * request line. Codes come from a dispatcher and are paired with callbacks in a map, both changed
 * only under the instance lock. requestPermissions tracks one grant flag per permission, enqueues
 * the request on the line's TicketLine and maps the outcome with the permission names;
 * observeResult wraps an Intent in a Query.
 */
package ndrive;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public final class PermissionManager {
    public final HashMap callbacksByCode;
    public final Context context;
    public final HashMap intentsByCode;
    public final ServiceHolder2 permissionRequests;
    /** Emits each time the main activity has started. */
    public final StateSubject activityStarted;
    public final TaggedDispatcher requestCodeSource;
    /** Emits each permission the user granted. */
    public final StateSubject grantedPermissions;
    public final TaggedDispatcher resultCodeSource;

    public PermissionManager(Context context) {
        this.context = context;
        this.callbacksByCode = new HashMap();
        this.intentsByCode = new HashMap();
        this.requestCodeSource = new TaggedDispatcher(27);
        this.resultCodeSource = new TaggedDispatcher(27);
        this.permissionRequests = new ServiceHolder2("permissionRequestsLine");
        this.grantedPermissions = StateSubject.create();
        this.activityStarted = StateSubject.create();
    }

    public final CH0 observeResult(Intent intent) {
        Query query = new Query(this, 0, intent);
        return new CH0(query);
    }

    /**
     * Allocation and map insertion share the lock also taken by unregisterCallback, so that method
     * never sees a code half registered.
     */
    public final int registerCallback(ActionConsumer2 actionConsumer2) {
        int intValue;
        synchronized (this) {
            intValue = this.requestCodeSource.allocateId().intValue();
            this.callbacksByCode.put(Integer.valueOf(intValue), actionConsumer2);
        }
        return intValue;
    }

    public final CH0 requestPermissions(String... strArr) {
        // One flag per permission, in strArr order; the same array is given to both
        // PermissionRequest and the IndexedFunction.
        boolean[] zArr = new boolean[strArr.length];
        CH0 pending = CH0.a(new CH0(
                new PermissionRequest(this, strArr, zArr)).f(new IndexedFunction(strArr, 26, zArr)));
        ServiceHolder2 serviceHolder2 = this.permissionRequests;
        return CH0.a(
                CommonUtils.fromTask(((TicketLine) serviceHolder2.target).enqueue(CommonUtils.toTask(pending.transform(new DefaultScheduler(7))), null)).transform(new DefaultScheduler(15)).toSource())
                .then(new IndexedFunction(this, 25, strArr)).toSource();
    }

    public final void unregisterCallback(int i) {
        synchronized (this) {
            this.callbacksByCode.remove(Integer.valueOf(i));
            this.requestCodeSource.releaseId(i);
        }
    }

}
