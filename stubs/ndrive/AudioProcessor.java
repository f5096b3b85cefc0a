// Stand-in for the bundled media player's audio processor (copied into the app): what a processor
// answers about its output format and buffer, and the calls that end, flush or reset it.
package ndrive;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface AudioProcessor {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    ByteBuffer getOutput();

    boolean isEnded();

    void flush();

    void queueEndOfStream();

    void reset();

    int getSampleRate();

    int getOutputChannelCount();

    int getEncoding();
}
