package landeto.cits.sdk.core.manager.traffic_sign

import android.content.Context
import com.google.gson.JsonArray
import java.io.File
import landeto.cits.sdk.core.http.HTTPUtil
import landeto.cits.sdk.core.model.data.CITSRegistration
import okhttp3.Cache
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Kotlin form of CITSTrafficSignApi.java (kept out of the build as its second copy): the static
 * traffic signs, one GeoJSON feature list per geohash cell.
 */
interface CITSTrafficSignApi {
    @GET(TRAFFIC_SIGNS_END_POINT)
    suspend fun getTrafficSignsForGeoHash(@Path("geoHash") geoHash: String): Response<JsonArray>

    companion object {
        private const val TRAFFIC_SIGNS_END_POINT = "/{geoHash}.json"

        /** Shares the SDK's client, adds the user agent and a 50 MB HTTP cache. */
        fun create(context: Context, clientInfo: CITSRegistration, trafficSignUrl: CITSTrafficSignURL): CITSTrafficSignApi {
            val clientBuilder = HTTPUtil.getOkHttpClient().newBuilder()
            clientBuilder.addInterceptor(HTTPUtil.getUserAgentHeaderInterceptor(clientInfo))
            clientBuilder.cache(Cache(File(context.cacheDir, "http_cache"), 50L * 1024 * 1024))
            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientBuilder.build())
                .baseUrl(context.getString(trafficSignUrl.urlResource))
                .build()
                .create(CITSTrafficSignApi::class.java)
        }
    }
}
