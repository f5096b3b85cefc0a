package ndrive;

import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * Kind 0: the request that posts the JSON (the licence request LicenseInvoker 3 builds) to the URL
 * it is given; LicenseInvoker 4 sends it.
 */
public final class JsonResultMapper extends Lambda implements Invoker {
    public final JSONObject json;
    public final int kind;

    public JsonResultMapper(JSONObject json, int kind) {
        super(1);
        this.json = json;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object url) {
        HttpRequest2 request = new HttpRequest2((String) url);
        request.method = 2;
        request.contentType = "application/json";
        request.body = json.toString();
        return request;
    }
}
