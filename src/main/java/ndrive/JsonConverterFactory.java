/*
 * Adapts retrofit's converter lookup to one Gson instance. Each request or response converter is
 * obtained by building a Gson converter factory around that instance and delegating to it.
 */
package ndrive;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The JSON converters of the app's REST clients: Gson's, through retrofit's Gson converter factory. */
public final class JsonConverterFactory extends Converter.Factory {
    public final Gson jsonMapper;

    public JsonConverterFactory(Gson jsonMapper) {
        this.jsonMapper = jsonMapper;
    }

    /**
     * Uses a default-configured Gson, so no custom type adapters or naming policies apply.
     */
    public static JsonConverterFactory create() {
        return new JsonConverterFactory(new Gson());
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Gson jsonMapper = this.jsonMapper;
        // A fresh GsonConverterFactory is created on each lookup around the same mapper, so
        // request and response converters share one Gson configuration.
        return GsonConverterFactory.create(jsonMapper).responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] methodAnnotations, Retrofit restClient) {
        Gson jsonMapper = this.jsonMapper;
        return GsonConverterFactory.create(jsonMapper).requestBodyConverter(type, annotationArr, methodAnnotations, restClient);
    }
}
