// Stand-in for Firebase, which can't be had here: its components are not built.
package com.google.firebase.datatransport;

import java.util.Collections;
import java.util.List;


import com.google.firebase.components.ComponentRegistrar;

public final class TransportRegistrar implements ComponentRegistrar {
    @Override
    public List getComponents() {
        return Collections.emptyList();
    }

    // No transport backend here.
    public static Object a(Object registrar) {
        return null;
    }
}
