/*
 * Prints and parses a UTC offset held in milliseconds, as a part of a date-time printer and
 * parser. printTo writes a sign, two-digit hours, then minutes, seconds and milliseconds up to the
 * fields limit. With withColon set, ':' and '.' separate these parts; zeroText, when set, replaces
 * a zero offset. parseInto reads the same shapes plus an optional prefix meaning zero, clears the
 * bucket's zone and stores the offset. It returns the next position, or the bitwise complement of
 * the failing one.
 */
package ndrive;

import java.io.IOException;
import java.util.Locale;

public final class TimeZoneOffsetFormatter implements DateTimePrinterPart, DateTimeParserPart {

    public final String zeroText;
    public final String parsePrefix;
    public final boolean withColon;
    /**
     * Always 2, so minutes are always printed, while seconds and milliseconds are dropped once
     * their remainder is zero.
     */
    public final int minFields;
    /**
     * Last field printed: 2 stops after minutes, 3 after seconds, and 4 or more adds milliseconds.
     */
    public final int fields;

    public TimeZoneOffsetFormatter(int fields, boolean withColon, String zeroText, String parsePrefix) {
        this.zeroText = zeroText;
        this.parsePrefix = parsePrefix;
        this.withColon = withColon;

        // A value below 2 throws IllegalArgumentException with no message.
        if (fields < 2) {
            throw new IllegalArgumentException();
        }
        this.minFields = 2;
        this.fields = fields;
    }

    @Override
    public final void printPartial(StringBuilder sb, PartialValues partial, Locale locale) {
    }

    @Override
    public final int estimateParsedLength() {
        // Parsed length is estimated the same way as printed length.
        return estimatePrintedLength();
    }

    @Override
    public final void printTo(Appendable appendable, long instant, TimeUnit2 timeUnit2, int offsetMillis, TimeZoneBase timeZone, Locale locale) throws IOException {
        // With no zone nothing is written, not even zeroText.
        if (timeZone == null) {
            return;
        }
        // zeroText replaces the whole offset only when it is exactly zero and set; otherwise zero
        // prints as "+00:00" with a colon.
        if (offsetMillis == 0 && this.zeroText != null) {
            appendable.append(this.zeroText);
            return;
        }

        if (offsetMillis >= 0) {
            appendable.append('+');
        } else {
            appendable.append('-');
            offsetMillis = -offsetMillis;
        }

        // Example: 19,801,500 ms gives 5 hours, then 30 minutes, 1 second and 500 ms, printed as
        // "+05:30:01.500" with a colon and fields of 4.
        int hours = offsetMillis / 3_600_000;
        NumberText.appendPadded(appendable, hours, 2);
        int limit = this.fields;
        if (limit == 1) {
            return;
        }

        // Removing the printed hours leaves the remainder that the minutes are taken from.
        offsetMillis -= hours * 3_600_000;
        int min = this.minFields;
        if (offsetMillis == 0 && min <= 1) {
            return;
        }
        int minutes = offsetMillis / 60_000;
        if (this.withColon) {
            appendable.append(':');
        }
        NumberText.appendPadded(appendable, minutes, 2);
        if (limit == 2) {
            return;
        }

        offsetMillis -= minutes * 60_000;
        // Here 19,800,000 ms leaves a zero remainder, so it prints just "+05:30".
        if (offsetMillis == 0 && min <= 2) {
            return;
        }
        int seconds = offsetMillis / 1_000;
        if (this.withColon) {
            appendable.append(':');
        }
        NumberText.appendPadded(appendable, seconds, 2);
        if (limit == 3) {
            return;
        }

        offsetMillis -= seconds * 1_000;
        if (offsetMillis == 0 && min <= 3) {
            return;
        }
        if (this.withColon) {
            appendable.append('.');
        }
        // Milliseconds are padded to three digits, so 5 ms prints as "005".
        NumberText.appendPadded(appendable, offsetMillis, 3);
    }

