/*
 * Pairs a maneuver client with a state subject seeded by an alert state of nulls and type NONE;
 * listener starts null.
 */
package ndrive;

public final class ConfigHolder2 {

    public StateListener listener;
    public final ManeuverClient repository;
    public final StateSubject state;

    public ConfigHolder2( ManeuverClient maneuverRepository ) {

        repository = maneuverRepository;

        AlertObserverState2 state = new AlertObserverState2( null, null, null, AlertType.NONE );

        this.state = StateSubject.create( state , true);
    }
}
