/*
 * Receives each tyre pressure measurement as a TyrePressure model.
 */
package landeto.cits.sdk.core.interfaces;

import landeto.cits.sdk.core.model.response.TyrePressure;

public interface TyrePressureMeasurementListener {
    void onMessageReceived(TyrePressure tyrePressure);
}
