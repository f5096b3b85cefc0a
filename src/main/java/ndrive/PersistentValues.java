package ndrive;

/**
 * The persistent values group of AppSettings, on its shared preferences builder. No caller reads an entry of it by this
 * name, so it holds only its owner.
 */
public final class PersistentValues {
    public final AppSettings owner;

    public PersistentValues(AppSettings owner) {
        this.owner = owner;
    }
}
