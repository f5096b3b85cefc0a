package ndrive;

/**
 * Holds seventeen optional overrides. Every field is final and may be null, and a null field means
 * toSettings fills in that slot's default.
 */
public final class EngineSettings {
    public final Boolean enabledPrimary;

    public final Long primaryValue;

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
     * Arguments fill the fields in declaration order. Pass null for any slot that should fall back
     * to its default.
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
     * Resolves each null field to a fixed default: enabledPrimary becomes true, enabledSecondary
     * becomes false, and several Long slots become -1. equals and hashCode compare the raw
     * nullable fields, so a null field and an explicit value equal to its default make unequal
     * instances that still yield equal ResultSettings.
     */
    public final ResultSettings toSettings() {
        Boolean bool = this.enabledPrimary;
        Long l = this.primaryValue;
        Boolean bool2 = this.enabledSecondary;
        Long l2 = this.secondaryValue;
        Long l3 = this.tertiaryValue;
        Long l4 = this.quaternaryValue;
        Long l5 = this.fifthValue;
        Long l6 = this.sixthValue;
        Long l7 = this.seventhValue;
        Long l8 = this.eighthValue;
        Long l9 = this.ninthValue;
        Long l10 = this.tenthValue;
        Long l11 = this.eleventhValue;
        Long l12 = this.twelfthValue;
        Long l13 = this.thirteenthValue;
        Long l14 = this.fourteenthValue;
        Long l15 = this.fifteenthValue;
        // The argument order must match the ResultSettings constructor exactly. Swapping two Long
        // slots compiles silently and misroutes the values.
        return new ResultSettings(bool != null ? bool.booleanValue() : true, l != null ? l.longValue() : 2219611L, bool2 != null ? bool2.booleanValue() : false, l2 != null ? l2.longValue() : 13674L, l3 != null ? l3.longValue() : 1874311L, l4 != null ? l4.longValue() : 12835L, l5 != null ? l5.longValue() : 1981146L, l6 != null ? l6.longValue() : -1L, l7 != null ? l7.longValue() : 12739L, l8 != null ? l8.longValue() : 977811L, l9 != null ? l9.longValue() : -1L, l10 != null ? l10.longValue() : -1L, l11 != null ? l11.longValue() : 583199534L, l12 != null ? l12.longValue() : -1L, l13 != null ? l13.longValue() : 630018L, l14 != null ? l14.longValue() : 1800234L, l15 != null ? l15.longValue() : 43225587L);
    }

    /**
     * Compares all seventeen fields with null-aware equality. Any field added here must also be
     * added to hashCode, or equal objects could hash differently.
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

    /**
     * Folds the fields in declaration order with multiplier 31, and a null field adds 0. The int
     * arithmetic wraps on overflow, which is expected. For example, if only enabledPrimary is TRUE
     * (hash 1231), the result is 1231 times 31 to the 16th, wrapped to int.
     */
    public final int hashCode() {
        Boolean bool = this.enabledPrimary;
        int i = (bool == null ? 0 : bool.hashCode()) * 31;
        Long l = this.primaryValue;
        i = (i + (l == null ? 0 : l.hashCode())) * 31;
        Boolean bool2 = this.enabledSecondary;
        i = (i + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Long l2 = this.secondaryValue;
        i = (i + (l2 == null ? 0 : l2.hashCode())) * 31;
        Long l3 = this.tertiaryValue;
        i = (i + (l3 == null ? 0 : l3.hashCode())) * 31;
        Long l4 = this.quaternaryValue;
        i = (i + (l4 == null ? 0 : l4.hashCode())) * 31;
        Long l5 = this.fifthValue;
        i = (i + (l5 == null ? 0 : l5.hashCode())) * 31;
        Long l6 = this.sixthValue;
        i = (i + (l6 == null ? 0 : l6.hashCode())) * 31;
        Long l7 = this.seventhValue;
        i = (i + (l7 == null ? 0 : l7.hashCode())) * 31;
        Long l8 = this.eighthValue;
        i = (i + (l8 == null ? 0 : l8.hashCode())) * 31;
        Long l9 = this.ninthValue;
        i = (i + (l9 == null ? 0 : l9.hashCode())) * 31;
        Long l10 = this.tenthValue;
        i = (i + (l10 == null ? 0 : l10.hashCode())) * 31;
        Long l11 = this.eleventhValue;
        i = (i + (l11 == null ? 0 : l11.hashCode())) * 31;
        Long l12 = this.twelfthValue;
        i = (i + (l12 == null ? 0 : l12.hashCode())) * 31;
        Long l13 = this.thirteenthValue;
        i = (i + (l13 == null ? 0 : l13.hashCode())) * 31;
        Long l14 = this.fourteenthValue;
        i = (i + (l14 == null ? 0 : l14.hashCode())) * 31;
        Long l15 = this.fifteenthValue;
        // The last field is added without a further multiply, the same as the standard fold.
        return i + (l15 == null ? 0 : l15.hashCode());
    }
}
