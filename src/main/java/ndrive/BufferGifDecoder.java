/*
 * Decodes GIF data held in a ByteBuffer into an animated drawable resource. handles accepts the
 * data only when animation is not disabled and the header parsers classify it as GIF. decode
 * borrows a header parser from a shared pool, resets it onto the buffer and parses the header. It
 * then chooses a power-of-two sample size and a bitmap config, decodes the first frame, and wraps
 * a frame loader in a GifDrawable. The parser goes back to the pool in a finally block, so
 * failures return it too.
 */
package ndrive;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BufferGifDecoder implements ResourceDecoder {

    /**
     * Static, so every decoder instance shares these pools.
     */
    public static final GifDecoderFactory PARSER_POOL = new GifDecoderFactory(20);

    public static final ObjectPool BUFFER_POOL = new ObjectPool(8);

    public final Context appContext;

    public final List parsers;

    public final GifDecoderFactory parserPool;

    public final MultiHolder gifDecoder;

    public final ObjectPool bufferPool;

    public BufferGifDecoder(Context context, ArrayList parsers, BitmapPool bitmapPool, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) {
        GifDecoderFactory factory = PARSER_POOL;
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.parsers = parsers;
        this.parserPool = factory;
        this.gifDecoder = new MultiHolder(9, bitmapPool, arrayPool, false);
        this.bufferPool = BUFFER_POOL;
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        return !((Boolean) options.get(GifOptions.DISABLE_ANIMATION)).booleanValue() && LogConfig.getImageType(this.parsers, (ByteBuffer) obj) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, Options options) {
        GifHeaderParser parser;
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        ObjectPool pool = this.bufferPool;
        // Polling and resetting happen under the pool's lock, so two decoders sharing BUFFER_POOL
        // never take the same parser.
        synchronized (pool) {
            parser = (GifHeaderParser) ((ArrayDeque) pool.queue).poll();
            if (parser == null) {
                parser = new GifHeaderParser();
            }
            // A pooled parser still holds the previous GIF's state, so its block, header and
            // blockSize are cleared before reuse.
            parser.rawData = null;
            Arrays.fill(parser.block, (byte) 0);
            parser.header = new GifHeader();
            parser.blockSize = 0;
            // A read-only view gives the parser its own position, so the caller's buffer position
            // is left unchanged. Little-endian order matches GIF's multi-byte fields.
            parser.rawData = byteBuffer.asReadOnlyBuffer();
            ((Buffer) parser.rawData).position(0);
            parser.rawData.order(ByteOrder.LITTLE_ENDIAN);
        }
        try {
            return decodeBuffer(byteBuffer, width, height, parser, options);
        } finally {
            this.bufferPool.release(parser);
        }
    }

    public final GifDrawableResource decodeBuffer(ByteBuffer byteBuffer, int width, int height, GifHeaderParser parser, Options options) {
        int timeBase = GeoConstants.zero;
        SystemClock.elapsedRealtimeNanos();
        try {
            GifHeader header = parser.parseHeader();
            // Only a header with at least one frame and status 0 produces a drawable. Every other
            // header falls through to null.
            if (header.frameCount > 0) {
                if (header.status == 0) {
                    Bitmap.Config config = options.get(GifOptions.DECODE_FORMAT) == DecodeFormat.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
                    // Integer division needs width and height to be nonzero, or it throws
                    // ArithmeticException. For example, a 400x300 GIF with a 100x100 target gives
                    // min(4, 3) = 3, highestOneBit gives 2, so the sample size is 2. A target
                    // larger than the GIF gives ratio 0, which becomes sample size 1.
                    int minRatio = Math.min(header.width / width, header.height / height);
                    int sampleSize = Math.max(1, minRatio == 0 ? 0 : Integer.highestOneBit(minRatio));
                    Log.isLoggable("BufferGifDecoder", Log.VERBOSE);
                    this.parserPool.getClass();
                    StandardGifDecoder decoder = new StandardGifDecoder(this.gifDecoder, header, byteBuffer, sampleSize);
                    decoder.setDefaultBitmapConfig(config);
                    decoder.framePointer = (decoder.framePointer + 1) % decoder.header.frameCount;
                    Bitmap firstFrame = decoder.getNextFrame();
                    // A first frame that cannot be produced yields no resource at all, not a
                    // drawable without frames.
                    if (firstFrame == null) {
                        return null;
                    }
                    com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(this.appContext);
                    GifFrameLoader frameLoader = new GifFrameLoader(glide, decoder, width, height, firstFrame);
                    GifState state = new GifState(frameLoader, 2);
                    GifDrawable drawable = new GifDrawable(state);
                    return new GifDrawableResource(drawable, 0);
                }
            }
            return null;
        } finally {
            if (Log.isLoggable("BufferGifDecoder", Log.VERBOSE)) {
                SystemClock.elapsedRealtimeNanos();
            }
        }
    }
}
