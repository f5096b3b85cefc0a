/*
 * One class serves many small functional interfaces, with kind choosing what each call does. apply
 * covers location-mode, list, config, style, service and station cases and hands a set of kinds to
 * map, whose default branch builds a SignpostInfo from SignpostData. combine formats signpost text
 * or merges ServicesHolder values through select. apply2 folds fresh signpost and route shield
 * info into a copy of a CardRawInfo. accept pushes values into a locator list fragment or a
 * GuidanceView.
 */
package ndrive;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.Pair;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.settings.LocatorsSelectionListFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Multi-purpose function whose behaviour is selected by its kind.
 */
public final class MultiFunction2 implements Reducer, Mapper, Predicate, PairCallback, TriFunction, Supplier2, Selector {

	/**
	 * Set at construction and read by apply, combine, map and accept; apply2, select and test
	 * ignore it.
	 */
	public final int kind;

	public MultiFunction2(int kind) {
		super();
		this.kind = kind;
	}

	@Override
	public Object apply(Object input) {
		switch (this.kind) {
			case 0: {
				ValueTriple instance = (ValueTriple) input;
				Boolean enabled = (Boolean) instance.first;
				LocationMode mode = (LocationMode) instance.second;
				Boolean available = (Boolean) instance.third;
				// Returns the mode only when both flags are true; e.g. enabled true and available
				// false give LocationMode.NONE.
				if (available.booleanValue()
					&& enabled.booleanValue())
					return mode;
				else
					return LocationMode.NONE;
			}
			case 8: {
				Pair2 locations = (Pair2) input;
				List list = (List) locations.first;
				boolean value = (Boolean) locations.second;
				// True only for a non-empty list with the flag set; the emptiness check runs
				// first.
				return !((Collection) list).isEmpty() && value;
			}
			case 20: {
				ConfigParser parser = (ConfigParser) input;
				return parser.getMap();
			}
			case 21: {
				ThemeMode style = Util.PARSE_STYLE.invoke(input);
				return style;
			}
			case 22: {
				// Moves subscription onto the IO scheduler before wrapping the observable with the
				// "MapStyleProvider error" label.
				Observable2 observable = ((Observable2) input).subscribeOn(IoSchedulers.get());
				Observable2 error = ObservableFactory.wrap(observable, "MapStyleProvider error", false, 14);
				return error;
			}
			case 24: {
				boolean toggled = ((Boolean) input).booleanValue();
				return toggled ? StyleFlavour.NAVIGATION : StyleFlavour.DEFAULT;
			}
			case 25: {
				List list = (List) input;
				return !((Collection) list).isEmpty();
			}
			case 26: {
				Boolean isAway = (Boolean) input;
				boolean value = isAway.booleanValue();
				// Starts from AppServices2.defaults() and copies in the flag, with CAR for true
				// and DEFAULT for false.
				return Handle.of(ServicesHolder.copy(AppServices2.defaults(), isAway, value ? TransportMode.CAR : TransportMode.DEFAULT, null, 12));
			}
			case 27: {
				float x = ((Float) input).floatValue();
				// Exact comparison: only 0.0, and -0.0, which compares equal, give true.
				return x == 0.0F;
			}
			case 28: {
				Quadruple quad = (Quadruple) input;
				boolean result = ((Boolean) quad.first).booleanValue();
				Boolean p1 = (Boolean) quad.second;
				boolean p2 = ((Boolean) quad.third).booleanValue();
				boolean p3 = ((Boolean) quad.fourth).booleanValue();
				// && binds tighter than ||, so this reads result || !p1 || (p2 && !p3); e.g.
				// false, true, true, false gives true. p1 stays boxed, so a null second entry
				// throws NullPointerException when it is reached.
				return result || !p1 || p2 && !p3;
			}
			// Every kind without its own label, such as 2 or 19, lands here and reads the
			// Station's departure; the labels listed after default are still matched directly,
			// because label order does not affect matching.
			default: {
				Station station = (Station) input;
				String departure = station.departure;
				return departure;
			}
			// These kinds delegate to map, which switches on kind again.
			case 1: case 3: case 4: case 5: case 7: case 9: case 11: case 12: case 16: case 17:
				return map(input);
		}
	}

	@Override
	public Object combine(Object first, Object second) {
		// Kind 23 merges two ServicesHolder values through select.
		if (this.kind == 23) {
			return select(first, second);
		}
		if (this.kind == 15) {
			// The signpost's text, its first line leaving room for the exit number box (its width).
			String text = ((ManeuverInfo) first).text;
			// A null text becomes an empty span instead of failing.
			SpannableString spaced = new SpannableString(text != null ? text : "");
			// The span covers the whole text; e.g. a second argument of 40 indents line one by 40
			// pixels and later lines by 0.
			spaced.setSpan(new LeadingMarginSpan.Standard((Integer) second, 0), 0, spaced.length(), 0);
			return spaced;
		}
		// Every other kind discards the first argument, whose cast to Void only succeeds for null,
		// and returns the second as a String.
		Void ignored = (Void) first;
		return (String) second;
	}

