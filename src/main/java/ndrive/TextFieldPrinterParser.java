/*
 * Prints and parses one date-time field as localized text, in short or full form. Printing asks
 * the field for its text at the given instant or partial, and writes U+FFFD when the lookup fails
 * or the field is unsupported. Parsing builds, once per locale and field, a set of every accepted
 * spelling plus the longest text length, and keeps them in a static two-level concurrent map. It
 * then matches the longest candidate at the position. A match records the field with its text
 * rather than a number in the parse bucket.
 */
package ndrive;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TextFieldPrinterParser implements FieldPrinter, FieldParser {
    /**
     * Maps locale to field to a two-slot array: the map of accepted texts, then the longest length
     * to try. It is shared by all instances and threads.
     */
    public static final ConcurrentHashMap<Locale, Map<DateTimeFieldType, Object[]>> cache = new ConcurrentHashMap<>();
    public final DateTimeFieldType field;
    public final boolean shortText;

    public TextFieldPrinterParser(DateTimeFieldType dateTimeFieldType, boolean shortText) {
        this.field = dateTimeFieldType;
        this.shortText = shortText;
    }

    @Override
    public final int estimatedLength() {
        return this.shortText ? 6 : 20;
    }

    @Override
    public final int getMaxPrintedLength() {
        return estimatedLength();
    }

    @Override
    public final int parseInto(ParseBucket bucket, CharSequence charSequence, int i) {
        Map map;
        int maxLength;
        Locale locale = bucket.locale;
        ConcurrentHashMap<Locale, Map<DateTimeFieldType, Object[]>> concurrentHashMap = cache;
        Map<DateTimeFieldType, Object[]> map2 = concurrentHashMap.get(locale);
        // The check and the put are two steps, so concurrent callers may each create a map;
        // whichever put lands last is kept.
        if (map2 == null) {
            map2 = new ConcurrentHashMap<>();
            concurrentHashMap.put(locale, map2);
        }
        Object[] objArr = map2.get(this.field);
        if (objArr == null) {
            ConcurrentHashMap concurrentHashMap2 = new ConcurrentHashMap(32);
            // A scratch instant at millis 0 in UTC is stepped through each value of the field to
            // collect its texts.
            MutableInstantBase instant = new MutableInstant(0L, TimeZoneBase.UTC);
            DateTimeFieldType dateTimeFieldType = this.field;
            if (dateTimeFieldType != null) {
                DateTimeField dateTimeField = dateTimeFieldType.getField(instant.chronology);
                if (!dateTimeField.isSupported()) {
                    throw new IllegalArgumentException("Field '" + dateTimeFieldType + "' is not supported");
                }
                int minValue = dateTimeField.getMinimumValue();
                int maxValue = dateTimeField.getMaximumValue();
                // Fields with more than 33 values are not parsed as text. Example: minimum 1 and
                // maximum 366 gives 365 > 32, so the method fails at once.
                if (maxValue - minValue > 32) {
                    // i ^ -1 equals ~i, a negative code for failure at position i; for example,
                    // position 5 gives -6.
                    return i ^ -1;
                }
                maxLength = dateTimeField.getMaximumTextLength(locale);
                for (int value = minValue; value <= maxValue; value++) {
                    // setValue returns new millis with the field set, so the instant moves to each
                    // value in turn.
                    instant.millis = dateTimeField.setValue(value, instant.millis);
                    // Each value's short and full text are stored as given, in lower case and in
                    // upper case. Only these three forms match, so a mixed case such as jAN is
                    // rejected unless the locale text is spelled that way.
                    concurrentHashMap2.put(dateTimeField.getAsShortText(instant.millis, locale), Boolean.TRUE);
                    concurrentHashMap2.put(dateTimeField.getAsShortText(instant.millis, locale).toLowerCase(locale), Boolean.TRUE);
                    concurrentHashMap2.put(dateTimeField.getAsShortText(instant.millis, locale).toUpperCase(locale), Boolean.TRUE);
                    concurrentHashMap2.put(dateTimeField.getAsText(instant.millis, locale), Boolean.TRUE);
                    concurrentHashMap2.put(dateTimeField.getAsText(instant.millis, locale).toLowerCase(locale), Boolean.TRUE);
                    concurrentHashMap2.put(dateTimeField.getAsText(instant.millis, locale).toUpperCase(locale), Boolean.TRUE);
                }
                // For the English era field, BCE, CE and their lowercase forms are also accepted,
                // and the candidate window becomes three characters.
                if ("en".equals(locale.getLanguage()) && this.field == DateTimeFieldType.ERA) {
                    concurrentHashMap2.put("BCE", Boolean.TRUE);
                    concurrentHashMap2.put("bce", Boolean.TRUE);
                    concurrentHashMap2.put("CE", Boolean.TRUE);
                    concurrentHashMap2.put("ce", Boolean.TRUE);
                    maxLength = 3;
                }
                objArr = new Object[]{concurrentHashMap2, Integer.valueOf(maxLength)};
                // Stored only after a full build. The early exit for large fields stores nothing,
                // so such fields repeat the check on every call.
                map2.put(this.field, objArr);
                map = concurrentHashMap2;
            } else {
                throw new IllegalArgumentException("The DateTimeFieldType must not be null");
            }
        } else {
            map = (Map) objArr[0];
            maxLength = ((Integer) objArr[1]).intValue();
        }
        // The longest substring is tried first, then one character shorter each time, so the
        // longest accepted text wins. Example: at i=0 in "Sept 3" with maxLength 9, the window is
        // clipped to 6 and candidates run from "Sept 3" down to "S".
        for (int min = Math.min(charSequence.length(), i + maxLength); min > i; min--) {
            String charSequence2 = charSequence.subSequence(i, min).toString();
            if (map.containsKey(charSequence2)) {
                DateTimeFieldType dateTimeFieldType2 = this.field;
                SavedField saved = bucket.newSavedField();
                saved.field = dateTimeFieldType2.getField(bucket.chronology);
                // The numeric value is left at 0, and the matched text and locale are stored with
                // the field instead.
                saved.value = 0;
                saved.text = charSequence2;
                saved.locale = locale;
                return min;
            }
        }
        // No candidate matched, so the result is failure at the start position, encoded as ~i.
        return i ^ -1;
    }

    @Override
    public final void printLong(Appendable appendable, long millis, TimeUnit2 chronology, int offset, TimeZoneBase zone, Locale locale) throws IOException {
        try {
            DateTimeField dateTimeField = this.field.getField(chronology);
            appendable.append(this.shortText ? dateTimeField.getAsShortText(millis, locale) : dateTimeField.getAsText(millis, locale));
        } catch (RuntimeException e) {
            // Any runtime failure in the field lookup or its text writes one U+FFFD replacement
            // character instead of throwing.
            appendable.append((char) 65533);
        }
    }

    @Override
    public final void printTo(StringBuilder sb, PartialSource partial, Locale locale) throws IOException {
        try {
            // A PartialSource that is not a PartialFields throws ClassCastException, which the
            // catch below turns into the replacement character.
            PartialFields fields = (PartialFields) partial;
            DateTimeFieldType dateTimeFieldType = this.field;
            String str;
            // An unsupported field writes the replacement character rather than failing.
            if (fields.isSupported(dateTimeFieldType)) {
                DateTimeField dateTimeField = dateTimeFieldType.getField(fields.chronology);
                str = this.shortText ? dateTimeField.getAsShortText(fields, locale) : dateTimeField.getAsText(fields, locale);
            } else {
                str = "\ufffd";
            }
            sb.append(str);
        } catch (RuntimeException e) {
            sb.append((char) 65533);
        }
    }
}
