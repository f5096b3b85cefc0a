/*
 * Holds one shared OkHttpClient, which OkHttpClientFactory builds on first use. Also builds a
 * User-Agent string from a CITSRegistration's client and device info.
 * getUserAgentHeaderInterceptor wraps that string in an interceptor that callers add to a client,
 * so that each request carries it.
 */
package landeto.cits.sdk.core.http;

import landeto.cits.sdk.core.model.data.CITSRegistration;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class HTTPUtil {

	private static final int TIME_OUT = 15000; // 15s
	public static final HTTPUtil INSTANCE;
	private static final Lazy<OkHttpClient> okHttpClientDelegate;

	static {
		HTTPUtil instance = new HTTPUtil();
		INSTANCE = instance;
		// Kotlin's lazy waits until the first getOkHttpClient call to build the client, then
		// returns that same instance; its default initialisation is synchronized.
		okHttpClientDelegate = LazyKt.lazy(OkHttpClientFactory.INSTANCE);
	}

	private HTTPUtil() {}

	public static Interceptor getUserAgentHeaderInterceptor(
		final CITSRegistration registration) {
		// The registration is captured here, and the header is generated again from it on every
		// request.
		return chain -> addUserAgentHeader(registration, chain);
	}

	public static OkHttpClient getOkHttpClient() {
		return okHttpClientDelegate.getValue();
	}

	public static String generateUserAgent(CITSRegistration clientInfo) {
		String name = clientInfo.getClientInfo().getName();
		String versionName = clientInfo.getClientInfo().getVersionName();
		String versionCode = String.valueOf(clientInfo.getClientInfo().getVersionCode());
		String deviceType = clientInfo.getDeviceInfo().getDeviceType();
		String androidRelease = clientInfo.getDeviceInfo().getDeviceAndroidVersionRelease();
		// A missing release becomes empty text, and a missing SDK level is formatted as empty
		// text.
		String androidSdkText = null;
		if (androidRelease == null) {
			androidRelease = "";
		}

		Integer androidSdk = clientInfo.getDeviceInfo().getDeviceAndroidVersionSdk();
		if (androidSdk != null) {
			androidSdkText = androidSdk.toString();
		}

		// For name App, version 1.2, code 7, device phone, release 13 and SDK 33, the result is
		// App/1.2(7) (phone; Android 13(33)); with release and SDK both absent it ends Android
		// ()).
		String userAgent = String.format(
			"%s/%s(%s) (%s; Android %s(%s))",
			name, versionName, versionCode, deviceType, androidRelease,
			androidSdkText == null ? "" : androidSdkText);
		return userAgent;
	}

	// Rebuilds the outgoing request with the User-Agent header set
	private static Response addUserAgentHeader(
		CITSRegistration registration, Interceptor.Chain chain) throws IOException {
		Request.Builder requestBuilder = chain.request().newBuilder();
		String userAgent = generateUserAgent(registration);
		requestBuilder.addHeader("User-Agent", userAgent);
		return chain.proceed(requestBuilder.build());
	}
}
