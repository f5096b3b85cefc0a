/*
 * Reads one element of a QueueFile as a stream. It starts 4 bytes past the element's position and
 * counts remaining down from the element's length. Every position is passed through wrapPosition,
 * so reads continue across the ring's wrap point.
 */
package ndrive;

import java.io.IOException;
import java.io.InputStream;

public final class QueueFileInputStream extends InputStream {
    public int position;
    public int remaining;
    public final QueueFile queueFile;

    public QueueFileInputStream(QueueFile queueFile, QueueFile.Element themeColors) {
        this.queueFile = queueFile;
        this.position = queueFile.wrapPosition(themeColors.position + 4);
        this.remaining = themeColors.length;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        if (bArr == null) {
            throw new NullPointerException("buffer");
        }
        // (i | i2) is negative if either value is, because the sign bit survives the OR; together
        // with i2 <= bArr.length - i this keeps the range inside the array.
        if ((i | i2) >= 0 && i2 <= bArr.length - i) {
            int i3 = this.remaining;
            if (i3 <= 0) {
                return -1;
            }
            // A request is clamped to what is left: with 10 bytes remaining, a 16-byte request
            // returns 10 and the next call returns -1.
            if (i2 > i3) {
                i2 = i3;
            }
            QueueFile queueFile = this.queueFile;
            queueFile.ringRead(this.position, bArr, i, i2);
            this.position = queueFile.wrapPosition(this.position + i2);
            this.remaining -= i2;
            return i2;
        }
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public final int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        QueueFile queueFile = this.queueFile;
        // A single-byte read seeks the raf directly at the already wrapped position, so no ring
        // split is needed for one byte.
        queueFile.raf.seek(this.position);
        int read = queueFile.raf.read();
        this.position = queueFile.wrapPosition(this.position + 1);
        this.remaining--;
        return read;
    }
}
