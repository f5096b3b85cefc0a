/*
 * Converts values to and from the engine's message text form. The to* methods narrow a parsed
 * value to one type and give null for any other. appendValue writes a value out, recursing into
 * lists, maps, points and settings. appendAll gives ArgList, Iterable and array input the same
 * bracketed, comma-separated layout. The shared numberFormat is locked while it is in use.
 */
package ndrive;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Values of engine messages, in the text form ConfigParser reads: "text" (quoted, with \\, \n and \"
 * escaped), bare words, 12, 1.5, yes/no, #RRGGBBAA, [a,b], {key:value}; an object path is written
 * as its bare dotted path, a point as [C,latitude,longitude] and a SettingState as {name:value}.
 */
public final class ValueConverter {
    /**
     * At least one decimal and up to six, with English symbols so the point is always '.': 2.0
     * gives "2.0" and 1.23456789 gives "1.234568".
     */
    public static final DecimalFormat numberFormat = new DecimalFormat("0.0#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

    private ValueConverter() {
    }

    public static ArgList toList(Object value) {
        return value instanceof ArgList ? (ArgList) value : null;
    }

    public static JsonObjectWrapper toMap(Object value) {
        return value instanceof JsonObjectWrapper ? (JsonObjectWrapper) value : null;
    }

    /** A quoted string or a bare word; null for anything else. */
    public static String toStringValue(Object value) {
        if (value instanceof String) {
            return (String) value;
        }
        return value instanceof Cor3Value ? ((Cor3Value) value).value : null;
    }

    public static Long toLong(Object value) {
        // Only Integer and Long count; a Double or Short gives null, not a truncated value.
        return value instanceof Integer || value instanceof Long ? Long.valueOf(((Number) value).longValue()) : null;
    }

    public static void appendValue(StringBuilder builder, Object value) {
        if (value == null) {
            builder.append("nil");
        } else if (value instanceof String) {
            String text = (String) value;
            builder.append('"');
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                // A quote or backslash gets a leading backslash and a newline becomes the two
                // characters \n; other control characters are copied unchanged.
                if (c == '"' || c == '\\') {
                    builder.append('\\').append(c);
                } else if (c == '\n') {
                    builder.append("\\n");
                } else {
                    builder.append(c);
                }
            }
            builder.append('"');
        } else if (value instanceof Cor3Value) {
            builder.append(((Cor3Value) value).value);
        } else if (value instanceof Boolean) {
            builder.append(((Boolean) value).booleanValue() ? "yes" : "no");
        } else if (value instanceof Float || value instanceof Double) {
            // DecimalFormat is not thread-safe, so the shared instance formats only under its own
            // lock.
            synchronized (numberFormat) {
                builder.append(numberFormat.format(((Number) value).doubleValue()));
            }
        } else if (value instanceof Number) {
            // Float and Double were caught above, so only other numbers reach here, written whole
            // through longValue: Integer 12 gives 12.
            builder.append(((Number) value).longValue());
        } else if (value instanceof ColorValue) {
            int color = ((ColorValue) value).color;
            // The int is packed ARGB and is written RGB first, then alpha, so 0x80FF0000 gives
            // #FF000080.
            builder.append(String.format(Locale.ENGLISH, "#%06X%02X", color & 0xFFFFFF, color >>> 24));
        } else if (value instanceof GeoPoint) {
            GeoPoint point = (GeoPoint) value;
            builder.append("[C,");
            // Each coordinate goes back through appendValue, so its number type picks the decimal
            // or the whole form.
            appendValue(builder, point.latitude);
            builder.append(',');
            appendValue(builder, point.longitude);
            builder.append(']');
        } else if (value instanceof Coordinate) {
            Coordinate point = (Coordinate) value;
            builder.append("[C,");
            appendValue(builder, point.latitude);
            builder.append(',');
            appendValue(builder, point.longitude);
            builder.append(']');
        } else if (value instanceof MessageTarget) {
            ((MessageTarget) value).appendPath(builder);
        } else if (value instanceof SettingState) {
            SettingState setting = (SettingState) value;
            builder.append('{').append(setting.propertyName()).append(':');
            appendValue(builder, setting.propertyValue());
            builder.append('}');
        } else if (value instanceof Formattable) {
            ((Formattable) value).appendClose(builder);
        } else if (value instanceof ArgList) {
            appendAll(builder, ((ArgList) value).items.iterator());
        } else if (value instanceof Iterable) {
            appendAll(builder, ((Iterable) value).iterator());
        } else if (value instanceof Object[]) {
            // Only object arrays match; a primitive array such as int[] falls through to the
            // exception.
            appendAll(builder, java.util.Arrays.asList((Object[]) value).iterator());
        } else if (value instanceof Map) {
            builder.append('{');
            boolean first = true;
            for (Object item : ((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                if (!first) {
                    builder.append(',');
                }
                first = false;
                // Keys are cast to String and written bare, unquoted, so a non-String key throws
                // ClassCastException; a two-entry map comes out as {a:1,b:"x"}.
                builder.append((String) entry.getKey());
                builder.append(':');
                appendValue(builder, entry.getValue());
            }
            builder.append('}');
        } else {
            throw new IllegalArgumentException("No message form for " + value.getClass().getName());
        }
    }

    /**
     * Writes [a,b,c], with a comma before every item but the first, and [] when there are no
     * items.
     */
    private static void appendAll(StringBuilder builder, Iterator items) {
        builder.append('[');
        boolean first = true;
        while (items.hasNext()) {
            if (!first) {
                builder.append(',');
            }
            first = false;
            appendValue(builder, items.next());
        }
        builder.append(']');
    }
}
