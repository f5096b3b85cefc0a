package ndrive;

/**
 * The builder TokenResultValue.createDefault starts: value holds the token's expiration timestamp
 * (0 by default). Nothing builds further from it yet.
 */
public final class TokenResultBuilder {
    public Object value;

    public TokenResultBuilder(char unused, int kind) {
    }
}
