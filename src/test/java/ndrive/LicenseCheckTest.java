package ndrive;

import static org.junit.Assert.assertEquals;

import com.sysator.libmi9.liblicensing.LibLicensingMi9;

import org.junit.Test;

import java.util.Collections;

/**
 * The licence check the app runs at start (LicenseCheckTask over the licensing library) is refused,
 * and the refusal is what the app's licence state receives.
 */
public class LicenseCheckTest {
    @Test
    public void licenceCheckIsRefused() {
        LicenseStateHolder holder = new LicenseStateHolder(new LibLicensingMi9(Collections.emptyList()));
        LicenseCheckTask task = new LicenseCheckTask(holder, "any-licence-text",
                Collections.singletonList("bundle.dat"), Collections.emptyList());

        assertEquals(Boolean.FALSE, task.call());
        assertEquals(Boolean.FALSE, ((Deferred2) holder.stateSubject.getValue()).getValue());
    }
}
