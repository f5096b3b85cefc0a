// Stand-in for the app's copy of the OkHttp file request body: the file's bytes.
package ndrive;

import java.io.File;
import java.io.IOException;

public final class FilePayload extends RequestPayload {
    public final File file;

    public FilePayload(ContentType type, File file, int kind) {
        super(type);
        this.file = file;
    }

    @Override
    public final long contentLength() {
        return file.length();
    }

    @Override
    public final void writeTo(okio.BufferedSink sink) throws IOException {
        try (okio.Source source = okio.Okio.source(file)) {
            sink.writeAll(source);
        }
    }
}
