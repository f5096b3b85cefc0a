/*
 * Callback that receives float progress updates and SettingsEvent objects.
 */
package ndrive;

public interface SettingsListener {
    void onProgress(float progress);
    void onEvent(SettingsEvent event);
}
