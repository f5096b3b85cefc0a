// Stand-in for Google Play services measurement's flag names.
package ndrive;

public final class TriggerFlags {
    public static final Object ENABLED = "trigger_uri_registration";

    private TriggerFlags() {
    }
}
