package ndrive;

/**
 * The location services' state from the app's location service: a position is known once a fix
 * came or the provider has a last known one; services are enabled while the GPS provider is on.
 * Warnings follow the services' state, notices the position's.
 */
public final class LocationStatusSource extends NavigationSource {
    public final LocationService location;

    public LocationStatusSource(LocationService location) {
        super((LocationProvider) location.host);
        this.location = location;
    }

    @Override
    public final Observable3 observeHasLocation() {
        return location.signalUpdates.map(signal -> (Boolean) signal || location.lastLocation() != null).distinctUntilChanged();
    }

    @Override
    public final Observable3 observeServicesEnabled() {
        location.refreshStatus();
        return location.statusUpdates.distinctUntilChanged();
    }

    @Override
    public final Observable3 warnings() {
        return observeServicesEnabled();
    }

    @Override
    public final Observable3 notices() {
        return observeHasLocation();
    }
}
