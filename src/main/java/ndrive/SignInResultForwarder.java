/*
 * Sign-in callback that holds its coordinator only weakly. On each result it wraps the coordinator
 * and the result in a SignInResultTask and posts that task to the sign-in manager's handler.
 */
package ndrive;

import android.os.Handler;

import com.google.android.gms.signin.internal.zak;

import java.lang.ref.WeakReference;

public final class SignInResultForwarder extends BaseSignInCallback {

    public final WeakReference activityRef;

    public SignInResultForwarder(SignInCoordinator coordinator) {
        this.activityRef = new WeakReference<>(coordinator);
    }

    @Override
    public final void onSignInResult(zak zakVar) {
        // If the coordinator has already been collected, the result is dropped without any action.
        SignInCoordinator coordinator = (SignInCoordinator) this.activityRef.get();
        if (coordinator == null) {
            return;
        }
        SignInResultTask task = new SignInResultTask(coordinator, coordinator, zakVar);
        Handler handler = coordinator.signInManager.handler;
        // The task is sent as message code 1 with the task as its object, so it runs on the
        // handler's thread rather than the caller's.
        handler.sendMessage(handler.obtainMessage(1, task));
    }
}
