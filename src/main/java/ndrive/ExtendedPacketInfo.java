/*
 * Mutable packet record that adds an index, a size, a format and links to buffer, segment, head
 * and tail parts.
 */
package ndrive;

public final class ExtendedPacketInfo extends PacketInfo {
    public int index;
    public int size;
    public FormatSpec formatSpec;
    public BufferRecord bufferRecord;
    public DataSegment dataSegment;
    public PacketPart head;
    public PacketPart tail;
}
