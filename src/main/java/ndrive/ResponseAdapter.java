package ndrive;

/** A call adapter of the app's HTTP clients (Retrofit's CallAdapter), as CallAdapterFactory gives it. */
public interface ResponseAdapter extends retrofit2.CallAdapter {
}
