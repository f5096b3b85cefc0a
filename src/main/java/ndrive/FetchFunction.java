package ndrive;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/** Each time the remote config changes: the cached section of the given type (an empty object when missing). */
public final class FetchFunction implements Function1 {
    public final RemoteConfigRepository repository;
    public final int type;

    public FetchFunction(RemoteConfigRepository repository, int type) {
        this.repository = repository;
        this.type = type;
    }

    @Override
    public final Object invoke(Object change) {
        return repository.fetchRemoteJson(new JSONObject(), type);
    }
}
