/*
 * Parking model holding identifiers, localized name and description arrays, a location record and
 * space data, all set to empty defaults at construction and exposed through getters. Its one
 * derived value is a platform Location. It is built from the location record's WGS84 coordinates
 * on first request and then cached, so later calls return the same object.
 */
package landeto.cits.sdk.core.model.response.parking.submodel.v2;

import android.location.Location;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Parking {
	private final String parkingID;
	private final String parkingSourceID;
	private final LocalizedText[] name;
	private final LocalizedText[] description;
	private final LocationInfo location;
	private final Space space;
	/**
	 * Kotlin lazy holder: it is computed once on the first getValue and then cached, including a
	 * null result when no coordinate exists.
	 */
	private final Lazy<Location> parsedLocation$delegate;

	public Parking() {
		this.parkingID = "";
		this.parkingSourceID = "";
		this.name = new LocalizedText[0];
		this.description = new LocalizedText[0];
		this.location = new LocationInfo();
		this.space = new Space();
		// Lazily builds a Location from the first WGS84 coordinate, if any
		final class ParsedLocationLambda extends Lambda<Location> implements Function0<Location> {
			ParsedLocationLambda() {
				super(0);
			}

			@Override
			public final Location invoke() {
				// firstOrNull yields null for an empty array, so a parking with no coordinates has
				// no parsed location; only the first coordinate is ever used.
				WGS84 wGS84 = ArraysKt.firstOrNull(Parking.this.getLocation().getWgs84());
				if (wGS84 == null) {
					return null;
				}
				Location location = new Location("");
				location.setLatitude(wGS84.getLat());
				location.setLongitude(wGS84.getLng());
				return location;
			}
		}
		this.parsedLocation$delegate = LazyKt.lazy(new ParsedLocationLambda());
	}

	public final LocalizedText[] getDescription() {
		return this.description;
	}

	public final LocationInfo getLocation() {
		return this.location;
	}

	public final LocalizedText[] getName() {
		return this.name;
	}

	public final String getParkingID() {
		return this.parkingID;
	}

	public final String getParkingSourceID() {
		return this.parkingSourceID;
	}

	public final Location getParsedLocation() {
		return this.parsedLocation$delegate.getValue();
	}

	public final Space getSpace() {
		return this.space;
	}
}
