/*
 * Single-method interface that takes a key event and returns a boolean for it.
 */
package ndrive;

import android.view.KeyEvent;

public interface KeyEventDispatcher {
	boolean superDispatchKeyEvent(KeyEvent event);
}
