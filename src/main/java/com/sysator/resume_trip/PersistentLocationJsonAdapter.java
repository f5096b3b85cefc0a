package com.sysator.resume_trip;

import ndrive.D20;
import ndrive.VG;
import ndrive.X20;
import ndrive.hU0;
import ndrive.i12;
import ndrive.j30;
import ndrive.jf0;

public final class PersistentLocationJsonAdapter extends D20 {

    public final i12 options = i12.V("latitude", "longitude");

    public final D20 floatAdapter;

    public PersistentLocationJsonAdapter(final jf0 moshi) {
        this.floatAdapter = moshi.c(Float.TYPE, VG.a, "latitude");
    }

    /**
     * Both keys are required. A JSON null fails as soon as it is read, and a key that never
     * appears fails once the object ends. Unmatched keys (-1) are passed over, and a repeated key
     * keeps its last value.
     */
    @Override public final Object b(final X20 reader) {
        reader.b();
        Float latitude = null;
        Float longitude = null;
        while (reader.g()) {
            switch (reader.p(this.options)) {
                case -1: reader.r();
                    reader.s();
                    break;
                case 0: latitude = (Float) this.floatAdapter.b(reader);
                    if (latitude == null) {
                        throw hU0.j("latitude", "latitude", reader);
                    }
                    break;
                case 1: longitude = (Float) this.floatAdapter.b(reader);
                    if (longitude == null) {
                        throw hU0.j("longitude", "longitude", reader);
                    }
                    break;
            }
        }
        reader.d();
        if (latitude == null) {
            throw hU0.e("latitude", "latitude", reader);
        }
        float latitude2 = latitude.floatValue();
        if (longitude == null) {
            throw hU0.e("longitude", "longitude", reader);
        }
        float longitude2 = longitude.floatValue();
        return new PersistentLocation(latitude2,longitude2);
    }

    @Override public final void e(final j30 writer, final Object value_) {
        PersistentLocation value = (PersistentLocation) value_;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write "
                + "nullable values.");
        }
        // Key names here must stay identical to those in options, or written data will not read
        // back.
        writer.b();
        writer.e("latitude");
        this.floatAdapter.e(writer, Float.valueOf(value.latitude));
        writer.e("longitude");
        this.floatAdapter.e(writer, Float.valueOf(value.longitude));
        writer.c();
    }

    @Override public final String toString() {
        return new StringBuilder(40).append("GeneratedJsonAdapter(PersistentLocation)").toString();
    }

}
