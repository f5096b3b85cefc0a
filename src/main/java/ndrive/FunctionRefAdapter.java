/*
 * Adapts one Kotlin function reference into a single-argument invoke. The arity field, set at
 * construction, picks a branch, and that branch casts the bound receiver and the incoming event to
 * its own types and acts on them. Most branches forward the event to a subject, logger, subscriber
 * or timeout recorder. Branch 0 rebuilds alert state, branches 6 to 9 animate navigation views,
 * and branch 12 folds a command list into a result list. The receiver and the arity value must
 * belong together, because a mismatch fails with ClassCastException on the first invoke.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.TimeoutCancellationException;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.sysator.ui.navigation.NavigationFragment;

import java.util.HashMap;
import java.util.List;

public final class FunctionRefAdapter extends FunctionReferenceImpl implements Invoker {
	/**
	 * Selects the branch in invoke. It is separate from the function arity handed to
	 * FunctionReferenceImpl, which the single-argument constructor sets to 1.
	 */
	public final int arity;

	/**
	 * The first six arguments go unchanged to FunctionReferenceImpl, which keeps boundReceiver as
	 * the receiver every branch casts. The last argument picks the invoke branch.
	 */
	public FunctionRefAdapter(int functionArity, Object boundReceiver, Class owner, String name, String signature, int flags, int arity) {
		super(functionArity, boundReceiver, owner, name, signature, flags);
		this.arity = arity;
	}

	@Override
	public final Object invoke(Object event) {
		Object o;
		// Every branch except 12 returns Unit.INSTANCE. Branch 12 returns the rebuilt list.
		switch (this.arity) {
			case 0: {
				AlertObserverState state = (AlertObserverState) event;
				ConfigHolder2 holder = (ConfigHolder2) this.receiver;
				AlertObserverState2 locator = (AlertObserverState2) holder.state.getValue();
				String instruction = state.instruction;
				AlertType type;
				if (instruction != null) {  // Instruction is present in message, update type
					// Approaching and Entering both map to ZONE_START. An empty instruction clears
					// the type to NONE, and any unrecognised text becomes FIXED.
					switch (instruction) {
						case "":
							type = AlertType.NONE;
							break;
						case "EnteringControlledSpeedZone":
							type = AlertType.ZONE_START;
							break;
						case "ExitingControlledSpeedZone":
							type = AlertType.ZONE_END;
							break;
						case "ApproachingControlledSpeedZone":
							type = AlertType.ZONE_START;
							break;
						default:
							type = AlertType.FIXED;
							break;
					}
				} else {  // Instruction is absent in message, use current state
					type = ((AlertObserverState2) holder.state.getValue()).type;
				}
				// A null field keeps the current state's value, and a negative one is cleared to
				// null. For example, distance -5.0 gives null, distance null keeps the previous
				// distance, and 120.0 passes through unchanged. Restriction follows the same rule.
				Float distance = state.distance != null ? (!(state.distance < 0.0F) ? state.distance : null) : ((AlertObserverState2) holder.state.getValue()).distance;
				Float restriction = state.restriction != null ? (!(state.restriction < 0.0F) ? state.restriction : null) : ((AlertObserverState2) holder.state.getValue()).restriction;
				// The whole state is replaced, so rawMessage always comes from this message.
				holder.state.onNext(new AlertObserverState2(state.rawMessage, distance, restriction, type));
				o = Unit.INSTANCE;
				return o;
			}
			case 1: {
				Throwable error = (Throwable) event;
				((Logger4) this.receiver).error(error);
				o = Unit.INSTANCE;
				return o;
			}
			case 2: {
				Object hint = event;
				((StateSubject) this.receiver).onNext(hint);
				o = Unit.INSTANCE;
				return o;
			}
			case 3: {
				List items = (List) event;
				((StateSubject) this.receiver).onNext(items);
				o = Unit.INSTANCE;
				return o;
			}
			case 4: {
				List listAlerts = (List) event;
				((StateSubject) this.receiver).onNext(listAlerts);
				o = Unit.INSTANCE;
				return o;
			}
			case 5: {
				// Any boxed Number is accepted, and intValue truncates a fractional value, so 12.9
				// is sent as 12.
				int timeout = ((Number) event).intValue();
				GpsSettings settings = (GpsSettings) this.receiver;
				// When settings are disabled, the timeout is dropped without a call or an error.
				if (settings.enabled) {
					MonitorRequest request = settings.monitorRequest;
					request.tryCall("SetGPSTimeout", Integer.valueOf(timeout));
				}
				o = Unit.INSTANCE;
				return o;
			}
			case 6: {
				boolean visible = ((Boolean) event).booleanValue();
				NavigationFragment fragment = (NavigationFragment) this.receiver;
				FragmentContainerView speedometer = fragment.speedometerPlaceholder;
				// The speedometer and radars slide in opposite horizontal directions, which is why
				// the radars offset is negated.
				NavigationFragment.slideViewHorizontally(speedometer, visible, fragment.getHorizontalOffset(speedometer));
				FragmentContainerView radars = fragment.radarsPlaceholder;
				NavigationFragment.slideViewHorizontally(radars, visible, -fragment.getHorizontalOffset(radars));
				// The compass moves up by the maneuvers height minus its top padding, plus the
				// stop-navigation height when that panel is shown. Heights of 200 and 80 with
				// padding 24 give -256.
				int compassOffset = fragment.maneuversPlaceHolder.getHeight() - fragment.maneuversPlaceHolder.getPaddingTop();
				compassOffset += fragment.isStopNavigationHidden() ? 0 : fragment.stopNavigationPlaceHolder.getHeight();
				fragment.slideFrameLayout(fragment.compassButton, visible, -compassOffset);
				if (fragment.isStopNavigationHidden()) {
					FragmentContainerView stopNavigation = fragment.stopNavigationPlaceHolder;
					NavigationFragment.slideViewHorizontally(stopNavigation, visible, -fragment.getHorizontalOffset(stopNavigation));
					FragmentContainerView warning = fragment.warningPlaceHolder;
					int warningOffset = fragment.maneuversPlaceHolder.getHeight();
					warningOffset += warning.getHeight();
					ViewGroup.LayoutParams layoutParams = warning.getLayoutParams();
					// The top margin counts only when the layout params are margin params;
					// otherwise 0 is added.
					ViewGroup.MarginLayoutParams margins = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
					warningOffset += margins != null ? margins.topMargin : 0;
					fragment.slideFrameLayout(warning, visible, -warningOffset);
				} else {
					FragmentContainerView stopNavigation = fragment.stopNavigationPlaceHolder;
					int stopNavigationOffset = stopNavigation.getHeight();
					stopNavigationOffset = fragment.maneuversPlaceHolder.getHeight() + stopNavigationOffset;
					fragment.slideFrameLayout(stopNavigation, visible, -stopNavigationOffset);
					FragmentContainerView warning = fragment.warningPlaceHolder;
					int warningOffset = fragment.maneuversPlaceHolder.getHeight();
					warningOffset += fragment.stopNavigationPlaceHolder.getHeight();
					warningOffset += warning.getHeight();
					ViewGroup.LayoutParams layoutParams = warning.getLayoutParams();
					ViewGroup.MarginLayoutParams margins = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
					warningOffset += margins != null ? margins.topMargin : 0;
					fragment.slideFrameLayout(warning, visible, -warningOffset);
				}
				o = Unit.INSTANCE;
				return o;
			}
			case 7: {
				boolean visible = ((Boolean) event).booleanValue();
				NavigationFragment.hideShowNavigationBottomBar((NavigationFragment) this.receiver, visible);
				o = Unit.INSTANCE;
				return o;
			}
			case 8: {
				boolean visible = ((Boolean) event).booleanValue();
				NavigationFragment fragment = (NavigationFragment) this.receiver;
				View rtml = fragment.rtml;
				View rootView = fragment.getView();
				ThemeUtils.fadeView(rtml, rootView, visible);
				o = Unit.INSTANCE;
				return o;
			}
			case 9: {
				boolean visible = ((Boolean) event).booleanValue();
				NavigationFragment navigationFragment = (NavigationFragment) this.receiver;
				FragmentContainerView fragmentContainerView = navigationFragment.maneuversPlaceHolder;
				View view = fragmentContainerView != null ? fragmentContainerView : null;
				// The maneuvers panel slides up by exactly its own height.
				navigationFragment.slideFrameLayout(view, visible, -view.getHeight());
				view = ((NavigationFragment) this.receiver).maneuversPlaceHolder;
				int maneuversHeight = view.getHeight();
				view = ((NavigationFragment) this.receiver).lanesPlaceHolder;
				// Lanes sit below the maneuvers panel, so they travel the maneuvers height plus
				// their own, plus the stop-navigation height when it is shown.
				int lanesOffset = maneuversHeight + view.getHeight();
				maneuversHeight = ((NavigationFragment) this.receiver).isStopNavigationHidden() ? 0 : ((NavigationFragment) this.receiver).stopNavigationPlaceHolder.getHeight();
				lanesOffset += maneuversHeight;
				view = ((NavigationFragment) this.receiver).lanesPlaceHolder;
				navigationFragment = (NavigationFragment) this.receiver;
				navigationFragment.slideFrameLayout(view, visible, (- lanesOffset));
				// The maneuvers distance panel moves only while stop navigation is hidden.
				if (((NavigationFragment) this.receiver).isStopNavigationHidden()) {
					navigationFragment = (NavigationFragment) this.receiver;
					view = navigationFragment.maneuversDistancePlaceHolder;
					view = view != null ? view : null;
					navigationFragment.slideFrameLayout(view, visible, (- view.getHeight()));
				}
				o = Unit.INSTANCE;
				return o;
			}
			case 10: {
				Object message = event;
				((Subscriber) this.receiver).onNext(message);
				o = Unit.INSTANCE;
				return o;
			}
			case 11: {
				Object message = event;
				((Subscriber) this.receiver).onNext(message);
				o = Unit.INSTANCE;
				return o;
			}
			case 12: {
				List events = (List) event;
				((Cor3RequestBuilder) this.receiver).getClass();
				// Events are replayed in list order, so a later event overrides earlier ones for
				// the same key. Output order follows HashMap iteration, not event order.
				HashMap storage = new HashMap();
				for (Event entry : (List<Event>) events) {
					if (entry instanceof AddCommand) {
						storage.put(entry.key, ((AddCommand) entry).value);
						continue;
					}
					if (entry instanceof DeleteCommand) {
						storage.remove(entry.key);
						continue;
					}
					if (entry instanceof UpdateCommand) {
						String key = entry.key;
						SearchResult current = (SearchResult) storage.get(key);
						// Add k=A then Update k=B stores A.update(B). An update for a key with no
						// entry stores null under that key.
						storage.put(key, current != null ? current.update(((UpdateCommand) entry).value) : null);
					}
				}
				// Each stored value is flattened by CollectionUtils2 into one combined list.
				return CollectionUtils2.toList(CollectionUtils2.flatten((Iterable) storage.values()));
			}
			case 13: {
				TimeoutCancellationException timeout = (TimeoutCancellationException) event;
				// Branches 13, 15 and default do the same store.
				((TimeoutRecorder) this.receiver).storeTimeout(timeout);
				o = Unit.INSTANCE;
				return o;
			}
			// Same receiver type as branch 1, but logs at warn level instead of error.
			case 14: {
				Throwable throwable = (Throwable) event;
				((Logger4) this.receiver).warn(throwable);
				o = Unit.INSTANCE;
				return o;
			}
			case 15: {
				TimeoutCancellationException timeout = (TimeoutCancellationException) event;
				((TimeoutRecorder) this.receiver).storeTimeout(timeout);
				o = Unit.INSTANCE;
				return o;
			}
			case 16: {
				Boolean isAlive = (Boolean) event;
				((StateSubject) this.receiver).onNext(isAlive);
				o = Unit.INSTANCE;
				return o;
			}
			default: {
				TimeoutCancellationException timeout = (TimeoutCancellationException) event;
				((TimeoutRecorder) this.receiver).storeTimeout(timeout);
				o = Unit.INSTANCE;
				return o;
			}
		}
	}

	/**
	 * Binds TimeoutRecorder.INSTANCE's storeTimeout. Its receiver fits only the branches that cast to
	 * TimeoutRecorder: 13, 15 and default.
	 */
	public FunctionRefAdapter(int arity) {
		super(1, TimeoutRecorder.INSTANCE, TimeoutRecorder.class, "storeTimeout", "storeTimeout(Lkotlinx/coroutines/TimeoutCancellationException;)V", 0);
		this.arity = arity;
	}
}
