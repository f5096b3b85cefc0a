package ndrive;

/** The navigation interface's configuration source, held in ConfigHolder3.uiEntry; nothing tells more. */
public interface UiConfigSource {
}
