package ndrive;

/** Gives the stored flag configuration. */
public interface PreferenceSource {
    Object getFlagConfiguration();
}
