/*
 * Invocation handler behind a Retrofit service proxy: every call on the service interface arrives
 * here and is answered by a default method body or by an adapted service method.
 */
package ndrive;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ProxyHandler implements InvocationHandler {

    public final Retrofit retrofit;
    public final Class serviceClass;
    public final Object[] emptyArgs;

    public ProxyHandler(Retrofit retrofit, Class serviceClass) {
        this.retrofit = retrofit;
        this.serviceClass = serviceClass;
        this.emptyArgs = new Object[0];
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Methods declared by Object, such as toString or equals, run on the handler itself
        // instead of being treated as API calls.
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        } else {
            // A no-argument call arrives with null args; the shared empty array lets later code
            // treat args as non-null.
            if (args == null) {
                args = this.emptyArgs;
            }

            Delegate reflection = Platform.reflection;
            // Interface default methods run their own body through the platform reflection
            // delegate.
            boolean isDefault = reflection.isDefaultMethod(method);
            Class service = this.serviceClass;
            Object result;
            if (isDefault) {
                result = reflection.invokeDefaultMethod(method, service, proxy, args);
            } else {
                // Other methods load their ServiceMethod from Retrofit and adapt a RequestBuilder
                // holding its request factory, call factory, converter, the proxy and the
                // arguments.
                ServiceMethod serviceMethod = this.retrofit.loadServiceMethod(service, method);
                CallFactory callFactory = serviceMethod.callFactory;
                ResponseConverter responseConverter = serviceMethod.responseConverter;
                RequestFactory requestFactory = serviceMethod.requestFactory;
                result = serviceMethod.adapt(
                    new RequestBuilder(
                        requestFactory,
                        proxy,
                        args,
                        callFactory,
                        responseConverter
                    ),
                    args
                );
            }
            return result;
        }
    }
}
