package landeto.cits.sdk.core.http;

import landeto.cits.sdk.core.model.data.SessionCookieJar;

import java.util.concurrent.TimeUnit;

import ndrive.IR;
import ndrive.Il0;
import ndrive.Jl0;
import ndrive.x40;

final class OkHttpClientFactory extends x40 implements IR {

	public static final OkHttpClientFactory INSTANCE;

	public OkHttpClientFactory() {
		super(0);
	}

	@Override
	public final Jl0 invoke() {
		Jl0 client;

		Il0 builder = new Il0();
		builder.f = false;
		TimeUnit unit = TimeUnit.MILLISECONDS;
		// All three timeouts are 15000 ms, matching HTTPUtil.TIME_OUT, but as literals: changing
		// one does not change the other.
		builder.a(15000L, unit);
		builder.b(15000L, unit);
		builder.c(15000L, unit);
		builder.h = true;
		// custom cookie jar
		builder.j = new SessionCookieJar();
		client = new Jl0(builder);

		return client;
	}

	static {
		OkHttpClientFactory instance = new OkHttpClientFactory();
		INSTANCE = instance;
	}
}
