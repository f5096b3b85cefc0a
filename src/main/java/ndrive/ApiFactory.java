package ndrive;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Converter;

/**
 * Builds an API service (LicenseService, PromotionsService...) from its interface and a request
 * made for its server: each ApiRequest method call sends one POST to the request's URL through
 * the HTTP client and answers with the client's handle to the response's text (its body, as the
 * client reads it: getFallback). A String parameter is the body; a RequestType parameter is sent
 * by its name as the "type" query parameter.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ApiFactory {
    public final ResourceResolver client;

    public ApiFactory(ResourceResolver client) {
        this.client = client;
    }

    public final Object create(Class service, HttpRequest2 template, Converter.Factory... converters) {
        return Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            if (!method.isAnnotationPresent(ApiRequest.class)) {
                throw new IllegalArgumentException("Not an API request: " + method.getName());
            }
            return this.client.getFallback(toRequest(template, method, args));
        });
    }

    static HttpRequest2 toRequest(HttpRequest2 template, Method method, Object[] args) {
        HttpRequest2 request = new HttpRequest2(template.url);
        request.method = 2;
        request.headers = template.headers;
        request.interceptors.addAll(template.interceptors);
        Map query = new HashMap();
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof RequestType) {
                    query.put("type", ((RequestType) arg).name);
                } else if (arg != null) {
                    request.body = arg.toString();
                }
            }
        }
        request.queryParams = query.isEmpty() ? template.queryParams : query;
        return request;
    }
}
