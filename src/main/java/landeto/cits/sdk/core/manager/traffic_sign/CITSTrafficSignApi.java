package landeto.cits.sdk.core.manager.traffic_sign;

import android.content.Context;

import landeto.cits.sdk.core.http.HTTPUtil;
import landeto.cits.sdk.core.model.data.CITSRegistration;

import java.io.File;

import ndrive.CS;
import kotlin.coroutines.Continuation;
import ndrive.F20;
import ndrive.Il;
import ndrive.Il0;
import ndrive.Jl0;
import ndrive.Oy0;
import ndrive.Q81;
import ndrive.a10;
import ndrive.jV;
import ndrive.xp0;

/**
 * A Retrofit interface used for requesting traffic signs from the backend.
 */
public interface CITSTrafficSignApi {
    Companion companion = Companion.$$INSTANCE;

    final class Companion {

        // Constants
        private static final String TRAFFIC_SIGNS_END_POINT = "/{geoHash}.json";
        public static final Companion $$INSTANCE = new Companion();

        private Companion() {}

        /**
         * Builds a new API instance on each call. The base URL comes from the string resource in
         * trafficSignUrl, and responses are cached in <cacheDir>/http_cache, up to 50 * 1024 *
         * 1024 = 52,428,800 bytes.
         */
        public final CITSTrafficSignApi create(
                Context context, CITSRegistration clientInfo, CITSTrafficSignURL trafficSignUrl
        ) {
            Q81 builder = new Q81(4);
            builder.d(jV.c());

            Jl0 baseClient = HTTPUtil.INSTANCE.getOkHttpClient$core_release();
            Il0 clientBuilder = baseClient
                    .a();
            // Add the User-Agent header
            a10 interceptor = HTTPUtil.INSTANCE.getUserAgentHeaderInterceptor$core_release(clientInfo);
            // Each create call adds one User-Agent interceptor built from the given clientInfo.
            clientBuilder.c.add(interceptor);

            // Add cache
            clientBuilder.k = new Il(
                    new File(context.getCacheDir(), "http_cache"),
                    50L * 1024 * 1024 // 50 MB
            );

            builder.b = new Jl0(clientBuilder);
            // getTrafficSignsForGeoHash fills {geoHash}; e.g. "u155k" requests the path
            // "/u155k.json".
            builder.e(context.getString(trafficSignUrl.getUrlResource()));

            return (CITSTrafficSignApi) builder.f()
                    .b(CITSTrafficSignApi.class);
        }

    }

    /**
     * Fetches the traffic signs for a geohash area.
     *
     * @param geoHash     The geohash of the requested area.
     * @return The response of the request.
     */
    @CS(Companion.TRAFFIC_SIGNS_END_POINT)
    Object getTrafficSignsForGeoHash(
            @xp0("geoHash") String geoHash, Continuation<? super Oy0<F20>> $completion
    );
}
