// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }

    public static boolean hasLength(String value) {
        return value != null && value.length() > 0;
    }

    public static String toCsvString(String... values) {
        return values == null ? "" : toCsvString(Arrays.asList(values));
    }

    public static String toCsvString(List<String> values) {
        StringBuilder out = new StringBuilder();
        if (values != null) {
            for (String value : values) {
                if (hasLength(value)) {
                    if (out.length() > 0) {
                        out.append(',');
                    }
                    out.append(value);
                }
            }
        }
        return out.toString();
    }

    public static String toCsvStringNumber(List<? extends Number> values) {
        List<String> strings = new ArrayList<>();
        if (values != null) {
            for (Number value : values) {
                if (value != null) {
                    strings.add(value.toString());
                }
            }
        }
        return toCsvString(strings);
    }

    public static List<String> fromCsv(String csv) {
        List<String> values = new ArrayList<>();
        if (hasLength(csv)) {
            for (String value : csv.split(",")) {
                if (hasLength(value.trim())) {
                    values.add(value.trim());
                }
            }
        }
        return values;
    }
}
