/*
 * Sends a dialog click to the better-route fragment according to the action code fixed at
 * construction: 0 runs onCancelClicked and any other value runs onNavigateClicked.
 */
package ndrive;

import com.sysator.automotive.ui.navigation.presenters.AutomotiveBetterRouteFragment;

public final class RouteClickListener extends DialogAction {
  public final int action;
  public final AutomotiveBetterRouteFragment fragment;

  public RouteClickListener(AutomotiveBetterRouteFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick() {
    switch (action) {
      case 0:
        fragment.onCancelClicked();
        break;
      default:
        fragment.onNavigateClicked();
        break;
    }
  }
}
