/*
 * Sends a dialog click to the favorite fragment according to the action code fixed at
 * construction: 0 runs onHomeClicked, 1 runs onWorkClicked, and any other value runs
 * onCustomClicked.
 */
package ndrive;

import com.sysator.automotive.ui.details.AutomotiveMakeFavoriteFragment;

public final class MakeFavoriteClickListener extends DialogAction {
  public final AutomotiveMakeFavoriteFragment fragment;
  public final int action;

  public MakeFavoriteClickListener(AutomotiveMakeFavoriteFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick() {
    switch (action) {
      case 0:
        fragment.onHomeClicked();
        break;
      case 1:
        fragment.onWorkClicked();
        break;
      default:
        fragment.onCustomClicked();
        break;
    }
  }
}
