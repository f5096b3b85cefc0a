// Stand-in for the session base class of the library DelegatingSession and AbstractSession come from
// (not served here): a session is a Session; the subclasses hold the calls.
package ndrive;

public abstract class BaseSession implements Session {
}
