/*
 * Routes one click to one of thirty screen handlers: the stored kind picks the method to call, and
 * the stored target is cast to the type that method belongs to. A screen passes itself and a kind
 * number when it builds an instance. Both fields are final, so an instance always makes the same
 * call.
 */
package ndrive;

import com.sysator.automotive.ui.authentication.AutomotiveActivationRequiredFragment;
import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog;
import com.sysator.automotive.ui.details.AutomotiveFullScreenImageOverlayFragment;
import com.sysator.automotive.ui.navigation.presenters.AutomotiveReRouteFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchFragment;
import com.sysator.automotive.ui.route_planner.AutomotiveLocationWarningsPresenter;
import com.sysator.automotive.ui.startup.AutomotiveStartupErrorFragment;
import com.sysator.automotive.ui.store.AutomotiveUpdatesFragment;
import com.sysator.ui.common.fragments.NDialogMessage;
import com.sysator.ui.details.FullScreenImageFragment;
import com.sysator.ui.details.FullScreenImageOverlayFragment;
import com.sysator.ui.details.GalleryFullScreenImageFragment;
import com.sysator.ui.details.GalleryFullScreenImageOverlayFragment;
import com.sysator.ui.details.OpeningHoursFragment;
import com.sysator.ui.main.CompassPresenter;
import com.sysator.ui.main.TrafficWarningDialogFragment;
import com.sysator.ui.navigation.MoreOptionsFragment;
import com.sysator.ui.navigation.SoundControlFragment;
import com.sysator.ui.navigation.presenters.ReRouteFragment;
import com.sysator.ui.near_by.CategorySearchFragment;
import com.sysator.ui.near_by.DiscoverSearchFragment;
import com.sysator.ui.quick_search.AddressResolutionFragment;
import com.sysator.ui.settings.RestoreSettingsDialogFragment;
import com.sysator.ui.startup.StartupErrorFragment;
import com.sysator.ui.store.RemoveAdsFragment;
import com.sysator.ui.store.RestoreFragment;
import com.sysator.ui.support.HelpCenterFragment;
import com.sysator.ui.support.SendFeedbackFragment;
import com.sysator.ui.warning.ReportEventsListFragment;
import com.sysator.ui.wdw.WdwButtonFragment;

public final class ActionRunner extends DialogAction {
    /**
     * Selects the handler. Values 0 to 28 each name one screen method. Any other value, negative
     * or above 28, reaches the final else and calls WdwButtonFragment.wdwButtonClicked.
     */
    public final int kind;
    /**
     * The screen that owns the control. Its runtime type must match the type the kind expects, or
     * the cast in onClick throws ClassCastException.
     */
    public final Object target;

    /**
     * The target comes first and the kind second. Nothing is checked here, so a mismatched pair
     * fails only when onClick runs.
     */
    public ActionRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Runs the single handler that kind selects. It returns nothing and keeps no state between
     * clicks.
     */
    @Override
    public final void onClick() {
        int i = this.kind;
        // Kinds are tested in order. Kind 3 is split off by the i != 3 test below and handled by
        // the outermost else at the bottom, so its branch sits after all the others.
        if (i == 0) {
            ((AddressResolutionFragment) this.target).onCancelPressed();
        } else if (i == 1) {
            ((AutomotiveAbstractDialog) this.target).onClickBackground();
        } else if (i == 2) {
            ((AutomotiveActivationRequiredFragment) this.target).onEnterCodeClicked();
        } else if (i != 3) {
            // Reached for every kind except 0, 1, 2 and 3. For example, kind 17 fails the earlier
            // tests, matches its own check and calls MoreOptionsFragment.onLayoutPressed. Kind 42
            // matches nothing and ends in the final else.
            if (i == 4) {
                ((AutomotiveLocationWarningsPresenter) this.target).onTurnOnLocationServices();
            } else if (i == 5) {
                ((AutomotiveQuickSearchFragment) this.target).onClearTextClick();
            } else if (i == 6) {
                ((AutomotiveReRouteFragment) this.target).onCancelClicked();
            } else if (i == 7) {
                ((AutomotiveStartupErrorFragment) this.target).onRetryClicked();
            } else if (i == 8) {
                ((AutomotiveUpdatesFragment) this.target).updateAllClicked();
            } else if (i == 9) {
                ((CategorySearchFragment) this.target).onClearTextClick();
            } else if (i == 10) {
                ((CompassPresenter) this.target).onBackgroundClicked();
            } else if (i == 11) {
                ((DiscoverSearchFragment) this.target).onClearTextClick();
            } else if (i == 12) {
                ((FullScreenImageFragment) this.target).requestDismiss();
            } else if (i == 13) {
                ((FullScreenImageOverlayFragment) this.target).requestDismiss();
            } else if (i == 14) {
                ((GalleryFullScreenImageFragment) this.target).requestDismiss();
            } else if (i == 15) {
                ((GalleryFullScreenImageOverlayFragment) this.target).requestDismiss();
            } else if (i == 16) {
                ((HelpCenterFragment) this.target).onClearTextClick();
            } else if (i == 17) {
                ((MoreOptionsFragment) this.target).onLayoutPressed();
            } else if (i == 18) {
                ((NDialogMessage) this.target).onConfirm();
            } else if (i == 19) {
                ((OpeningHoursFragment) this.target).onClosePressed();
            } else if (i == 20) {
                ((ReRouteFragment) this.target).onCancelClicked();
            } else if (i == 21) {
                ((RemoveAdsFragment) this.target).onOkClicked();
            } else if (i == 22) {
                ((ReportEventsListFragment) this.target).onDismissClicked();
            } else if (i == 23) {
                ((RestoreFragment) this.target).onCancelClicked();
            } else if (i == 24) {
                ((RestoreSettingsDialogFragment) this.target).onConfirm();
            } else if (i == 25) {
                ((SendFeedbackFragment) this.target).onEmailClick();
            } else if (i == 26) {
                ((SoundControlFragment) this.target).onSoundButtonClicked$nlife_baseRelease();
            } else if (i == 27) {
                ((StartupErrorFragment) this.target).onRetryClicked();
            } else if (i == 28) {
                ((TrafficWarningDialogFragment) this.target).onConfirm();
            } else {
                ((WdwButtonFragment) this.target).wdwButtonClicked();
            }
        } else {
            ((AutomotiveFullScreenImageOverlayFragment) this.target).requestDismiss();
        }
    }
}
