package ndrive;

import java.util.regex.Pattern;

/**
 * A compiled regular expression; callers use its pattern directly.
 */
public final class RegexPattern {
    public final Pattern pattern;

    public RegexPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