	@Override
	public Object apply2(Object arg1, Object arg2, Object arg3) {
		// Copies every field of the existing card, then replaces the signpost or shield info only
		// when the new info's id equals the card's current id, so info carrying another id is
		// ignored. The input card itself is not modified.
		final CardRawInfo carriageInfo = (CardRawInfo) arg1;
		final SignpostInfo signpostInfo = (SignpostInfo) arg2;
		final RouteShieldInfo routeShieldInfo = (RouteShieldInfo) arg3;
		CardRawInfo cardRawInfo = new CardRawInfo();
		cardRawInfo.textDestination = carriageInfo.textDestination;
		cardRawInfo.textNextStreet = carriageInfo.textNextStreet;
		cardRawInfo.textNextManeuver = carriageInfo.textNextManeuver;
		String signpostId = carriageInfo.signpostId;
		cardRawInfo.signpostId = signpostId;
		cardRawInfo.signpostInfo = carriageInfo.signpostInfo;
		cardRawInfo.routeShieldId = carriageInfo.routeShieldId;
		cardRawInfo.routeShieldInfo = carriageInfo.routeShieldInfo;
		if (signpostId != null && signpostInfo != null && signpostId.equals(signpostInfo.id)) {
			cardRawInfo.signpostInfo = signpostInfo;
		}
		RouteShieldId routeShieldId = cardRawInfo.routeShieldId;
		if (routeShieldId != null && routeShieldInfo != null && routeShieldId.equals(routeShieldInfo.id)) {
			cardRawInfo.routeShieldInfo = routeShieldInfo;
		}
		return cardRawInfo;
	}

	@SuppressWarnings("unchecked")
	public Object map(Object arg1) {
		boolean installed = true;
		switch (this.kind) {
			case 1:
				return ((LocatorData) arg1).name;
			case 3: {
				ProductOffer item = (ProductOffer) arg1;
				// True for INSTALLED or UPDATE_AVAILABLE, false for any other status.
				return item.getInstallStatus() != InstallStatus.INSTALLED
					&& item.getInstallStatus() != InstallStatus.UPDATE_AVAILABLE ? false : installed;
			}
			case 4:
				return (String) ((Pair) arg1).second;
			case 5: {
				List map = (List) arg1;
				ArrayList<LocatorData> sorted = new ArrayList<LocatorData>();
				ArrayList<LocatorData> rest = new ArrayList<LocatorData>(map);
				sorted.add(rest.remove(0));
				// The first entry keeps its place and only the remainder is sorted with
				// KindComparator(7); an empty list makes remove(0) throw
				// IndexOutOfBoundsException.
				Collections.sort(rest, new KindComparator(7));
				sorted.addAll(rest);
				return sorted;
			}
			case 7: {
				RoutingState state = (RoutingState) arg1;
				// True unless the state equals ClearState.EMPTY.
				return !StringUtils2.areEqual(state, ClearState.EMPTY);
			}
			case 9: {
				Rect rect = (Rect) arg1;
				// Horizontal extent of the rect; e.g. left 10 and right 50 give 40.
				return rect.right - rect.left;
			}
			case 11:
				return Deferred2.of(((Station) arg1).items);
			case 12:
				return ((Station) arg1).code;
			case 16:
				return RouteShieldId.from((Station) arg1);
			case 17: {
				Station station = (Station) arg1;
				// First code, or an empty string when there are no codes.
				return station.codes.isEmpty() ? "" : (String) station.codes.get(0);
			}
			default: {
				SignpostData location = (SignpostData) arg1;
				String destinationText = null;
				Object result = null;
				// A null SignpostData yields null.
				if (location != null) {
					String text = location.text;
					if (!TextUtils.isEmpty(text)) {
						// Only the first two lines are kept, joined by " / "; e.g. "A\nB\nC" gives
						// "A / B". Text made only of newlines splits into no parts, and the last
						// branch then keeps the raw text.
						String[] lines = text.split("\n");
						if (lines.length == 1) {
							destinationText = lines[0];
						} else if (lines.length > 1) {
							destinationText = lines[0] + " / " + lines[1];
						} else {
							destinationText = text;
						}
					}
					SignpostInfo info = new SignpostInfo();
					info.id = location.id;
					info.text = destinationText;
					info.caption = location.caption;
					info.label = location.label;
					List elements = location.elements;
					// Null elements and elements without an icon are skipped, so icons can be
					// shorter than elements.
					ArrayList<Bitmap> imageBitmaps = new ArrayList<Bitmap>(elements.size());
					for (SignpostElement element : (List<SignpostElement>) elements) {
						if (element != null) {
							Bitmap bitmap = element.icon;
							if (bitmap != null) imageBitmaps.add(bitmap);
						}
					}
					info.icons = imageBitmaps;
					result = info;
				}
				return result;
			}
		}
	}

	@Override
	public Object select(Object arg1, Object arg2) {
		final ServicesHolder prev = (ServicesHolder) arg1;
		final ServicesHolder servicesHolder = (ServicesHolder) arg2;
		return new ServicesHolder(
			servicesHolder.active != null ? servicesHolder.active : prev.active,
			servicesHolder.transportMode != null ? servicesHolder.transportMode : prev.transportMode,
			servicesHolder.pending != null ? servicesHolder.pending : prev.pending,
			servicesHolder.viewport != null ? servicesHolder.viewport : prev.viewport);
	}

	@Override
	public boolean test(Object arg1) {
		ConfigParser parser = (ConfigParser) arg1;
		// ensureSeparator is called before isSequence is read, so the result reflects the parser's
		// state after that call; it is true when the parser is not in a sequence.
		parser.ensureSeparator();
		return !parser.isSequence;
	}

	@Override
	public void accept(Object obj, Object item) {
		switch (this.kind) {
			case 6:
				((LocatorsSelectionListFragment) obj).showLocators((List) item);
				break;
			case 10:
				((GuidanceView) obj).showText((String) item);
				break;
			case 13:
				((GuidanceView) obj).showDetails((CardRawInfo) ((Deferred2) item).getValue());
				break;
			// Any kind other than 6, 10 and 13 treats the item as a ManeuverInfo.
			default:
				((GuidanceView) obj).showManeuver((ManeuverInfo) item);
				break;
		}
	}
}
