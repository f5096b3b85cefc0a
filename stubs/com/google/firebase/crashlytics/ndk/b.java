// Stand-in for Firebase, which can't be had here: its components are not built.
package com.google.firebase.crashlytics.ndk;

// Native crash session writer: there is no native crash handler here.
public final class b {
    public final String sessionId;

    public b(Object controller, String sessionId, long startedAtSeconds, Object sessionFiles) {
        this.sessionId = sessionId;
    }

    public void a() {
    }
}
