// Stand-in for Firebase, which can't be had here: its components are not built.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.List;


import com.google.firebase.components.ComponentRegistrar;

public final class FirebaseMessagingRegistrar implements ComponentRegistrar {
    @Override
    public List getComponents() {
        return Collections.emptyList();
    }

    public static Object a(Object lookup) {
        return FirebaseMessaging.c();
    }
}
