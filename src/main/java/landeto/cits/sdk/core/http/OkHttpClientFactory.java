/*
 * Builds the OkHttpClient that HTTPUtil creates lazily on first use; the single INSTANCE is
 * invoked as a Kotlin no-argument function.
 */
package landeto.cits.sdk.core.http;

import landeto.cits.sdk.core.model.data.SessionCookieJar;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.OkHttpClient;

final class OkHttpClientFactory extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {

	public static final OkHttpClientFactory INSTANCE;

	public OkHttpClientFactory() {
		super(0);
	}

	@Override
	public final OkHttpClient invoke() {
		OkHttpClient client;

		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		// Failed connections are not retried automatically, so a caller sees the first connection
		// error.
		builder.retryOnConnectionFailure(false);
		TimeUnit unit = TimeUnit.MILLISECONDS;
		// Connecting, reading and writing each time out after 15 seconds.
		builder.connectTimeout(15000L, unit);
		builder.readTimeout(15000L, unit);
		builder.writeTimeout(15000L, unit);
		builder.followRedirects(true);
		// custom cookie jar
		builder.cookieJar(new SessionCookieJar());
		client = builder.build();

		return client;
	}

	static {
		OkHttpClientFactory instance = new OkHttpClientFactory();
		INSTANCE = instance;
	}
}
