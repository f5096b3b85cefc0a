// Stand-in for the HTTP library's (Volley's) response header: a name and a value.
package ndrive;

public final class HttpHeader {
    public final String name;
    public final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HttpHeader)) {
            return false;
        }
        HttpHeader header = (HttpHeader) other;
        return name.equals(header.name) && value.equals(header.value);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + value.hashCode();
    }
}
