/*
 * Decoder for animated WebP images that reads either a ByteBuffer (kind 0) or an InputStream (any
 * other kind). matches checks the header with the parser list in decoder.secondary, plus the
 * ArrayPool in decoder.primary for streams, and accepts only ANIMATED_WEBP. decode then wraps the
 * data in an ImageDecoder.Source and hands it to MultiHolder.decodeAnimatedWebp with the requested
 * width, height and options.
 */
package ndrive;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class WebpDecoder implements ImageResourceDecoder {
    public final int kind;                 // 0=byte buffer, otherwise stream

    public final MultiHolder decoder;

    public WebpDecoder(MultiHolder multiHolder, int kind) {
        this.kind    = kind;
        this.decoder = multiHolder;
    }

    @Override
    public final boolean matches(Object bytes, DecodeOptions options) throws IOException {
        MultiHolder holder;
        switch(this.kind) {
            case 0:
                holder = this.decoder;
                // Any other detected type, static WebP included, gives false.
                return LogConfig.getTypeFromBuffer((List)holder.secondary, (ByteBuffer)bytes) ==
                    ImageHeaderParser.ImageType.ANIMATED_WEBP;
            default:
                holder = this.decoder;
                return LogConfig.getTypeFromStream(
                    (List)holder.secondary,
                    (InputStream)bytes, (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool)holder.primary) ==
                    ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }
    }

    @Override
    public final DecodedResource decode(Object data, int width, int height, DecodeOptions options) throws IOException {
        DecodedResource result;
        switch(this.kind) {
            case 0: {
                ImageDecoder.Source src0 = ImageDecoder.createSource(((ByteBuffer)data));
                return MultiHolder.decodeAnimatedWebp(src0, width, height, options);
            }
            default: {
                // The stream is first read into a ByteBuffer through StreamBuffers.toByteBuffer,
                // so both kinds decode from a buffer source.
                ImageDecoder.Source src = ImageDecoder.createSource(StreamBuffers.toByteBuffer((InputStream)data));
                result = MultiHolder.decodeAnimatedWebp(src, width, height, options);
                break;
            }
        }
        return result;
    }
}
