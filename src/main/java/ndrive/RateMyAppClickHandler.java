/*
 * Click action for one button of a RateMyAppDialogFragment: index 0 rates the app, 1 sends
 * feedback, 2 sets maybe-later, and any other index calls the fragment's dialog-root click
 * handler.
 */
package ndrive;

import com.sysator.ui.support.RateMyAppDialogFragment;

public final class RateMyAppClickHandler
    extends DialogAction {
  public final int index;
  public final RateMyAppDialogFragment fragment;

  public RateMyAppClickHandler(RateMyAppDialogFragment fragment, int index) {
    super();
    this.fragment = fragment;
    this.index = index;
  }

  @Override
  public final void onClick() {
    switch (index) {
      case 0:
        fragment.rateApp();
        break;
      case 1:
        fragment.sendFeedback();
        break;
      case 2:
        fragment.setMaybeLater();
        break;
      default:
        fragment.onDialogRootClick();
        break;
    }
  }
}
