package ndrive;

import retrofit2.Call;

/** The HTTP call a service method makes, before its call adapter adapts it: a Retrofit Call. */
public interface Hl0 extends Call {
}
