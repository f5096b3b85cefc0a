// Stand-in for OkHttp's body helpers: the byte-order-mark check of a response body keeps the given
// charset (no mark is looked for); discard drops what is left of a body; an empty body; closing a
// socket quietly and unmodifiable lists for the connection search.
package ndrive;

import java.nio.charset.Charset;

public final class Closer {
    /** A body with nothing in it. */
    public static final HttpResponseBody EMPTY_BODY = () -> 0L;

    /** Closes the socket, ignoring a failure to. */
    public static void closeQuietly(java.net.Socket socket) {
        CommonUtils.closeQuietly(socket);
    }

    /** An unmodifiable list of a copy of the items. */
    public static java.util.List immutableListOf(Object[] items) {
        return java.util.Collections.unmodifiableList(java.util.Arrays.asList(items.clone()));
    }

    /** An unmodifiable copy of the list. */
    public static java.util.List toImmutableList(java.util.List list) {
        return java.util.Collections.unmodifiableList(new java.util.ArrayList(list));
    }

    public static Charset resolveCharset(ByteSource source, Charset charset) {
        return charset;
    }

    /**
     * Reads the source to its end and drops the bytes, for at most the given time; true when the
     * end was reached (false on a timeout or a read error).
     */
    public static boolean discard(ByteSource source, int timeout, java.util.concurrent.TimeUnit unit) {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        Buffer2 skipped = new Buffer2();
        try {
            while (System.nanoTime() < deadline) {
                if (source.read(skipped, 8192) == -1) {
                    return true;
                }
                skipped.buffer.clear();
            }
            return false;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // ByteSource.read rethrows its IOException undeclared.
            return false;
        }
    }
}
