// Stand-in for Firebase, which can't be had here: no push arrives and nothing is reported.
package com.google.firebase;

import java.util.Collections;
import java.util.List;


import com.google.firebase.components.ComponentRegistrar;

public final class FirebaseCommonRegistrar implements ComponentRegistrar {
    @Override
    public List getComponents() {
        return Collections.emptyList();
    }

    // A value safe for a user-agent entry.
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
