package ndrive;

/** The ads graph's consent types: the consent type's provider (its value is told nowhere). */
public final class ConsentTypes {
    public static final Supplier consentType = new UntoldProvider("ConsentTypes.consentType");

    private ConsentTypes() {
    }
}
