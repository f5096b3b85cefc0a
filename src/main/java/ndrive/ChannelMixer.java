/*
 * Reorders or drops the channels of each audio frame by an index map, where output channel k
 * copies input channel inputMap[k]. process reads only outputMap, which applyMap copies from
 * inputMap, and reset clears both.
 */
package ndrive;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ChannelMixer extends BaseAudioProcessor {
    public int[] inputMap;
    public int[] outputMap;

    @Override
    public final void applyMap() {
        this.outputMap = this.inputMap;
    }

    @Override
    public final AudioFormat configureOutput(final AudioFormat audioFormat) throws UnhandledAudioFormatException {
        final int[] inputMap = this.inputMap;
        // No map means the mixer changes nothing and reports no output format.
        if (inputMap == null) {
            return AudioFormat.NOT_SET;
        }
        if (audioFormat.encoding != 2) {
            throw new UnhandledAudioFormatException(audioFormat);
        }
        // Active only when the count differs or some index is not its own position: {0} on stereo
        // gives mono, {1,0} swaps, {0,1} is a no-op.
        boolean b = inputMap.length != audioFormat.channelCount;
        int i = 0;
        while (i < inputMap.length) {
            final int n = inputMap[i];
            if (n >= audioFormat.channelCount) {
                throw new UnhandledAudioFormatException(audioFormat);
            }
            b |= (n != i);
            ++i;
        }
        if (b) {
            return new AudioFormat(audioFormat.sampleRate, inputMap.length, 2);
        }
        return AudioFormat.NOT_SET;
    }

    @Override
    public final void process(ByteBuffer inputBuffer) {
        int[] array = this.outputMap;
        array.getClass();
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int n = (limit - position) / this.inputFormat.bytesPerFrame;
        int bytesPerFrame = this.outputFormat.bytesPerFrame;
        ByteBuffer replaceOutputBuffer = this.replaceOutputBuffer(n * bytesPerFrame);
        while (position < limit) {
            for (int i : array) {
                // Samples are two-byte shorts, so channel i sits at byte i + i of the frame.
                replaceOutputBuffer.putShort(inputBuffer.getShort(i + i + position));
            }
            position += this.inputFormat.bytesPerFrame;
        }
        ((Buffer) inputBuffer).position(limit);
        ((Buffer) replaceOutputBuffer).flip();
    }

    @Override
    public final void reset() {
        this.outputMap = null;
        this.inputMap = null;
    }
}
