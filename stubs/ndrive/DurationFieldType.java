// Stand-in for the date-time library's duration field types (MILLIS, the one its users name).
package ndrive;

public final class DurationFieldType {
    public static final DurationFieldType MILLIS = new DurationFieldType("millis");

    public final String name;

    public DurationFieldType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
