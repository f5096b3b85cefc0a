package ndrive;

/**
 * A setting the AIDL service reads by its current value: source is the BooleanPreference that holds it
 * (a Boolean for car mode and for the following camera).
 */
public final class PreferenceDelegate {
    public final Object source;

    public PreferenceDelegate(BooleanPreference source) {
        this.source = source;
    }
}
