package ndrive;

/** The range, in pixels, a sliding panel may move through. */
public interface PanelOffsetProvider {
    int getMaxOffset();

    int getMinOffset();
}
