/*
 * A TypedBox whose content parsing depends on kind. Kind 0 consumes the rest of the buffer, and
 * any other kind leaves the buffer position unchanged.
 */
package ndrive;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SkipBufferFilter extends TypedBox {
  public final int kind;

  public SkipBufferFilter(String str, int i) {
    super(str);
    kind = i;
  }

  private final void discard(ByteBuffer byteBuffer) {
  }

  @Override
  public final void parseContent(ByteBuffer byteBuffer) {
    switch (kind) {
      case 0:
        // Skip everything that is left in the buffer.
        int iPosition = byteBuffer.position();
        ((Buffer) byteBuffer).position(byteBuffer.remaining() + iPosition);
        return;

      default:
        return;
    }
  }
}
