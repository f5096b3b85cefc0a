/*
 * Finds the category with the given id in the list from the service's lazyCategories and, when one
 * matches, starts a nearby POI search for its categoryId around the current location. It then
 * filters and maps the results through two LH0 stages. An unknown id returns a stream of just the
 * string "[]". The result is an Observable2, which is what AidlService.loadCategoryItems casts a
 * loader's result to.
 */
package com.sysator.common.services.aidl;

import com.kartatech.karta.gps.fr.R;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import ndrive.AddressText;
import kotlin.jvm.internal.Lambda;
import ndrive.AppResourceConfig;
import ndrive.LocationService;
import ndrive.Observable2;
import ndrive.ScanOrDistinctStream;
import ndrive.LH0;
import ndrive.SearchEngine;
import ndrive.SearchRepository;
import ndrive.PoiResultsFilter;
import ndrive.CallableOrLastValueStream;
import ndrive.SearchResultListJsonMapper;
import ndrive.AidlSearchResultMapper;
import ndrive.StringUtils2;
import ndrive.ZeroArgFunction;

/** Searches POIs around the current position for the AIDL category with the given id. */
public final class NearbyCategoryPois extends Lambda implements ZeroArgFunction {
    public final AidlService service;
    public final String categoryId;

    public NearbyCategoryPois(AidlService service, String categoryId) {
        super(0);
        this.service = service;
        this.categoryId = categoryId;
    }

    @Override
    public final Object invoke() {
        Object obj;
        AidlService aidlService = this.service;
        // This is a linear scan, so the first category whose id equals categoryId wins and any
        // later duplicates are ignored.
        Iterator it = ((List) aidlService.lazyCategories.get()).iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (StringUtils2.areEqual(((AidlService.AidlCategory) obj).id, this.categoryId)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        AidlService.AidlCategory aidlCategory = (AidlService.AidlCategory) obj;
        Observable2 result;
        if (aidlCategory != null) {
            // This integer resource caps how many results the search may return.
            int integer = ((AppResourceConfig) aidlService.appConfig).searchSettings.config.resources
                    .getInteger(R.integer.moca_search_nearbysearch_max_category_results);
            SearchEngine searchEngine = aidlService.searchService;
            // userSession is cast to LocationService; it and searchService are set only by
            // injection in onCreate.
            AddressText position = ((LocationService) aidlService.userSession).currentLocation();
            List categoryIds = Collections.singletonList(aidlCategory.categoryId);
            // The search uses an empty query string and a one-element category list holding the
            // matched categoryId.
            ScanOrDistinctStream found = ((SearchRepository) searchEngine).startNearbySearch(position, categoryIds, "", integer, null, null);
            LH0 mapped = new LH0(new CallableOrLastValueStream(found, 1), new PoiResultsFilter(10), 1);
            // The location is read again for the result mapper here, instead of reusing position.
            AddressText currentPosition = ((LocationService) aidlService.userSession).currentLocation();
            result = new LH0(mapped, new SearchResultListJsonMapper(new AidlSearchResultMapper(currentPosition, 1), 12), 1);
        } else {
            // An id with no match gives a one-item stream of "[]" instead of an error, so the
            // caller still gets a reply.
            result = Observable2.just("[]");
        }
        return result;
    }
}
