// Stand-in for the ads SDK's listener told to go back to its default state (a set of them fans
// the call out: SelectionSet).
package ndrive;

public interface SelectionListener {
    void applyDefaultState();
}
