/*
 * Shows the next manoeuvre: its icon, turn number, distance, exit number and up to two signpost
 * shields, with signpost text fed through streams. The mode read from the fragment arguments in
 * onCreate decides which of two layouts getLayoutResId returns. Bound views can be null, as they
 * are after unbind, so every show method checks its views first. showSignposts pushes each
 * ManeuverInfo into stateSubject, and the streams built in onViewCreated deliver it to
 * ManeuverSignpostConsumer. The second stream also combines it with the exit container's layout
 * bounds.
 */
package com.sysator.automotive.ui.navigation;

import ndrive.MainThreadScheduler;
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

import ndrive.FieldElement;
import ndrive.FilterFunction;
import ndrive.ManeuverIcons;
import ndrive.HandlerHolder;
import ndrive.IoSchedulers;
import ndrive.Maneuver;
import ndrive.ManeuverInfo;
import ndrive.ManeuverMode;
import ndrive.ManeuverModeProvider;
import ndrive.ManeuverViewModel;
import ndrive.ManeuverView;
import ndrive.Observable3;
import ndrive.PresenterFragment;
import ndrive.RootViewSource;
import ndrive.StateSubject;
import ndrive.TypedFactory;

public class AutomotiveManeuverFragment extends PresenterFragment<ManeuverViewModel> implements ManeuverView {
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
	 * Read from the argMode argument in onCreate. Null or any value other than SIGNPOST selects
	 * the icon-and-distance layout.
	 */
	public ManeuverMode mode;
	/**
	 * Receives every ManeuverInfo from showSignposts and is the source of both signpost streams.
	 */
	public final StateSubject stateSubject = StateSubject.create(null, false);
	
	@java.lang.Override public final int getLayoutResId() {
		if (mode == ManeuverMode.SIGNPOST) {
			return R.layout.automotive_navigation_maneuvers_single_text_line;
		} else {
			return R.layout.automotive_navigation_maneuvers_icon_distance;
		}
	}
	
	@Override
	public final void showManeuver(final Maneuver maneuver) {
		if (this.maneuverIcon != null && maneuverTurnNumber != null) {
			// A null maneuver clears the icon, since resource id 0 sets no drawable, and hides the
			// turn number.
			if (maneuver == null) {
				maneuverIcon.setImageResource(0);
				maneuverTurnNumber.setVisibility(View.GONE);
			} else {
				maneuverIcon.setImageResource(ManeuverIcons.iconFor(maneuver.type));
				if (maneuver.hasTurnNumber()) {
					maneuverTurnNumber.setText(String.valueOf(maneuver.turnNumber));
					maneuverTurnNumber.setVisibility(View.VISIBLE);
				} else {
					maneuverTurnNumber.setVisibility(View.GONE);
				}
			}
		}
	}
	
	@Override
	public final void showSignposts(final ManeuverInfo info) {
		// Both info and its signposts list must be non-null.
		final List<Bitmap> signposts = info.signposts;
		
		if (signpostShieldContainer != null) {
			signpostShieldContainer.removeAllViews();
			int padding = ndrive.DisplayUtils.dpToPx(12.0F, getContext());
			int count = 0;
			boolean hasShields = false;
			// Example: with three bitmaps, the first two are added and the loop stops when count
			// reaches 2. With none, no view is added and the container is hidden.
			for (final Bitmap signpost : signposts) {
				ImageView view = new ImageView(getContext());
				view.setScaleType(ImageView.ScaleType.FIT_CENTER);
				view.setAdjustViewBounds(true);
				view.setImageBitmap(signpost);
				
				// Phone layouts pad each shield on the left and other layouts on the right, by 12
				// dp either way.
				if(isPhoneLayout()) {
					view.setPadding(padding, 0, 0,0);
				}
				else {
					view.setPadding(0, 0, padding,0);
				}
				
				signpostShieldContainer.addView(view);
				hasShields = true;
				
				// at most two shields are shown
				if (++count >= 2) {
					break;
				}
			}
			signpostShieldContainer.setVisibility(hasShields ? View.VISIBLE : View.GONE);
		}
		
		// Runs even when the shield container is null, so the text streams still receive every
		// update.
		stateSubject.onNext(info);
	}
	
