/*
 * Single-method callback interface; implementers receive onVastWebViewClick with no arguments.
 */
package ndrive;

public interface VastWebViewListener {
    void onVastWebViewClick();
}
