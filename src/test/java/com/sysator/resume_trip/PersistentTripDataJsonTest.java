/*
 * Writes PersistentTripData to JSON and reads it back through a Moshi adapter. The tests check the
 * snake_case key names and equality after the round trip. They also check that absent optional
 * keys take defaults and unknown keys are skipped. Missing required keys, an explicit null for a
 * list, and a location without its longitude must raise JsonDataException.
 */
package com.sysator.resume_trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.sysator.automotive.services.resume_trip.PersistentTripData;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class PersistentTripDataJsonTest {

    /**
     * One adapter serves every test; the builder adds no custom factories or adapters.
     */
    private final JsonAdapter<PersistentTripData> adapter = new Moshi.Builder().build().adapter(PersistentTripData.class);

    @Test
    public void savedTripReadsBackEqual() throws Exception {
        // The values mix nulls, a non-empty and an empty list, floats and a long, so each kind of
        // field goes through the round trip.
        PersistentSearchResult destination = new PersistentSearchResult("id1", "orig", "cor3", null,
                new PersistentLocation(38.7f, -9.1f), new PersistentLocation(38.71f, -9.11f), 12.5f,
                "Museum", "Rua A", "10", null, "Lisboa", "Rua A 10", "Rua A 10, Lisboa", "desc", 90f,
                Arrays.asList("+351 1"), Collections.emptyList(), Arrays.asList("a@b.c"), "poi", "museum",
                null, false, 1700000000000L, "note");
        // The line below expects "use_tolls":false, so the first of the three flags is useTolls.
        PersistentTripData trip = new PersistentTripData(destination, false, true, true);

        String json = adapter.toJson(trip);

        // These checks pin the key names, which the equality check alone would not catch.
        assertTrue(json.contains("\"use_tolls\":false"));
        assertTrue(json.contains("\"source_code\":\"cor3\""));
        // Passes only if PersistentTripData compares by value, including its nested destination.
        assertEquals(trip, adapter.fromJson(json));
    }

    @Test
    public void absentOptionalKeysTakeDefaultsAndUnknownKeysAreSkipped() throws Exception {
        // "extra" is a key the model lacks, holding an array that must be skipped whole.
        PersistentTripData trip = adapter.fromJson("{\"destination\":{\"source_code\":\"cor3\",\"kind_code\":\"addr\","
                + "\"name\":\"Home\",\"extra\":[1,2]},\"use_tolls\":true,\"use_motorways\":false,\"use_ferries\":true}");

        PersistentSearchResult destination = trip.destination;
        assertEquals("Home", destination.name);
        // Absent keys give null for the id and the map coordinate, an empty list for phones, and
        // false for isMyLocation.
        assertNull(destination.id);
        assertNull(destination.mapCoordinate);
        assertEquals(Collections.emptyList(), destination.phones);
        assertFalse(destination.isMyLocation);
        assertTrue(trip.useTolls);
        assertFalse(trip.useMotorways);
    }

    @Test
    public void requiredKeysAndNonNullListsAreEnforced() throws Exception {
        String[] bad = {
                // kind_code missing
                "{\"destination\":{\"source_code\":\"cor3\"},\"use_tolls\":true,\"use_motorways\":true,\"use_ferries\":true}",
                // phones explicitly null
                "{\"destination\":{\"source_code\":\"cor3\",\"kind_code\":\"a\",\"phones\":null},\"use_tolls\":true,\"use_motorways\":true,\"use_ferries\":true}",
                // use_ferries missing
                "{\"destination\":{\"source_code\":\"cor3\",\"kind_code\":\"a\"},\"use_tolls\":true,\"use_motorways\":true}",
                // a location lacking its longitude
                "{\"destination\":{\"source_code\":\"cor3\",\"kind_code\":\"a\",\"map_coordinate\":{\"latitude\":1.0}},\"use_tolls\":true,\"use_motorways\":true,\"use_ferries\":true}",
        };
        for (String json : bad) {
            try {
                // fail throws an AssertionError, which the catch does not take, so a document that
                // is accepted fails the test.
                adapter.fromJson(json);
                fail("accepted " + json);
            } catch (JsonDataException expected) {
            }
        }
    }
}
