package ndrive;

/**
 * The help-desk settings: the app's config flags, whether the help desk is enabled (enabledState, also
 * the stream), and the two states RatingPromptManager.setupZendesk derives from it (SettingsMapper).
 */
public final class DefaultStructureSource implements StructureSource {
    public final ConfigFlags flags = new ConfigFlags();
    public final StateSubject enabledState = StateSubject.create(null, false);
    public final StateSubject primaryState = StateSubject.create(null, false);
    public final StateSubject secondaryState = StateSubject.create(null, false);

    @Override
    public final Observable3 stream() {
        return this.enabledState;
    }
}
