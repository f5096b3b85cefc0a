package com.sysator.common.services.aidl.models;

import ndrive.D20;
import ndrive.VG;
import ndrive.X20;
import ndrive.hU0;
import ndrive.i12;
import ndrive.j30;
import ndrive.jf0;

public final class SearchResultAidlJsonAdapter extends D20 {

    public final D20 floatAdapter;
    public final D20 nullableFloatAdapter;
    public final D20 nullableStringAdapter;
    public final i12 options;
    public final D20 stringAdapter;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SearchResultAidl)";
    }

    public SearchResultAidlJsonAdapter(jf0 adapterFactory) {
        // Positions match the case numbers in b() and the key names written in e(). Keep both in
        // step when adding or renaming a key.
        this.options = i12.V(new String[]{"id", "destination", "address", "detailed_address", "house_number", "longitude", "latitude", "distance"});
        VG annotationSets = VG.a;
        this.stringAdapter = adapterFactory.c(String.class, annotationSets, "id");
        this.nullableStringAdapter = adapterFactory.c(String.class, annotationSets, "destination");
        // floatAdapter is requested for primitive float and serves both coordinates; distance uses
        // the boxed Float adapter.
        this.floatAdapter = adapterFactory.c(Float.TYPE, annotationSets, "longitude");
        this.nullableFloatAdapter = adapterFactory.c(Float.class, annotationSets, "distance");
    }

    @Override
    public final Object b(X20 jsonReader) {
        jsonReader.b();
        // Coordinates are held boxed so that null can mark a key that never appeared.
        Float longitude = null;
        Float latitude = null;
        String id = null;
        String destination = null;
        String address = null;
        String detailedAddress = null;
        String houseNumber = null;
        Float distance = null;
        while (jsonReader.g()) {
            switch (jsonReader.p(this.options)) {
                case -1:
                    jsonReader.r();
                    jsonReader.s();
                    break;
                case 0:
                    id = (String) this.stringAdapter.b(jsonReader);
                    // An explicit null for a required key fails inside the loop; an absent one
                    // fails after it.
                    if (id == null) {
                        throw hU0.j("id", "id", jsonReader);
                    }
                    break;
                case 1:
                    // The four text fields and distance accept null and need not appear at all.
                    destination = (String) this.nullableStringAdapter.b(jsonReader);
                    break;
                case 2:
                    address = (String) this.nullableStringAdapter.b(jsonReader);
                    break;
                case 3:
                    detailedAddress = (String) this.nullableStringAdapter.b(jsonReader);
                    break;
                case 4:
                    houseNumber = (String) this.nullableStringAdapter.b(jsonReader);
                    break;
                case 5:
                    longitude = (Float) this.floatAdapter.b(jsonReader);
                    if (longitude == null) {
                        throw hU0.j("longitude", "longitude", jsonReader);
                    }
                    break;
                case 6:
                    latitude = (Float) this.floatAdapter.b(jsonReader);
                    if (latitude == null) {
                        throw hU0.j("latitude", "latitude", jsonReader);
                    }
                    break;
                case 7:
                    distance = (Float) this.nullableFloatAdapter.b(jsonReader);
                    break;
                default:
                    break;
            }
        }
        jsonReader.d();
        // Required keys are checked in the order id, longitude, latitude, so only the first
        // missing one is reported.
        if (id == null) {
            throw hU0.e("id", "id", jsonReader);
        }
        if (longitude == null) {
            throw hU0.e("longitude", "longitude", jsonReader);
        }
        // Unboxing happens only after the null check, so it cannot throw.
        float longitudeValue = longitude;
        if (latitude == null) {
            throw hU0.e("latitude", "latitude", jsonReader);
        }
        float latitudeValue = latitude;
        return new SearchResultAidl(id, destination, address, detailedAddress, houseNumber, longitudeValue, latitudeValue, distance);
    }

    @Override
    public final void e(j30 jsonWriter, Object value) {
        SearchResultAidl searchResultAidl = (SearchResultAidl) value;
        if (searchResultAidl == null) {
            // A null value fails here rather than writing an empty object.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.b();
        jsonWriter.e("id");
        this.stringAdapter.e(jsonWriter, searchResultAidl.id);
        jsonWriter.e("destination");
        this.nullableStringAdapter.e(jsonWriter, searchResultAidl.destination);
        jsonWriter.e("address");
        this.nullableStringAdapter.e(jsonWriter, searchResultAidl.address);
        jsonWriter.e("detailed_address");
        this.nullableStringAdapter.e(jsonWriter, searchResultAidl.detailedAddress);
        jsonWriter.e("house_number");
        this.nullableStringAdapter.e(jsonWriter, searchResultAidl.houseNumber);
        jsonWriter.e("longitude");
        this.floatAdapter.e(jsonWriter, Float.valueOf(searchResultAidl.longitude));
        jsonWriter.e("latitude");
        this.floatAdapter.e(jsonWriter, Float.valueOf(searchResultAidl.latitude));
        jsonWriter.e("distance");
        this.nullableFloatAdapter.e(jsonWriter, searchResultAidl.distance);
        jsonWriter.c();
    }
}
