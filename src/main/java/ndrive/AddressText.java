package ndrive;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * A point on the map as the app keeps it (a place's position, the current location, a polygon
 * corner): longitude and latitude in degrees, built longitude first. getCoordinate/toArgument give
 * the engine's Coordinate for the same point; getText the "latitude, longitude" label.
 */
public final class AddressText implements Serializable {
    public final double longitude;
    public final double latitude;

    public AddressText(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public AddressText(Coordinate coordinate) {
        this(coordinate.longitude, coordinate.latitude);
    }

    public final Coordinate getCoordinate() {
        return new Coordinate((float) latitude, (float) longitude);
    }

    /** The point as an engine message argument, written [C,latitude,longitude]. */
    public final Coordinate toArgument() {
        return getCoordinate();
    }

    /** The point in engine message text. */
    public final String toText() {
        StringBuilder builder = new StringBuilder();
        ValueConverter.appendValue(builder, getCoordinate());
        return builder.toString();
    }

    /** "latitude, longitude" with six decimals and a '.' separator, e.g. "52.500000, 13.400000". */
    public final String getText() {
        DecimalFormat format = new DecimalFormat("0.000000", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        return format.format(latitude) + ", " + format.format(longitude);
    }

    public final String format() {
        return getText();
    }

    public final String label() {
        return getText();
    }

    /** The place as an id: "latitude,longitude" with six decimals, e.g. "52.500000,13.400000". */
    public final String toId() {
        DecimalFormat format = new DecimalFormat("0.000000", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        return format.format(latitude) + "," + format.format(longitude);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddressText)) return false;
        AddressText point = (AddressText) other;
        return Double.compare(longitude, point.longitude) == 0 && Double.compare(latitude, point.latitude) == 0;
    }

    @Override
    public final int hashCode() {
        return 31 * Double.hashCode(longitude) + Double.hashCode(latitude);
    }

    @Override
    public final String toString() {
        return "AddressText(longitude=" + longitude + ", latitude=" + latitude + ")";
    }
}
