/*
 * Receives connection-state changes and incoming text messages; message handling may throw
 * IOException.
 */
package landeto.cits.sdk.core.http;

import java.io.IOException;

public interface CITSWebSocketMessageCallback {

	void onConnected();

	void onMessage(String text) throws IOException;

	void onDisconnected();
}
