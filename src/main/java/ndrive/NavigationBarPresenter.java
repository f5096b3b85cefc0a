package ndrive;

import android.os.Bundle;

import com.kartatech.karta.gps.fr.R;

import kotlin.Unit;

/**
 * Presenter of the navigation bottom bar: for each destination update it shows the distance
 * (onSuccess), the time left (onFailure) and the arrival time (onMessage), and offers parking once
 * the destination is within the parking search radius (onFlagChanged).
 */
public final class NavigationBarPresenter extends BaseViewModel {
    public GpsSettings gpsSettings;
    public DistanceFormatter formatter;

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        Observable3 destinations = gpsSettings.destinationSubject.observeOn(MainThreadScheduler.INSTANCE);
        deliverToView(bindToLifecycle(destinations), (view, value) -> {
            StatusCallback bar = (StatusCallback) view;
            RouteDestination destination = (RouteDestination) value;
            Float distance = destination.distance;
            Number duration = destination.duration;
            bar.onSuccess(distance != null ? formatter.formatDistance(distance, null) : null);
            bar.onFailure(duration != null ? formatter.formatDuration(duration) : null);
            bar.onMessage(duration != null ? formatter.formatTime(duration) : null);
            bar.onFlagChanged(distance != null
                    && distance <= ConfigFlags.getInteger(R.integer.moca_navigation_parking_search_radius));
            return Unit.INSTANCE;
        });
    }
}
