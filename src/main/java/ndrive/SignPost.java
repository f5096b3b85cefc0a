package ndrive;

import java.util.List;

/**
 * A sign post as the guidance shows it: its id, style, exit number, the destination text (the
 * highlighted line first), the route lines, the maneuver's index and the highlighted text.
 */
public final class SignPost {
    public final String id;
    public final SignStyle style;
    public final String exitText;
    public final String text;
    public final List<SignLine> lines;
    public final int index;
    public final String highlight;

    public SignPost(String id, SignStyle style, String exitText, String text, List<SignLine> lines, int index, String highlight) {
        this.id = id;
        this.style = style;
        this.exitText = exitText;
        this.text = text;
        this.lines = lines;
        this.index = index;
        this.highlight = highlight;
    }
}
