/*
 * Single-method callback that hands its implementer one boolean.
 */
package ndrive;

public interface BooleanCallback {
    void onEnabledChanged(boolean enabled);
}
