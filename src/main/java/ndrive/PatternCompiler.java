/*
 * Turns a date-time pattern such as "yyyy-MM-dd HH:mm" into a CompiledPattern and caches the
 * result per pattern string. compile walks the pattern with parseToken, which returns either a run
 * of one repeated letter or a literal run marked by a leading quote. The first letter and length
 * of each token choose an element appended to a TaggedDispatcher. Year tokens look one token ahead
 * to choose their width, and the finished dispatcher builds the formatter that the bounded
 * concurrent cache shares.
 */
package ndrive;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Used only through its static members.
 */
public abstract class PatternCompiler {

    /**
     * Maps pattern strings to compiled patterns; shared across threads and added to only while it
     * holds fewer than 500 entries.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    static {
        new AtomicReferenceArray<>(25);
    }

    /**
     * Throws IllegalArgumentException for an empty pattern or an unknown letter; characters other
     * than A-Z and a-z never fail because they are treated as literal text.
     */
    public static CompiledPattern compile(String pattern) {
        if (pattern.length() == 0) {
            throw new IllegalArgumentException("Invalid pattern specification");
        } else {
            // A cache hit returns the same CompiledPattern instance that earlier calls received.
            CompiledPattern compiledPattern = (CompiledPattern)cache.get(pattern);
            if (compiledPattern != null) {
                return compiledPattern;
            } else {
                TaggedDispatcher dispatcher = new TaggedDispatcher(15);
                int length = pattern.length();
                // One-element array that lets parseToken hand back, besides the token, the index
                // of the last character it consumed.
                int[] indexRef = new int[1];

                int index;
                // Each pass restarts at index + 1, e.g. "HH:mm" yields "HH" (ends at 1), "':"
                // (ends at 2) and "mm" (ends at 4).
                for(int i = 0; i < length; i = index + 1) {
                    indexRef[0] = i;
                    String token = parseToken(pattern, indexRef);
                    index = indexRef[0];
                    int count = token.length();
                    if (count == 0) {
                        break;
                    }

                    char firstChar = token.charAt(0);
                    switch (firstChar) {
                        case '\'':
                            // The leading quote marker is stripped here; a one-character literal
                            // such as ":" uses the single-char append.
                            String quoted = token.substring(1);
                            if (quoted.length() == 1) {
                                dispatcher.appendLiteralChar(quoted.charAt(0));
                            } else {
                                dispatcher.appendLiteral(new String(quoted));
                            }
                            break;
                        case 'C':
                            // Century uses the token length as both digit bounds and accepts a
                            // sign.
                            dispatcher.appendValueRangeSigned(DateTimeFieldType.CENTURY_OF_ERA, count, count);
                            break;
                        case 'D':
                            // Day of year allows up to 3 digits; hour, minute, second, day of
                            // month and week of year below allow up to 2, and 'e' allows up to 1.
                            dispatcher.appendValueRange(DateTimeFieldType.DAY_OF_YEAR, count, 3);
                            break;
                        case 'E':
                            // Four or more letters use appendOptionalField; one to three use a
                            // TextFieldPrinterParser with its flag set to true.
                            if (count >= 4) {
                                dispatcher.appendOptionalField(DateTimeFieldType.DAY_OF_WEEK);
                            } else {
                                dispatcher.addElement(new TextFieldPrinterParser(DateTimeFieldType.DAY_OF_WEEK, true));
                            }
                            break;
                        case 'G':
                            dispatcher.appendOptionalField(DateTimeFieldType.ERA);
                            break;
                        case 'H':
                            dispatcher.appendValueRange(DateTimeFieldType.HOUR_OF_DAY, count, 2);
                            break;
                        case 'K':
                            dispatcher.appendValueRange(DateTimeFieldType.HOUR_OF_HALFDAY, count, 2);
                            break;
                        case 'M':
                            // One or two letters are numeric with up to 2 digits, three use
                            // TextFieldPrinterParser, and four or more use appendOptionalField.
                            if (count >= 3) {
                                if (count >= 4) {
                                    dispatcher.appendOptionalField(DateTimeFieldType.MONTH_OF_YEAR);
                                } else {
                                    dispatcher.addElement(new TextFieldPrinterParser(DateTimeFieldType.MONTH_OF_YEAR, true));
                                }
                            } else {
                                dispatcher.appendValueRange(DateTimeFieldType.MONTH_OF_YEAR, count, 2);
                            }
                            break;
                        case 'S':
                            // Fractional seconds pass the token's letter count as both bounds to
                            // appendValueVariable.
                            dispatcher.appendValueVariable(DateTimeFieldType.FRACTION_OF_SECOND, count, count);
                            break;
                        case 'Y':
                        case 'x':
                        case 'y':
                            // Exactly two letters build an OffsetComponent with a pivot year;
                            // every other length becomes an ordinary numeric year field.
                            if (count == 2) {
                                boolean padding;
                                // Peeks at the next token without consuming it: the loop resets
                                // indexRef from index on its next pass, so changes to indexRef
                                // here do not move the parse position.
                                if (index + 1 < length) {
                                    ++indexRef[0];
                                    String upcomingToken = parseToken(pattern, indexRef);
                                    int upcomingLength = upcomingToken.length();
                                    boolean numeric = false;
                                    if (upcomingLength > 0) {
                                        // Fields that print as digits count as numeric, including
                                        // 'M' with one or two letters; literal tokens start with a
                                        // quote, so they never count.
                                        switch (upcomingToken.charAt(0)) {
                                            case 'C':
                                            case 'D':
                                            case 'F':
                                            case 'H':
                                            case 'K':
                                            case 'S':
                                            case 'W':
                                            case 'Y':
                                            case 'c':
                                            case 'd':
                                            case 'e':
                                            case 'h':
                                            case 'k':
                                            case 'm':
                                            case 's':
                                            case 'w':
                                            case 'x':
                                            case 'y':
                                                numeric = true;
                                                break;
                                            case 'M':
                                                if (upcomingLength <= 2) {
                                                    numeric = true;
                                                }
                                        }
                                    }

                                    // The flag is true at the end of the pattern or when the next
                                    // token is not numeric, e.g. "yy-MM" gives true and "yyMM"
                                    // gives false.
                                    padding = !numeric;
                                    --indexRef[0];
                                } else {
                                    padding = true;
                                }

                                // pivot for two-digit years: the current year minus 30
                                if (firstChar == 'x') {
                                    InstantBase now = new DateTimeValue(0);
                                    // The pivot is worked out when the pattern is compiled, and
                                    // because the result is cached it stays fixed for as long as
                                    // that cache entry lives.
                                    int pivotYear = now.chronology.weekyear().get(now.millis) - 30;
                                    dispatcher.addElement(new OffsetComponent(DateTimeFieldType.WEEKYEAR, pivotYear, padding));
                                } else {
                                    InstantBase now = new DateTimeValue(0);
                                    int pivotYear = now.chronology.year().get(now.millis) - 30;
                                    dispatcher.addElement(new OffsetComponent(DateTimeFieldType.YEAR, pivotYear, padding));
                                }
                            } else {
                                // Up to 9 digits are allowed unless a numeric field follows
                                // directly.
                                int maxWidth = 9;
                                if (index + 1 < length) {
                                    ++indexRef[0];
                                    String upcomingToken = parseToken(pattern, indexRef);
                                    int upcomingLength = upcomingToken.length();
                                    boolean numeric = false;
                                    if (upcomingLength > 0) {
                                        switch (upcomingToken.charAt(0)) {
                                            case 'C':
                                            case 'D':
                                            case 'F':
                                            case 'H':
                                            case 'K':
                                            case 'S':
                                            case 'W':
                                            case 'Y':
                                            case 'c':
                                            case 'd':
                                            case 'e':
                                            case 'h':
                                            case 'k':
                                            case 'm':
                                            case 's':
                                            case 'w':
                                            case 'x':
                                            case 'y':
                                                numeric = true;
                                                break;
                                            case 'M':
                                                if (upcomingLength <= 2) {
                                                    numeric = true;
                                                }
                                        }
                                    }

                                    // Next to another number the year is capped at its own letter
                                    // count, e.g. "yyyyMMdd" reads at most 4 year digits before
                                    // the month, while "yyyy-MM" keeps the cap of 9.
                                    if (numeric) {
                                        maxWidth = count;
                                    }

                                    --indexRef[0];
                                }

                                switch (firstChar) {
                                    case 'Y':
                                        // 'Y' (year of era) takes no sign, while 'x' and 'y' use
                                        // the signed append.
                                        dispatcher.appendValueRange(DateTimeFieldType.YEAR_OF_ERA, count, maxWidth);
                                        break;
                                    case 'x':
                                        dispatcher.appendValueRangeSigned(DateTimeFieldType.WEEKYEAR, count, maxWidth);
                                        break;
                                    case 'y':
                                        dispatcher.appendValueRangeSigned(DateTimeFieldType.YEAR, count, maxWidth);
                                }
                            }
                            break;
                        case 'Z':
                            // One and two letters differ only in the boolean passed to
                            // TimeZoneOffsetFormatter; three or more put EndComponent in both
                            // slots of the pair.
                            if (count == 1) {
                                dispatcher.addElement(new TimeZoneOffsetFormatter(2, false, (String)null, "Z"));
                            } else if (count == 2) {
                                dispatcher.addElement(new TimeZoneOffsetFormatter(2, true, (String)null, "Z"));
                            } else {
                                EndComponent component = EndComponent.INSTANCE;
                                dispatcher.addParserPair(component, component);
                            }
                            break;
                        case 'a':
                            dispatcher.appendOptionalField(DateTimeFieldType.HALFDAY_OF_DAY);
                            break;
                        case 'd':
                            dispatcher.appendValueRange(DateTimeFieldType.DAY_OF_MONTH, count, 2);
                            break;
                        case 'e':
                            dispatcher.appendValueRange(DateTimeFieldType.DAY_OF_WEEK, count, 1);
                            break;
                        case 'h':
                            dispatcher.appendValueRange(DateTimeFieldType.CLOCKHOUR_OF_HALFDAY, count, 2);
                            break;
                        case 'k':
                            dispatcher.appendValueRange(DateTimeFieldType.CLOCKHOUR_OF_DAY, count, 2);
                            break;
                        case 'm':
                            dispatcher.appendValueRange(DateTimeFieldType.MINUTE_OF_HOUR, count, 2);
                            break;
                        case 's':
                            dispatcher.appendValueRange(DateTimeFieldType.SECOND_OF_MINUTE, count, 2);
                            break;
                        case 'w':
                            dispatcher.appendValueRange(DateTimeFieldType.WEEK_OF_WEEKYEAR, count, 2);
                            break;
                        case 'z':
                            // Four or more letters fill only the first slot of the pair and leave
                            // the second null; shorter tokens use ZoneComponent(1) in both.
                            if (count >= 4) {
                                dispatcher.addParserPair(new ZoneComponent(0), null);
                            } else {
                                ZoneComponent component = new ZoneComponent(1);
                                dispatcher.addParserPair(component, component);
                            }
                            break;
                        // Any other letter is rejected, e.g. "QQ" throws with the message "Illegal
                        // pattern component: QQ".
                        default:
                            throw new IllegalArgumentException("Illegal pattern component: " + token);
                    }
                }

                compiledPattern = dispatcher.createFormatter();
                // At 500 entries or more, patterns are still compiled and returned but no longer
                // stored, which bounds the cache's size.
                if (cache.size() < 500) {
                    // If another thread stored the same pattern first, its instance is returned,
                    // so all callers share one formatter per cached pattern.
                    CompiledPattern oldValue = (CompiledPattern)cache.putIfAbsent(pattern, compiledPattern);
                    if (oldValue != null) {
                        compiledPattern = oldValue;
                    }
                }

                return compiledPattern;
            }
        }
    }

