package ndrive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * MapDataRepository's suspend functions whose continuations are Java classes: each runs as a state
 * machine on its continuation, which keeps the locals across a suspension and re-enters here when
 * resumed (its label's sign bit set).
 */
public final class MapDataSteps {
    private MapDataSteps() {
    }

    /**
     * collectAreas on MapDataLoadContinuation: the areas ended by time, each followed by its visible
     * child entries, capped so the total never passes count (1 area and at most 4 entries for 5).
     */
    public static Object collectAreas(MapDataRepository repository, long time, int count, Continuation completion) {
        MapDataLoadContinuation state;
        if (completion instanceof MapDataLoadContinuation && (((MapDataLoadContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (MapDataLoadContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new MapDataLoadContinuation(repository, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object value = state.result;
        Iterator areas;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                state.repository = repository;
                state.items = new ArrayList();
                state.offset = time;
                state.index = count;
                state.label = 1;
                value = repository.queryList(Area.TYPE, count, state);
                if (value == suspended) {
                    return suspended;
                }
                areas = repository.filterByTime((List) value, time).iterator();
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                areas = state.repository.filterByTime((List) value, state.offset).iterator();
                break;
            case 2:
                ResultKt.throwOnFailure(value);
                areas = (Iterator) state.current;
                state.items.addAll((List) value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (areas.hasNext()) {
            Area area = (Area) areas.next();
            state.items.add(area);
            int remaining = state.index - state.items.size();
            if (remaining <= 0) {
                break;
            }
            state.current = areas;
            state.label = 2;
            value = state.repository.childEntries(area.getId(), remaining, state);
            if (value == suspended) {
                return suspended;
            }
            state.items.addAll((List) value);
        }
        return state.items;
    }
}
