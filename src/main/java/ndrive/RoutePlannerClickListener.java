/*
 * Routes a dialog click to one of a route planner fragment's handlers, chosen by an action code
 * fixed at construction.
 */
package ndrive;

import com.sysator.ui.route_planner.RoutePlannerFragment;

public final class RoutePlannerClickListener extends DialogAction {
   public final int action;
   public final RoutePlannerFragment fragment;

   public RoutePlannerClickListener(RoutePlannerFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick() {
      // Codes 0 to 5 each select their own handler; any other code, negative ones included, falls
      // through to onFabPressed, so a new action needs its own case before default.
      switch (this.action) {
         case 0:
            this.fragment.onSwitchOriginDestination();
            break;
         case 1:
            this.fragment.onFromClicked();
            break;
         case 2:
            this.fragment.onToClicked();
            break;
         case 3:
            this.fragment.onAvoidButtonClicked();
            break;
         case 4:
            this.fragment.onDismissAvoidPopup();
            break;
         case 5:
            this.fragment.onDeleteWaypointClicked();
            break;
         default:
            this.fragment.onFabPressed();
      }
   }
}
