/*
 * Matches exactly one char by equality, and its toString shows that char as a four-digit hex
 * escape inside CharMatcher.is(...).
 */
package ndrive;

public final class SingleCharMatcher extends CharMatcherBase {
    public final char character;

    public SingleCharMatcher(char c) {
        this.character = c;
    }

    @Override // ndrive.CharMatcherBase
    public final boolean matches(char c) {
        return c == this.character;
    }

    @Override
    public final String toString() {
        char[] copyOfRange = new char[]{'\\', 'u', '\0', '\0', '\0', '\0'};
        int c = this.character;
        for (int i = 0; i < 4; i++) {
            copyOfRange[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c >>= 4;
        }
        return FragmentTransactions.concat("CharMatcher.is('", String.copyValueOf(copyOfRange), "')");
    }
}
