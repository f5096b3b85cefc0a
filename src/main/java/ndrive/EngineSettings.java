/*
 * Carries seventeen optional engine settings, two flags and fifteen numbers, where null means the
 * value was not given. toSettings turns them into a ResultSettings by putting a fixed default in
 * place of each null. equals and hashCode work field by field on the raw values, nulls included.
 */
package ndrive;

public final class EngineSettings {
    /**
     * Null makes toSettings use true.
     */
    public final Boolean enabledPrimary;

    /**
     * Null here, as for every Long field, makes toSettings substitute that field's own fixed
     * default.
     */
    public final Long primaryValue;

    /**
     * Null makes toSettings use false, the opposite default to enabledPrimary.
     */
    public final Boolean enabledSecondary;

    public final Long secondaryValue;

    public final Long tertiaryValue;

    public final Long quaternaryValue;

    public final Long fifthValue;

    public final Long sixthValue;

    public final Long seventhValue;

    public final Long eighthValue;

    public final Long ninthValue;

    public final Long tenthValue;

    public final Long eleventhValue;

    public final Long twelfthValue;

    public final Long thirteenthValue;

    public final Long fourteenthValue;

    public final Long fifteenthValue;

    /**
     * Takes the values in declaration order and stores them as given, nulls included; nothing is
     * checked or defaulted here.
     */
    public EngineSettings(Boolean enabledPrimary, Long primaryValue, Boolean enabledSecondary, Long secondaryValue, Long tertiaryValue, Long quaternaryValue,
        Long fifthValue, Long sixthValue, Long seventhValue, Long eighthValue, Long ninthValue, Long tenthValue, Long eleventhValue, Long twelfthValue,
        Long thirteenthValue, Long fourteenthValue, Long fifteenthValue) {
        this.enabledPrimary = enabledPrimary;
        this.primaryValue = primaryValue;
        this.enabledSecondary = enabledSecondary;
        this.secondaryValue = secondaryValue;
        this.tertiaryValue = tertiaryValue;
        this.quaternaryValue = quaternaryValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
        this.eighthValue = eighthValue;
        this.ninthValue = ninthValue;
        this.tenthValue = tenthValue;
        this.eleventhValue = eleventhValue;
        this.twelfthValue = twelfthValue;
        this.thirteenthValue = thirteenthValue;
        this.fourteenthValue = fourteenthValue;
        this.fifteenthValue = fifteenthValue;
    }

    /**
     * Reads each field once into a local, then builds the result with a default for every null
     * field, keeping the constructor's argument order.
     */
    public final ResultSettings toSettings() {
        Boolean enabledPrimary = this.enabledPrimary;
        Long primaryValue = this.primaryValue;
        Boolean enabledSecondary = this.enabledSecondary;
        Long secondaryValue = this.secondaryValue;
        Long tertiaryValue = this.tertiaryValue;
        Long quaternaryValue = this.quaternaryValue;
        Long fifthValue = this.fifthValue;
        Long sixthValue = this.sixthValue;
        Long seventhValue = this.seventhValue;
        Long eighthValue = this.eighthValue;
        Long ninthValue = this.ninthValue;
        Long tenthValue = this.tenthValue;
        Long eleventhValue = this.eleventhValue;
        Long twelfthValue = this.twelfthValue;
        Long thirteenthValue = this.thirteenthValue;
        Long fourteenthValue = this.fourteenthValue;
        Long fifteenthValue = this.fifteenthValue;
        // Worked case: with all fields null the two flags come out true and false, and sixthValue,
        // ninthValue, tenthValue and twelfthValue come out as -1; a field set to 7L passes 7
        // through unchanged.
        return new ResultSettings(enabledPrimary != null ? enabledPrimary.booleanValue() : true, primaryValue != null ? primaryValue.longValue() : 2219611L, enabledSecondary != null ? enabledSecondary.booleanValue() : false, secondaryValue != null ? secondaryValue.longValue() : 13674L, tertiaryValue != null ? tertiaryValue.longValue() : 1874311L, quaternaryValue != null ? quaternaryValue.longValue() : 12835L, fifthValue != null ? fifthValue.longValue() : 1981146L, sixthValue != null ? sixthValue.longValue() : -1L, seventhValue != null ? seventhValue.longValue() : 12739L, eighthValue != null ? eighthValue.longValue() : 977811L, ninthValue != null ? ninthValue.longValue() : -1L, tenthValue != null ? tenthValue.longValue() : -1L, eleventhValue != null ? eleventhValue.longValue() : 583199534L, twelfthValue != null ? twelfthValue.longValue() : -1L, thirteenthValue != null ? thirteenthValue.longValue() : 630018L, fourteenthValue != null ? fourteenthValue.longValue() : 1800234L, fifteenthValue != null ? fifteenthValue.longValue() : 43225587L);
    }

