package com.sysator.common.services.aidl.models;

import ndrive.D20;
import ndrive.VG;
import ndrive.X20;
import ndrive.hU0;
import ndrive.i12;
import ndrive.j30;
import ndrive.jf0;

public final class MapVersionAidlJsonAdapter extends D20 {

    public final i12 options;
    public final D20 stringAdapter;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(MapVersionAidl)";
    }

    public MapVersionAidlJsonAdapter(jf0 adapterFactory) {
        // Index 0 is name and 1 is version, matching the branches in b().
        this.options = i12.V(new String[]{"name", "version"});
        this.stringAdapter = adapterFactory.c(String.class, VG.a, "name");
    }

    @Override
    public final Object b(X20 jsonReader) {
        jsonReader.b();
        String name = null;
        String version = null;
        while (jsonReader.g()) {
            int selectName = jsonReader.p(this.options);
            // The nested checks act as a switch on the option index: -1 is an unknown name, 0 is
            // name, 1 is version.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        version = (String) this.stringAdapter.b(jsonReader);
                        if (version == null) {
                            throw hU0.j("version", "version", jsonReader);
                        }
                    }
                } else {
                    name = (String) this.stringAdapter.b(jsonReader);
                    // An explicit null fails during the loop; a missing key fails only after it.
                    if (name == null) {
                        throw hU0.j("name", "name", jsonReader);
                    }
                }
            } else {
                jsonReader.r();
                jsonReader.s();
            }
        }
        jsonReader.d();
        // Both keys are required. name is checked first, so a payload missing both reports name.
        if (name == null) {
            throw hU0.e("name", "name", jsonReader);
        } else if (version != null) {
            return new MapVersionAidl(name, version);
        } else {
            throw hU0.e("version", "version", jsonReader);
        }
    }

    @Override
    public final void e(j30 jsonWriter, Object value) {
        MapVersionAidl mapVersionAidl = (MapVersionAidl) value;
        if (mapVersionAidl == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.b();
        jsonWriter.e("name");
        this.stringAdapter.e(jsonWriter, mapVersionAidl.name);
        jsonWriter.e("version");
        this.stringAdapter.e(jsonWriter, mapVersionAidl.version);
        jsonWriter.c();
    }
}
