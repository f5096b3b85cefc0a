package landeto.cits.sdk.core.manager;

import landeto.cits.sdk.core.interfaces.TyrePressureMeasurementListener;
import landeto.cits.sdk.core.model.response.TyrePressure;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Tyre Pressure receiving messages. Messages passed to {@link #handleTyrePressureMessage(JSONObject) }
 * are delivered through the {@link TyrePressureMeasurementListener#onMessageReceived(TyrePressure) } callback
 */
public final class CITSTyrePressureManager {
  private TyrePressureMeasurementListener tyrePressureMeasurementListener;

  /**
   * The callback for receiving, if any, the Messages parsed to TyrePressure objects
   */
  public final TyrePressureMeasurementListener getTyrePressureMeasurementListener() {
	return this.tyrePressureMeasurementListener;
  }

  /**
   * A public method that takes in input a raw TyrePressure message JSONObject.
   * @param json The input raw message.
   */
  public final void handleTyrePressureMessage(final JSONObject json) {
	// Read once into a local so the null check and the call use the same listener even if the
	// setter runs in between.
	final TyrePressureMeasurementListener listener = this.tyrePressureMeasurementListener;
	if (listener != null) {
        // Without a listener the message is dropped unparsed. With one, json must not be null, and
        // it is turned back into text for Gson to parse.
        listener.onMessageReceived(new Gson().fromJson(json.toString(), TyrePressure.class));
	}
  }
  /**
   * A method for setting the TyrePressureMeasurementListener instance.
   * @param value The TyrePressureMeasurementListener
   */
  public final void setTyrePressureMeasurementListener(final TyrePressureMeasurementListener value) {
	tyrePressureMeasurementListener = value;
  }
}
