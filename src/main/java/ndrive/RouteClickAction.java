/*
 * Routes a dialog button click to the better-route screen: action index 0 calls the cancel
 * handler, and any other index calls the navigate handler.
 */
package ndrive;

import com.sysator.ui.navigation.presenters.BetterRouteFragment;

public final class RouteClickAction extends DialogAction {
   public final BetterRouteFragment fragment;
   public final int actionIndex;

   public RouteClickAction(BetterRouteFragment fragment, int index) {
      this.actionIndex = index;
      this.fragment = fragment;
   }

   @Override
   public final void onClick() {
      switch(actionIndex) {
         case 0:
            this.fragment.onCancelClicked();
            break;
         default:
            this.fragment.onNavigateClicked();
      }

   }
}
