/*
 * Adapter delegate for search-result rows, shared by several quick-search screens; viewType
 * decides which fragment the host is and how rows bind, react to taps and open an editor. Binding
 * differs only for viewType 4, where a favourite without a location gets a visible call-to-action
 * subtitle. Depending on viewType, a tap returns or shows a resolved address, runs the base click
 * and notifies the host's localeManager, toggles a row in a multi-select screen, or starts a home
 * or work pick. The host is cast to a concrete fragment class per viewType, so viewType must match
 * the fragment that created the delegate.
 */
package ndrive;

import android.os.Bundle;
import android.view.View;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.lists.adapter_delegate.ResultAdapterDelegate$VH;
import com.sysator.ui.navigation.NearbyParkingFragment;
import com.sysator.ui.quick_search.AddressResolutionListFragment;
import com.sysator.ui.quick_search.QuickEditFragment;
import com.sysator.ui.quick_search.QuickFavoritesFragment;
import com.sysator.ui.quick_search.QuickFavouritesSelectFragment;
import com.sysator.ui.quick_search.QuickRecentsFragment;
import com.sysator.ui.quick_search.QuickRecentsSelectFragment;
import com.sysator.ui.quick_search.QuickSearchFragment;

public final class QuickSearchDelegate extends BaseResultDelegate {
   public final int viewType;
   public final BaseFragment host;

   public QuickSearchDelegate(BaseFragment host, DistanceFormatter distanceFormatter,
                              ScreenNavigator screenNavigator, ImageLoader imageLoader, int viewType) {
      super(distanceFormatter, screenNavigator, imageLoader, 1);
      this.viewType = viewType;
      this.host = host;
   }

   @Override
   public void bind(RecyclerViewHolder holder, Object item) {
      // Only viewType 4 binds differently: it casts to the concrete holder and Favourite and calls
      // the base bindItem directly, while other types use the base bindViewHolder.
      switch (this.viewType) {
         case 4: {
            final ResultAdapterDelegate$VH viewHolder = (ResultAdapterDelegate$VH) holder;
            final Favourite favourite = (Favourite) item;
            super.bindItem(viewHolder, favourite);
            // A favourite with no location shows the tap_to_add_call_to_action text in a subtitle
            // made visible here.
            if (favourite.location == null) {
               viewHolder.subtitle.setVisibility(View.VISIBLE);
               viewHolder.subtitle.setText(R.string.tap_to_add_call_to_action);
            }
            break;
         }
         default: {
            super.bindViewHolder(holder, item);
            break;
         }
      }
   }

   @Override
   public void bindItem(ResultAdapterDelegate$VH viewHolder, SearchResult2 item) {
      // Same viewType 4 extra as in bind, so both binding paths give favourites the same row.
      switch (this.viewType) {
         case 4: {
            final Favourite favourite = (Favourite) item;
            super.bindItem(viewHolder, favourite);
            if (favourite.location == null) {
               viewHolder.subtitle.setVisibility(View.VISIBLE);
               viewHolder.subtitle.setText(R.string.tap_to_add_call_to_action);
            }
            break;
         }
         default:
            super.bindItem(viewHolder, item);
      }
   }

