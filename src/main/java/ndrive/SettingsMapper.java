package ndrive;

/**
 * Maps the help desk's enabled flag to a derived state of DefaultStructureSource: kind 0 signed in
 * (anonymous identity set when enabled), kind 1 the request (contact) flow available.
 */
public final class SettingsMapper implements Reducer {
    public final DefaultStructureSource source;
    public final int kind;

    public SettingsMapper(DefaultStructureSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        boolean enabled = Boolean.TRUE.equals(value);
        switch (this.kind) {
            case 0:
                return Observable3.just(enabled);
            case 1:
                return Observable3.just(enabled && !this.source.flags.getString(com.kartatech.karta.gps.fr.R.string.moca_zendesk_client_id).isEmpty());
            default:
                throw new IllegalStateException("SettingsMapper kind " + this.kind);
        }
    }
}
