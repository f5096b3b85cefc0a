// Stand-in for the outside wrong-way-driver warning SDK's on/off switch (the settings screen hands it the user's choice).
package ndrive;

public final class WrongWayWarnings {
    private static volatile boolean enabled;

    private WrongWayWarnings() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
