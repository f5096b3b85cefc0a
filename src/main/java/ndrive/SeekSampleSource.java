/*
 * Contract for a sample source that seeks, reads input at a position and takes per-sample
 * callbacks.
 */
package ndrive;

import java.io.IOException;

public interface SeekSampleSource {
    void seek(long position);

    boolean read(InputReader input, long position) throws IOException;

    void onSample(int index, long value);
}
