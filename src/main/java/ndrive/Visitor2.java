package ndrive;

/** What a Visitable is handed; each visitor type says what it carries (e.g. the host whose dispatcher to use). */
public interface Visitor2 {
}
