package ndrive;

/**
 * A test on single characters: matches answers whether the character is one it accepts.
 */
public abstract class CharMatcherBase {
    public abstract boolean matches(char c);
}
