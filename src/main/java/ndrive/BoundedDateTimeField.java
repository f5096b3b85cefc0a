/*
 * Wraps a base date-time field and shifts its values across zero in a direction set by fieldType.
 * The constructor derives maximum once. getRounded shifts values read from the base. add
 * range-checks its value against maximum and the base upper bound, then shifts the value and
 * delegates.
 */
package ndrive;

/**
 * Field wrapper that skips the value zero (type 0) or undoes such a skip (type 1).
 */
public final class BoundedDateTimeField extends DelegatingDateTimeField {

    /**
     * The constructor treats every value except 1 like 0, while getRounded and add treat every
     * value except 0 like 1.
     */
    public final int fieldType;

    public final transient int maximum;

    public BoundedDateTimeField(DateTimeField base, int fieldType) {
        super(base, null, null);
        this.fieldType = fieldType;
        switch (fieldType) {
            default: {
                int max = field.getMaximumValue();
                // A base maximum of -3 becomes -4, a maximum of 0 becomes 1, and positive maxima
                // pass through unchanged.
                if (max < 0) max--;
                else if (max == 0) max = 1;
                this.maximum = max;
                break;
            }

            case 1: {
                int max = field.getMaximumValue();
                if (max < 0) max++;
                else if (max == 1) max = 0;
                this.maximum = max;
                break;
            }
        }
    }

    @Override
    public int getRounded(long millis) {
        switch (fieldType) {
            default: {
                int value = field.getRounded(millis);
                return (value < 0) ? value + 1 : value;
            }

            case 0: {
                int value = field.getRounded(millis);
                // Zero and negatives move down one: 0 becomes -1 and -2 becomes -3.
                return (value <= 0) ? value - 1 : value;
            }
        }
    }

    @Override
    public long add(final int value, final long timestamp) {
        switch (fieldType) {
            default: {
                int actualValue = value;
                int bounded = field.getUpperBound();
                ObservableFactory.checkBounds(this, actualValue, maximum, bounded);
                if (actualValue <= 0) {
                    // In this branch 0 reaches the base as -1 and -1 reaches it as -2.
                    actualValue -= 1;
                }
                return field.add(actualValue, timestamp);
            }

            case 0: {
                int actualValue = value;
                int bounded = field.getUpperBound();
                ObservableFactory.checkBounds(this, actualValue, maximum, bounded);
                if (actualValue <= 0) {
                    if (actualValue == 0) {
                        // Zero is rejected only after the bounds check has passed, and -1 reaches
                        // the base as 0.
                        throw new FieldValueException(DateTimeFieldType.SKIPPED, actualValue, null, null);
                    }
                    actualValue += 1;
                }
                return field.add(actualValue, timestamp);
            }
        }
    }

    @Override
    public int getMaximumValue() {
        switch (fieldType) {
            default: {
                return maximum;
            }

            case 0: {
                return maximum;
            }
        }
    }
}
