package ndrive;

/** The shared default bindings ServiceFactory (kind 1) fixes its first provider to. */
public final class ProviderDefaults {
    /** The wall clock: milliseconds since the epoch. */
    public static final LazyProvider2 primary = () -> (SQLiteEventStore.Clock) System::currentTimeMillis;

    private ProviderDefaults() {
    }
}
