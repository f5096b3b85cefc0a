package ndrive;

/** A licence manager step of a product download (ManagerLambda's kinds 26 and 29). */
public final class LicenseCall extends ManagerLambda {
    public LicenseCall(LicenseManager manager, int kind) {
        super(manager, kind);
    }
}
