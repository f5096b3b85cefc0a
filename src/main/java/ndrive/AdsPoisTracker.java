/*
 * Turns point-of-interest callbacks into ad statistics reports and sends them in the background.
 * The three callback overrides each reduce their input to a list of PoiRecord values and pass it,
 * with an event name, to sendPoiEvent. sendPoiEvent builds one AdsPoiStats from the records that
 * have a poi id and tags it with the current session ids and this tracker's sessionId. It then
 * chains the stats after an analytics request through a small pipeline. The fields are set once in
 * the constructor and read on every send.
 */
package ndrive;

import com.sysator.common.services.tagging.AdsPoisTagger$AdsPoiStats;
import com.sysator.common.services.tagging.AdsPoisTagger$AdsPoiStatsEvents;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class AdsPoisTracker extends EmptyCallbacks {

    public final Analytics analytics;
    public final SessionIds sessionIds;
    public final ServiceHolder transport;
    public final int sessionId;

    public AdsPoisTracker(Analytics analytics,
                          ServiceHolder transport,
                          SessionIds sessionIds,
                          int sessionId) {
        this.analytics = analytics;
        this.transport = transport;
        this.sessionIds = sessionIds;
        this.sessionId = sessionId;
    }

    /**
     * Impressions are not filtered by source, and every element must be a PoiRecord or the cast in
     * sendPoiEvent fails.
     */
    @Override
    public final void onPoisImpressed(List impressedResults) {
        this.sendPoiEvent("POI_IMPRESSED", impressedResults);
    }

    @Override
    public final void onPoiNavigated(SearchResult2 result) {
        // Only results from the ads source are reported, and a null poi id sends nothing.
        if (result.getSource() != PoiSource.ADS_POIS) return;
        String poiId = result.getPoiId();
        if (poiId != null) {
            this.sendPoiEvent("POI_NAVIGATED", Collections.singletonList(new PoiRecord(null, poiId, null)));
        }
    }

    @Override
    public final void onPoiClicked(SearchResult2 result) {
        if (result.getSource() != PoiSource.ADS_POIS) return;
        String poiId = result.getPoiId();
        if (poiId != null) {
            // Same filtering as navigation; the record carries only the id, so its other two
            // values are null.
            this.sendPoiEvent("POI_CLICKED", Collections.singletonList(new PoiRecord(null, poiId, null)));
        }
    }

    public final void sendPoiEvent(String eventName, List records) {
        Iterable iterable = (Iterable) records;
        ArrayList events = new ArrayList();
        Iterator iterator = iterable.iterator();

        // Records whose poiId is null are skipped, so an empty or all-null input still sends a
        // stats object with an empty event list.
        while (iterator.hasNext()) {
            PoiRecord record = (PoiRecord) iterator.next();
            String poiId = record.poiId;
            AdsPoisTagger$AdsPoiStatsEvents adsPoisEvent = null;
            if (poiId != null) {
                adsPoisEvent = new AdsPoisTagger$AdsPoiStatsEvents(poiId, record.data);
            }
            if (adsPoisEvent != null) {
                events.add(adsPoisEvent);
            }
        }

        AdsPoisTagger$AdsPoiStats stats = new AdsPoisTagger$AdsPoiStats(eventName, this.sessionIds.current(), this.sessionId, events);

        Analytics analytics = this.analytics;

        HashMap params = new HashMap();
        params.put("uid", analytics.uid);
        // The numeric codes here and in the pipeline below are passed unchanged to the request and
        // dispatch classes, which decide their meaning.
        Observable2 request = analytics.request(34, params);

        SubscribeDispatcher dispatcher = new SubscribeDispatcher(request, 4);
        AdsPoisTracker subscribeCallback = this;
        CaseDispatchFunction caseCallback = new CaseDispatchFunction(stats, 2);
        TaggedFunction taggedFunction = new TaggedFunction(caseCallback, 14);
        Pipeline pipeline1 = new Pipeline(dispatcher, taggedFunction, 1);
        CaseDispatchFunction caseCallback2 = new CaseDispatchFunction(subscribeCallback, 3);
        TaggedFunction taggedFunction2 = new TaggedFunction(caseCallback2, 15);
        Pipeline pipeline2 = new Pipeline(pipeline1, taggedFunction2, 0);
        // The stream runs on the IO scheduler and is subscribed with no handlers, so this returns
        // at once and neither a result nor an error reaches the caller.
        ObservableFactory.wrap(Pipeline.toStream(pipeline2), null, false, 15)
                .subscribeOn(IoSchedulers.get())
                .subscribe();

    }
}
