package ndrive;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Coroutine exception handler element keyed by ExceptionHandlerKey.key; whether it does anything
 * depends only on the platform API level.
 */
public final class UncaughtHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements ExceptionHandler {
    private volatile Object _preHandler;

    public UncaughtHandler() {
        super(ExceptionHandlerKey.key);
        // Storing this marks the pre-handler method as not yet looked up; the first call on API 26
        // or 27 replaces it with the Method found, or with null.
        this._preHandler = this;
    }

    // Forwards the exception to the platform's uncaught exception pre-handler on API levels 26 and 27
    @Override // ndrive.ExceptionHandler
    public void handleException(Throwable exception, kotlin.coroutines.CoroutineContext transformer) throws IllegalAccessException, InvocationTargetException {
        Method method;
        Object objInvoke;
        int i = Build.VERSION.SDK_INT;
        // SDK 26 and 27 go on; 25 and 28 return at once.
        if (26 > i || i >= 28) {
            return;
        }
        Object obj = this._preHandler;
        if (obj == this) {
            try {
                Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
                // The method is used only if it is both public and static; otherwise, or if the
                // lookup throws, the result is null.
                method = (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) ? null : declaredMethod;
            } catch (Throwable unused) {
                method = null;
            }
            // A null result is stored as well, so a failed lookup isn't repeated on later calls.
            this._preHandler = method;
        } else {
            method = (Method) obj;
        }
        if (method != null) {
            objInvoke = method.invoke(null, null);
        } else {
            objInvoke = null;
        }
        // The exception is passed on only when the invoked method returns an
        // UncaughtExceptionHandler; any other result, or null, means nothing is forwarded.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = objInvoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) objInvoke : null;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
        }
    }
}
