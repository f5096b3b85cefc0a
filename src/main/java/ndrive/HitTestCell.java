/*
 * Holds one cell's row, column and bounds, and its last event time, which starts at
 * Long.MIN_VALUE.
 */
package ndrive;

import android.graphics.Rect;

public final class HitTestCell {
    public final int column;
    public final Rect bounds = new Rect();
    public long lastEventTime = Long.MIN_VALUE;
    public final int row;

    public HitTestCell(int row, int column) {
        this.row = row;
        this.column = column;
    }
}
