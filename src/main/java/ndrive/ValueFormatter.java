/*
 * Renders values as compact text that leaves out empty parts. Null, empty strings, numeric zeros
 * and false become empty, lists join their elements with commas, and maps list key=value pairs in
 * sorted key order, skipping entries whose value renders empty. format starts at depth 0, and
 * nested lists and maps go one level deeper and only there get brackets or braces.
 */
package ndrive;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class ValueFormatter {
    public static String formatValue(int i, Object obj) {
        String sb;
        // Depth guard: format starts at 0 and each nested list or map adds 1, so a value at depth
        // 11 renders as this error text instead of recursing further.
        if (i > 10) {
            return "ERROR: Recursive toString calls";
        }
        if (obj == null) {
            return "";
        }
        if (obj instanceof String) {
            return TextUtils.isEmpty((String) obj) ? "" : obj.toString();
        }
        if (obj instanceof Integer) {
            return ((Integer) obj).intValue() == 0 ? "" : obj.toString();
        }
        if (obj instanceof Long) {
            return ((Long) obj).longValue() == 0 ? "" : obj.toString();
        }
        if (obj instanceof Double) {
            return ((Double) obj).doubleValue() == 0.0d ? "" : obj.toString();
        }
        if (obj instanceof Boolean) {
            return !((Boolean) obj).booleanValue() ? "" : obj.toString();
        }
        // Empty elements still get a separator. Example: format of the list [1, 0, [2]] gives 1, ,
        // [2], because 0 renders empty and the inner list sits at depth 1.
        if (obj instanceof List) {
            StringBuilder sb2 = new StringBuilder();
            if (i > 0) {
                sb2.append("[");
            }
            List list = (List) obj;
            int length = sb2.length();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (sb2.length() > length) {
                    sb2.append(", ");
                }
                sb2.append(formatValue(i + 1, next));
            }
            if (i > 0) {
                sb2.append("]");
            }
            return sb2.toString();
        }
        if (obj instanceof Map) {
            StringBuilder sb3 = new StringBuilder();
            boolean z = false;
            int i2 = 0;
            // Copying into a TreeMap sorts the entries, so the keys must be mutually comparable,
            // and each key is cast to String when appended.
            for (Object next : new TreeMap((Map) obj).entrySet()) {
                Map.Entry entry = (Map.Entry) next;
                String formatValue = formatValue(i + 1, entry.getValue());
                if (!TextUtils.isEmpty(formatValue)) {
                    // The opening brace is written only at depth above 0 and only once a non-empty
                    // entry appears, so an empty or all-empty nested map renders as nothing.
                    // Example: format of {x={y=2}, z=0} gives x={y=2}.
                    if (i > 0 && !z) {
                        sb3.append("{");
                        i2 = sb3.length();
                        z = true;
                    }
                    if (sb3.length() > i2) {
                        sb3.append(", ");
                    }
                    sb3.append((String) entry.getKey());
                    sb3.append('=');
                    sb3.append(formatValue);
                }
            }
            if (z) {
                sb3.append("}");
            }
            sb = sb3.toString();
        } else {
            // Any other type falls back to its own toString.
            sb = obj.toString();
        }
        return sb;
    }

    public static String format(Object obj) {
        return formatValue(0, obj);
    }

    public abstract void applyTo(ValueFormatter jacksonMapper);
}
