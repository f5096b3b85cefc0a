/*
 * Immutable value type of eleven file metadata fields with value equality. equals compares every
 * field in declaration order, with the two strings going through StringUtils2.areEqual. hashCode
 * mixes the same fields in the same order, so equal instances hash alike.
 */
package ndrive;

public final class FileMetadata {

    public final boolean enabled;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final int code;
    public final long offset;
    public final long totalSize;
    public final long limit;
    public final int priority;
    public final String title;
    public final String label;

    public FileMetadata(
            boolean enabled,
            long startTime,
            long endTime,
            long duration,
            int code,
            long offset,
            long totalSize,
            long limit,
            int priority,
            String title,
            String label) {
        this.enabled = enabled;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.code = code;
        this.offset = offset;
        this.totalSize = totalSize;
        this.limit = limit;
        this.priority = priority;
        this.title = title;
        this.label = label;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // instanceof also rejects null, and the class is final, so only another FileMetadata can
        // match.
        if (!(o instanceof FileMetadata)) {
            return false;
        }

        FileMetadata d = (FileMetadata) o;

        if (this.enabled != d.enabled) {
            return false;
        }

        if (this.startTime != d.startTime) {
            return false;
        }

        if (this.endTime != d.endTime) {
            return false;
        }

        if (this.duration != d.duration) {
            return false;
        }

        if (code != d.code) {
            return false;
        }

        if (offset != d.offset) {
            return false;
        }

        if (totalSize != d.totalSize) {
            return false;
        }

        if (limit != d.limit) {
            return false;
        }

        if (priority != d.priority) {
            return false;
        }

        // Strings go through StringUtils2.areEqual; the primitive fields above use direct
        // comparison.
        if (!StringUtils2.areEqual(title, d.title)) {
            return false;
        }

        if (!StringUtils2.areEqual(label, d.label)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts at 1 or 0 from enabled; each later step multiplies the running value by
        // 31 before folding in the next group of fields through HashUtil, in the order equals
        // checks them.
        int result = enabled ? 1 : 0;
        result = HashUtil.addLong(HashUtil.addLong(HashUtil.addLong(result * 31, startTime), endTime), duration);
        // code and priority are added as plain ints before the multiply, while the longs and title
        // are folded in by HashUtil.
        result = HashUtil.addLong(HashUtil.addLong(HashUtil.addLong((code + result) * 31, offset), totalSize), limit);
        result = HashUtil.addString((priority + result) * 31, title);
        // label's hash is added last, with no further multiply.
        return label.hashCode() + result;
    }

}
