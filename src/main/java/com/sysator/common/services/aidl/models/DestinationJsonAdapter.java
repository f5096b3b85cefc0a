package com.sysator.common.services.aidl.models;

import ndrive.D20;
import ndrive.VG;
import ndrive.X20;
import ndrive.i12;
import ndrive.j30;
import ndrive.jf0;

public final class DestinationJsonAdapter extends D20 {

    public final i12 options;
    public final D20 stringAdapter;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Destination)";
    }

    public DestinationJsonAdapter(jf0 adapterFactory) {
        // Each name's position is the case number read back in b(), and e() writes the same names.
        // Reordering or renaming on one side breaks the mapping.
        this.options = i12.V(new String[]{"destination_name", "distance_to_destination", "arrival_time", "remaining_time"});
        this.stringAdapter = adapterFactory.c(String.class, VG.a, "name");
    }

    @Override
    public final Object b(X20 jsonReader) {
        jsonReader.b();
        String name = null;
        String distance = null;
        String arrivalTime = null;
        String remainingTime = null;
        // No key is required: a missing or null entry leaves its field null, and a repeated key
        // keeps the last value read.
        while (jsonReader.g()) {
            switch (jsonReader.p(this.options)) {
                // A name outside options gives -1; nothing is assigned and the loop goes on.
                case -1:
                    jsonReader.r();
                    jsonReader.s();
                    break;
                case 0:
                    name = (String) this.stringAdapter.b(jsonReader);
                    break;
                case 1:
                    distance = (String) this.stringAdapter.b(jsonReader);
                    break;
                case 2:
                    arrivalTime = (String) this.stringAdapter.b(jsonReader);
                    break;
                case 3:
                    remainingTime = (String) this.stringAdapter.b(jsonReader);
                    break;
                default:
                    break;
            }
        }
        jsonReader.d();
        return new Destination(name, distance, arrivalTime, remainingTime);
    }

    @Override
    public final void e(j30 jsonWriter, Object value) {
        Destination destination = (Destination) value;
        // A null value fails here rather than writing an empty object.
        if (destination == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.b();
        jsonWriter.e("destination_name");
        this.stringAdapter.e(jsonWriter, destination.name);
        jsonWriter.e("distance_to_destination");
        this.stringAdapter.e(jsonWriter, destination.distance);
        jsonWriter.e("arrival_time");
        this.stringAdapter.e(jsonWriter, destination.arrivalTime);
        jsonWriter.e("remaining_time");
        this.stringAdapter.e(jsonWriter, destination.remainingTime);
        jsonWriter.c();
    }
}
