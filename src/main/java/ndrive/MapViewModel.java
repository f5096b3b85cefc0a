package ndrive;

/**
 * What the map drawn for a bound client shows: its camera mode (NavMonitorMode) and the routing profile its
 * routes are planned with (an AsyncValue, handed on through routingProfile).
 */
public final class MapViewModel {
    public Object mode = NavMonitorMode.DEFAULT;
    public final StateSubject routingProfiles = StateSubject.create();
    public final Acceptor routingProfile = this.routingProfiles::onNext;
}
