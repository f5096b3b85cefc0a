/*
 * Setting state recording whether instructions are shown, exposed under the property name
 * instructions_visible with the flag as its value.
 */
package ndrive;

public final class InstructionsVisible extends SettingState {
    public final boolean visible;

    public InstructionsVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final String propertyName() {
        return "instructions_visible";
    }

    @Override
    public final boolean propertyValue() {
        return this.visible;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndFinish(new StringBuilder("InstructionsVisible(value="), this.visible, ')');
    }

    @Override
    public final int hashCode() {
        // Uses the same values as Boolean.hashCode, so equal states hash alike: true gives 1231
        // and false gives 1237.
        return this.visible ? 1231 : 1237;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InstructionsVisible)) {
            return false;
        } else {
            InstructionsVisible state = (InstructionsVisible) other;
            return this.visible == state.visible;
        }
    }
}
