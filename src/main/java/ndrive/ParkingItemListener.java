package ndrive;

import com.sysator.automotive.ui.navigation.AutomotiveNearbyParkingFragment;

/**
 * The car parking list's rows (kind 0: the car result row): a tap opens the parking's details and
 * is reported with its position, as on the phone's parking list.
 */
public final class ParkingItemListener extends BaseResultDelegate {
    public final AutomotiveNearbyParkingFragment fragment;

    public ParkingItemListener(AutomotiveNearbyParkingFragment fragment, DistanceFormatter distanceFormatter, ScreenNavigator screenNavigator, ImageLoader imageLoader, int kind) {
        super(distanceFormatter, screenNavigator, imageLoader, kind);
        this.fragment = fragment;
    }

    @Override
    public final void onItemClicked(int position, SearchResult2 item) {
        super.onItemClicked(position, item);
        fragment.localeManager.onParkingClicked(position);
    }
}
