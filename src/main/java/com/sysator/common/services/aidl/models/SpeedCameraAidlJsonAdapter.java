package com.sysator.common.services.aidl.models;

import ndrive.D20;
import ndrive.VG;
import ndrive.X20;
import ndrive.hU0;
import ndrive.i12;
import ndrive.j30;
import ndrive.jf0;

public final class SpeedCameraAidlJsonAdapter extends D20 {

    public final D20 nullableFloatAdapter;
    public final D20 nullableIntegerAdapter;
    public final i12 options;
    public final D20 stringAdapter;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SpeedCameraAidl)";
    }

    public SpeedCameraAidlJsonAdapter(jf0 adapterFactory) {
        // Positions 0, 1 and 2 are the option indexes tested in b().
        this.options = i12.V(new String[]{"camera_type", "distance", "speed"});
        VG annotationSets = VG.a;
        this.stringAdapter = adapterFactory.c(String.class, annotationSets, "cameraType");
        this.nullableFloatAdapter = adapterFactory.c(Float.class, annotationSets, "distance");
        this.nullableIntegerAdapter = adapterFactory.c(Integer.class, annotationSets, "speed");
    }

    @Override
    public final Object b(X20 jsonReader) {
        jsonReader.b();
        String cameraType = null;
        Float distance = null;
        Integer speed = null;
        while (jsonReader.g()) {
            int selectName = jsonReader.p(this.options);
            // The nested checks act as a switch on the option index: -1 is an unknown name, 0
            // camera_type, 1 distance, 2 speed.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2) {
                            speed = (Integer) this.nullableIntegerAdapter.b(jsonReader);
                        }
                    } else {
                        // distance and speed take null, and a repeated key keeps the last value
                        // read.
                        distance = (Float) this.nullableFloatAdapter.b(jsonReader);
                    }
                } else {
                    // An explicit null fails here; an absent camera_type fails only after the
                    // loop.
                    String readType = (String) this.stringAdapter.b(jsonReader);
                    if (readType != null) {
                        cameraType = readType;
                    } else {
                        throw hU0.j("cameraType", "camera_type", jsonReader);
                    }
                }
            } else {
                jsonReader.r();
                jsonReader.s();
            }
        }
        jsonReader.d();
        if (cameraType != null) {
            return new SpeedCameraAidl(cameraType, distance, speed);
        }
        throw hU0.e("cameraType", "camera_type", jsonReader);
    }

    @Override
    public final void e(j30 jsonWriter, Object value) {
        SpeedCameraAidl speedCameraAidl = (SpeedCameraAidl) value;
        if (speedCameraAidl == null) {
            // A null value cannot be written as an object here, so callers must handle null before
            // calling.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.b();
        jsonWriter.e("camera_type");
        this.stringAdapter.e(jsonWriter, speedCameraAidl.cameraType);
        jsonWriter.e("distance");
        this.nullableFloatAdapter.e(jsonWriter, speedCameraAidl.distance);
        jsonWriter.e("speed");
        this.nullableIntegerAdapter.e(jsonWriter, speedCameraAidl.speed);
        jsonWriter.c();
    }
}
