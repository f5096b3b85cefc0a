/*
 * A closed set of seven constants: the private constructor allows no others. Since equals is not
 * overridden, values compare by identity, so EAX_TINK and CMAC_TINK differ.
 */
package ndrive;

/**
 * Output prefix variants of the AES-EAX and AES-CMAC parameters.
 */
public final class OutputVariant {
    public static final OutputVariant EAX_TINK = new OutputVariant("TINK");
    public static final OutputVariant EAX_CRUNCHY = new OutputVariant("CRUNCHY");
    public static final OutputVariant EAX_NO_PREFIX = new OutputVariant("NO_PREFIX");
    public static final OutputVariant CMAC_TINK = new OutputVariant("TINK");
    public static final OutputVariant CMAC_CRUNCHY = new OutputVariant("CRUNCHY");
    public static final OutputVariant CMAC_LEGACY = new OutputVariant("LEGACY");
    public static final OutputVariant CMAC_NO_PREFIX = new OutputVariant("NO_PREFIX");

    public final String name;

    private OutputVariant(String name) {
        this.name = name;
    }

    /**
     * Returns only the bare name, which several constants share.
     */
    @Override
    public String toString() {
        return name;
    }
}
