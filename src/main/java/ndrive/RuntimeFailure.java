/*
 * Unchecked Android runtime exception that carries only a message string.
 */
package ndrive;

import android.util.AndroidRuntimeException;

public final class RuntimeFailure extends AndroidRuntimeException {
    public RuntimeFailure(String s) {
        super(s);
    }
}
