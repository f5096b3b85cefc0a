package ndrive;

import java.util.List;

/**
 * The result codes of a call made for a list of ids, one per id in the same order ("kErrNone" when
 * that id succeeded).
 */
public final class RemovalResult {
    public final List codes;

    public RemovalResult(List codes) {
        this.codes = codes;
    }
}
