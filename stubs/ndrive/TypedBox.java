// Stand-in for the MP4 box library's base box: a four-letter type and the parsing of its content.
package ndrive;

import java.nio.ByteBuffer;

public abstract class TypedBox {
    public final String type;

    protected TypedBox(String type) {
        this.type = type;
    }

    public abstract void parseContent(ByteBuffer content);
}
