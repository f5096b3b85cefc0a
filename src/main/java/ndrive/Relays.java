package ndrive;

/** Signals a relay (a subject its listeners watch) with one unit value (LicenseInvoker's licenseErrors). */
public final class Relays {
    private Relays() {
    }

    public static void signal(Subscriber relay) {
        StreamUtils.emit(relay);
    }
}
