package ndrive;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A file used as a ring buffer of elements after a 16-byte header; an element's bytes run on from
 * the file end to just after the header. Each element is a 4-byte length and its payload.
 */
public final class QueueFile {
    public static final int HEADER_LENGTH = 16;
    public static final int INITIAL_LENGTH = 4096;

    public final RandomAccessFile raf;
    public int fileLength;

    public QueueFile(File file) throws IOException {
        this.raf = new RandomAccessFile(file, "rwd");
        if (raf.length() < INITIAL_LENGTH) {
            raf.setLength(INITIAL_LENGTH);
        }
        this.fileLength = (int) raf.length();
    }

    /** A position past the file end, moved to where it continues after the header. */
    public int wrapPosition(int position) {
        return position < fileLength ? position : HEADER_LENGTH + position - fileLength;
    }

    /** Reads count bytes from position, continuing after the header when the file end is reached. */
    public void ringRead(int position, byte[] buffer, int offset, int count) throws IOException {
        position = wrapPosition(position);
        if (position + count <= fileLength) {
            raf.seek(position);
            raf.readFully(buffer, offset, count);
        } else {
            int beforeEof = fileLength - position;
            raf.seek(position);
            raf.readFully(buffer, offset, beforeEof);
            raf.seek(HEADER_LENGTH);
            raf.readFully(buffer, offset + beforeEof, count - beforeEof);
        }
    }

    /** Where an element starts (its length header) and how many payload bytes it holds. */
    public static final class Element {
        public final int position;
        public final int length;

        public Element(int position, int length) {
            this.position = position;
            this.length = length;
        }
    }
}
