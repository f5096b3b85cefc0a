/*
 * Abstracts codec lookup over MediaCodecInfo: enumeration by index with a count, format and size
 * support checks, and a hardware-acceleration flag.
 */
package ndrive;

import android.media.MediaCodecInfo;

public interface CodecSupport {
   boolean isFormatSupported(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

   boolean isSizeSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

   boolean isHardwareAccelerated();

   MediaCodecInfo getCodecInfo(int index);

   int getCodecCount();
}
