/*
 * Writes three AIDL models to JSON with Moshi and reads them back, relying on the models' equals
 * to compare the results. For Destination it also pins the exact JSON text, with snake_case keys
 * in a fixed order. A second test feeds hand-written JSON to check which keys may be missing.
 */
package com.sysator.common.services.aidl.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

/** The JSON the AIDL service hands its bound clients, read back through the models' adapters. */
public class AidlModelsJsonTest {

    /**
     * No adapters are added, so each model is read and written with whatever adapter Moshi
     * resolves for its class.
     */
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void modelsReadBackWhatTheyWrite() throws Exception {
        SearchResultAidl result = new SearchResultAidl("p1", "Museum", "Rua A", "Rua A 10, Lisboa", "10", -9.1f, 38.7f, null);
        SpeedCameraAidl camera = new SpeedCameraAidl("fixed", 250f, 50);
        Destination destination = new Destination("Home", "2 km", "10:30", "5 min");

        assertEquals(result, moshi.adapter(SearchResultAidl.class).fromJson(moshi.adapter(SearchResultAidl.class).toJson(result)));
        assertEquals(camera, moshi.adapter(SpeedCameraAidl.class).fromJson(moshi.adapter(SpeedCameraAidl.class).toJson(camera)));
        String json = moshi.adapter(Destination.class).toJson(destination);
        assertEquals("{\"destination_name\":\"Home\",\"distance_to_destination\":\"2 km\",\"arrival_time\":\"10:30\",\"remaining_time\":\"5 min\"}", json);
        assertEquals(destination, moshi.adapter(Destination.class).fromJson(json));
    }

    @Test
    public void optionalKeysMayBeAbsentButRequiredOnesMayNot() throws Exception {
        // The unknown key "other" is ignored and the missing distance reads as null, so a partial
        // payload still parses.
        SpeedCameraAidl camera = moshi.adapter(SpeedCameraAidl.class).fromJson("{\"camera_type\":\"mobile\",\"other\":1}");
        assertEquals("mobile", camera.cameraType);
        assertNull(camera.distance);

        // The first input lacks camera_type and the second gives it as null; each must throw
        // JsonDataException.
        String[] bad = {"{\"distance\":3.0}", "{\"camera_type\":null}"};
        for (String json : bad) {
            try {
                moshi.adapter(SpeedCameraAidl.class).fromJson(json);
                // The AssertionError from fail is not caught by the JsonDataException handler, so
                // an accepted input fails the test.
                fail("accepted " + json);
            } catch (JsonDataException expected) {
            }
        }
    }
}
