package landeto.cits.sdk.core.interfaces

import android.content.Context
import landeto.cits.sdk.core.http.HTTPUtil
import landeto.cits.sdk.core.model.data.RateReportBody
import landeto.cits.sdk.core.model.data.RateTrafficSignBody
import landeto.cits.sdk.core.model.data.SimpleResponse
import landeto.cits.sdk.core.model.enums.RatingCITSURL
import ndrive.Io0
import ndrive.Jl0
import ndrive.Oj
import ndrive.Oy0
import ndrive.Q81
import ndrive.YV
import ndrive.a10
import ndrive.jV
import ndrive.xp0

interface RatingApi {

    /**
     * Rates a traffic report.
     *
     * @param reportId The ID of the report to rate.
     * @param userAgent The user agent of the app.
     * @param authToken The token for authorization.
     * @param body The rating to give to the report
     * @return A SimpleResponse.
     */
    @Io0(RATE_REPORT_END_POINT)
    suspend fun rateReport(
        @xp0("report_id") reportId: String,
        @YV("User-Agent") userAgent: String,
        @YV("Authorization") authToken: String,
        @Oj body: RateReportBody
    ): Oy0<SimpleResponse>


    /**
     * Rates a traffic sign.
     *
     * @param userAgent The user agent of the app.
     * @param authToken The token for authorization.
     * @param trafficSignBody The rating to give to the road sign.
     * @return A SimpleResponse.
     */
    @Io0(RATE_TRAFFIC_SIGN_END_POINT)
    suspend fun rateTrafficSign(
        @YV("User-Agent") userAgent: String,
        @YV("Authorization") authToken: String,
        @Oj trafficSignBody: RateTrafficSignBody
    ): Oy0<SimpleResponse>

    companion object {
        // The {report_id} segment is filled from the reportId parameter, which carries the same
        // name.
        private const val RATE_REPORT_END_POINT = "/v3/gmp/reports/{report_id}"
        private const val RATE_TRAFFIC_SIGN_END_POINT = "/v3/gmp/rate_road_sign"

        // Every call builds a new client and API instance; nothing is cached between calls.
        fun create(
            context: Context,
            citsurl: RatingCITSURL? = RatingCITSURL.RATING_API,
            vararg interceptors: a10?
        ): RatingApi {

            val builder = Q81(4)

            // Define serializers
            builder.d(jV.c())

            // Define OkHttp Client
            val okHttpClientBuilder = HTTPUtil.okHttpClient.a()

            // Add interceptors
            interceptors.forEach {
                // Null entries are skipped, and the rest are added in argument order.
                it?.let { okHttpClientBuilder.c.add(it) }
            }

            builder.b = Jl0(okHttpClientBuilder)

            // An explicit null for citsurl falls back to RATING_API, the same as the default. The
            // url is a resource id, so the base URL comes from this context's resources.
            val baseUrl = context.getString(citsurl?.url ?: RatingCITSURL.RATING_API.url)
            builder.e(baseUrl)

            return builder.f().b(RatingApi::class.java)
        }
    }
}
