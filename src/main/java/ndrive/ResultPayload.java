/*
 * Serializable value holding a status, a list of entries and a completeness flag.
 */
package ndrive;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ResultPayload implements Serializable {

    public final Status status;
    public final boolean complete;
    public final List entries;

    public ResultPayload(Status status, ArrayList entries, boolean complete) {
        this.status = status;
        // The list is stored as passed. Serializing this object needs Status to be serializable as
        // well.
        this.entries = entries;
        this.complete = complete;
    }
}
