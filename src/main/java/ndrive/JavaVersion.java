/*
 * Works out the running Java major version once, when the class loads.
 */
package ndrive;

public abstract class JavaVersion {

    public static final int majorVersion;

    // Parses "1.x" and "x.y" forms, then falls back to the leading digits; defaults to 6
    static {
        // Examples: "1.8.0_292" splits to "1","8",… and gives 8, and "17.0.1" gives 17. "17-ea"
        // fails to parse and falls to the digit prefix, giving 17.
        String str = System.getProperty("java.version");
        int version = 0;

        try {
            String[] parts = str.split("[._]");
            version = Integer.parseInt(parts[0]);
            if (version == 1 && parts.length > 1) {
                version = Integer.parseInt(parts[1]);
            }
        } catch (NumberFormatException e) {
            version = -1;
        }

        int fallback = version;
        if (version == -1) {
            version = -1;

            try {
                StringBuilder digits = new StringBuilder();

                for (int i = 0; i < str.length(); ++i) {
                    char ch = str.charAt(i);
                    if (!Character.isDigit(ch)) {
                        break;
                    }

                    digits.append(ch);
                }

                // With no leading digits the prefix is empty, parsing throws, and -1 comes back,
                // which turns into 6.
                version = Integer.parseInt(digits.toString());
            } catch (NumberFormatException e) {
                version = fallback;
            }
        }

        majorVersion = version == -1 ? 6 : version;
    }
}
