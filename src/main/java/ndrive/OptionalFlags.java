/*
 * Value class of six nullable boxed fields (three Booleans, two Longs and an Integer), with
 * field-by-field equality and a 31-based hash in which a null field counts as 0.
 */
package ndrive;

public final class OptionalFlags {

    public final Boolean firstFlag;

    public final Long firstId;

    public final Integer count;

    public final Long secondId;

    public final Boolean secondFlag;

    public final Boolean thirdFlag;

    public OptionalFlags(Boolean firstFlag, Long firstId, Integer count, Long secondId, Boolean secondFlag, Boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.firstId = firstId;
        this.count = count;
        this.secondId = secondId;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }

    /**
     * Each field is compared through StringUtils2.areEqual in declaration order; the first
     * mismatch returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionalFlags)) {
            return false;
        }
        OptionalFlags flags = (OptionalFlags) other;
        if (!StringUtils2.areEqual(this.firstFlag, flags.firstFlag)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.firstId, flags.firstId)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.count, flags.count)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.secondId, flags.secondId)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.secondFlag, flags.secondFlag)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.thirdFlag, flags.thirdFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Stays 0 when thirdFlag is null, since thirdFlag's hash is the only term added without a
        // further factor of 31.
        int i = 0;
        Boolean firstFlag = this.firstFlag;
        int firstCode = (firstFlag == null ? 0 : firstFlag.hashCode()) * 31;
        Long firstId = this.firstId;
        int firstIdCode = (firstCode + (firstId == null ? 0 : firstId.hashCode())) * 31;
        Integer count = this.count;
        // With only count set to 1: 31 here, 961 after secondId, 29791 after secondFlag, and a
        // result of 29791; with all six fields null the result is 0.
        int countCode = (firstIdCode + (count == null ? 0 : count.hashCode())) * 31;
        Long secondId = this.secondId;
        int secondIdCode = (countCode + (secondId == null ? 0 : secondId.hashCode())) * 31;
        Boolean secondFlag = this.secondFlag;
        int secondFlagCode = (secondIdCode + (secondFlag == null ? 0 : secondFlag.hashCode())) * 31;
        Boolean thirdFlag = this.thirdFlag;
        if (thirdFlag != null) {
            i = thirdFlag.hashCode();
        }
        return secondFlagCode + i;
    }

}
