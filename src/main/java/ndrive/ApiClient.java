/*
 * Builds one Retrofit service proxy at construction from the shared HTTP client, a JSON converter,
 * a fixed base URL and a custom call adapter; config and debug are only stored and play no part in
 * the build.
 */
package ndrive;

public final class ApiClient {
  public final ApiService service;
  public final Analytics config;
  public final boolean debug;

  public ApiClient(HttpClientHolder clientHolder, Analytics config, boolean debug) {
    this.config = config;
    this.debug = debug;
    retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
    builder.client(clientHolder.client);
    builder.addConverterFactory(JsonConverterFactory.create());
    builder.baseUrl("https://www.navapp.example");
    builder.addCallAdapterFactory(new AdapterFactory(1));
    this.service = builder.build().create(ApiService.class);
  }
}
