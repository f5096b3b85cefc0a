/*
 * Parses an HEVC decoder configuration record into the NAL length size, picture size, chroma
 * format, pixel aspect ratio and codecs string. parse walks the parameter-set arrays twice. The
 * first pass sizes one output buffer. The second copies every NAL unit into that buffer behind a
 * 4-byte start code and decodes the first sequence parameter set. A read past the data surfaces as
 * a ParserException.
 */
package ndrive;

import java.util.Collections;
import java.util.List;

public final class HevcConfig {
   public final List nalUnits;
   public final int nalLengthSize;
   public final int width;
   public final int height;
   public final int chromaFormat;
   public final float pixelAspectRatio;
   public final String codecs;

   public HevcConfig(List nalUnits, int nalLengthSize, int width, int height, int chromaFormat, float pixelAspectRatio, String codecs) {
      this.nalUnits = nalUnits;
      this.nalLengthSize = nalLengthSize;
      this.width = width;
      this.height = height;
      this.chromaFormat = chromaFormat;
      this.pixelAspectRatio = pixelAspectRatio;
      this.codecs = codecs;
   }

   public static HevcConfig parse(ByteReader reader) throws ParserException {
      try {
         // Skips the fixed header fields before the length-size byte; they are not used here.
         reader.skipBytes(21);
         // The low two bits hold the NAL length size minus one, so 3 means 4-byte lengths.
         int lengthSizeMinusOne = reader.readUnsignedByte() & 3;
         int arrayCount = reader.readUnsignedByte();
         int arraysStart = reader.position;
         int totalLength = 0;

         // First pass: measure all NAL units, each one gets a 4-byte start code prefix
         for(int i = 0; i < arrayCount; ++i) {
            reader.skipBytes(1);
            int unitCount = reader.readUnsignedShort();

            for(int j = 0; j < unitCount; ++j) {
               int unitLength = reader.readUnsignedShort();
               // For example, units of 20 and 30 bytes make totalLength 58.
               totalLength += unitLength + 4;
               reader.skipBytes(unitLength);
            }
         }

         // Rewinds so the second pass rereads the same arrays.
         reader.setPosition(arraysStart);
         byte[] buffer = new byte[totalLength];
         int width = -1;
         int height = -1;
         int chromaFormat = -1;
         String codecs = null;
         float pixelAspectRatio = 1.0F;
         int bufferPosition = 0;

         for(int i = 0; i < arrayCount; ++i) {
            // The low six bits of each array's first byte give the NAL unit type shared by its
            // units.
            int unitType = reader.readUnsignedByte() & 0x3f;
            int unitCount = reader.readUnsignedShort();

            for(int j = 0; j < unitCount; ++j) {
               int unitLength = reader.readUnsignedShort();
               System.arraycopy(NalUtil.START_CODE, 0, buffer, bufferPosition, 4);
               int unitStart = bufferPosition + 4;
               System.arraycopy(reader.data, reader.position, buffer, unitStart, unitLength);
               // The first unit of type 33 carries the sequence parameter set
               if (unitType == 33 && j == 0) {
                  // Moves past the 4-byte start code and the 2-byte NAL unit header, so parseSps
                  // starts at the payload.
                  bufferPosition += 6;
                  SpsData sps = NalUtil.parseSps(buffer, bufferPosition, unitStart + unitLength);
                  width = sps.width;
                  height = sps.height;
                  chromaFormat = sps.chromaFormat;
                  pixelAspectRatio = sps.pixelAspectRatio;
                  codecs = DisplayUtils.buildCodecsString(sps.profileSpace, sps.tierFlag, sps.profileIdc, sps.profileCompatibilityFlags, sps.constraintBytes, sps.levelIdc);
                  j = 0;
               }

               bufferPosition = unitStart + unitLength;
               reader.skipBytes(unitLength);
            }
         }

         List nalUnits;
         // All units share one buffer, so the list holds at most one array. With no parameter set,
         // width, height and chroma format stay -1.
         if (totalLength == 0) {
            nalUnits = Collections.emptyList();
         } else {
            nalUnits = Collections.singletonList(buffer);
         }

         return new HevcConfig(nalUnits, lengthSizeMinusOne + 1, width, height, chromaFormat, pixelAspectRatio, codecs);
      } catch (ArrayIndexOutOfBoundsException e) {
         throw ParserException.create("Error parsing HEVC config", e);
      }
   }
}
