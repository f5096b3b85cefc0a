package ndrive;

public final class StringSearch {
    private StringSearch() {
    }

    /**
     * Index of c in text from start, or -1. The last argument is the mask of defaulted arguments
     * of the original call and is not used.
     */
    public static int indexOf(CharSequence text, char c, int start, boolean ignoreCase, int defaults) {
        for (int i = Math.max(start, 0); i < text.length(); i++) {
            char d = text.charAt(i);
            if (d == c || ignoreCase && Character.toLowerCase(d) == Character.toLowerCase(c)) {
                return i;
            }
        }
        return -1;
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        String t = text.toString();
        String p = part.toString();
        return ignoreCase ? t.toLowerCase(java.util.Locale.ROOT).contains(p.toLowerCase(java.util.Locale.ROOT)) : t.contains(p);
    }
}
