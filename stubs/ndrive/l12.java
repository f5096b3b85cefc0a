// Stand-in for the protobuf-lite runtime's message parser type under the name ConfigMessage gives it.
package ndrive;

public interface l12 extends MessageParser {
}
