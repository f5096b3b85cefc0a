/*
 * A contact detail whose value is an email address. Two instances are equal exactly when their
 * addresses are equal.
 */
package ndrive;

public final class EmailContact extends ContactDetail {
    public final String email;

    public EmailContact(String email) {
        this.email = email;
    }

    @Override
    public final String getValue() {
        return email;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof EmailContact && java.util.Objects.equals(email, ((EmailContact) other).email);
    }

    @Override
    public final int hashCode() {
        // Equal addresses give equal hashes, in step with `equals`.
        return email.hashCode();
    }
}
