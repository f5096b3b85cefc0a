/*
 * Gathers unrelated static helpers: mapping Android View visibility to and from small integer
 * codes, applying a code to a view, turning numeric codes into fixed strings for remote names, key
 * names, screen names and compass directions, plus short string-building, Room schema and SQL
 * helpers. Each lookup is a plain switch with no shared state. Unknown codes either throw, through
 * throw null, which raises NullPointerException, or, for directions, return a fallback string.
 */
package ndrive;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public abstract class FragmentUtils {
	/**
	 * i is first turned into an ordinal by EnumUtil. Ordinal 0 detaches the view from its parent;
	 * 1, 2 and 3 set VISIBLE, GONE and INVISIBLE; any other ordinal leaves the view untouched.
	 */
	public static final void setVisibilityState(View view, int i) {
		int u = EnumUtil.ordinal(i);
		if (u != 0) {
			if (u != 1) {
				if (u != 2) {
					if (u != 3) {
						return;
					}
					if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
						Objects.toString(view);
					}
					view.setVisibility(View.INVISIBLE);
					return;
				}
				if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
					Objects.toString(view);
				}
				view.setVisibility(View.GONE);
				return;
			}
			if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
				Objects.toString(view);
			}
			view.setVisibility(View.VISIBLE);
			return;
		}
		ViewGroup viewGroup = (ViewGroup) view.getParent();
		// A view with no parent is already detached, so nothing is done.
		if (viewGroup != null) {
			if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
				view.toString();
				viewGroup.toString();
			}
			viewGroup.removeView(view);
		}
	}

	/**
	 * Maps a View visibility constant to a code: VISIBLE (0) gives 2, INVISIBLE (4) gives 4 and
	 * GONE (8) gives 3. Any other value, such as 5, throws IllegalArgumentException with the
	 * message "Unknown visibility 5".
	 */
	public static int convertVisibility(int i) {
		if (i != 0) {
			if (i != 4) {
				if (i == 8) {
					return 3;
				}
				throw new IllegalArgumentException(concatInt(i, "Unknown visibility "));
			}
			return 4;
		}
		return 2;
	}

	// A visible view with zero alpha counts as invisible.
	public static int getVisibilityState(View view) {
		if (view.getAlpha() == 0.0F && view.getVisibility() == View.VISIBLE) {
			return 4;
		}
		return convertVisibility(view.getVisibility());
	}

	/**
	 * Code 1 maps to the empty string and codes 2 and 3 to fixed names; any other code throws
	 * NullPointerException.
	 */
	public static String getRemoteName(int i) {
		if (i != 1) {
			if (i != 2) {
				if (i == 3) {
					return "zendesk";
				}
				throw null;
			}
			return "email";
		}
		return "";
	}

	/**
	 * Covers codes 1 through 35 and returns a fixed key name for each; any other code, including
	 * 0, throws NullPointerException.
	 */
	public static String getUrlKey(int i) {
		switch (i) {
			case 1:
				return "sign_up_url";
			case 2:
				return "sign_in_url";
			case 3:
				return "change_password_url";
			case 4:
				return "update_session_url";
			case 5:
				return "is_valid_sessions_url";
			case 6:
				return "purchases_url";
			case 7:
				return "create_purchase_url";
			case 8:
				return "restore_purchases_url";
			case 9:
				return "files_url";
			case 10:
				return "upload_file_url";
			case 11:
				return "catalog_url";
			case 12:
				return "promotions_url";
			case 13:
				return "trial_conversions_url";
			case 14:
				return "first_product_offers_url";
			case 15:
				return "traffic_product_offers_url";
			case 16:
				return "product_offer_url";
			case 17:
				return "country_finder_url";
			case 18:
				return "country_by_ip_url";
			case 19:
				return "keep_alive_url";
			case 20:
				return "active_users_url";
			case 21:
				return "post_reports_url";
			case 22:
				return "get_reports_url";
			case 23:
				return "general_terms_url";
			case 24:
				return "privacy_policy_url";
			case 25:
				return "terms_of_service_url";
			case 26:
				return "online_terms_of_service_url";
			case 27:
				return "ads_config";
			case 28:
				return "learn_more_url";
			case 29:
				return "support_articles_style_url";
			case 30:
				return "discover_categories_url";
			case 31:
				return "nau_latest_version_url";
			case 32:
				return "search_poi_url";
			case 33:
				return "detail_poi_url";
			case 34:
				return "event_poi_url";
			case 35:
				return "wdwproxy_url";
			default:
				throw null;
		}
	}

	/**
	 * Valid codes run from 1 through 28; 0 or 29 throw NullPointerException.
	 */
	public static String getScreenName(int i) {
		switch (i) {
			case 1:
				return "Settings";
			case 2:
				return "MapInteractions";
			case 3:
				return "SendFeedback";
			case 4:
				return "MainMenu";
			case 5:
				return "EdgeCases";
			case 6:
				return "Suggestions";
			case 7:
				return "OutlogicDialog";
			case 8:
				return "WDW";
			case 9:
				return "RoutePlanner";
			case 10:
				return "Categories";
			case 11:
				return "ParkingNearDestination";
			case 12:
				return "RoutePlannerEdgeCases";
			case 13:
				return "Roadbook";
			case 14:
				return "MyProducts";
			case 15:
				return "WDWSettings";
			case 16:
				return "QuickSearch";
			case 17:
				return "OnboardingPermissions";
			case 18:
				return "AirPushEula";
			case 19:
				return "RouteSimulation";
			case 20:
				return "WDWBackground";
			case 21:
				return "RoutePlannerOptions";
			case 22:
				return "Onboarding";
			case 23:
				return "Routing";
			case 24:
				return "Navigation";
			case 25:
				return "Details";
			case 26:
				return "People";
			case 27:
				return "Support";
			case 28:
				return "Download";
			default:
				throw null;
		}
	}

	/**
	 * The number goes after the text even though it is the first argument: concatInt(7, "n=")
	 * gives "n=7".
	 */
	public static String concatInt(int i, String str) {
		return new StringBuilder(str).append(i).toString();
	}

	public static String concatLong(long j, String str) {
		return new StringBuilder(str).append(j).toString();
	}

	public static String concatUri(Uri uri, String str) {
		return new StringBuilder(str).append(uri).toString();
	}

	/**
	 * Joins in the order str, i, str2, i2: ("a", "b", 1, 2) gives "a1b2".
	 */
	public static String concatMixed(String str, String str2, int i, int i2) {
		return new StringBuilder(str).append(i).append(str2).append(i2).toString();
	}

	public static String concatStrings(String str, String str2, String str3, String str4) {
		return str + str2 + str3 + str4;
	}

	public static String concatObjects(String str, StateValue stateValue, String str2, StateValue stateValue2) {
		return new StringBuilder(str).append(stateValue).append(str2).append(stateValue2).toString();
	}

	public static String appendListAndChar(StringBuilder sb, List list, char c) {
		sb.append(list);
		sb.append(c);
		return sb.toString();
	}

	/**
	 * Returns the builder rather than a String, so the caller can keep appending.
	 */
	public static StringBuilder buildString(int i, String str, String str2) {
		return new StringBuilder(str).append(i).append(str2);
	}

	/**
	 * i only sets the new set's initial capacity; the returned set is empty.
	 */
	public static HashSet putAndCreateSet(HashMap map, String str, TableInfo.Column tableColumn, int i) {
		map.put(str, tableColumn);
		return new HashSet(i);
	}

	/**
	 * Runs the four statements in argument order. If one throws, the later ones do not run, and
	 * nothing here wraps them in a transaction.
	 */
	public static void execSqlAll(SupportSQLiteDatabase supportSQLiteDatabase, String str, String str2, String str3, String str4) {
		supportSQLiteDatabase.execSQL(str);
		supportSQLiteDatabase.execSQL(str2);
		supportSQLiteDatabase.execSQL(str3);
		supportSQLiteDatabase.execSQL(str4);
	}

	/**
	 * Any non-null argument throws ClassCastException; null passes.
	 */
	public static void requireNull(Object obj) {
		if (obj != null) {
			throw new ClassCastException();
		}
	}

	/**
	 * Codes 1 to 5 map to NONE, NORTH, EAST, SOUTH and WEST. Any other code yields the four-letter
	 * text "null", not a null reference.
	 */
	public static String getDirectionName(int i) {
		if (i != 1) {
			if (i != 2) {
				if (i != 3) {
					if (i == 4) {
						return "SOUTH";
					}
					if (i == 5) {
						return "WEST";
					}
					return "null";
				}
				return "EAST";
			}
			return "NORTH";
		}
		return "NONE";
	}
}