    /**
     * Equal only to another EngineSettings whose fields match one by one through
     * StringUtils2.areEqual, in declaration order, stopping at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EngineSettings)) {
            return false;
        }
        EngineSettings engineSettings = (EngineSettings) obj;
        return StringUtils2.areEqual(this.enabledPrimary, engineSettings.enabledPrimary) && StringUtils2.areEqual(this.primaryValue, engineSettings.primaryValue) && StringUtils2.areEqual(this.enabledSecondary, engineSettings.enabledSecondary) && StringUtils2.areEqual(this.secondaryValue, engineSettings.secondaryValue) && StringUtils2.areEqual(this.tertiaryValue, engineSettings.tertiaryValue) && StringUtils2.areEqual(this.quaternaryValue, engineSettings.quaternaryValue) && StringUtils2.areEqual(this.fifthValue, engineSettings.fifthValue) && StringUtils2.areEqual(this.sixthValue, engineSettings.sixthValue) && StringUtils2.areEqual(this.seventhValue, engineSettings.seventhValue) && StringUtils2.areEqual(this.eighthValue, engineSettings.eighthValue) && StringUtils2.areEqual(this.ninthValue, engineSettings.ninthValue) && StringUtils2.areEqual(this.tenthValue, engineSettings.tenthValue) && StringUtils2.areEqual(this.eleventhValue, engineSettings.eleventhValue) && StringUtils2.areEqual(this.twelfthValue, engineSettings.twelfthValue) && StringUtils2.areEqual(this.thirteenthValue, engineSettings.thirteenthValue) && StringUtils2.areEqual(this.fourteenthValue, engineSettings.fourteenthValue) && StringUtils2.areEqual(this.fifteenthValue, engineSettings.fifteenthValue);
    }

    public final int hashCode() {
        Boolean enabledPrimary = this.enabledPrimary;
        // A 31-multiplier fold: each field adds its hash, or 0 when null, and the running total is
        // multiplied by 31 before the next field.
        int result = (enabledPrimary == null ? 0 : enabledPrimary.hashCode()) * 31;
        Long primaryValue = this.primaryValue;
        result = (result + (primaryValue == null ? 0 : primaryValue.hashCode())) * 31;
        Boolean enabledSecondary = this.enabledSecondary;
        result = (result + (enabledSecondary == null ? 0 : enabledSecondary.hashCode())) * 31;
        Long secondaryValue = this.secondaryValue;
        result = (result + (secondaryValue == null ? 0 : secondaryValue.hashCode())) * 31;
        Long tertiaryValue = this.tertiaryValue;
        result = (result + (tertiaryValue == null ? 0 : tertiaryValue.hashCode())) * 31;
        Long quaternaryValue = this.quaternaryValue;
        result = (result + (quaternaryValue == null ? 0 : quaternaryValue.hashCode())) * 31;
        Long fifthValue = this.fifthValue;
        result = (result + (fifthValue == null ? 0 : fifthValue.hashCode())) * 31;
        Long sixthValue = this.sixthValue;
        result = (result + (sixthValue == null ? 0 : sixthValue.hashCode())) * 31;
        Long seventhValue = this.seventhValue;
        result = (result + (seventhValue == null ? 0 : seventhValue.hashCode())) * 31;
        Long eighthValue = this.eighthValue;
        result = (result + (eighthValue == null ? 0 : eighthValue.hashCode())) * 31;
        Long ninthValue = this.ninthValue;
        result = (result + (ninthValue == null ? 0 : ninthValue.hashCode())) * 31;
        Long tenthValue = this.tenthValue;
        result = (result + (tenthValue == null ? 0 : tenthValue.hashCode())) * 31;
        Long eleventhValue = this.eleventhValue;
        result = (result + (eleventhValue == null ? 0 : eleventhValue.hashCode())) * 31;
        Long twelfthValue = this.twelfthValue;
        result = (result + (twelfthValue == null ? 0 : twelfthValue.hashCode())) * 31;
        Long thirteenthValue = this.thirteenthValue;
        result = (result + (thirteenthValue == null ? 0 : thirteenthValue.hashCode())) * 31;
        Long fourteenthValue = this.fourteenthValue;
        result = (result + (fourteenthValue == null ? 0 : fourteenthValue.hashCode())) * 31;
        Long fifteenthValue = this.fifteenthValue;
        // The last field is added without a final multiply. Example: all fields null give 0; only
        // fourteenthValue = 1L gives 1 * 31 = 31; only fifteenthValue = 5L gives 5. A null Long
        // and 0L both add 0.
        return result + (fifteenthValue == null ? 0 : fifteenthValue.hashCode());
    }
}
