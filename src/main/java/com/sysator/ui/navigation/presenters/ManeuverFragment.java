/*
 * Shows the next maneuver: its icon and turn number, the distance, road-sign shields, an exit
 * number with a side arrow, and signpost text. The layout depends on the mode read from the
 * arguments in onCreate, and views absent from that layout stay null, so each show method checks
 * for them. showSignposts pushes each ManeuverInfo into signpostRelay. onViewCreated subscribes to
 * that relay in two ways: alone for the plain text view, and combined with the exit container's
 * layout bounds for the spaced text view. Both chains are bound through createBindingChain.
 */
package com.sysator.ui.navigation.presenters;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import java.util.List;

import ndrive.MainThreadScheduler;
import ndrive.DisplayUtils;
import ndrive.ManeuverIcons;
import ndrive.IoSchedulers;
import ndrive.LatestValueSubject;
import ndrive.Maneuver;
import ndrive.ManeuverInfo;
import ndrive.ManeuverMode;
import ndrive.ManeuverModeProvider;
import ndrive.ManeuverViewModel;
import ndrive.ManeuverView;
import ndrive.MapFunction;
import ndrive.MultiFunction2;
import ndrive.Observable3;
import ndrive.PresenterFragment;
import ndrive.RootViewSource;

public class ManeuverFragment extends PresenterFragment<ManeuverViewModel> implements ManeuverView {
    @BindView(R.id.maneuver_distance)
    TextView maneuverDistance;
    @BindView(R.id.maneuver_icon)
    ImageView maneuverIcon;
    @BindView(R.id.maneuver_turn_number)
    TextView maneuverTurnNumber;
    @BindView(R.id.signpost_text)
    TextView signpostText;
    @BindView(R.id.signpost_text_with_spaces)
    TextView signpostTextWithSpaces;
    @BindView(R.id.signpost_shield_container)
    ViewGroup signpostShieldContainer;
    @BindView(R.id.maneuver_exit_number_container)
    ViewGroup exitNumberContainer;
    @BindView(R.id.maneuver_exit_left_icon)
    ImageView exitLeftIcon;
    @BindView(R.id.maneuver_exit_right_icon)
    ImageView exitRightIcon;
    @BindView(R.id.maneuver_exit_number_text)
    TextView exitNumberText;
    /**
     * Set from the arguments in onCreate. getLayoutResId reads it, so it has to be set before the
     * layout is chosen.
     */
    public ManeuverMode maneuverMode;
    /**
     * Starts out holding null. showSignposts feeds it, and the chains built in onViewCreated
     * subscribe to it.
     */
    public final LatestValueSubject signpostRelay = LatestValueSubject.createWithValue(null, false);

    @Override
    public final int getLayoutResId() {
        // Any mode other than SIGNPOST or MANEUVER, null included, falls back to the portrait
        // layout.
        if (maneuverMode == ManeuverMode.SIGNPOST) {
            return R.layout.navigation_maneuvers_single_text_line;
        } else if (maneuverMode == ManeuverMode.MANEUVER) {
            return R.layout.navigation_maneuvers_icon_distance;
        } else {
            return R.layout.navigation_maneuvers_portrait;
        }
    }

    @Override
    public final void showDistance(String str) {
        // Not every layout has a distance view, so the text is dropped when the view is missing.
        if (maneuverDistance == null) return;
        maneuverDistance.setText(str);
    }

    @Override
    public final void showSignposts(ManeuverInfo maneuverInfo) {
        List<Bitmap> signposts = maneuverInfo.signposts;
        // Without a shield container the shields are skipped, but the info still reaches the relay
        // below.
        if (signpostShieldContainer != null) {
            signpostShieldContainer.removeAllViews();
            int index = 0;
            // The 6 dp gap is converted to pixels once per call, not once per shield.
            int signpostHorizontalSpacePx = DisplayUtils.dpToPx(6, requireContext());
            for (Bitmap signpost : signposts) {
                ImageView shield = new ImageView(requireContext());
                shield.setScaleType(ImageView.ScaleType.FIT_CENTER);
                shield.setAdjustViewBounds(true);
                shield.setImageBitmap(signpost);
                // The gap goes on the left of each shield in the phone layout and on the right
                // otherwise.
                if (isPhoneLayout()) {
                    shield.setPadding(signpostHorizontalSpacePx, 0, 0, 0);
                } else {
                    shield.setPadding(0, 0, signpostHorizontalSpacePx, 0);
                }
                signpostShieldContainer.addView(shield);
                index += 1;
                // At most two shields are shown.
                if (index >= 2) {
                    break;
                }
            }
            // index counts the shields added, so an empty list hides the container. For example,
            // three bitmaps stop the loop at index 2 and show the container with two shields.
            signpostShieldContainer.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        }

        signpostRelay.onNext(maneuverInfo);
    }

