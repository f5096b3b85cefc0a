/*
 * Shows the next maneuver on the report screen. The bound presenter pushes distance, maneuver and
 * maneuver info through the view callbacks, and each callback rewrites only its own views. A null
 * maneuver or null info clears what was shown before, so no stale data is left. onCreate registers
 * a lifecycle callback that pads the view once it exists, so the registration has to come before
 * the view is created.
 */
package com.sysator.ui.warning;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.CollectionUtils2;
import ndrive.DisplayUtils;
import ndrive.BaseFragment;
import ndrive.FragmentLifecycleListener;
import ndrive.HighlightSpan;
import ndrive.Maneuver;
import ndrive.ManeuverIcons;
import ndrive.ManeuverInfo;
import ndrive.ManeuversPresenter;
import ndrive.ManeuversView;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;

@PresenterBinding(ManeuversPresenter.class)
public final class ReportEventManeuversFragment extends PresenterFragment<ManeuversPresenter> implements ManeuversView {

    /**
     * Filled by the generated view binding; all five fields are null outside the span between
     * binding and unbind.
     */
    @BindView(R.id.maneuver_distance) public TextView maneuverDistance;
    @BindView(R.id.street_name) public TextView streetNameText;
    @BindView(R.id.maneuver_turn_number) public TextView maneuverTurnNumber;
    @BindView(R.id.signpost_shield_container) public ViewGroup signpostShieldContainer;

    @BindView(R.id.maneuver_icon) public ImageView maneuverIcon;

    @Override
    public final int getLayoutResId() {
        return R.layout.report_event_maneuvers;
    }

    @Override
    public final void setDistance(String distance) {
        maneuverDistance.setText(distance);
    }

    @Override
    public final void onManeuverChanged(@Nullable Maneuver maneuver) {
        // The turn number is shown only when the maneuver reports one; otherwise the label is
        // hidden, so a number from an earlier maneuver never lingers.
        if (maneuver != null) {
            maneuverIcon.setImageResource(ManeuverIcons.iconFor(maneuver.type));
            if (maneuver.hasTurnNumber()) {
                maneuverTurnNumber.setText(String.valueOf(maneuver.turnNumber));
                maneuverTurnNumber.setVisibility(View.VISIBLE);
            } else {
                maneuverTurnNumber.setVisibility(View.GONE);
            }
        }
        if (maneuver == null) {
            // Resource id 0 leaves the icon empty, and the turn number is hidden as well.
            maneuverIcon.setImageResource(0);
            maneuverTurnNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onManeuverInfoChanged(@Nullable ManeuverInfo maneuverInfo) {
        // Null info sets null text, which blanks the street name.
        streetNameText.setText(maneuverInfo != null ? maneuverInfo.text : null);

        // Emptied on every call, so the container holds at most one sign image even after many
        // updates.
        signpostShieldContainer.removeAllViews();
        if (maneuverInfo != null && maneuverInfo.signposts != null && !maneuverInfo.signposts.isEmpty()) {
            // Only the first signpost is shown; any others in the list are ignored.
            Bitmap sign = (Bitmap) CollectionUtils2.first(maneuverInfo.signposts);
            ImageView signImageView = new ImageView(requireContext());
            signImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            signImageView.setAdjustViewBounds(true);
            signImageView.setImageBitmap(sign);
            signpostShieldContainer.addView(signImageView);
            signpostShieldContainer.setVisibility(View.VISIBLE);
        } else {
            signpostShieldContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // 16 dp converted to pixels for the current display, then used as equal padding on all
        // four sides.
        final int padding = DisplayUtils.dpToPx(16F, requireContext());
        // Registered in onCreate, ahead of view creation, so the padding callback is already in
        // place when onFragmentViewCreated fires.
        addDecoration(new HighlightSpan(padding, 1));
        super.onCreate(savedInstanceState);
    }

    /** Pads this screen's view on every side by the decoration's value, once the view is created. */
    private void addDecoration(final HighlightSpan decoration) {
        addCallback(new FragmentLifecycleListener() {
            @Override
            public void onFragmentViewCreated(BaseFragment fragment, View view, Bundle savedInstanceState) {
                view.setPadding(decoration.value, decoration.value, decoration.value, decoration.value);
            }
        });
    }
}
