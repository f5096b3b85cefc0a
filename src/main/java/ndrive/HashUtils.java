package ndrive;

import java.util.Map;

/**
 * Steps of the value classes' hashCode: add a field's hash to the running result, then multiply.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** (result + hash of value, 0 for null) * multiplier. */
    /** hashCode steps of a long and a text field, as HashUtil takes them. */
    public static int mixLong(int result, long value) {
        return HashUtil.mixLong(result, value);
    }

    public static int mixString(int result, String value) {
        return HashUtil.addString(result, value);
    }

    public static int mix(Object value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Puts two entries, firstKey to firstValue then secondKey to secondValue, and gives secondValue. */
    public static Integer putPair(Map<String, Integer> map, String firstKey, Integer firstValue, Integer secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        return secondValue;
    }

    public static Integer putIdPair(int firstValue, Map<String, Integer> map, String firstKey, Integer secondValue, String secondKey) {
        return putPair(map, firstKey, firstValue, secondValue, secondKey);
    }

    /** The media type codes, 1 to count (1 Image, 2 Video, 3 Sound). */
    public static int[] mediaTypes(int count) {
        int[] types = new int[count];
        for (int i = 0; i < count; i++) {
            types[i] = i + 1;
        }
        return types;
    }

    /** (result + hash of the long value) * 31. */
    public static int combineLong(int result, long value) {
        return (result + Long.hashCode(value)) * 31;
    }
}
