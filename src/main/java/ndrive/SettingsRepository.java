package ndrive;

/**
 * The wrong-way warning setting as it changes (true while warnings are on).
 */
public final class SettingsRepository {
    public final StateSubject changes;

    public SettingsRepository(boolean enabled) {
        this.changes = StateSubject.create(Boolean.valueOf(enabled), true);
    }
}
