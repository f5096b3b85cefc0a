// Stand-in for Firebase, which can't be had here: its components are not built.
package com.google.firebase.analytics.connector.internal;

import java.util.Collections;
import java.util.List;


import com.google.firebase.components.ComponentRegistrar;

public final class AnalyticsConnectorRegistrar implements ComponentRegistrar {
    @Override
    public List getComponents() {
        return Collections.emptyList();
    }

    // No analytics connector here.
    public static Object _lambda$getComponents$0(Object container) {
        return null;
    }
}
