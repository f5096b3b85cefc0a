/*
 * Base for audio processors that keep a current format, one pending output buffer and an
 * end-of-input flag. Subclasses fill output through replaceOutputBuffer, and callers drain it once
 * with getOutput. flush drops pending output and clears the end flag. reset also forgets the
 * format and the reusable buffer. The onFlush, onQueueEndOfStream and onReset hooks run after the
 * base state is changed.
 */
package ndrive;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor {
    public boolean inputEnded;
    public ByteBuffer buffer;
    /**
     * Both buffers start as the shared EMPTY_BUFFER. isEnded compares against that exact instance,
     * so an ordinary buffer with nothing remaining still counts as pending output.
     */
    public ByteBuffer outputBuffer = buffer = AudioProcessor.EMPTY_BUFFER;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int encoding = -1;

    public void onFlush() {
    }

    public void onQueueEndOfStream() {
    }

    public void onReset() {
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer byteBuffer = outputBuffer;
        // Output is handed out once: a second call returns EMPTY_BUFFER until replaceOutputBuffer
        // runs again.
        outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public boolean isEnded() {
        return inputEnded && outputBuffer == AudioProcessor.EMPTY_BUFFER;
    }

    @Override
    public final void flush() {
        outputBuffer = AudioProcessor.EMPTY_BUFFER;
        inputEnded = false;
        onFlush();
    }

    @Override
    public final void queueEndOfStream() {
        inputEnded = true;
        onQueueEndOfStream();
    }

    @Override
    public final void reset() {
        flush();
        buffer = AudioProcessor.EMPTY_BUFFER;
        sampleRate = -1;
        channelCount = -1;
        encoding = -1;
        onReset();
    }

    @Override
    public final int getSampleRate() {
        return sampleRate;
    }

    @Override
    public int getOutputChannelCount() {
        return channelCount;
    }

    @Override
    public int getEncoding() {
        return encoding;
    }

    /**
     * Returns true only when at least one value differs. Because the fields start at -1, the first
     * real format always returns true. Repeating the same 44100, 2, encoding then returns false.
     */
    public final boolean updateFormat(int sampleRate, int channelCount, int encoding) {
        if (sampleRate == this.sampleRate && channelCount == this.channelCount && encoding == this.encoding) {
            return false;
        }
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        return true;
    }

    public final ByteBuffer replaceOutputBuffer(int outputSize) {
        // The buffer is reused when its capacity is enough; clear resets position to 0 and limit
        // to capacity. A larger request allocates a new direct buffer in native byte order. A
        // smaller request keeps the bigger old buffer.
        if (buffer.capacity() < outputSize) {
            buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) buffer).clear();
        }
        outputBuffer = buffer;
        return buffer;
    }
}
