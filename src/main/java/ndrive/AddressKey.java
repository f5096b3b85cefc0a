package ndrive;

/** The keys of a geocoding query, each sent to the engine under its paramName. */
public enum AddressKey {
    FORMATTED_ADDRESS("formatted_address");

    public final String paramName;

    AddressKey(String paramName) {
        this.paramName = paramName;
    }
}
