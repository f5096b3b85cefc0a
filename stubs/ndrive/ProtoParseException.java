// The protobuf-lite parse failure under the name ValueReader declares: InvalidProtoException.
package ndrive;

public final class ProtoParseException extends InvalidProtoException {
    public ProtoParseException(String message) {
        super(message);
    }
}
