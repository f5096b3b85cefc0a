// Stand-in for Firebase, which can't be had here: no push arrives and nothing is reported.
package com.google.firebase.iid;

public final class FirebaseInstanceId {
    public static void c(long delayMillis, Object task) {
    }
}
