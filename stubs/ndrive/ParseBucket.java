// Stand-in for the date-time library's parser bucket (the fields parsed so far), the type its parsers fill;
// its state can be saved and put back (MatchingParser tries alternatives from the same state).
package ndrive;

public abstract class ParseBucket {
    public abstract Object saveState();

    /** False when the state is not one this bucket saved. */
    public abstract boolean restoreState(Object state);
}
