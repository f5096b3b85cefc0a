// Stand-in for Firebase, which can't be had here: no push arrives and nothing is reported.
package com.google.firebase.iid;

public final class FirebaseInstanceId {
    // The token store: none here (no Firebase app sets one).
    public static ndrive.InstanceIdStore j;

    // The app this instance id belongs to.
    public final ndrive.AppInstance b;

    private FirebaseInstanceId(ndrive.AppInstance app) {
        this.b = app;
    }

    public static FirebaseInstanceId getInstance(ndrive.AppInstance app) {
        return new FirebaseInstanceId(app);
    }

    // Checks the app before a token request: the app is never deleted here.
    public static void b(ndrive.AppInstance app) {
        app.checkNotDeleted();
    }

    // Token request for a sender and scope: without Firebase it fails.
    public ndrive.PendingTask d(String senderId, String scope) {
        ndrive.PendingTask task = new ndrive.PendingTask();
        task.setException(new java.io.IOException("No Firebase here: no token for sender " + senderId));
        return task;
    }

    // The token: none without Firebase.
    public String e() {
        return null;
    }

    public static void c(long delayMillis, Object task) {
    }
}
