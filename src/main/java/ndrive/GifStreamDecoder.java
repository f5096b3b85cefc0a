/*
 * Decodes GIF data that arrives as an InputStream by copying the whole stream into memory and
 * passing it, wrapped in a ByteBuffer, to the wrapped buffer decoder. handles reads the header
 * through the parser list and array pool so that it accepts only GIF streams. decode returns null
 * when the stream cannot be read.
 */
package ndrive;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class GifStreamDecoder implements DataDecoder {
    public final DataDecoder decoder;
    public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool;
    public final List parsers;

    public GifStreamDecoder(ArrayList parsers, BufferGifDecoder wrapper, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool) {
        super();
        this.parsers = parsers;
        this.decoder = wrapper;
        this.arrayPool = byteArrayPool;
    }

    @Override  // ndrive.DataDecoder
    public boolean handles(Object source, DecodeOptions options) throws IOException {
        InputStream stream = (InputStream)source;
        boolean isGif = false;
        // When the DISABLED option is true the stream is not inspected at all and the decoder
        // declines it.
        if(!(((Boolean)options.get(GifOptions.DISABLED)).booleanValue())) {
            ImageHeaderParser.ImageType type = LogConfig.getImageType(this.parsers, stream, this.arrayPool);
            if(type == ImageHeaderParser.ImageType.GIF) {

                isGif = true;
            }

            return isGif;
        }

        return false;
    }

    @Override  // ndrive.DataDecoder
    public DecodedResource decode(Object source, int outHeight, int outWidth, DecodeOptions options) throws IOException {
        byte[] data = null;
        InputStream stream = (InputStream)source;
        // The stream is copied in 16384-byte chunks; a 40000-byte stream takes two full reads and
        // one of 7232 bytes before read returns -1.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] chunk = new byte[16384];
            while(true) {
                int read = stream.read(chunk);
                if(read == -1) {
                    break;
                }

                byteArrayOutputStream.write(chunk, 0, read);
            }

            byteArrayOutputStream.flush();
            data = byteArrayOutputStream.toByteArray();
        }
        catch(IOException e) {
            if(Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", ((Throwable)e));
            }
        }

        if(data == null) {
            return null;
        }

        return this.decoder.decode(((Object)ByteBuffer.wrap(data)), outHeight, outWidth, options);
    }
}
