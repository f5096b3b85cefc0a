/*
 * Gives typed read access to a map of parsed values keyed by string, and renders it as text in two
 * ways. Each getter looks up a key and returns the value only when it already has the expected
 * class, otherwise null or the caller's default. Lists, nested objects, strings and longs are
 * converted through ValueConverter. appendTo writes an indented multi-line form and indents nested
 * Formattable values four spaces further, appendClose writes a compact single-line form, and
 * toString uses the indented form at depth zero.
 */
package ndrive;

import java.util.Map;
import java.util.Set;

public final class JsonObjectWrapper implements Formattable {
    public final Map objectJson;
    public final Set properties;

    public JsonObjectWrapper(Map map) {
        this.objectJson = map;
        // properties is the map's key set view, so it follows later changes to the map.
        this.properties = map.keySet();
        map.size();
    }

    public final ArgList getArray(String str) {
        return ValueConverter.toList(this.objectJson.get(str));
    }

    public final Boolean getBooleanOrNull(String str) {
        Object property = this.objectJson.get(str);
        // Any value that is not a Boolean, including a missing key, gives null.
        return property instanceof Boolean ? (Boolean) property : null;
    }

    public final boolean getBoolean(String str) {
        Object property = this.objectJson.get(str);
        Boolean bool;
        if (property instanceof Boolean) {
            bool = (Boolean) property;
        } else {
            bool = null;
        }
        // A missing or non-Boolean value reads as false.
        return bool != null ? bool.booleanValue() : false;
    }

    @Override
    public final void appendTo(StringBuilder stringBuilder, int i) {
        // A new char array is zero-filled, so replacing '\0' gives exactly i spaces; innerIndent
        // is two spaces wider.
        String indent = new String(new char[i]).replace('\0', ' ');
        String innerIndent = new String(new char[i + 2]).replace('\0', ' ');
        int count = 0;
        // The output starts with a newline, so a nested object begins on its own line after its
        // key.
        BuilderUtils.appendAll(stringBuilder, "\n", indent, "{", "\n");
        stringBuilder.append(innerIndent);
        Map map = this.objectJson;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            count++;
            stringBuilder.append(key);
            stringBuilder.append(" : ");
            if (value instanceof Formattable) {
                ((Formattable) value).appendTo(stringBuilder, i + 4);
            } else {
                ValueConverter.appendValue(stringBuilder, value);
            }
            // count runs from 1 to the map size, so no separator follows the last entry.
            if (count < map.size()) {
                // When a nested value ended with a newline, the inner indent is added again so the
                // comma lines up with the keys.
                if (stringBuilder.charAt(stringBuilder.length() - 1) == '\n') {
                    stringBuilder.append(innerIndent);
                }
                stringBuilder.append(",\n");
                stringBuilder.append(innerIndent);
            }
        }
        BuilderUtils.appendAll(stringBuilder, "\n", indent, "}", "\n");
    }

    @Override
    public final void appendClose(StringBuilder stringBuilder) {
        // Compact form with no spaces or newlines and unquoted keys; every value, nested ones
        // included, is written by ValueConverter.appendValue.
        stringBuilder.append("{");
        Map map = this.objectJson;
        int count = 0;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            count++;
            stringBuilder.append(key);
            stringBuilder.append(":");
            ValueConverter.appendValue(stringBuilder, value);
            if (count < map.size()) {
                stringBuilder.append(",");
            }
        }
        stringBuilder.append("}");
    }

    /**
     * A colour by key, default first: the engine writes colours #RRGGBB[AA], read as ColorValue.
     */
    public final int getIntOrDefault(int i, String str) {
        // Only a ColorValue counts, so a plain Integer stored under the key still gives the
        // default i.
        Object property = this.objectJson.get(str);
        return property instanceof ColorValue ? ((ColorValue) property).color : i;
    }

    public final GeoPoint getPoint(String str) {
        Object property = this.objectJson.get(str);
        GeoPoint point;
        if (property instanceof GeoPoint) {
            point = (GeoPoint) property;
        } else {
            // Any other value is tried as a list; when that conversion gives null, the result
            // stays null.
            ArgList argList = ValueConverter.toList(property);
            point = null;
            // Besides a GeoPoint, only a three-item array "C", x, y with Float coordinates is
            // accepted; Integer coordinates give null.
            if (argList != null && argList.items.size() == 3 && StringUtils2.areEqual("C", argList.getString(0))) {
                // For example, ["C", 1.5f, 2.0f] passes and gives a point from 1.5 and 2.0, while
                // ["C", 1.5f] fails the size check.
                Object first = argList.get(1);
                Float floatValue2;
                if (first instanceof Float) {
                    floatValue2 = (Float) first;
                } else {
                    floatValue2 = null;
                }
                Object second = argList.get(2);
                Float floatValue3;
                if (second instanceof Float) {
                    floatValue3 = (Float) second;
                } else {
                    floatValue3 = null;
                }
                if (floatValue2 != null && floatValue3 != null) {
                    point = new GeoPoint(floatValue2, floatValue3);
                }
            }
        }
        return point;
    }

    public final JsonObjectWrapper getObject(String str) {
        return ValueConverter.toMap(this.objectJson.get(str));
    }

    public final Float getFloat(String str) {
        Object property = this.objectJson.get(str);
        return property instanceof Float ? (Float) property : null;
    }

    /**
     * The default comes first; only an Integer counts, so a Long or Float under the key returns
     * the default.
     */
    public final int getIntegerOrDefault(int i, String str) {
        Object property = this.objectJson.get(str);
        Integer integer;
        if (property instanceof Integer) {
            integer = (Integer) property;
        } else {
            integer = null;
        }
        return integer != null ? integer.intValue() : i;
    }

    public final Integer getInteger(String str) {
        Object property = this.objectJson.get(str);
        return property instanceof Integer ? (Integer) property : null;
    }

    public final long getRankOrDefault(long j) {
        // Reads the fixed key rank and returns the default j when the conversion gives null.
        Long l = ValueConverter.toLong(this.objectJson.get("rank"));
        return l != null ? l.longValue() : j;
    }

    public final Long getLong(String str) {
        return ValueConverter.toLong(this.objectJson.get(str));
    }

    public final Float getDistance() {
        Object property = this.objectJson.get("distance");
        if (!(property instanceof Float)) {
            property = null;
        }
        Float f = (Float) property;
        // Negative distances count as absent: -1.0 gives null, while 0.0 is returned.
        if (f == null || f.floatValue() < 0.0f) {
            return null;
        }
        return f;
    }

    public final String getString(String str) {
        return ValueConverter.toStringValue(this.objectJson.get(str));
    }

    public final String getStringOrDefault(String str, String str2) {
        String string = ValueConverter.toStringValue(this.objectJson.get(str));
        // The fallback applies only when the conversion gives null.
        return string == null ? str2 : string;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        appendTo(stringBuilder, 0);
        return stringBuilder.toString();
    }
}
