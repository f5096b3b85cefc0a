package ndrive;

/** The item chosen, as the first of a pair (ValueFunctions kind 7 tests that one is there); nothing reads it. */
public final class SelectedItem {
}
