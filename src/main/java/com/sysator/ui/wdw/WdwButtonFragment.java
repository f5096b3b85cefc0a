/*
 * Shows the floating wrong-way button. Its visibility and sideways offset follow a saved
 * percentage. updateButtonPosition hides the button at zero or below; otherwise it slides the
 * button by a share of its width, in a direction set by the hosting top-level fragment and the
 * layout type. A click plays the warning for the controller's current type and then opens the
 * warning dialog for that type and id. setWdwButtonSelected hands the stored percentage to an
 * animation helper.
 */
package com.sysator.ui.wdw;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.WdwFloatingSquaredButton;
import com.sysator.ui.main.MapViewerFragment;
import com.sysator.ui.navigation.NavigationFragment;

import ndrive.AnimationUtils2;
import ndrive.BaseFragment;
import ndrive.Loader;
import ndrive.Pair2;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.SharedHelpers;
import ndrive.WdwWarningType;
import ndrive.WdwButtonPresenter;
import ndrive.WdwWarningController;

@PresenterBinding(WdwButtonPresenter.class)
public final class WdwButtonFragment extends PresenterFragment<WdwButtonPresenter> {

    /**
     * Saved with instance state, so the last position survives recreation.
     */
    @State private float wdwButtonPercentage;

    /** The state saver reads and writes the private field through these. */
    public float getWdwButtonPercentage() { return wdwButtonPercentage; }

    public void setWdwButtonPercentage(float percentage) { wdwButtonPercentage = percentage; }
    @BindView(R.id.wdw_button) public WdwFloatingSquaredButton wdwButton;

    /**
     * The percentage is stored first, even if the call later throws. A value at or below 0 hides
     * the button (8 is GONE) and resets its offset. A positive value shows it, offset by width
     * times widthFactor, with the sign flipped off phone layouts. Example: a 100 px wide button on the map
     * viewer passes -200 as the second argument.
     */
    public static void updateButtonPosition(WdwButtonFragment fragment, float percentage) {
        try {
            fragment.wdwButtonPercentage = percentage;
            int widthFactor;
            if (percentage <= 0) {
                View view = fragment.wdwButton;
                if (view == null) {
                    view = null;
                }
                view.setVisibility(View.GONE);
                view = fragment.wdwButton;
                if (view == null) {
                    view = null;
                }
                view.setTranslationX(0);
            } else {
                // Only the map viewer and navigation screens may host the button. The map viewer
                // uses factor -2 and navigation uses 2, before the layout sign is applied. Any
                // other host throws with its tag.
                BaseFragment topLevelFragment = fragment.getTopLevelFragment();
                if (topLevelFragment instanceof MapViewerFragment) {
                    widthFactor = -2;
                }
                else if (topLevelFragment instanceof NavigationFragment) {
                    widthFactor = 2;
                } else {
                    throw new Exception("Is not supposed to another fragment call wdw. Fragment was " + fragment.getTopLevelFragment().getTag());
                }
                View view = fragment.wdwButton;
                if (view == null) {
                    view = null;
                }
                view.setVisibility(View.VISIBLE);

                View button = fragment.wdwButton;
                if (button == null) {
                    button = null;
                }

                // Example: on navigation in a non-phone layout, a 100 px button gets -1 ×
                // scaleToInt(percentage, 200).
                float direction = fragment.isPhoneLayout() ? 1.0F : -1.0F;
                View measuredButton = fragment.wdwButton;
                if (measuredButton == null) {
                    measuredButton = null;
                }

                // The width is read at the time of the call, so the offset depends on the button
                // having been measured.
                button.setTranslationX(direction * SharedHelpers.scaleToInt(percentage, measuredButton.getWidth() * widthFactor));
            }
        } catch (Throwable e) {
            // Both checked and unchecked failures are rethrown unchanged, without being wrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.wdw_fragment;
    }

    public final void setWdwButtonSelected(boolean selected) {
        // The animation receives the percentage last stored by updateButtonPosition or restored
        // from saved state.
        AnimationUtils2.animateVisibility(selected, wdwButtonPercentage, this, new Loader(this, 9));
    }

    @OnClick
    public final void wdwButtonClicked() {
        WdwWarningController wdwWarningController = getPresenter().warningController;
        if (wdwWarningController == null) {
            wdwWarningController = null;
        }

        // awaitState is called again below rather than reusing this result. The dialog gets the
        // pair's first as the type and its second as the id.
        wdwWarningController.playWarningForType((WdwWarningType) wdwWarningController.awaitState().first);

        WdwButtonPresenter wdwButtonPresenter = getPresenter();

        wdwWarningController = wdwButtonPresenter.warningController;
        if (wdwWarningController == null) {
            wdwWarningController = null;
        }
        Pair2 state = wdwWarningController.awaitState();

        WdwWarningType warningType = (WdwWarningType) state.first;
        String warningId = (String) state.second;

        wdwWarningController = wdwButtonPresenter.warningController;
        if (wdwWarningController == null) {
            wdwWarningController = null;
        }

        wdwWarningController.showWarningDialog(warningType, warningId);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