    /**
     * Reads one token starting at indexRef[0] and leaves indexRef[0] on the token's last
     * character; the start index must lie inside the pattern or charAt throws.
     */
    public static String parseToken(String pattern, int[] indexRef) {
        StringBuilder buf = new StringBuilder();
        int i = indexRef[0];
        int length = pattern.length();
        char c = pattern.charAt(i);
        // A letter starts a run of that same letter only, so "yyyyMM" splits into "yyyy" and "MM".
        if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
            buf.append(c);

            while(true) {
                int next = i + 1;
                if (next >= length || pattern.charAt(next) != c) {
                    break;
                }

                buf.append(c);
                i = next;
            }
        } else {
            // Non-letter text is returned with a leading quote so compile can tell it apart from a
            // field token.
            buf.append('\'');
            boolean inLiteral = false;

            for(; i < length; ++i) {
                char c2 = pattern.charAt(i);
                if (c2 == '\'') {
                    int next = i + 1;
                    // Two quotes in a row stand for one literal quote, e.g. "''" yields the token
                    // "''", which compile turns into the single character '.
                    if (next < length && pattern.charAt(next) == '\'') {
                        buf.append(c2);
                        i = next;
                    } else {
                        // A lone quote toggles quoted mode, in which letters are kept as text,
                        // e.g. "'at'" gives the literal "at".
                        inLiteral = !inLiteral;
                    }
                } else {
                    // An unquoted letter ends the literal; stepping back leaves i on the literal's
                    // last character so the letter starts the next token.
                    if (!inLiteral && ((c2 >= 'A' && c2 <= 'Z') || (c2 >= 'a' && c2 <= 'z'))) {
                        --i;
                        break;
                    }

                    buf.append(c2);
                }
            }
        }

        // If the literal runs to the end, i equals the pattern length, so the caller's next index
        // is past the end and its loop stops.
        indexRef[0] = i;
        return buf.toString();
    }

}
