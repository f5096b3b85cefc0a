/*
 * A ContactDetail holding a single phone string. getValue and getPhone both return that string
 * unchanged. Equality and the hash depend only on phone.
 */
package ndrive;

public final class PhoneNumber extends ContactDetail {

    public final String phone;
    public final String displayText;

    public PhoneNumber(String phone) {
        this.phone = phone;
        // displayText is the same string as phone, so the two accessors cannot differ.
        displayText = phone;
    }

    @Override
    public final String getValue() {
        return this.displayText;
    }

    @Override
    public final String getPhone() {
        return this.displayText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof PhoneNumber) {
                PhoneNumber otherPhone = (PhoneNumber) other;
                if (ListUtils.areEqual(phone, otherPhone.phone)) {
                    return true;
                } else {
                    return false;
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return phone.hashCode();
    }

    @Override
    public final String toString() {
        // Formats as Phone(phone=...), using the raw phone value.
        return "Phone(phone=" + this.phone + ')';
    }
}
