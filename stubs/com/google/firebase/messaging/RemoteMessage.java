// Stand-in for Firebase, which can't be had here: no push arrives and nothing is reported.
package com.google.firebase.messaging;

import android.os.Bundle;


import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    public final Bundle a;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.a = bundle;
    }

    // The data payload: the bundle's string values less the transport's own keys.
    public Map<String, String> g() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : a.keySet()) {
                Object value = a.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.equals("from")
                        && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = map;
        }
        return data;
    }
}
