/*
 * Immutable triple of millisecond clock readings with value semantics: equals compares all three
 * longs, hashCode mixes all three, and toString prints each one by name.
 */
package ndrive;

public final class StartupTime {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StartupTime)) {
            return false;
        }
        StartupTime other = (StartupTime) obj;
        return this.epochMillis == other.epochMillis
                && this.elapsedRealtime == other.elapsedRealtime
                && this.uptimeMillis == other.uptimeMillis;
    }

    @Override
    public final int hashCode() {
        long epochMillis = this.epochMillis;
        long elapsedRealtime = this.elapsedRealtime;
        long uptimeMillis = this.uptimeMillis;
        // Each long is folded to an int by XOR with its upper 32 bits; for example, 0x100000002
        // becomes 3. The first folded value is XORed with 1000003, and the result is alternately
        // multiplied by 1000003 and XORed with the next folded value.
        return (((((((int) (epochMillis ^ (epochMillis >>> 32))) ^ 1000003) * 1000003)
                ^ (int) (elapsedRealtime ^ (elapsedRealtime >>> 32))) * 1000003)
                ^ (int) (uptimeMillis ^ (uptimeMillis >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StartupTime{epochMillis=");
        sb.append(this.epochMillis);
        sb.append(", elapsedRealtime=");
        sb.append(this.elapsedRealtime);
        sb.append(", uptimeMillis=");
        // The last value and the closing "}" go to FormatUtil.appendAndBuild, and its result is
        // returned as the string.
        return FormatUtil.appendAndBuild(sb, this.uptimeMillis, "}");
    }
}
