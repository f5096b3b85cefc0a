/*
 * Adapter factory that accepts only retrofit2 Call return types. For those it builds a MultiHolder
 * around the Call's element type and attaches the callback executor, unless the method carries
 * SkipCallbackExecutor.
 */
package ndrive;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class CallAdapterFactory extends AdapterFactory {
    public final Executor callbackExecutor;

    public CallAdapterFactory(CallbackExecutor executor) {
        this.callbackExecutor = executor;
    }

    @Override
    public final ResponseAdapter get(Type returnType, Annotation[] annotations) {
        Executor executor = null;
        // Any raw type other than Call returns null, so this factory declines the return type.
        if (ObservableFactory.rawType(returnType) != retrofit2.Call.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                    "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        // Upper bound of the first type argument: Call<Foo> and Call<? extends Foo> both yield
        // Foo.
        Type type = ObservableFactory.parameterUpperBound(0, (ParameterizedType) returnType);

        // Calls annotated to skip the executor get none
        if (!ObservableFactory.hasAnnotation(annotations, retrofit2.SkipCallbackExecutor.class)) {
            executor = this.callbackExecutor;
        }
        // The executor is null here when SkipCallbackExecutor is present.
        return new MultiHolder(6, type, executor, false);
    }
}
