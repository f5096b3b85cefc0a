package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 0: the stored search settings a browse read (ProviderCoordinator.fetchPlaces), as the one
 * settings answer its session's source filter narrows.
 * Kind 9: a route's roadbook (SwitchFunction3 kind 14; (instruction, maneuver) pairs, SwitchMapper
 * kind 21) -> one roadbook entry per instruction, walking or driving as the route options say, handed
 * on with the route and its options (MultiCaseAdapter kind 9). A missing number counts as 0.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SessionFunction implements Reducer {
    public final Object session;
    public final int kind;
    public final Object argument;

    public SessionFunction(SearchSession session, int kind) {
        this(session, kind, null);
    }

    public SessionFunction(Object session, int kind, Object argument) {
        this.session = session;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 9) {
            return new SingleTask(Observable2.just(value));
        }
        RouteOptions mode = (RouteOptions) argument;
        boolean isCar = mode == null || !mode.pedestrian;
        List pairs = (List) value;
        List entries = new ArrayList(pairs.size());
        for (Object item : pairs) {
            Pair2 pair = (Pair2) item;
            RouteInstruction instruction = (RouteInstruction) pair.first;
            entries.add(new RoadbookEntryOld(instruction.instruction, isCar, instruction.id, orZero(instruction.distance),
                    orZero(instruction.time), instruction.exitNumber, instruction.streetName, (Maneuver) pair.second,
                    instruction.toll, instruction.motorway, instruction.ferry, orZero(instruction.trafficDelay),
                    orZero(instruction.trafficDistance), instruction.towards, instruction.trafficSeverity, null));
        }
        return Observable3.just(entries).map(new MultiCaseAdapter(session, 9, mode)::transformResult);
    }

    private static float orZero(Float value) {
        return value != null ? value : 0.0f;
    }
}
