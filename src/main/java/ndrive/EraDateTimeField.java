/*
 * Era field with two behaviours, chosen by the constructor and stored in kind. Kind 0 is a single
 * fixed era whose value is always 1 and whose text is the stored string. Kind 1 derives the era
 * from a Chronology, giving 1 for positive years and 0 otherwise, with texts taken from locale
 * symbols. Every method switches on kind and casts value to the type that constructor stored.
 */
package ndrive;

import java.io.Serializable;
import java.util.Locale;

public final class EraDateTimeField extends BaseDateTimeField {
	public final int kind;
    /**
     * Holds a String for kind 0 and a Chronology for kind 1. The casts in every method depend on
     * this pairing.
     */
    public final Serializable value;

    public EraDateTimeField() {
        super(DateTimeFieldType.ERA);
        this.kind = 0;
        this.value = "";
    }

    public EraDateTimeField(final Chronology chronology) {
        super(DateTimeFieldType.ERA);
        this.kind = 1;
        this.value = chronology;
    }

    @Override
    public int get(final long n) {
        switch (this.kind) {
            case 0: {
                return 1;
            }
            default: {
                return (((Chronology) this.value).getYear(n) > 0) ? 1 : 0;
            }
        }
    }

    @Override
    public String getAsText(final int i, final Locale locale) {
        switch (this.kind) {
            case 0: {
                return (String) this.value;
            }
            default: {
                // Indexes the era texts directly with i, so an i outside the array's range throws.
                return LocaleSymbols.forLocale(locale).eraTexts[i];
            }
        }
    }

	@Override
    public DurationField getDurationField() {
        switch (this.kind) {
            case 0: {
                return DateTimeFieldUtils.durationFieldFor(DurationFieldTypes.ERAS);
            }
            default: {
                return DateTimeFieldUtils.durationFieldFor(DurationFieldTypes.ERAS);
            }
        }
    }

	@Override
    public int getMaximumTextLength(final Locale locale) {
        switch (this.kind) {
            case 0: {
                return ((String) this.value).length();
            }
            default: {
                return LocaleSymbols.forLocale(locale).maxEraTextLength;
            }
        }
    }

	@Override
    public int getMaximumValue() {
        switch (this.kind) {
            case 0: {
                return 1;
            }
            default: {
                return 1;
            }
        }
    }

	@Override
    public int getMinimumValue() {
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

	@Override
    public DurationField getRangeDurationField() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }

	@Override
    public boolean isLenient() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

	@Override
    public long roundCeiling(final long n) {
        switch (this.kind) {
            case 0: {
                return Long.MAX_VALUE;
            }
            default: {
                // Only era 0 instants round up, to the instant chronology.setYear(1, 0L) returns.
                // Era 1 instants have no later era boundary, so they get MAX_VALUE.
                return (this.get(n) == 0) ? ((Chronology) this.value).setYear(1, 0L) : Long.MAX_VALUE;
            }
        }
    }

	@Override
    public long roundFloor(final long n) {
        switch (this.kind) {
            case 0: {
                return Long.MIN_VALUE;
            }
            default: {
                // Mirrors roundCeiling: era 1 instants floor to that same year-1 instant, and era
                // 0 instants floor to MIN_VALUE.
                return (this.get(n) == 1) ? ((Chronology) this.value).setYear(1, 0L) : Long.MIN_VALUE;
            }
        }
    }

	@Override
    public long set(final int i, final long n) {
        switch (this.kind) {
            case 0: {
                ObservableFactory.verifyBounds(this, i, 1, 1);
                return n;
            }
            default: {
                // The bounds check runs first, so values other than 0 or 1 are rejected before any
                // year change.
                ObservableFactory.verifyBounds(this, i, 0, 1);
                long n2 = n;
                // Switching era negates the year. With the chronology at year 5 (era 1), set(0, n)
                // calls setYear(-5, n). Setting the era the instant already has returns n
                // unchanged.
                if (this.get(n2) != i) {
                    final Chronology chronology = (Chronology) this.value;
                    n2 = chronology.setYear(-chronology.getYear(n2), n2);
                }
                return n2;
            }
        }
    }

	@Override
    public long setFromText(final long n, final String s, final Locale locale) {
        switch (this.kind) {
            case 0: {
                // Accepts the stored era text or the literal "1"; any other text raises
                // FieldValueException.
                if (!((String) this.value).equals(s) && !"1".equals(s)) {
                    throw new FieldValueException(DateTimeFieldType.ERA, s);
                }
                return n;
            }
            default: {
                // Text not found in the map gives null and an exception. A match goes through set,
                // so it gets the same bounds check and year negation.
                final Integer n2 = (Integer)LocaleSymbols.forLocale(locale).eraValues.get(s);
                if (n2 == null) {
                    throw new FieldValueException(DateTimeFieldType.ERA, s);
                }
                return this.set(n2, n);
            }
        }
    }
}
