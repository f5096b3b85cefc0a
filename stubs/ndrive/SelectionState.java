// Stand-in for the ads SDK's default-state event: tells each SelectionListener of a set to go
// back to its default state.
package ndrive;

public interface SelectionState {
    Acceptor DEFAULT = listener -> ((SelectionListener) listener).applyDefaultState();
}