    /**
     * A null exitNum hides the container, the text and both arrows, and clears the text. When
     * exitNum is present, side codes other than 1 and 2 hide both arrows.
     */
    public final void showExitNumber(int showLeftArrow, String exitNum) {
        // All four exit views must exist in the layout. If any one is missing, nothing changes.
        if (exitNumberContainer == null || exitNumberText == null || exitRightIcon == null || exitLeftIcon == null) return;

        exitNumberContainer.setVisibility(exitNum == null ? View.GONE : View.VISIBLE);
        exitNumberText.setVisibility(exitNum == null ? View.GONE : View.VISIBLE);

        if (exitNum != null) {
            exitNumberText.setText(exitNum);
            if (showLeftArrow == 2 /* right */) {
                exitRightIcon.setVisibility(View.VISIBLE);
                exitLeftIcon.setVisibility(View.GONE);
            } else if (showLeftArrow == 1 /* left */) {
                exitLeftIcon.setVisibility(View.VISIBLE);
                exitRightIcon.setVisibility(View.GONE);
            } else {
                exitLeftIcon.setVisibility(View.GONE);
                exitRightIcon.setVisibility(View.GONE);
            }
        } else {
            exitNumberText.setText("");
            exitLeftIcon.setVisibility(View.GONE);
            exitRightIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showManeuver(final Maneuver maneuver) {
        // Both views must exist. A null maneuver clears the icon and hides the turn number.
        if (maneuverIcon == null || maneuverTurnNumber == null) return;
        if (maneuver != null) {

            maneuverIcon.setImageResource(ManeuverIcons.iconFor(maneuver.type));

            // The number is shown only when the maneuver reports that it has one, and it is hidden
            // otherwise.
            if (maneuver.hasTurnNumber()) {
                maneuverTurnNumber.setText(String.valueOf(maneuver.turnNumber));
                maneuverTurnNumber.setVisibility(View.VISIBLE);
            } else {
                maneuverTurnNumber.setVisibility(View.GONE);
            }
        } else {
            // Resource id 0 leaves the ImageView with no drawable.
            maneuverIcon.setImageResource(0);
            maneuverTurnNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Arguments are required. A fragment created without them fails here with a
        // NullPointerException.
        Bundle arguments = getArguments();
        maneuverMode = (ManeuverMode) arguments.getSerializable("argMode");

        // 26 dp of edge padding, converted to pixels, is handed to the model provider.
        int signpostEdgePadding = DisplayUtils.dpToPx(26, requireContext());
        // The provider is set before super.onCreate, so it is in place when the base onCreate
        // runs.
        setModelProvider(new ManeuverModeProvider(this, signpostEdgePadding, 1));

        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each chain is built only when its text view exists in the inflated layout, so a layout
        // may get one chain, both or neither.
        if (signpostText != null) {
            // Relay events move to the IO scheduler, and repeats are dropped. The chain goes
            // through createBindingChain().bind before the subscribe.
            Observable3 binder = signpostRelay
                    .observeOn(IoSchedulers.get())
                    .distinctUntilChanged();

            binder = (Observable3) createBindingChain().bind(binder);
            binder.subscribe(new SignpostTextUpdater(this, 0));
        }

        if (signpostTextWithSpaces != null && exitNumberContainer != null) {
            // This is a second, separate subscription to the same relay.
            Observable3 updateListener = signpostRelay
                    .observeOn(IoSchedulers.get())
                    .distinctUntilChanged();

            // Layout bounds of the exit-number container, combined with the signpost updates below.
            Observable3 titleListener = Observable3.create(new RootViewSource(exitNumberContainer, 0))
                    .subscribeOn(MainThreadScheduler.INSTANCE)
                    .startWith(new Rect(0, 0, 0, 0))
                    .distinctUntilChanged()
                    .map(new MapFunction(9))
                    .distinctUntilChanged()
                    .observeOn(IoSchedulers.get());

            // combineLatest emits only after both sources have a value. The empty Rect from
            // startWith means the first signpost update is not held back waiting for a layout
            // pass.
            Observable3 elementListener = Observable3.combineLatest(updateListener, titleListener, new MultiFunction2(15));
            elementListener = (Observable3) createBindingChain().bind(elementListener);
            // The updater created with 1 receives the combined value. The one above, created with
            // 0, receives the relay value alone.
            elementListener.subscribe(new SignpostTextUpdater(this, 1));
        }
    }
}
