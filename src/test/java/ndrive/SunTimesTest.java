/*
 * Checks that SunTimes.computeSunEvents sets state to 0 for day and 1 for night at a latitude,
 * longitude and instant, and fills sunriseMillis and sunsetMillis around that instant, with -1
 * where the sun does not cross the horizon.
 */
package ndrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Day and night at a place decide the map's day or night theme. */
public class SunTimesTest {
    // Lisbon, 2024-06-21
    private static final double LAT = 38.72, LON = -9.14;
    private static final long NOON_UTC = 1718971200000L;

    @Test
    public void noonIsDayAndMidnightIsNight() {
        SunTimes times = new SunTimes();
        times.computeSunEvents(LAT, LON, NOON_UTC);
        assertEquals(0, times.state);
        assertTrue(times.sunriseMillis < NOON_UTC && NOON_UTC < times.sunsetMillis);
        // Twelve hours later (12 * 3600000 ms) at the same place must give state 1.
        times.computeSunEvents(LAT, LON, NOON_UTC + 12 * 3600_000L);
        assertEquals(1, times.state);
    }

    @Test
    public void polarNightAndPolarDayHaveNoCrossing() {
        SunTimes times = new SunTimes();
        // At 78.2 degrees north near midsummer the sun stays up, so the state is day and there is
        // no sunrise, reported as -1.
        times.computeSunEvents(78.2, 15.6, NOON_UTC); // Svalbard, midsummer
        assertEquals(0, times.state);
        assertEquals(-1L, times.sunriseMillis);
        // Going back 182 days of 86400000 ms lands near midwinter, when the sun stays down: the
        // state is night and sunsetMillis is -1.
        times.computeSunEvents(78.2, 15.6, NOON_UTC - 182L * 86_400_000L); // midwinter
        assertEquals(1, times.state);
        assertEquals(-1L, times.sunsetMillis);
    }
}
