/*
 * Checks the equality of RouteOptions that decides re-planning: options built from the same
 * vehicle type and flags are equal and share a hash code, while changing any one avoid flag or the
 * vehicle type makes them unequal.
 */
package ndrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** The route planner re-plans only when the chosen options differ from the current ones. */
public class RouteOptionsTest {

    private static RouteOptions options(int vehicleType, boolean ferries, boolean motorways, boolean tolls) {
        // The fourth RouteFlags argument is always 0 here, so these tests never vary it.
        return new RouteOptions(vehicleType, new RouteFlags(ferries, motorways, tolls, 0));
    }

    @Test
    public void sameChoicesAreEqualSoNothingIsReplanned() {
        RouteOptions current = options(3, true, true, true);
        RouteOptions chosen = options(3, true, true, true);
        assertEquals(current, chosen);
        assertEquals(current.hashCode(), chosen.hashCode());
    }

    @Test
    public void eachAvoidSwitchAndTheVehicleMakeADifference() {
        RouteOptions current = options(3, true, true, true);
        assertNotEquals(current, options(3, false, true, true));
        assertNotEquals(current, options(3, true, false, true));
        assertNotEquals(current, options(3, true, true, false));
        // Only the vehicle type differs, 3 against 6, with all three flags the same.
        assertNotEquals(current, options(6, true, true, true));
    }
}
