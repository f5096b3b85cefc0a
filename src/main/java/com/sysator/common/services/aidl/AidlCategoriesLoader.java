/*
 * Parses the POI categories JSON string from the service's POI settings into a list of
 * AidlService.AidlCategory, building a fresh Moshi list adapter on each invoke. AidlService holds
 * this loader in lazyCategories, which NearbyCategoryPois reads to find a category by id.
 */
package com.sysator.common.services.aidl;

import com.kartatech.karta.gps.fr.R;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import ndrive.AppResourceConfig;
import ndrive.ZeroArgFunction;

/** Parses the AIDL POI categories from the configured JSON string. */
public final class AidlCategoriesLoader implements ZeroArgFunction {
    public final AidlService service;

    public AidlCategoriesLoader(AidlService service) {
        this.service = service;
    }

    @Override
    public final Object invoke() {
        Type listType = Types.newParameterizedType(List.class, AidlService.AidlCategory.class);
        JsonAdapter adapter = new Moshi.Builder().build().adapter(listType);
        // appConfig is set only when AidlService.onCreate injects the service, so invoke must not
        // run before that.
        AppResourceConfig config = (AppResourceConfig) this.service.appConfig;
        try {
            return (List) adapter.fromJson(config.poiSettings.config.resources.getString(R.string.moca_pois_aidl_categories));
        } catch (IOException e) {
            // A malformed resource becomes an unchecked error for whoever invokes the loader, not
            // a checked IOException.
            throw new IllegalStateException("AIDL categories are not valid JSON", e);
        }
    }
}