	@Override
	public final void showDistance(final String distanceText) {
		if (maneuverDistance != null) {
			maneuverDistance.setText(distanceText);
		}
	}
	
	public final void showExitNumber(final int exitSide, String exitNumberName) {
		if (exitNumberContainer != null && exitNumberText != null && exitRightIcon != null && exitLeftIcon != null) {
			// A null exit name hides the container and the text, clears the text and hides both
			// side icons. Otherwise exitSide 2 shows only the right icon, 1 only the left, and any
			// other value neither.
			exitNumberContainer.setVisibility(exitNumberName == null ? View.GONE : View.VISIBLE);
			exitNumberText.setVisibility(exitNumberName == null ? View.GONE : View.VISIBLE);
			
			if (exitNumberName != null) {
				exitNumberText.setText(exitNumberName);
				if (exitSide == 2) {
					exitRightIcon.setVisibility(View.VISIBLE);
					exitLeftIcon.setVisibility(View.GONE);
				} else if (exitSide == 1) {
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
	}
	
	@Override
	public final void onCreate(Bundle state) {
		// The mode must be set before the layout is inflated, because getLayoutResId depends on
		// it. The model provider is installed before super.onCreate, so it is already in place
		// while the base class creates.
		mode = (ManeuverMode)getArguments().getSerializable("argMode");
		int maxIconSizePx = ndrive.DisplayUtils.dpToPx(28.0F, getContext());
		setModelProvider(new ManeuverModeProvider(this, maxIconSizePx, 0));
		super.onCreate(state);
	}
	
	@java.lang.Override public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		// Built only when the plain signpost text view is bound. State updates are subscribed on
		// the background scheduler, observed on the main thread and then on the IO scheduler, and
		// passed through the binding chain to consumer variant 0.
		if (signpostText != null) {
			Observable3 sourceCore = stateSubject.subscribeOn(FieldElement.getInstance().backgroundScheduler);
			Observable3 source = sourceCore.observeOn(MainThreadScheduler.INSTANCE);
			Observable3 backgroundSource = source.observeOn(IoSchedulers.get());
			Observable3 boundSource = (Observable3) createBindingChain().bind(backgroundSource);
			boundSource.subscribe(new ManeuverSignpostConsumer(this, 0));
		}
		if (signpostTextWithSpaces != null && exitNumberContainer != null) {
			
			Observable3 sourceCore = stateSubject.subscribeOn(FieldElement.getInstance().backgroundScheduler);
			Observable3 source = sourceCore.observeOn(MainThreadScheduler.INSTANCE);
			Observable3 backgroundSource = source.observeOn(IoSchedulers.get());
			// The exit container's bounds stream starts with an empty Rect, so the combination has
			// a bounds value before the container reports real bounds.
			Observable3 layoutBoundsObservable = Observable3.create(new RootViewSource(exitNumberContainer, 0)).subscribeOn(MainThreadScheduler.INSTANCE).startWith(new Rect(0, 0, 0, 0)).observeOn(MainThreadScheduler.INSTANCE).map(new TypedFactory(17)).observeOn(MainThreadScheduler.INSTANCE).subscribeOn(FieldElement.getInstance().backgroundScheduler);
			// Each new state or bounds value is combined with the latest value of the other, then
			// bound and delivered to consumer variant 1.
			Observable3 mergedObservable = Observable3.combineLatest(backgroundSource, layoutBoundsObservable, new FilterFunction(15));
			
			Observable3 boundSource = (Observable3) createBindingChain().bind(mergedObservable);
			boundSource.subscribe(new ManeuverSignpostConsumer(this, 1));
		}
	}
}
