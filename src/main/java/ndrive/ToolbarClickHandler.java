/*
 * Click action for an AutomotiveToolbar: mode 0 forwards to onTitleClicked, and every other mode,
 * e.g. 1 or -1, calls onMainMenuClicked.
 */
package ndrive;

import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

public final class ToolbarClickHandler extends DialogAction {
   public final int mode;
   public final AutomotiveToolbar toolbar;

   public ToolbarClickHandler(AutomotiveToolbar toolbar, int mode) {
      super();
      this.mode = mode;
      this.toolbar = toolbar;
   }

   @Override
   public final void onClick() {
      switch(this.mode) {
         case 0:
            this.toolbar.onTitleClicked();
            return;
         default:
            this.toolbar.onMainMenuClicked();
      }
   }
}
