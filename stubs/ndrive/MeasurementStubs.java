// Stand-in for the ads services extension calls of the copied measurement client (web source, app
// source and app trigger registration): the extension is not on the device, so each is refused.
package ndrive;

public final class MeasurementStubs {
    private MeasurementStubs() {
    }

    public static void registerWebSource() {
        throw new UnsupportedOperationException("web source registration is not available");
    }

    public static void registerAppSource() {
        throw new UnsupportedOperationException("app source registration is not available");
    }

    public static void registerAppTrigger() {
        throw new UnsupportedOperationException("app trigger registration is not available");
    }
}
