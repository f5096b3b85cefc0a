package ndrive;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.sysator.app.Application;

import java.util.HashSet;

/**
 * The source of the single (CH0) that asks the user for permissions. granted[i] tells whether
 * permissions[i] was held before asking. When all are held it answers at once; otherwise it asks the
 * current activity under a fresh request code, and MainActivity.onRequestPermissionsResult hands
 * the PermissionResult to the callback kept under that code.
 */
public final class PermissionRequest implements Acceptor {
    public final PermissionManager manager;
    public final String[] permissions;
    public final boolean[] granted;

    public PermissionRequest(PermissionManager manager, String[] permissions, boolean[] granted) {
        this.manager = manager;
        this.permissions = permissions;
        this.granted = granted;
    }

    @Override
    public final void accept(Object value) {
        CH0.Emitter emitter = (CH0.Emitter) value;
        HashSet held = new HashSet();
        for (int index = 0; index < permissions.length; index++) {
            granted[index] = manager.context.checkSelfPermission(permissions[index]) == PackageManager.PERMISSION_GRANTED;
            if (granted[index]) {
                held.add(permissions[index]);
            }
        }
        if (held.size() == permissions.length) {
            emitter.onSuccess(new PermissionResult(held, true));
            return;
        }
        Activity activity = Application.currentInstance.getCurrentActivity();
        if (activity == null) {
            emitter.onError(new IllegalStateException("No activity to ask for permissions"));
            return;
        }
        int code;
        synchronized (manager) {
            code = manager.requestCodeSource.allocateId().intValue();
            manager.callbacksByCode.put(Integer.valueOf(code), (Acceptor) emitter::onSuccess);
        }
        activity.requestPermissions(permissions, code);
    }
}
