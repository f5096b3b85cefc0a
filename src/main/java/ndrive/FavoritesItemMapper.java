package ndrive;

import android.view.View;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveResultAdapterDelegate$VH;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchFragment;

/**
 * The car favourites list's rows (viewType 1, AutomotiveQuickFavoritesFragment): a favourite
 * without a location asks to be set; tapping home or work without a location starts picking it in
 * the quick search, any other tap opens the favourite's details.
 */
public final class FavoritesItemMapper extends BaseResultDelegate {
    public final BaseFragment host;
    public final int viewType;

    public FavoritesItemMapper(BaseFragment host, DistanceFormatter distanceFormatter, ScreenNavigator screenNavigator, ImageLoader imageLoader, int viewType) {
        super(distanceFormatter, screenNavigator, imageLoader, 0);
        this.host = host;
        this.viewType = viewType;
    }

    @Override
    public final void bindResult(AutomotiveResultAdapterDelegate$VH vh, SearchResult2 item) {
        super.bindResult(vh, item);
        if (((Favourite) item).location == null) {
            vh.subtitle.setVisibility(View.VISIBLE);
            vh.subtitle.setText(R.string.tap_to_add_call_to_action);
        }
    }

    @Override
    public final void onItemClicked(int position, SearchResult2 item) {
        Favourite favourite = (Favourite) item;
        host.localeManager.onFavoriteClicked(position);
        if (favourite.isHomeOrWork() && favourite.location == null) {
            host.dataStore.requestPick(favourite.isHome() ? RouteType2.HOME : RouteType2.WORK, host);
            host.navigateTo(null, AutomotiveQuickSearchFragment.class);
            return;
        }
        super.onItemClicked(position, favourite);
    }
}
