/*
 * Adapts SSL sockets for ALPN protocol negotiation on Android 10 (API 29) and later, using the
 * platform SSLSockets and SSLParameters APIs. isSupported gates use by platform and version, and
 * matchesSocket checks each socket. configureTlsExtensions enables session tickets and sets the
 * offered protocols before the handshake, and getSelectedProtocol reads the negotiated protocol
 * afterwards.
 */
package ndrive;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class Api29SocketAdapter implements ProtocolSocketAdapter {

	@Override
	public final boolean matchesSocket(SSLSocket socket) {
		return SSLSockets.isSupportedSocket(socket);
	}

	@Override
	public final boolean isSupported() {
		PlatformCompanion instance = PlatformCompanion.INSTANCE;
		return LakeTypeConverters.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
	}

	@Override
	public final String getSelectedProtocol(SSLSocket socket) {
		String applicationProtocol = socket.getApplicationProtocol();
		// Null and the empty string both mean nothing was negotiated and both map to null; a value
		// such as "h2" is returned unchanged.
		return (applicationProtocol == null ? true : StringUtils2.areEqual(applicationProtocol, "")) ? null : applicationProtocol;
	}

	@Override
	public final void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) throws IOException {
		try {
			CompatHelper.enableSessionTickets(socket);
			SSLParameters params = socket.getSSLParameters();
			PlatformCompanion instance = PlatformCompanion.INSTANCE;
			// protocolNames turns the protocol list into the string array that
			// setApplicationProtocols takes.
			String[] arr = (String[]) LakeTypeConverters.protocolNames(protocols).toArray(new String[0]);
			params.setApplicationProtocols(arr);
			socket.setSSLParameters(params);
		} catch (IllegalArgumentException e) {
			throw new IOException("Android internal error", e);
		}
	}

}
