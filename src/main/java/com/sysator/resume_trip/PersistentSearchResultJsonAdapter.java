package com.sysator.resume_trip;

import java.lang.reflect.Constructor;
import java.util.List;

import ndrive.CoroutineLauncher;
import ndrive.D20;
import ndrive.VG;
import ndrive.X20;
import ndrive.hU0;
import ndrive.i12;
import ndrive.j30;
import ndrive.jf0;

public final class PersistentSearchResultJsonAdapter extends D20 {

    /**
     * Order matters. An entry's index is its case number below and the bit it clears in mask0, and
     * it follows the constructor's parameter order. Inserting a key in the middle shifts every
     * later case, bit and argument.
     */
    public final i12 options =
            i12.V("id", "original_id", "source_code", "original_source_code",
                    "map_coordinate", "routing_coordinate", "distance", "name", "street_name",
                    "house_number", "original_name", "parent_name", "address", "detailed_address",
                    "description", "direction", "phones", "websites", "emails", "kind_code",
                    "poi_category", "icon_url", "my_location", "lastUpdate", "notes");

    public final D20 stringAdapter;

    public final D20 sourceCodeAdapter;

    public final D20 locationAdapter;

    public final D20 distanceAdapter;

    public final D20 stringListAdapter;

    public final D20 myLocationAdapter;

    public final D20 lastUpdateAdapter;

    public volatile Constructor constructorCache;

    public PersistentSearchResultJsonAdapter(final jf0 moshi) {
        this.stringAdapter = moshi.c(String.class, VG.a, "id");
        this.sourceCodeAdapter = moshi.c(String.class, VG.a, "sourceCode");
        this.locationAdapter = moshi.c(PersistentLocation.class, VG.a, "mapCoordinate");
        this.distanceAdapter = moshi.c(Float.class, VG.a, "distance");
        this.stringListAdapter = moshi.c(CoroutineLauncher.listTypeOf(String.class), VG.a, "phones");
        this.myLocationAdapter = moshi.c(Boolean.TYPE, VG.a, "isMyLocation");
        this.lastUpdateAdapter = moshi.c(Long.class, VG.a, "lastUpdate");
    }

