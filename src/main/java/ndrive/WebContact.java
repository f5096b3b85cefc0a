/*
 * A contact detail for a web address, whose value is its url. Two are equal when their urls are
 * equal, and the hash comes from the url.
 */
package ndrive;

public final class WebContact extends ContactDetail {
    public final String url;

    public WebContact(String url) {
        this.url = url;
    }

    @Override
    public final String getValue() {
        return url;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof WebContact && java.util.Objects.equals(url, ((WebContact) other).url);
    }

    /**
     * Needs a non-null url, unlike equals.
     */
    @Override
    public final int hashCode() {
        return url.hashCode();
    }
}
