// Stand-in for the caption decoder's row of a ScreenBuffer: its characters (starting as the given
// blank filler) and one style per character.
package ndrive;

public final class BufferRow {
    public final StringBuilder text;
    public final ThemeColors[] styles;
    public final int kind;

    public BufferRow(String filler, int kind) {
        this.text = new StringBuilder(filler);
        this.styles = new ThemeColors[filler.length()];
        this.kind = kind;
    }
}