    @Override
    public final int parseInto(ParseBucket bucket, CharSequence text, int position) {
        // Characters available from position; remLength below is derived from it.
        int length = text.length() - position;

        String prefix = this.parsePrefix;
        Integer zero = 0;
        // A non-empty prefix matched case-insensitively is consumed and means zero. An empty
        // prefix gives zero without consuming anything when the text ends or no sign follows. With
        // a null prefix, a zero offset must be written out in full.
        if (prefix != null) {
            if (prefix.length() == 0) {
                if (length <= 0) {
                    bucket.zone = null;
                    bucket.offset = zero;
                    return position;
                }
                char ch = text.charAt(position);
                if (ch != '-' && ch != '+') {
                    bucket.zone = null;
                    bucket.offset = zero;
                    return position;
                }
            } else {
                if (TaggedDispatcher.regionMatchesIgnoreCase(text, position, prefix)) {
                    bucket.zone = null;
                    bucket.offset = zero;
                    return position + prefix.length();
                }
            }
        }

        // A sign and at least one more character are required. Failures return ~k, a negative
        // value whose complement is the failing index; ~5 is -6.
        if (length <= 1) {
            return ~position;
        } else {
            boolean negative = false;
            int k = position;
            char ch = text.charAt(k);
            if (ch == '-') {
                negative = true;
            } else if (ch != '+') {
                return ~position;
            }

            // 2) hours (2 digits)
            k++;
            // Exactly two hour digits are required, with a value from 0 to 23.
            int digits = countDigits(text, k, 2);
            if (digits < 2) {
                return ~k;
            }
            int hours = NumberText.parseTwoDigits(text, k);
            if (hours > 23) {
                return ~k;
            }

            int msec = hours * 3_600_000;
            // After the sign and two hour digits, k sits at position + 3 and remLength counts what
            // follows.
            int remLength = length - 3;
            k = position + 3;
            // 3) try optional ':', then minutes (2 digits)
            if (remLength > 0) {
                char c = text.charAt(k);
                boolean hasColon = false;
                if (c == ':') {
                    hasColon = true;
                    remLength--;
                    k++;
                } else if (c < '0' || c > '9') {
                    final Integer offsetMillis = negative ? -msec : msec;
                    bucket.zone = null;
                    bucket.offset = offsetMillis;
                    return k;
                }
                digits = countDigits(text, k, 2);
                // In basic form, a missing minutes value leaves just the hours. After a colon, two
                // minute digits are mandatory, so "+05:" fails at the index after the colon.
                if (digits != 0 || hasColon) {
                    if (digits < 2) {
                        return ~k;
                    }
                    int minutes = NumberText.parseTwoDigits(text, k);
                    if (minutes > 59) {
                        return ~k;
                    }
                    msec += minutes * 60_000;
                    remLength -= 2;
                    k += 2;
                    // 4) try optional ':', then seconds (2 digits)
                    if (remLength > 0) {
                        // Once a colon has been used, seconds also need one, and without it
                        // parsing stops after the minutes. In basic form, "+0530:00" stops there
                        // too, because no digit follows.
                        if (hasColon) {
                            if (text.charAt(k) != ':') {
                                final Integer offsetMillis = negative ? -msec : msec;
                                bucket.zone = null;
                                bucket.offset = offsetMillis;
                                return k;
                            } else {
                                remLength--;
                                k++;
                            }
                        }
                        digits = countDigits(text, k, 2);
                        if (digits != 0 || hasColon) {
                            if (digits < 2) {
                                return ~k;
                            }
                            int seconds = NumberText.parseTwoDigits(text, k);
                            if (seconds > 59) {
                                return ~k;
                            }
                            msec += seconds * 1_000;
                            remLength -= 2;
                            k += 2;
                            // 5) try optional decimal ('.' or ','), then up to 3 fraction digits
                            if (remLength > 0) {
                                if (hasColon) {
                                    // In colon form the fraction must start with '.' or ','; in
                                    // basic form its digits follow the seconds directly.
                                    if (text.charAt(k) != '.') {
                                        if (text.charAt(k) != ',') {
                                            final Integer offsetMillis = negative ? -msec : msec;
                                            bucket.zone = null;
                                            bucket.offset = offsetMillis;
                                            return k;
                                        }
                                    }
                                    k += 1;
                                }
                                // Up to three fraction digits are read as tenths, hundredths and
                                // thousandths of a second: ".5" adds 500 ms and ".05" adds 50 ms.
                                // Any further digits are left unread.
                                digits = countDigits(text, k, 3);
                                if (digits != 0 || hasColon) {
                                    if (digits < 1) {
                                        return ~k;
                                    }
                                    k++;
                                    msec += (text.charAt(k - 1) - '0') * 100;
                                    if (digits > 1) {
                                        k++;
                                        msec += (text.charAt(k - 1) - '0') * 10;
                                        if (digits > 2) {
                                            k++;
                                            msec += text.charAt(k - 1) - '0';
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The sign is applied once at the end to the accumulated total.
            final Integer offsetMillis = negative ? -msec : msec;
            bucket.zone = null;
            bucket.offset = offsetMillis;
            return k;
        }
    }

    @Override
    public final int estimatePrintedLength() {
        // With minFields at 2, max is 3 and size is 6, or 7 with a colon; a longer zeroText raises
        // the estimate to its length.
        int max = this.minFields;
        max++;
        int size = max << 1;
        if (withColon) {
            size += max - 2;
        }
        final String zeroText = this.zeroText;
        if (zeroText != null && zeroText.length() > size) {
            size = zeroText.length();
        }
        return size;
    }

    public static int countDigits(CharSequence s, int pos, int maxDigits) {
        // Counts consecutive ASCII digits from pos, capped at maxDigits and at the end of the
        // text. A pos at or past the end gives 0.
        int remaining = Math.min(s.length() - pos, maxDigits);
        int digits = 0;
        while (remaining-- > 0) {
            char ch = s.charAt(pos + digits);
            if (ch < '0' || ch > '9') {
                break;
            }
            digits++;
        }
        return digits;
    }
}
