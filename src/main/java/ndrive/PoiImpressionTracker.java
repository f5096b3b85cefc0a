/*
 * Reports impressions of online points of interest to a tracking endpoint. Search result lists and
 * opened detail pages pass through the same filter: the result must come from the online source,
 * be valid and have a POI id. The ids that pass go to trackImpression, labelled "serp" or
 * "detailsPage". trackImpression builds the query parameters and starts the request through the
 * service obtained from repository.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PoiImpressionTracker extends EmptyCallbacks {
    public final ServiceHolder repository;

    public final String partnerId;

    public final String endpoint;

    public PoiImpressionTracker(final ServiceHolder repository,
                                final String partnerId,
                                final String endpoint) {
        this.repository = repository;
        this.partnerId = partnerId;
        this.endpoint = endpoint;

        // Turn on the callback settings attached to this tracker
        CallbackSettings.of(this).enabled = true;
    }

    @Override
    public final void onSearchResults(List result) {
        List<SearchResult2> onlineResults = new ArrayList<SearchResult2>();

        // A result is kept only if it is online, valid and has an id, so a list of offline results
        // yields no ids at all.
        for (Object item : (Iterable) result) {
            SearchResult2 candidate = (SearchResult2) item;
            if (candidate.source == PoiSource.ONLINE_POIS && candidate.isValid() && candidate.getPoiId() != null) {
                onlineResults.add(candidate);
            }
        }

        List<String> ids = new ArrayList<String>(CollectionUtils3.collectionSizeOrDefault(onlineResults));
        Iterator iterator = onlineResults.iterator();

        while (iterator.hasNext()) {
            SearchResult2 p;
            p = (SearchResult2) iterator.next();
            ids.add(p.getPoiId());
        }

        // An empty id list sends no request, so a results page with no online POIs is never
        // reported.
        if (!ids.isEmpty()) {
            trackImpression("serp", ids);
        }
    }

    @Override
    public final void onDetailsOpened(SearchResult2 result) {
        if (result.source == PoiSource.ONLINE_POIS && result.isValid() && result.getPoiId() != null) {
            trackImpression("detailsPage", Collections.singletonList(result.getPoiId()));
        }
    }

    public final void trackImpression(final String source, final List ids) {
        // LinkedHashMap keeps the parameters in insertion order: pid, action, property, source,
        // then ids.
        Map<String, String> requestParams = new LinkedHashMap<String, String>();
        requestParams.put("pid", this.partnerId);
        requestParams.put("action", "impression");
        requestParams.put("property", "domain_app_android");
        requestParams.put("source", source);
        // The ids are joined with commas, so the ids "a" and "b" become "a,b".
        requestParams.put("ids", CollectionUtils2.joinToString((Iterable) ids, ",", null, null, null, 62));

        ResourceResolver retrofit = (ResourceResolver) this.repository.providerOne.getValue();

        // The request has the plain-text content type and the parameters above, and goes to the
        // endpoint given at construction.
        HttpRequest2 request = new HttpRequest2(this.endpoint);
        request.queryParams = requestParams;
        request.contentType = "text/plain";

        // The completable is wrapped by withErrorHandling and then started on the IO scheduler.
        // The method returns nothing from it, so callers get no result or error.
        ObservableFactory.withErrorHandling(retrofit.getFallback(request).asCompletable(), null, false, 15)
                .runOn(IoSchedulers.get()).start();
    }
}
