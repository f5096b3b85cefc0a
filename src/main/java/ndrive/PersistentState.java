package ndrive;

/**
 * The persistent state group of AppSettings, on its shared preferences builder. No caller reads an entry of it by this
 * name, so it holds only its owner.
 */
public final class PersistentState {
    public final AppSettings owner;

    public PersistentState(AppSettings owner) {
        this.owner = owner;
    }
}
