package ndrive;

import retrofit2.Call;
import retrofit2.Callback;

/** A Retrofit Call as a call adapter hands it back; l enqueues it. */
public interface dm extends Call {
    default void l(Callback callback) {
        enqueue(callback);
    }
}
