// Stand-in for Firebase, which can't be had here: its components are not built.
package com.google.firebase.abt.component;

import java.util.Collections;
import java.util.List;


import com.google.firebase.components.ComponentRegistrar;

public final class AbtRegistrar implements ComponentRegistrar {
    @Override
    public List getComponents() {
        return Collections.emptyList();
    }

    // No A/B testing service here.
    public static Object a(Object source) {
        return null;
    }
}
