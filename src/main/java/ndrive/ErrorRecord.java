/*
 * Value object describing an exception: type, optional reason, stack frames, optional cause and an
 * overflow count. It has field-by-field equality, a matching hash and a readable toString.
 */
package ndrive;

public final class ErrorRecord extends ExceptionData {
    public final String type;
    public final String reason;
    public final FrameList frames;
    public final ExceptionData causedBy;
    public final int overflowCount;

    public ErrorRecord(String type, String reason, FrameList frames,
                       ExceptionData causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ExceptionData) {
            ErrorRecord that = (ErrorRecord) o;
            // reason and causedBy may be null and then match only null. type and frames must be
            // non-null. Frames are compared by their items lists, so two FrameList objects with
            // equal items count as equal.
            return type.equals(that.type) && ((reason == null) ? (that.reason == null) : reason.equals(that.reason)) && frames.items.equals(that.frames.items) && ((causedBy == null) ? (that.causedBy == null) : causedBy.equals(that.causedBy)) && overflowCount == that.overflowCount;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and XOR-ing, with null counting as 0.
        // The hash covers exactly the fields that equals compares, so equal records hash equally.
        int i_hash = (((type.hashCode() ^ 1000003) * 1000003) ^ (reason == null ? 0 : reason.hashCode())) * 1000003;
        int h_hash = frames.items.hashCode();
        int cb_hash = causedBy == null ? 0 : causedBy.hashCode();
        return ((((i_hash ^ h_hash) * 1000003) ^ cb_hash) * 1000003) ^ overflowCount;
    }

    @Override
    public final String toString() {
        return "Exception{type=" + type + ", reason=" + reason + ", frames=" + frames + ", causedBy=" + causedBy + ", overflowCount=" + overflowCount + "}";
    }
}
