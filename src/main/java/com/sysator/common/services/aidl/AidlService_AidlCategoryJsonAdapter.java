package com.sysator.common.services.aidl;

import ndrive.D20;
import ndrive.VG;
import ndrive.X20;
import ndrive.hU0;
import ndrive.i12;
import ndrive.j30;
import ndrive.jf0;

/**
 * Reads and writes AidlCategory as a JSON object. Both id and categoryId are required strings.
 */
public final class AidlService_AidlCategoryJsonAdapter extends D20 {
    public final D20 stringAdapter;
    /**
     * The order fixes the indexes the read loop depends on: 0 is id and 1 is categoryId.
     */
    public final i12 options = i12.V("id", "categoryId");

    public AidlService_AidlCategoryJsonAdapter(jf0 moshi) {
        this.stringAdapter = moshi.c(String.class, VG.a, "id");
    }

    @Override
    public final Object b(X20 jsonReader) {
        jsonReader.b();
        String id = null;
        String categoryId = null;
        while (jsonReader.g()) {
            int index = jsonReader.p(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        categoryId = (String) this.stringAdapter.b(jsonReader);
                        // An explicit JSON null fails at once. A key that never appears fails only
                        // after the whole object is read.
                        if (categoryId == null) {
                            throw hU0.j("categoryId", "categoryId", jsonReader);
                        }
                    }
                } else {
                    id = (String) this.stringAdapter.b(jsonReader);
                    if (id == null) {
                        throw hU0.j("id", "id", jsonReader);
                    }
                }
            } else {
                // A key outside options yields -1 and is skipped together with its value.
                jsonReader.r();
                jsonReader.s();
            }
        }
        jsonReader.d();
        // If a key appears twice, the last value wins because the loop overwrites.
        if (id == null) {
            throw hU0.e("id", "id", jsonReader);
        }
        if (categoryId != null) {
            return new AidlService.AidlCategory(id, categoryId);
        }
        throw hU0.e("categoryId", "categoryId", jsonReader);
    }

    @Override
    public final void e(j30 jsonWriter, Object obj) {
        AidlService.AidlCategory aidlCategory = (AidlService.AidlCategory) obj;
        // A null category is refused. Output is always id first, then categoryId.
        if (aidlCategory == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.b();
        jsonWriter.e("id");
        D20 jsonAdapter = this.stringAdapter;
        jsonAdapter.e(jsonWriter, aidlCategory.id);
        jsonWriter.e("categoryId");
        jsonAdapter.e(jsonWriter, aidlCategory.categoryId);
        jsonWriter.c();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AidlService.AidlCategory)";
    }
}
