package ndrive;

/** Handles the engine's replies to a search (SwitchFunction's last kind turns them into a stream). */
public interface SearchResultHandler {
}
