// Stand-in for the protobuf-lite runtime's parser that a generated message creates on first request.
package ndrive;

public final class LazyParser implements MessageParser {
    public final int kind;

    public LazyParser(int kind) {
        this.kind = kind;
    }
}
