/*
 * A log entry holding one string, with equality and hashing based on that string alone.
 */
package ndrive;

public final class LogMessage extends LogEntry {

    public final String content;

    public LogMessage(String content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogEntry) {
            return this.content.equals(((LogMessage) ((LogEntry) o)).content);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // content must be non-null here and in equals; XORing a fixed constant keeps equal content
        // giving equal hashes.
        return this.content.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return EnumUtil.appendAndBuild(new StringBuilder("Log{content="), this.content, "}");
    }
}
