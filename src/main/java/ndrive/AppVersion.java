/*
 * Fixed version value 1.9.23, packed into one int so versions compare and hash by that number.
 */
package ndrive;

public final class AppVersion implements Comparable<AppVersion> {

    public static final AppVersion INSTANCE = new AppVersion();
    public final int versionCode;

    public AppVersion() {
        // The checks confirm that each part fits in a byte before packing. 67863 is 1 shifted left
        // 16 bits (65536), plus 9 shifted left 8 (2304), plus 23.
        if (new IntRange(0, 255, 1).contains(1) && new IntRange(0, 255, 1).contains(9) && new IntRange(0, 255, 1).contains(23)) {
            this.versionCode = 67863;
        } else {
            throw new IllegalArgumentException("Version components are out of range: 1.9.23".toString());
        }
    }

    public int compareTo(AppVersion other) {
        // Subtraction cannot overflow here because packed values stay below 2^24.
        return this.versionCode - other.versionCode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        AppVersion other = obj instanceof AppVersion ? (AppVersion) obj : null;
        if (other == null) {
            return false;
        }
        return this.versionCode == other.versionCode;
    }

    public int hashCode() {
        return this.versionCode;
    }

    public String toString() {
        return "1.9.23";
    }
}
