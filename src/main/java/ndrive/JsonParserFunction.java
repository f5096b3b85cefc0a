/*
 * A one-argument Kotlin function that handles a JSONObject in one of four ways, chosen by the kind
 * fixed at construction. Kind 0 only pushes the object into the owner's config stream and returns
 * Unit. Kinds 1 and 2 build a CountryFeatureConfig or a ConsentConfig from optional keys. Any
 * other kind hands the object to RemoteConfigRepository.parseSettings.
 */
package ndrive;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonParserFunction extends Lambda implements Function1 {
   // Selects which JSON handling invoke performs.
   public final int kind;
   public final RemoteConfigRepository owner;

   public JsonParserFunction(RemoteConfigRepository owner, int kind) {
      // Arity 1 matches Function1, which takes one argument.
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            JSONObject object = (JSONObject)value;
            this.owner.disposables.onNext(object);
            // The object goes to the owner's config subject, which makes every section read again.
            return Unit.INSTANCE;
         }
         case 1: {
            JSONObject object = (JSONObject)value;
            // When the key is absent, the feature counts as disabled.
            boolean enabled = object.optBoolean("enabled", false);
            JSONArray available = object.optJSONArray("available_countries");
            ArrayList countries = new ArrayList();
            // The null check covers a missing array, so it yields an empty list and not an error.
            // For example, {"enabled":true} gives an empty country list with enabled true.
            for (int i = 0; available != null && i < available.length(); i++) {
               countries.add(available.opt(i));
            }
            return new CountryFeatureConfig(countries, enabled);
         }
         case 2: {
            JSONObject object = (JSONObject)value;
            boolean enabled = object.optBoolean("enabled", false);
            // Both consent flags default to true and version defaults to 0 when the keys are
            // absent.
            boolean showConsent = object.optBoolean("show_consent", true);
            boolean defaultConsent = object.optBoolean("default_consent", true);
            int version = object.optInt("version", 0);
            return new ConsentConfig(version, enabled, showConsent, defaultConsent);
         }
         // Reached for every kind other than 0, 1 and 2, including negative values.
         default: {
            JSONObject object = (JSONObject)value;
            return RemoteConfigRepository.parseSettings(object);
         }
      }
   }
}
