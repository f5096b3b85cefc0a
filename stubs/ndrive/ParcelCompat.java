// Stand-in for Google Play services' parcel helper; callers only read its marker value.
package ndrive;

public final class ParcelCompat {
    public static final int MARKER = 0;

    private ParcelCompat() {
    }
}
