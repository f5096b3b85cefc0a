package ndrive;

/** A source a media player reads its media from. */
public interface StreamSource {
}
