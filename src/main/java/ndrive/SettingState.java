package ndrive;

/**
 * A setting sent to an engine object with "Set" (e.g. whether a layer shows its instructions),
 * written as one property of it, {name:value}, as a layer's {visible:no}.
 */
public abstract class SettingState {
    /** The property's name on the engine object. */
    public abstract String propertyName();

    public abstract boolean propertyValue();
}
