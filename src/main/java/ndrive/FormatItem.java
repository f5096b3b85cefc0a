package ndrive;

/** One field of an engine output format, by the name the engine knows it by. */
public interface FormatItem {
    String getValue();
}
