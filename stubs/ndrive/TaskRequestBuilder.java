// Stand-in for Google Play services' builder of an API call: the features it needs, what makes the
// call, whether missing features are installed, and the method's key.
package ndrive;

import com.google.android.gms.common.Feature;

public final class TaskRequestBuilder {
    public Feature[] features;
    public Object handler;
    public boolean autoResolveMissingFeatures = true;
    public int methodKey;

    public static TaskRequestBuilder builder() {
        return new TaskRequestBuilder();
    }

    public Request build() {
        return new Request(features, handler, autoResolveMissingFeatures, methodKey);
    }

    public static final class Request {
        public final Feature[] features;
        public final Object handler;
        public final boolean autoResolveMissingFeatures;
        public final int methodKey;

        public Request(Feature[] features, Object handler, boolean autoResolveMissingFeatures, int methodKey) {
            this.features = features;
            this.handler = handler;
            this.autoResolveMissingFeatures = autoResolveMissingFeatures;
            this.methodKey = methodKey;
        }
    }
}
