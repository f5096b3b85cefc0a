// Stand-in for Okio's immutable byte string that ProtoWriter writes as a message (its users call no
// members on it).
package ndrive;

public class Payload {
}
