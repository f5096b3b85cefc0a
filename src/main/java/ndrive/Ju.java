package ndrive;

import retrofit2.Converter;

/** Converts a response body to the service method's result type: Retrofit's Converter. */
public interface Ju extends Converter {
}
