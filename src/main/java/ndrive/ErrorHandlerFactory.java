package ndrive;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * The header parser the Glide module registers, holding the module's error handler: it tells no
 * type or orientation itself (UNKNOWN), so Glide's own parsers decide.
 */
public final class ErrorHandlerFactory implements ImageHeaderParser {
    public final Acceptor handler;

    public ErrorHandlerFactory(Acceptor handler) {
        this.handler = handler;
    }

    @Override
    public ImageType getType(InputStream is) throws IOException {
        return ImageType.UNKNOWN;
    }

    @Override
    public ImageType getType(ByteBuffer byteBuffer) throws IOException {
        return ImageType.UNKNOWN;
    }

    @Override
    public int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException {
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    @Override
    public int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool) throws IOException {
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }
}
