package ndrive;

import java.util.List;

/** A signpost as the engine describes it: its id, its style and its cells. */
public final class Signpost {
    public final String id;
    public final SignStyle style;
    public final List<SignCell> cells;

    public Signpost(String id, SignStyle style, List<SignCell> cells) {
        this.id = id;
        this.style = style;
        this.cells = cells;
    }
}
