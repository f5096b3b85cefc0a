// Stand-in for the crypto library's object identifier of a key's tree digest: its dotted id.
package ndrive;

public final class DigestIdentifier {
    public final String id;

    public DigestIdentifier(String id) {
        this.id = id;
    }

    public boolean matches(DigestIdentifier other) {
        return other != null && id.equals(other.id);
    }
}
