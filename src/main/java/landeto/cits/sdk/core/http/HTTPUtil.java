package landeto.cits.sdk.core.http;

import landeto.cits.sdk.core.model.data.CITSRegistration;

import ndrive.Jl0;
import ndrive.N40;
import ndrive.Py0;
import ndrive.Z00;
import ndrive.a10;
import ndrive.dW;
import ndrive.jl1;
import ndrive.oN0;
import ndrive.yv0;

public final class HTTPUtil {

	private static final int TIME_OUT = 15000; // 15s
	public static final HTTPUtil INSTANCE;
	private static final N40 okHttpClientDelegate;

	static {
		HTTPUtil instance = new HTTPUtil();
		INSTANCE = instance;
		okHttpClientDelegate = new oN0(OkHttpClientFactory.INSTANCE);
	}

	private HTTPUtil() {}

	public final a10 getUserAgentHeaderInterceptor$core_release(
		final CITSRegistration registration) {
		return chain -> addUserAgentHeader(registration, chain);
	}

	public final Jl0 getOkHttpClient$core_release() {
		return (Jl0) ((oN0) okHttpClientDelegate).a();
	}

	/**
	 * Builds e.g. "App/1.2(34) (phone; Android 13(33))". A null Android release or SDK becomes
	 * empty text, giving "Android ()".
	 */
	public final String generateUserAgent$core_release(CITSRegistration clientInfo) {
		String name = clientInfo.getClientInfo().getName();
		String versionName = clientInfo.getClientInfo().getVersionName();
		String versionCode = String.valueOf(clientInfo.getClientInfo().getVersionCode());
		String deviceType = clientInfo.getDeviceInfo().getDeviceType();
		String androidRelease = clientInfo.getDeviceInfo().getDeviceAndroidVersionRelease();
		String androidSdkText = null;
		if (androidRelease == null) {
			androidRelease = "";
		}

		Integer androidSdk = clientInfo.getDeviceInfo().getDeviceAndroidVersionSdk();
		if (androidSdk != null) {
			androidSdkText = androidSdk.toString();
		}

		String userAgent = String.format(
			"%s/%s(%s) (%s; Android %s(%s))",
			name, versionName, versionCode, deviceType, androidRelease,
			androidSdkText == null ? "" : androidSdkText);
		return userAgent;
	}

	// Rebuilds the outgoing request with the User-Agent header set
	private static Py0 addUserAgentHeader(
		CITSRegistration registration, Z00 chain) {
		// This cast assumes the chain is a yv0; any other Z00 implementation throws
		// ClassCastException here.
		yv0 realChain = (yv0) chain;
		jl1 requestBuilder = realChain.e.a();
		// The User-Agent is rebuilt on every request from the registration captured when the
		// interceptor was created.
		String userAgent = INSTANCE.generateUserAgent$core_release(
			registration);
		((dW) requestBuilder.d).a("User-Agent",
			userAgent);
		return realChain.b(requestBuilder.p());
	}
}
