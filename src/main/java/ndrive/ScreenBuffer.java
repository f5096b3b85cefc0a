/*
 * The fields serve two roles. The no-argument constructor makes a 17-row text grid whose rows
 * become lazily created 34-character lines of non-breaking spaces, with row and column as the
 * cursor. The GassClient constructor instead keeps a client in rows and a byte payload in filler
 * for flush. The other two constructors only store the values passed in.
 */
package ndrive;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;

public final class ScreenBuffer {
    public int column;
    public Object filler;
    public int row;
    public Object rows;

    /**
     * Steps the cursor back one column, then blanks that cell and its style in the current row; at
     * column 31, cell 32 is blanked as well. A row that was never created is left alone.
     */
    public void clearCursor() {
        this.advanceCursor(-1); // previous
        BufferRow a = ((BufferRow[]) this.rows)[this.row];
        if (a != null) {
            int col = this.column;
            a.text.setCharAt(col, '\u00A0');
            a.styles[col] = null;
            if (this.column == 31) {
                a = ((BufferRow[]) this.rows)[this.row];
                a.text.setCharAt(32, '\u00A0');
                a.styles[32] = null;
            }
        }
    }

    public void reset() {
        int i = 0;
        // Rows are dropped rather than blanked; getRow recreates them on demand.
        while (i < ((BufferRow[]) this.rows).length) {
            ((BufferRow[]) this.rows)[i] = null;
            i += 1;
        }
        row = 15;
        column = 1;
    }

    public BufferRow getRow(final int index) {
        if (((BufferRow[]) rows)[index] == null) {
            ((BufferRow[]) rows)[index] = new BufferRow((String) filler, 7);
        }

        return ((BufferRow[]) rows)[index];
    }

    /**
     * Clamps the new column to 1..32: column 30 plus 5 gives 32, and column 1 minus 1 gives 1.
     */
    public void advanceCursor(int delta) {
        delta += this.column;
        if (delta >= 1) {
            if (delta > 32) {
                delta = 32;
            }
        } else {
            delta = 1;
        }

        this.column = delta;
    }

    /**
     * Expects rows to hold a GassClient and filler a byte array, as the two-argument constructor
     * sets them. It sends the payload, row and column, then commits and finishes; it returns early
     * when disconnected and ignores RemoteException.
     */
    public synchronized void flush() {
        try {
            if (!((GassClient) this.rows).connected) {
                return;
            }

            ((GassClient) this.rows).remote.setPayload((byte[]) this.filler);
            ((GassClient) this.rows).remote.setPrimary(this.row);
            ((GassClient) this.rows).remote.setSecondary(this.column);
            ((GassClient) this.rows).remote.commit();
            ((GassClient) this.rows).remote.finish();
        } catch (RemoteException e) {
        }
    }

    public ScreenBuffer(GassClient client, byte[] contentBytes) {
        rows = client;
        filler = contentBytes;
    }

    public ScreenBuffer() {
        super();
        this.rows = new BufferRow[17];
        char[] clear = new char[34];
        Arrays.fill(clear, '\u00A0');
        this.filler = new String(clear);
    }

    public ScreenBuffer(final int unused) {
    }

    public ScreenBuffer(final int row, final ArrayList items, final int column, final ScreenBufferPacket packet) {
        super();
        this.row = row;
        this.filler = items;
        this.column = column;
        this.rows = packet;
    }
}
