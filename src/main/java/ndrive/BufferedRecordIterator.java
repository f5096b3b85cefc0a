package ndrive;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class BufferedRecordIterator implements Iterator, Closeable, Bi1 {

    public static final Fi1 END_OF_DATA = new Fi1("eof ", 1);

    public yi1 reader;

    public pv1 buffer;

    public Ai1 nextItem = null;

    public long position = 0L;

    public long limit = 0L;

    public final ArrayList pendingItems;

    static {
        H6.L0(BufferedRecordIterator.class);
    }

    public BufferedRecordIterator() {
        pendingItems = new ArrayList();
    }

    @Override
    public void close() {
    }

    @Override
    public final boolean hasNext() {
        Fi1 endOfData = END_OF_DATA;
        Ai1 current = nextItem;
        if (current == endOfData) {
            return false;
        } else if (current != null) {
            return true;
        } else {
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
    public final Ai1 next() {
        Ai1 current = this.nextItem;
        if (current != null && current != END_OF_DATA) {
            this.nextItem = null;
            return current;
        }
        pv1 source = this.buffer;
        if (source == null || this.position >= this.limit) {
            this.nextItem = END_OF_DATA;
            throw new NoSuchElementException();
        }
        try {
            synchronized (source) {
                ((Buffer) this.buffer.a).position((int) this.position);
                Ai1 item = ((xi1) this.reader).a(this.buffer, this);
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

        for (int i = 0; i < pendingItems.size(); ++i) {
            if (i > 0) {
                builder.append(";");
            }

            builder.append(((Ai1) pendingItems.get(i)).toString());
        }

        builder.append("]");
        return builder.toString();
    }
}
