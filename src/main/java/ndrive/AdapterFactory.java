package ndrive;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The HTTP clients' call adapter factory. Kind 1 makes a service method returning a single (a
 * Handle) run its call when subscribed: a successful response's body is the value, any other
 * response fails with its HttpException. A subclass answers through get(type, annotations).
 */
public class AdapterFactory extends CallAdapter.Factory {
    public final int kind;

    public AdapterFactory() {
        this(0);
    }

    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    /** The adapter of a subclass for the return type, or null for none. */
    public Object get(Type returnType, Annotation[] annotations) {
        return null;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Object adapter = get(returnType, annotations);
        if (adapter instanceof CallAdapter) {
            return (CallAdapter<?, ?>) adapter;
        }
        if (kind != 1 || !Handle.class.isAssignableFrom(getRawType(returnType))) {
            return null;
        }
        Type bodyType = returnType instanceof ParameterizedType
                ? getParameterUpperBound(0, (ParameterizedType) returnType) : Object.class;
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public Object adapt(Call<Object> call) {
                return new CH0((Callable) () -> {
                    Response<Object> response = call.clone().execute();
                    if (!response.isSuccessful()) {
                        throw new HttpException(response);
                    }
                    return response.body();
                });
            }
        };
    }
}
