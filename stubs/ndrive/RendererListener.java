// Stand-in for a bundled media player's renderer listener.
package ndrive;

public interface RendererListener {
    void onInputFormatChanged(Object format);

    void onDisabled(Object diagnostics);
}
