/*
 * Converts integer PCM samples in one of two input encodings to 32-bit floats, which it writes as
 * int bit patterns. configure accepts those two encodings and reports output encoding 4. encode
 * then reads each little-endian sample, scales it by 1 / 2^31 and writes the float bits to a
 * buffer from allocateOutput.
 */
package ndrive;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmFloatEncoder extends AudioProcessorBase {
   /**
    * Converted samples with exactly these bits are written as 0.0 instead.
    */
   public static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

   @Override
   public final void encode(ByteBuffer input) {
      int position = input.position();
      int limit = input.limit();
      int length = limit - position;
      int encoding = inputFormat.encoding;
      int nanBits = NAN_BITS;
      ByteBuffer output;
      // 4.656612875245797E-10 is 1 / 2^31, scaling signed 32-bit samples into [-1, 1)
      if(encoding != 536870912) {
         if(encoding != 805306368) {
            throw new IllegalStateException();
         }

         // Each sample is four bytes in and four bytes out, so the output length equals the input
         // length; bytes 00 00 00 80 form 0x80000000 and become -1.0.
         output = this.allocateOutput(length);

         for(; position < limit; position += 4) {
            int bits = Float.floatToIntBits((float)((input.get(position) & 255 | (input.get(position + 1) & 255) << 8 | (input.get(position + 2) & 255) << 16 | (input.get(position + 3) & 255) << 24) * 4.656612875245797E-10D));
            if(bits == nanBits) {
               bits = Float.floatToIntBits(0.0F);
            }

            output.putInt(bits);
         }
      } else {
         // Three input bytes become four output bytes. The bytes fill bits 8 to 31, so the top
         // byte carries the sign, and 00 00 40 gives 2^30, which scales to 0.5. The loop expects a
         // whole number of 3-byte samples between position and limit.
         output = this.allocateOutput(length / 3 * 4);

         for(; position < limit; position += 3) {
            int bits = Float.floatToIntBits((float)(((input.get(position) & 255) << 8 | (input.get(position + 1) & 255) << 16 | (input.get(position + 2) & 255) << 24) * 4.656612875245797E-10D));
            if(bits == nanBits) {
               bits = Float.floatToIntBits(0.0F);
            }

            output.putInt(bits);
         }
      }

      ((Buffer) input).position(input.limit());
      ((Buffer) output).flip();
   }

   @Override
   public final PcmFormat configure(PcmFormat format) throws UnsupportedFormatException {
      int sdkInt = PlatformUtil.SDK_INT;
      int encoding = format.encoding;
      PcmFormat result;
      // Input already in encoding 4 returns PcmFormat.NOT_SET, and any encoding other than the two
      // converted ones and 4 throws UnsupportedFormatException. The converted encodings keep their
      // sample rate and channel count.
      if(encoding != 536870912 && encoding != 805306368) {
         if(encoding != 4) {
            throw new UnsupportedFormatException(format);
         }
         result = PcmFormat.NOT_SET;
      } else {
         result = new PcmFormat(format.sampleRate, format.channelCount, 4);
      }

      return result;
   }
}
