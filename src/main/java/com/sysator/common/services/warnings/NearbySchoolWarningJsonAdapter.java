package com.sysator.common.services.warnings;

import ndrive.D20;
import ndrive.VG;
import ndrive.X20;
import ndrive.hU0;
import ndrive.i12;
import ndrive.j30;
import ndrive.jf0;

public final class NearbySchoolWarningJsonAdapter extends D20 {
    public final i12 options;
    public final D20 stringAdapter;
    public final D20 floatAdapter;

    public NearbySchoolWarningJsonAdapter(final jf0 moshi) {
        // Option order fixes the indexes reader.p returns: 0 for id, 1 for distance.
        this.options = i12.V("id", "distance");
        D20 nonNull = moshi.c(String.class, VG.a, "id");
        this.stringAdapter = nonNull;
        this.floatAdapter = moshi.c(Float.TYPE, VG.a, "distance");
    }

    @Override
    public final Object b(final X20 reader) {
        String id = null;
        Float distance = null;
        reader.b();
        while (reader.g()) {
            switch (reader.p(this.options)) {
                case 0:
                    id = (String) stringAdapter.b(reader);
                    // An explicit JSON null fails at once; a key that never appears fails after
                    // the object closes.
                    if (id == null) throw hU0.j("id", "id", reader);
                    break;
                case 1:
                    distance = (Float) floatAdapter.b(reader);
                    if (distance == null) throw hU0.j("distance", "distance", reader);
                    break;
                // A name not in the options: the name and its value are skipped, so extra fields
                // are tolerated.
                case -1:
                    reader.r();
                    reader.s();
                    break;
                default:
                    break;
            }
        }
        reader.d();
        // Both fields are required, and the first missing one is reported.
        if (null == id) throw hU0.e("id", "id", reader);
        if (null == distance) throw hU0.e("distance", "distance", reader);
        return new NearbySchoolWarning(id, distance);
    }

    @Override
    public final void e(final j30 writer, final Object value) {
        NearbySchoolWarning nullDef;
        nullDef = (NearbySchoolWarning) value;
        // Null is refused here; writing a nullable value needs the nullSafe wrapper.
        if (nullDef == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.b();
        writer.e("id");
        this.stringAdapter.e(writer, nullDef.id);
        writer.e("distance");
        this.floatAdapter.e(writer, nullDef.distance);
        writer.c();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(" + "NearbySchoolWarning" + ')';
    }
}
