/*
 * Forwards every key event from a view to NavigationFragment.onMenuKeyEvent for the stored
 * fragment; the boolean result tells Android whether the event was consumed.
 */
package ndrive;

import android.view.KeyEvent;
import android.view.View;

import com.sysator.ui.navigation.NavigationFragment;

public final class NavigationKeyListener implements View.OnKeyListener {
   public final NavigationFragment fragment;

   public NavigationKeyListener(NavigationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      return NavigationFragment.onMenuKeyEvent(this.fragment, keyCode, event);
   }
}