    @Override public final Object b(final X20 reader) {
        try {
            // Starts non-null because the matching constructor parameter is primitive boolean, and
            // reflection cannot pass null to it. When my_location is absent, bit 22 stays set and
            // the constructor's own default is used instead of this FALSE.
            Boolean isMyLocation = Boolean.FALSE;
            reader.b();
            String id = null;
            String originalId = null;
            String sourceCode = null;
            String originalSourceCode = null;
            PersistentLocation mapCoordinate = null;
            PersistentLocation routingCoordinate = null;
            Float distance = null;
            String name = null;

            String streetName = null;
            String houseNumber = null;
            String originalName = null;
            String parentName = null;
            String address = null;
            String detailedAddress = null;
            String description = null;
            Float direction = null;
            List phones = null;
            List websites = null;
            List emails = null;
            String kindCode = null;
            String poiCategory = null;
            String iconUrl = null;
            Long lastUpdate = null;
            String notes = null;
            // A cleared bit marks a field that was present in the JSON.
            int mask0 = -1;
            while (reader.g()) {
                switch (reader.p(this.options)) {
                    case -1: reader.r();
                        reader.s();
                        break;
                    case 0: id = (String) this.stringAdapter.b(reader);
                        // An explicit JSON null still clears the bit, so the field stays null
                        // rather than taking the default.
                        mask0 &= -2;
                        break;
                    case 1: originalId = (String) this.stringAdapter.b(reader);
                        mask0 &= -3;
                        break;
                    // Required, so it has no mask bit. A null fails here, and absence fails after
                    // the object ends. kind_code follows the same rule.
                    case 2: sourceCode = (String) this.sourceCodeAdapter.b(reader);
                        if (sourceCode == null) {
                            throw hU0.j("sourceCode", "source_code", reader);
                        }
                        break;
                    case 3: originalSourceCode = (String) this.stringAdapter.b(reader);
                        mask0 &= -9;
                        break;
                    case 4: mapCoordinate =
                            (PersistentLocation) this.locationAdapter.b(reader);
                        mask0 &= -17;
                        break;
                    case 5: routingCoordinate =
                            (PersistentLocation) this.locationAdapter.b(reader);
                        mask0 &= -33;
                        break;
                    case 6: distance = (Float) this.distanceAdapter.b(reader);
                        mask0 &= -65;
                        break;
                    case 7: name = (String) this.stringAdapter.b(reader);
                        mask0 &= -129;
                        break;
                    case 8: streetName = (String) this.stringAdapter.b(reader);
                        mask0 &= -257;
                        break;
                    case 9: houseNumber = (String) this.stringAdapter.b(reader);
                        mask0 &= -513;
                        break;
                    case 10: originalName = (String) this.stringAdapter.b(reader);
                        mask0 &= -1025;
                        break;
                    case 11: parentName = (String) this.stringAdapter.b(reader);
                        mask0 &= -2049;
                        break;
                    case 12: address = (String) this.stringAdapter.b(reader);
                        mask0 &= -4097;
                        break;
                    case 13: detailedAddress = (String) this.stringAdapter.b(reader);
                        mask0 &= -8193;
                        break;
                    case 14: description = (String) this.stringAdapter.b(reader);
                        mask0 &= -16385;
                        break;
                    case 15: direction = (Float) this.distanceAdapter.b(reader);
                        mask0 &= -32769;
                        break;
                    // The lists may be absent, which leaves their bit set, but a JSON null fails.
                    case 16: phones = (List) this.stringListAdapter.b(reader);
                        if (phones == null) {
                            throw hU0.j("phones", "phones", reader);
                        }
                        mask0 &= -65537;
                        break;
                    case 17: websites = (List) this.stringListAdapter.b(reader);
                        if (websites == null) {
                            throw hU0.j("websites", "websites", reader);
                        }
                        mask0 &= -131073;
                        break;
                    case 18: emails = (List) this.stringListAdapter.b(reader);
                        if (emails == null) {
                            throw hU0.j("emails", "emails", reader);
                        }
                        mask0 &= -262145;
                        break;
                    case 19: kindCode = (String) this.sourceCodeAdapter.b(reader);
                        if (kindCode == null) {
                            throw hU0.j("kindCode", "kind_code", reader);
                        }
                        break;
                    case 20: poiCategory = (String) this.stringAdapter.b(reader);
                        mask0 &= -1048577;
                        break;
                    case 21: iconUrl = (String) this.stringAdapter.b(reader);
                        mask0 &= -2097153;
                        break;
                    case 22: isMyLocation = (Boolean) this.myLocationAdapter.b(reader);
                        if (isMyLocation == null) {
                            throw hU0.j("isMyLocation", "my_location", reader);
                        }
                        mask0 &= -4194305;
                        break;
                    case 23: lastUpdate = (Long) this.lastUpdateAdapter.b(reader);
                        mask0 &= -8388609;
                        break;
                    case 24: notes = (String) this.stringAdapter.b(reader);
                        mask0 &= -16777217;
                        break;
                }
            }
            // Bits 0 to 24 stand for the 25 keys. Bits 2 and 19 are never cleared, and neither are
            // bits 25 to 31. Clearing all 23 others gives ~33030139, which is -33030140. If only
            // id is missing, the mask is -33030139 and the defaults path below runs.
            reader.d();
            // Every optional field was present: no defaults are needed.
            if (mask0 == -33030140) {
                if (sourceCode == null) {
                    throw hU0.e("sourceCode", "source_code", reader);
                }
                if (kindCode == null) {
                    throw hU0.e("kindCode", "kind_code", reader);
                }
                return new PersistentSearchResult(id,originalId,sourceCode,originalSourceCode,mapCoordinate,
                        routingCoordinate,
                        distance,
                        name,
                        streetName,
                        houseNumber,
                        originalName,
                        parentName,
                        address,
                        detailedAddress,
                        description,
                        direction,
                        phones,
                        websites,
                        emails,
                        kindCode,
                        poiCategory,
                        iconUrl,
                        isMyLocation,
                        lastUpdate,
                        notes);
            }
            // Otherwise the defaults constructor fills in the fields whose mask bit is still set.
            Constructor localConstructor = this.constructorCache;
            // The field is volatile and there is no lock. Two threads may both look the
            // constructor up, which only repeats the same work.
            if (localConstructor == null) {
                Class maskType = Integer.TYPE;
                // The types follow the options order, then the int mask and a trailing marker
                // type. The call passes null for the marker.
                Class[] parameterTypes = new Class[]{String.class, String.class, String.class, String.class,
                        PersistentLocation.class, PersistentLocation.class, Float.class,
                        String.class, String.class, String.class, String.class, String.class,
                        String.class, String.class, String.class, Float.class, List.class,
                        List.class, List.class, String.class, String.class, String.class,
                        Boolean.TYPE, Long.class, String.class, maskType, hU0.c};
                localConstructor =
                        PersistentSearchResult.class.getDeclaredConstructor(parameterTypes);
                this.constructorCache = localConstructor;
            }
            // These checks run only after the lookup, so a failed lookup is reported before a
            // missing required key.
            if (sourceCode == null) {
                throw hU0.e("sourceCode", "source_code", reader);
            }
            if (kindCode == null) {
                throw hU0.e("kindCode", "kind_code", reader);
            }
            // Each bit still set in mask0 stands for a key that never appeared.
            return (PersistentSearchResult) localConstructor.newInstance(id, originalId, sourceCode,
                    originalSourceCode, mapCoordinate, routingCoordinate, distance, name, streetName,
                    houseNumber, originalName, parentName, address, detailedAddress, description,
                    direction, phones, websites, emails, kindCode, poiCategory, iconUrl, isMyLocation,
                    lastUpdate, notes, mask0, null);
        } catch (Throwable thrown) {
            // Rethrows reflection failures unchanged, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }


    @Override public final void e(final j30 writer, final Object value_) {
        PersistentSearchResult value = (PersistentSearchResult) value_;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write "
                + "nullable values.");
        }
        // Every key is always written, including null ones, under the names in options. lastUpdate
        // is camelCase, unlike the rest, and must keep matching its options entry.
        writer.b();
        writer.e("id");
        this.stringAdapter.e(writer, value.id);
        writer.e("original_id");
        this.stringAdapter.e(writer, value.originalId);
        writer.e("source_code");
        this.sourceCodeAdapter.e(writer, value.sourceCode);
        writer.e("original_source_code");
        this.stringAdapter.e(writer, value.originalSourceCode);
        writer.e("map_coordinate");
        this.locationAdapter.e(writer, value.mapCoordinate);
        writer.e("routing_coordinate");
        this.locationAdapter.e(writer, value.routingCoordinate);
        writer.e("distance");
        this.distanceAdapter.e(writer, value.distance);
        writer.e("name");
        this.stringAdapter.e(writer, value.name);
        writer.e("street_name");
        this.stringAdapter.e(writer, value.streetName);
        writer.e("house_number");
        this.stringAdapter.e(writer, value.houseNumber);
        writer.e("original_name");
        this.stringAdapter.e(writer, value.originalName);
        writer.e("parent_name");
        this.stringAdapter.e(writer, value.parentName);
        writer.e("address");
        this.stringAdapter.e(writer, value.address);
        writer.e("detailed_address");
        this.stringAdapter.e(writer, value.detailedAddress);
        writer.e("description");
        this.stringAdapter.e(writer, value.description);
        writer.e("direction");
        this.distanceAdapter.e(writer, value.direction);
        writer.e("phones");
        this.stringListAdapter.e(writer, value.phones);
        writer.e("websites");
        this.stringListAdapter.e(writer, value.websites);
        writer.e("emails");
        this.stringListAdapter.e(writer, value.emails);
        writer.e("kind_code");
        this.sourceCodeAdapter.e(writer, value.kindCode);
        writer.e("poi_category");
        this.stringAdapter.e(writer, value.poiCategory);
        writer.e("icon_url");
        this.stringAdapter.e(writer, value.iconUrl);
        writer.e("my_location");
        this.myLocationAdapter.e(writer, value.isMyLocation);
        writer.e("lastUpdate");
        this.lastUpdateAdapter.e(writer, value.lastUpdate);
        writer.e("notes");
        this.stringAdapter.e(writer, value.notes);
        writer.c();
    }


    @Override public final String toString() {
        return new StringBuilder(44).append("GeneratedJsonAdapter(PersistentSearchResult)")
                .toString();
    }

    /**
     * The cast to T is erased, so the original throwable, checked or not, escapes unchanged
     * without a throws clause on b. The return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
