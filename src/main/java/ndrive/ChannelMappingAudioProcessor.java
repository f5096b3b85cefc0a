/*
 * Rebuilds 16-bit sample data from an index array. j validates pendingOutputChannels and adopts it
 * as outputChannels. d then steps through the input in strides of c * 2 bytes and, for each listed
 * index, copies the two-byte sample at that index into the buffer obtained from n.
 */
package ndrive;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class ChannelMappingAudioProcessor extends ah {
    public boolean active;
    public int[] outputChannels;
    public int[] pendingOutputChannels;

    @Override
    public final boolean j(int i, int i2, int i3) throws AudioFormatException {
        boolean z = !Arrays.equals(this.pendingOutputChannels, this.outputChannels);
        int[] iArr = this.pendingOutputChannels;
        this.outputChannels = iArr;
        if (iArr == null) {
            this.active = false;
            return z;
        }
        if (i3 != 2) {
            throw new AudioFormatException(i, i2, i3);
        }
        if (!z && !o(i, i2, i3)) {
            return false;
        }
        // active stays false only for an identity mapping whose length equals i2. For example, i2
        // = 2 with {0, 1} leaves it false, while {1, 0} or {0} set it true.
        this.active = i2 != iArr.length;
        int i4 = 0;
        while (i4 < iArr.length) {
            int i5 = iArr[i4];
            if (i5 >= i2) {
                throw new AudioFormatException(i, i2, i3);
            }
            this.active = (i5 != i4) | this.active;
            i4++;
        }
        return true;
    }

    @Override
    public final int e() {
        int[] iArr = this.outputChannels;
        return iArr == null ? this.c : iArr.length;
    }

    @Override
    public final boolean b() {
        return this.active;
    }

    @Override
    public final void m() {
        this.outputChannels = null;
        this.pendingOutputChannels = null;
        this.active = false;
    }

    @Override
    public final void d(ByteBuffer byteBuffer) {
        int[] iArr = this.outputChannels;
        iArr.getClass();
        int iPosition = byteBuffer.position();
        int iLimit = byteBuffer.limit();
        // Output size example: with c = 2, {1, 0} and 8 input bytes, this is (8 / 4) * 2 * 2 = 8
        // bytes, and each stride has its two samples swapped.
        ByteBuffer byteBufferN = n(((iLimit - iPosition) / (this.c * 2)) * iArr.length * 2);
        while (iPosition < iLimit) {
            for (int i : iArr) {
                byteBufferN.putShort(byteBuffer.getShort(iPosition + (i * 2)));
            }
            iPosition += this.c * 2;
        }
        byteBuffer.position(iLimit);
        byteBufferN.flip();
    }
}
