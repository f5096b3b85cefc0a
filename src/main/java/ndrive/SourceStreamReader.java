/*
 * Reads characters from a ByteSource. On the first read it opens an InputStreamReader over the
 * source's input stream, using a charset passed through Closer.resolveCharset. close marks the
 * reader closed and closes that InputStreamReader if one exists, otherwise the source itself.
 */
package ndrive;

import kotlin.Unit;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public final class SourceStreamReader extends Reader {
    public boolean closed;
    public final Charset charset;

    public final ByteSource source;
    public InputStreamReader reader;

    public SourceStreamReader(ByteSource source, Charset charset) {
        this.source = source;
        this.charset = charset;
    }

    @Override
    public final void close() throws IOException {
        // Set first, so later reads throw even if the close below fails.
        closed = true;

        Unit closedReader;
        Reader rereader = reader;
        if (rereader != null) {
            rereader.close();
            closedReader = Unit.INSTANCE;
        } else {
            closedReader = null;
        }

        // The source is only closed directly when no reader was opened over it.
        if (closedReader == null) {
            source.close();
        }
    }

    @Override
    public final int read(char[] cbuf, int off, int len) throws IOException {
        if (closed) {
            throw new IOException("Stream closed");
        }

        InputStreamReader reader = this.reader;
        // Created lazily, so a reader closed without any read never calls source.inputStream().
        if (reader == null) {
            InputStream inputStream = source.inputStream();
            Charset charset = this.charset;

            charset = Closer.resolveCharset(source, charset);
            reader = new InputStreamReader(inputStream, charset);
            this.reader = reader;
        }

        return reader.read(cbuf, off, len);
    }
}
