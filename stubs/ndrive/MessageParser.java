// Stand-in for the protobuf-lite runtime's message parser type, as the generated messages keep one.
package ndrive;

public interface MessageParser {
}
