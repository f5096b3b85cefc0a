package ndrive;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The plain converters of the app's REST clients (kind 2, the only one built): a String body is
 * sent as text and an answer asked for as a String is read as text; other types are left to the
 * converters that follow.
 */
public final class BasicConverter extends Converter.Factory {
    public final int kind;

    public BasicConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
    }

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return type == String.class
                ? (Converter<String, RequestBody>) value -> RequestBody.create(value, MediaType.get("text/plain; charset=UTF-8"))
                : null;
    }
}
