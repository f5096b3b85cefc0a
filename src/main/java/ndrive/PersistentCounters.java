package ndrive;

/**
 * The persistent counters group of AppSettings, on its shared preferences builder. No caller reads an entry of it by this
 * name, so it holds only its owner.
 */
public final class PersistentCounters {
    public final AppSettings owner;

    public PersistentCounters(AppSettings owner) {
        this.owner = owner;
    }
}
