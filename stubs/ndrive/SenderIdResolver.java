// Stand-in for Firebase's sender-id lookup of an app (FirebaseTokenHelper): no Firebase app has
// options here, so there is no sender id.
package ndrive;

public final class SenderIdResolver {
    private SenderIdResolver() {
    }

    public static String resolve(AppInstance app) {
        return null;
    }
}
