/*
 * Walks records decoded from a shared ContainerData buffer, from offset position up to limit,
 * handing each read to the reader cast to NextRecordReader. Callers must set reader, buffer,
 * position and limit before iterating; with no buffer, or position already at limit, iteration
 * ends at once. hasNext works by calling next and parking the result in nextItem, so the two
 * methods share that one-item lookahead.
 */
package ndrive;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class BufferedRecordIterator implements Iterator, Closeable, RecordContainer {

    /**
     * Sentinel put in nextItem at the end of input and compared by reference; hasNext answers
     * false for it without reading again.
     */
    public static final TypeOnlyRecord END_OF_DATA = new TypeOnlyRecord("eof ", 1);

    public RecordReader reader;

    public ContainerData buffer;

    /**
     * Lookahead: null means nothing fetched yet, END_OF_DATA means exhausted, and any other record
     * is handed out by the next call to next.
     */
    public ContainerRecord nextItem = null;

    public long position = 0L;

    public long limit = 0L;

    public final ArrayList pendingItems;

    static {
        RecordReaderLoggers.getLogger(BufferedRecordIterator.class);
    }

    public BufferedRecordIterator() {
        pendingItems = new ArrayList();
    }

    @Override
    public void close() {
    }

    @Override
    public final boolean hasNext() {
        TypeOnlyRecord endOfData = END_OF_DATA;
        ContainerRecord current = nextItem;
        if (current == endOfData) {
            return false;
        } else if (current != null) {
            return true;
        } else {
            // Prefetches through next; a NoSuchElementException, including one converted from a
            // read error, marks the iterator finished.
            try {
                nextItem = next();
                return true;
            } catch (NoSuchElementException e) {
                nextItem = endOfData;
                return false;
            }
        }
    }

    @Override
    public final ContainerRecord next() {
        ContainerRecord current = this.nextItem;
        if (current != null && current != END_OF_DATA) {
            this.nextItem = null;
            return current;
        }
        ContainerData source = this.buffer;
        if (source == null || this.position >= this.limit) {
            this.nextItem = END_OF_DATA;
            throw new NoSuchElementException();
        }
        try {
            // Locked on the buffer because its position is shared: it is moved to this iterator's
            // offset, the reader runs, and the new offset is read back, so other code locking the
            // same buffer cannot move it in between.
            synchronized (source) {
                ((Buffer) this.buffer.a).position((int) this.position);
                ContainerRecord item = ((NextRecordReader) this.reader).a(this.buffer, this);
                this.position = this.buffer.b();
                return item;
            }
        } catch (EOFException e) {
            throw new NoSuchElementException();
        } catch (IOException e) {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append("[");

        // Items are joined by semicolons inside brackets after the simple class name, e.g. two
        // items a and b in a subclass called Name give "Name[a;b]".
        for (int i = 0; i < pendingItems.size(); ++i) {
            if (i > 0) {
                builder.append(";");
            }

            builder.append(((ContainerRecord) pendingItems.get(i)).toString());
        }

        builder.append("]");
        return builder.toString();
    }
}
