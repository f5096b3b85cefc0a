/*
 * Persists one Zendesk push-registration response as JSON, under a single key in a private
 * preferences file named zendesk-push-token. Storing serializes the response with the injected
 * JsonSerializer, and reading deserializes it back, returning null when no usable value is stored.
 */
package ndrive;

import android.content.Context;
import android.content.SharedPreferences;

import com.zendesk.sdk.model.push.PushRegistrationResponse;
import com.zendesk.sdk.storage.PushRegistrationResponseStorage;
import com.zendesk.util.StringUtils;

public final class SharedPreferencesPushStorage implements PushRegistrationResponseStorage {

  private static final String CACHE_KEY = "pushRegResponseIdentifier";

  public final SharedPreferences preferences;
  public final JsonSerializer serializer;

  public SharedPreferencesPushStorage(final Context context, final JsonSerializer serializer) {
    // A null context is accepted and leaves preferences null, after which every method acts as if
    // nothing is stored.
    this.preferences =
        context == null
            ? null
            : context.getSharedPreferences("zendesk-push-token", Context.MODE_PRIVATE);
    this.serializer = serializer;
  }

  @Override
  public final String getCacheKey() {
    return "zendesk-push-token";
  }

  @Override
  public final PushRegistrationResponse getPushRegistrationResponse() {
    PushRegistrationResponse response = null;
    if (preferences != null) {
      String identifier = preferences.getString(CACHE_KEY, null);
      // hasLength skips null and empty strings, so the serializer only sees a non-empty stored
      // value.
      if (StringUtils.hasLength(identifier)) {
        response = (PushRegistrationResponse) serializer.fromJson(PushRegistrationResponse.class, identifier);
      }
    }
    return response;
  }

  @Override
  public final boolean hasStoredPushRegistrationResponse() {
    // contains is true for any value stored under the key, even an empty string, so this can
    // report true while getPushRegistrationResponse returns null.
    return preferences != null && preferences.contains(CACHE_KEY);
  }

  @Override
  public final void removePushRegistrationResponse() {
    if (preferences != null) {
      // clear() empties the whole zendesk-push-token file, not just the response key.
      preferences.edit().clear().apply();
    }
  }

  @Override
  public final void storePushRegistrationResponse(PushRegistrationResponse response) {
    // A null response is ignored and leaves any stored response in place.
    if (response != null && preferences != null) {
      String identifierJson = serializer.toJson(response);
      preferences.edit().putString(CACHE_KEY, identifierJson).apply();
    }
  }

  @Override
  public final void clearUserData() {
    removePushRegistrationResponse();
  }
}
