package landeto.cits.sdk.core.interfaces

import android.content.Context
import landeto.cits.sdk.core.http.HTTPUtil
import landeto.cits.sdk.core.model.data.RateReportBody
import landeto.cits.sdk.core.model.data.RateTrafficSignBody
import landeto.cits.sdk.core.model.data.SimpleResponse
import landeto.cits.sdk.core.model.enums.RatingCITSURL
import okhttp3.Interceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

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
    @POST(RATE_REPORT_END_POINT)
    suspend fun rateReport(
        @Path("report_id") reportId: String,
        @Header("User-Agent") userAgent: String,
        @Header("Authorization") authToken: String,
        @Body body: RateReportBody
    ): Response<SimpleResponse>


    /**
     * Rates a traffic sign.
     *
     * @param userAgent The user agent of the app.
     * @param authToken The token for authorization.
     * @param trafficSignBody The rating to give to the road sign.
     * @return A SimpleResponse.
     */
    @POST(RATE_TRAFFIC_SIGN_END_POINT)
    suspend fun rateTrafficSign(
        @Header("User-Agent") userAgent: String,
        @Header("Authorization") authToken: String,
        @Body trafficSignBody: RateTrafficSignBody
    ): Response<SimpleResponse>

    companion object {
        // The {report_id} segment is filled from the reportId parameter, which carries the same
        // name.
        private const val RATE_REPORT_END_POINT = "/v3/gmp/reports/{report_id}"
        private const val RATE_TRAFFIC_SIGN_END_POINT = "/v3/gmp/rate_road_sign"

        // Every call builds a new client and API instance; nothing is cached between calls.
        fun create(
            context: Context,
            citsurl: RatingCITSURL? = RatingCITSURL.RATING_API,
            vararg interceptors: Interceptor?
        ): RatingApi {

            val builder = Retrofit.Builder()

            // Define serializers
            builder.addConverterFactory(GsonConverterFactory.create())

            // Define OkHttp Client
            val okHttpClientBuilder = HTTPUtil.getOkHttpClient().newBuilder()

            // Add interceptors
            interceptors.forEach {
                // Null entries are skipped, and the rest are added in argument order.
                it?.let { okHttpClientBuilder.addInterceptor(it) }
            }

            builder.client(okHttpClientBuilder.build())

            // An explicit null for citsurl falls back to RATING_API, the same as the default. The
            // url is a resource id, so the base URL comes from this context's resources.
            val baseUrl = context.getString(citsurl?.url ?: RatingCITSURL.RATING_API.url)
            builder.baseUrl(baseUrl)

            return builder.build().create(RatingApi::class.java)
        }
    }
}
