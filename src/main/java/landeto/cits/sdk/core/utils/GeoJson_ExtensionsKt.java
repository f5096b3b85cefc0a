/*
 * Extracts a single platform Location from a GeoJSON object, reading only the geometry of the
 * first feature in a feature collection. A point yields its own position, and a line string yields
 * its first position. Every other input yields null: other GeoJSON types, an empty collection, a
 * feature without geometry, or a line with no positions.
 */
package landeto.cits.sdk.core.utils;

import android.location.Location;

import com.cocoahero.android.geojson.Feature;
import com.cocoahero.android.geojson.FeatureCollection;
import com.cocoahero.android.geojson.GeoJSONObject;
import com.cocoahero.android.geojson.Geometry;
import com.cocoahero.android.geojson.LineString;
import com.cocoahero.android.geojson.Point;
import com.cocoahero.android.geojson.Position;


public final class GeoJson_ExtensionsKt {

	public static final Location getLocation(final GeoJSONObject geoJSONObject) {
		FeatureCollection featureCollection = geoJSONObject instanceof FeatureCollection ? (FeatureCollection) geoJSONObject : null;
		if (featureCollection == null) {
			return null;
		}
		Feature feature = featureCollection.getFeatures().isEmpty() ? null : featureCollection.getFeatures().get(0);
		Geometry geometry = feature == null ? null : feature.getGeometry();
		// instanceof is false for null, so a missing feature or geometry skips both branches and
		// ends in a null return.
		if (geometry instanceof Point) {
			Location location = new Location("");
			location.setLatitude(((Point) geometry).getPosition().getLatitude());
			location.setLongitude(((Point) geometry).getPosition().getLongitude());
			return location;
		}
		if (!(geometry instanceof LineString)) {
			return null;
		}
		// Only the starting vertex of the line is used; later vertices are ignored.
		Position position = ((LineString) geometry).getPositions().isEmpty() ? null : ((LineString) geometry).getPositions().get(0);
		if (position == null) {
			return null;
		}
		Location location2 = new Location("");
		location2.setLatitude(position.getLatitude());
		location2.setLongitude(position.getLongitude());
		return location2;
	}
}