   @Override
   public final void onItemClicked(int position, SearchResult2 item) {
      switch (this.viewType) {
         case 0: {
            // For viewType 0 the AddressResolutionListFragment host turns the row's location into
            // a result. The result is handed back when the data store's request returns a result,
            // and shown as details on top otherwise.
            final AddressText result = item.getLocation();
            final AddressResolutionListFragment fragment = (AddressResolutionListFragment) this.host;
            final SearchResult2 item2 = fragment.searchResult.toSearchResult(result);
            if (fragment.dataStore.getRequest().returnsResult) {
               fragment.dataStore.returnResult(item2);
            } else {
               fragment.overlayHost.showDetails(item2, TransitionMode.ON_TOP);
            }
            break;
         }

         case 1:
            // Parking rows run the base click first and then report the position to the host's
            // localeManager.
            super.onItemClicked(position, item);
            ((NearbyParkingFragment) this.host).localeManager.onParkingClicked(position);
            break;
         // The row at position is toggled, then the favourite's id, and the menu is updated.
         case 2: {
            Favourite favourite = (Favourite) item;
            QuickFavouritesSelectFragment quickFavouritesSelectFragment = (QuickFavouritesSelectFragment) this.host;

            DelegateAdapter adapter = quickFavouritesSelectFragment.adapter;
            // The row is replaced with its toggled copy; the adapter item at position must be a
            // SelectableItem, or the cast throws.
            adapter.setItem(position, ((SelectableItem) adapter.items.get(position)).toggled());
            quickFavouritesSelectFragment.toggleSelection(favourite.id);
            quickFavouritesSelectFragment.updateMenuItems();
            break;
         }
         case 3: {
            Candidate candidate = (Candidate) item;

            QuickRecentsSelectFragment quickRecentsSelectFragment = (QuickRecentsSelectFragment) this.host;
            DelegateAdapter adapter = quickRecentsSelectFragment.adapter;
            adapter.setItem(position, ((SelectableItem) adapter.items.get(position)).toggled());
            // Recents selection mirrors case 2, keyed by the candidate's id.
            quickRecentsSelectFragment.toggleSelection(candidate.id);
            quickRecentsSelectFragment.updateMenuItems();
            break;
         }

         case 4: {
            final Favourite favourite = (Favourite) item;
            final BaseFragment fragment2 = (QuickFavoritesFragment) this.host;
            // Every favourite tap is reported first. A home or work favourite without a location
            // then starts a pick for HOME or WORK and opens QuickSearchFragment with an empty
            // query, instead of running the base click.
            fragment2.localeManager.onFavoriteClicked(position);
            if (favourite.isHomeOrWork() && favourite.location == null) {
               fragment2.dataStore.requestPick(favourite.isHome() ? RouteType2.HOME : RouteType2.WORK, fragment2);
               fragment2.navigateTo(QuickSearchFragment.newArguments("", QuickSearchTab.UNDEFINED, true), QuickSearchFragment.class);
               break;
            }

            super.onItemClicked(position, favourite);
            break;
         }
         default:
            // Any other viewType, including 5, treats the item as a Candidate and runs the base
            // click before reporting to the QuickRecentsFragment host, the reverse of the order in
            // case 4.
            super.onItemClicked(position, (Candidate) item);
            ((QuickRecentsFragment) this.host).localeManager.onRecentClicked(position);
      }
   }

   @Override
   public void openItemEditor(SearchResult2 item) {
      final BaseFragment fragment = this.host;
      switch (this.viewType) {
         case 4: {
            final Favourite favourite = (Favourite) item;
            // A home or work favourite without a location returns without navigating.
            if (favourite.isHomeOrWork() && favourite.location == null) {
               return;
            }
            final String id = favourite.id;
            final Logger4 log = QuickEditFragment.LOG;
            final Bundle bundle = new Bundle();
            // The selected favourite's id is passed under SELECTED_ITEM_ID to
            // QuickFavouritesSelectFragment.
            bundle.putString("SELECTED_ITEM_ID", id);
            ((QuickFavoritesFragment) fragment).navigateTo(bundle, QuickFavouritesSelectFragment.class);
            return;
         }
         case 5: {
            final String id2 = ((Candidate) item).id;
            final Logger4 logger4 = QuickEditFragment.LOG;
            final Bundle bundle2 = new Bundle();
            // Recents use the same key, passing the candidate id to QuickRecentsSelectFragment.
            bundle2.putString("SELECTED_ITEM_ID", id2);
            ((QuickRecentsFragment) fragment).navigateTo(bundle2, QuickRecentsSelectFragment.class);
            return;
         }
         // Other viewTypes do nothing here.
         default:
            return;
      }
   }
}
