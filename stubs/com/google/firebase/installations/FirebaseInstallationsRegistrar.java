// Stand-in for Firebase, which can't be had here: its components are not built.
package com.google.firebase.installations;

import java.util.Collections;
import java.util.List;


import com.google.firebase.components.ComponentRegistrar;

public final class FirebaseInstallationsRegistrar implements ComponentRegistrar {
    @Override
    public List getComponents() {
        return Collections.emptyList();
    }

    // No installations service here.
    public static Object a(Object lookup) {
        return null;
    }
}
