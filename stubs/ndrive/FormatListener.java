// Stand-in for a bundled media player's format-change listener.
package ndrive;

public interface FormatListener {
    void onFormatChanged(Object format);
}
