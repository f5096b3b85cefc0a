package ndrive;

import okhttp3.Call;

/** The HTTP call factory a service method's calls are made with: okhttp's Call.Factory. */
public interface cm extends Call.Factory {
}
