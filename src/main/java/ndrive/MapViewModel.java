package ndrive;

/**
 * What the map drawn for a bound client shows: its mode (MapMode) and the routing profile its
 * routes are planned with (an AsyncValue, handed on through routingProfile).
 */
public final class MapViewModel {
    public Object mode = MapMode.DEFAULT;
    public final StateSubject routingProfiles = StateSubject.create();
    public final Acceptor routingProfile = this.routingProfiles::onNext;
}
