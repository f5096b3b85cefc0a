// Stand-in for the Firebase Crashlytics controller (crash reporting is not part of this build); the
// native ad copies name their mute reason parser the same.
package ndrive;

public final class PlannerServiceFactory {
    public Object registry;

    /** A native ad's mute reason from its JSON (ProfileLoadTask); none for a missing entry. */
    public static MuteReason parseReason(org.json.JSONObject json) {
        return json == null ? null : new MuteReason(json);
    }
}
