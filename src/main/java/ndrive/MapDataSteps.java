/*
 * Holds the suspend steps of MapDataRepository written out by hand: collecting areas with their
 * child entries, collecting pending records under a timeout, converting records to report items,
 * sending a report, deciding whether a metered request is due, and building an attached status
 * event. Each function uses its own continuation class. On a first call, that continuation wraps
 * the caller's completion. On resumption, the function gets back its own continuation with the
 * label's sign bit set. It clears that bit and switches on the label. Label 0 saves the arguments
 * into fields and starts the work. A higher label picks up the value the awaited call completed
 * with, and throwOnFailure rethrows it if it is a failure. Returning COROUTINE_SUSPENDED gives
 * control back until the continuation re-enters.
 */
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
    /**
     * Only static entry points; no instance is ever made.
     */
    private MapDataSteps() {
    }

    /**
     * collectAreas on MapDataLoadContinuation: the areas ended by time, each followed by its visible
     * child entries, at most count less what is already collected (1 area and at most 4 entries for
     * 5); the loop ends once an added area leaves no room.
     */
    public static Object collectAreas(MapDataRepository repository, long time, int count, Continuation completion) {
        MapDataLoadContinuation state;
        // Only a continuation of this very class with the sign bit set counts as a resumption; any
        // other completion belongs to the caller and is wrapped in a new one.
        if (completion instanceof MapDataLoadContinuation && (((MapDataLoadContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (MapDataLoadContinuation) completion;
            // Subtracting MIN_VALUE clears just the sign bit, so 0x80000002 turns back into label
            // 2.
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new MapDataLoadContinuation(repository, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // On resumption, result holds what the awaited call completed with; on a first call it is
        // checked but holds no step's value.
        Object value = state.result;
        Iterator areas;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                state.repository = repository;
                state.items = new ArrayList();
                // time and count go into offset and index so that the resumed cases read them from
                // the continuation, since a resumption passes no usable arguments.
                state.offset = time;
                state.index = count;
                state.label = 1;
                // The label is set before the call, so a suspended query resumes into case 1 with
                // the list as its value.
                value = repository.queryList(Area.TYPE, count, state);
                if (value == suspended) {
                    return suspended;
                }
                // The query finished without suspending, so its list is filtered here exactly as
                // case 1 filters a resumed one.
                areas = repository.filterByTime((List) value, time).iterator();
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                areas = state.repository.filterByTime((List) value, state.offset).iterator();
                break;
            case 2:
                ResultKt.throwOnFailure(value);
                // After childEntries resumes, the iterator saved before the call carries on from
                // the next area, once the delivered entries are added.
                areas = (Iterator) state.current;
                state.items.addAll((List) value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (areas.hasNext()) {
            Area area = (Area) areas.next();
            state.items.add(area);
            // This is the room left after adding the area. With count 5 and nothing collected yet,
            // the first area leaves 5 - 1 = 4 entries to ask for. At 0 or less, no child query is
            // made.
            int remaining = state.index - state.items.size();
            if (remaining <= 0) {
                break;
            }
            // The iterator must live on the continuation, because a suspension leaves this frame
            // and case 2 reads it back from current.
            state.current = areas;
            state.label = 2;
            value = state.repository.childEntries(area.getId(), remaining, state);
            if (value == suspended) {
                return suspended;
            }
            state.items.addAll((List) value);
        }
        // The list is returned once the areas run out or no room is left, directly or as the
        // resumed call's completion value.
        return state.items;
    }

    /**
     * collectPending on ResumeContinuation: asks the route repository first; on success the pending
     * records are collected into the list under the timeout (the one suspension), else the list holds
     * the failed response.
     */
    public static Object collectPending(MapDataRepository repository, long now, int count, long timeoutMillis, int retryLimit,
                                        long rangeStart, long rangeEnd, List names, ReportCallback callback, Continuation completion) {
        ResumeContinuation state;
        // This continuation keeps its label in update and the resumed value in timeout.
        if (completion instanceof ResumeContinuation && (((ResumeContinuation) completion).update & Integer.MIN_VALUE) != 0) {
            state = (ResumeContinuation) completion;
            state.update -= Integer.MIN_VALUE;
        } else {
            state = new ResumeContinuation(repository, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object value = state.timeout;
        switch (state.update) {
            case 0:
                ResultKt.throwOnFailure(value);
                state.what = repository;
                // The arguments are copied into the continuation's fields, and the collect task
                // below is built from those fields rather than from the parameters.
                state.start_seqno = now;
                state.collecting_time = count;
                state.timeout_seqno = timeoutMillis;
                state.packet_count = retryLimit;
                state.offset = rangeStart;
                state.end_seqno = rangeEnd;
                state.elements = names;
                state.target = callback;
                state.result = new ArrayList();
                // A first call falls through to the work below; case 1 means the timed run already
                // filled the list.
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                return state.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The route repository is called directly, not awaited, and only a success starts the
        // collection.
        Object response = repository.getRouteRepository().execute(new ApiCall(new RequestFactory(13)));
        if (!(response instanceof ApiSuccess)) {
            // A failed response becomes the list's only element, so the caller gets a list either
            // way.
            state.result.add(response);
            return state.result;
        }
        PendingCollectTask task = new PendingCollectTask((MapDataRepository) state.what, state.start_seqno, state.collecting_time,
                state.elements, new TextResolver(), state.offset, state.end_seqno, state.result, false,
                (ReportCallback) state.target, state.packet_count, null);
        // Label 1 is set before the timed run, so resuming after the timeout or completion just
        // returns the list the task was given.
        state.update = 1;
        if (TimeoutRunner.INSTANCE.run(state.timeout_seqno, task, state) == suspended) {
            return suspended;
        }
        // The list, not the value TimeoutRunner gives, is the function's result.
        return state.result;
    }

    /**
     * convertRecords on IteratorContinuation2: each record's report item in order (an area's report
     * is the step that suspends), the storage-only records giving none, then the items' groups.
     */
    public static Object convertRecords(MapDataRepository repository, List records, TextResolver resolver, boolean omitDetails,
                                        Continuation completion) {
        IteratorContinuation2 state;
        if (completion instanceof IteratorContinuation2 && (((IteratorContinuation2) completion).label & Integer.MIN_VALUE) != 0) {
            state = (IteratorContinuation2) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new IteratorContinuation2(repository, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object value = state.result;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                state.current = repository;
                state.element = resolver;
                state.flag = omitDetails;
                state.items = new ArrayList();
                // The record iterator lives on the continuation, so a resumption goes on with the
                // record after the suspended area.
                state.iterator = records.iterator();
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                // The area report that buildAreaReport delivered on resumption joins the items
                // before the loop continues.
                state.items.add(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (state.iterator.hasNext()) {
            Object record = state.iterator.next();
            Object item;
            // Only areas go through the suspending buildAreaReport; any other record gets its item
            // from reportItem at once.
            if ((TrackedRecord) record instanceof Area) {
                state.label = 1;
                item = state.current.buildAreaReport((Area) record, (TextResolver) state.element, state.flag, state);
                if (item == suspended) {
                    return suspended;
                }
            } else {
                item = state.current.reportItem(record, (TextResolver) state.element, state.flag);
            }
            // A null item, as storage-only records give, adds nothing.
            if (item != null) {
                state.items.add(item);
            }
        }
        // groupItems receives the items in record order.
        return state.current.groupItems((List) state.items);
    }

    /**
     * sendReport on LoadContinuation: builds the report (the first step that may suspend; the
     * endpoint, records and callback kept on the continuation), fails without one (no current
     * location), else uploads it on the io context and answers the upload's result.
     */
    public static Object sendReport(MapDataRepository repository, MeteredStatus endpoint, List records, TextResolver resolver,
                                    boolean omitDetails, ReportCallback callback, Continuation completion) {
        LoadContinuation state;
        if (completion instanceof LoadContinuation && (((LoadContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (LoadContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new LoadContinuation(repository, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object value = state.result;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                // owner, mutex, pending and function hold the repository, endpoint, records and
                // callback for the upload. The resolver and omitDetails are not kept, since only
                // buildReport reads them.
                state.owner = repository;
                state.mutex = endpoint;
                state.pending = records;
                state.function = callback;
                state.label = 1;
                value = repository.buildReport(records, resolver, omitDetails, state);
                if (value == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                // The resumed value is the built report or null, and the null check below treats
                // it as it treats a direct result.
                break;
            case 2:
                ResultKt.throwOnFailure(value);
                // A resumption after the upload answers the upload's result unchanged.
                return value;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Without a report, noReport answers and no upload is started.
        if (value == null) {
            return state.owner.noReport();
        }
        // The upload itself runs on the io context.
        state.label = 2;
        // Label 2 is set first, so a suspended upload resumes into case 2.
        value = ContextRunner.INSTANCE.run(WorkerContexts.io, new UploadReportTask(state.owner, (MeteredStatus) state.mutex,
                (RecordsReport) value, (ReportCallback) state.function, state.pending, null), state);
        if (value == suspended) {
            return suspended;
        }
        return value;
    }

    /**
     * isDue on MapDataRepositoryContinuation: missing bookkeeping is due, an unmetered endpoint is
     * always due, a metered one while fewer than interval requests were logged since (the count is
     * the step that may suspend, interval kept on the continuation).
     */
    public static Object isDue(MapDataRepository repository, MeteredStatus endpoint, Long since, Long interval, Continuation completion) {
        MapDataRepositoryContinuation state;
        if (completion instanceof MapDataRepositoryContinuation
                && (((MapDataRepositoryContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (MapDataRepositoryContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new MapDataRepositoryContinuation(repository, completion);
        }
        Object value = state.result;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                // If either bookkeeping value is missing, the request counts as due before the
                // endpoint is looked at.
                if (since == null || interval == null) {
                    return Boolean.TRUE;
                }
                if (endpoint != MeteredStatus.METERED) {
                    // An endpoint that is neither METERED nor NOT_METERED throws
                    // ExceptionWithCode(14).
                    if (endpoint != MeteredStatus.NOT_METERED) {
                        throw new ExceptionWithCode(14);
                    }
                    return Boolean.TRUE;
                }
                // The count query is given the difference between now and since.
                long elapsed = System.currentTimeMillis() - since;
                // interval is saved because the count may complete on a resumption, when only the
                // continuation is at hand.
                state.savedLong = interval;
                state.label = 1;
                value = Database.INSTANCE.run(76889L, new DbOperation(new CountSinceQuery(elapsed), new CountHandler(repository, null), null));
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Long count = (Long) DbResults.INSTANCE.valueOrNull((DbResult) value);
        // If the count can't be read, the request is not due.
        if (count == null) {
            return Boolean.FALSE;
        }
        // With interval 3, two logged requests give true and three give false.
        return count < state.savedLong;
    }
    /**
     * attachedEvent on MapDataFetchContinuation: reads the server status (the one suspension); a
     * snapshot with flag true and a text gives a "bounds" event timed from the call's start, any
     * other snapshot none (detachedEvent gives "bottom_scroll" for flag false).
     */
    public static Object attachedEvent(MapDataRepository repository, RouteType source, RouteStatus trigger, Continuation completion) {
        MapDataFetchContinuation state;
        if (completion instanceof MapDataFetchContinuation && (((MapDataFetchContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (MapDataFetchContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new MapDataFetchContinuation(repository, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object value = state.result;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                state.scope = source;
                state.caller = trigger;
                // The start time is taken before the status read, so the event spans the fetch
                // including any suspension.
                state.offset = System.currentTimeMillis();
                state.label = 1;
                value = repository.fetchStatus(state);
                if (value == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        StatusSnapshot status = (StatusSnapshot) value;
        String text = status != null ? status.getText() : null;
        // A missing snapshot, a flag that is null or false, or a missing text all give no event.
        if (status == null || !Boolean.TRUE.equals(status.getFlag()) || text == null) {
            return null;
        }
        long start = state.offset;
        // The event carries the saved start and the current time, the start formatted, and the
        // source and trigger kept from the first call.
        return new StatusEvent(0L, text, "bounds", start, System.currentTimeMillis(), TimeFormatter.format(start), false,
                state.scope, state.caller);
    }
}
