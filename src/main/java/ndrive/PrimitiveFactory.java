/*
 * Builds an object from the given input, declaring GeneralSecurityException on failure.
 */
package ndrive;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    Object createPrimitive(final ContinuationIntrinsics input) throws GeneralSecurityException;
}
