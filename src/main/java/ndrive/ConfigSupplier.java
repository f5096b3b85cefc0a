/*
 * Provides a set of shared zero-argument Kotlin lambdas, each carrying an index that picks what
 * invoke returns. Depending on the index, invoke makes a random UUID string or voice playback
 * data, or a Moshi JSON adapter for one of the service models. Other indices call into the sound
 * manager, read a SettingsHolder key, or return a fixed number or true. The rest build a lowercase
 * letter range or a random letter from it, parse stored products, or estimate the wall-clock time
 * of boot. Nothing is cached between calls, and any throwable leaves invoke as its own type.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.location.Location;
import android.os.SystemClock;

import com.sysator.common.services.aidl.models.Destination;
import com.sysator.common.services.aidl.models.Instruction;
import com.sysator.common.services.aidl.models.LaneGuidanceDataAidl;
import com.sysator.common.services.aidl.models.MapVersionAidl;
import com.sysator.common.services.aidl.models.SearchResultAidl;
import com.sysator.common.services.aidl.models.SpeedCameraAidl;
import com.sysator.common.services.warnings.NearbySchoolWarning;
import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.UUID;

import kotlin.random.Random;
import kotlin.ranges.CharRange;

public final class ConfigSupplier extends Lambda implements ZeroArgFunction {
   public static final ConfigSupplier ADD_PRODUCTS;
   public static final ConfigSupplier AUTO_NAVIGATE;
   public static final ConfigSupplier CHAR_RANGE;
   public static final ConfigSupplier CLOCK_OFFSET;
   public static final ConfigSupplier DESTINATION_PARSER;
   public static final ConfigSupplier INSTRUCTION_PARSER;
   public static final ConfigSupplier LANE_PARSER;
   public static final ConfigSupplier MAP_VERSION_PARSER;
   public static final ConfigSupplier NEXT_CHAR;
   public static final ConfigSupplier SCHOOL_WARNING_PARSER;
   public static final ConfigSupplier SEARCH_RESULT_LIST_PARSER;
   public static final ConfigSupplier SEARCH_RESULT_PARSER;
   public static final ConfigSupplier SPEED_CAMERA_PARSER;
   public static final ConfigSupplier SYSTEM_VOICE_CLOSER;
   public static final ConfigSupplier TRUE_A;
   public static final ConfigSupplier TRUE_B;
   public static final ConfigSupplier UNIT_PROVIDER;
   public static final ConfigSupplier THROWING_PROVIDER;
   public static final ConfigSupplier UUID_STRING;
   public static final ConfigSupplier VOICE_CLOSER;
   public static final ConfigSupplier VOICE_FEET_SUPPORT_CHECK;
   public static final ConfigSupplier WRONG_WAY_BEEP;
   public static final ConfigSupplier DEFAULT_KEY;
   public static final ConfigSupplier KEY_565;
   public static final ConfigSupplier FIXED_887;
   public static final ConfigSupplier KEY_802174;
   public static final ConfigSupplier KEY_524017;
   public static final ConfigSupplier FIXED_3327050;
   public static final ConfigSupplier KEY_230;
   public static final ConfigSupplier KEY_115;
   public static final ConfigSupplier INSTANCE;
   /**
    * Selects the branch of invoke. Indices 0 to 28 and 30 have their own case, while 29 takes the
    * default branch.
    */
   public final int index;

   static  {
      // Each instance is built with arity 0, matching the no-argument invoke, and a unique index
      // from 0 to 30.
      ADD_PRODUCTS = new ConfigSupplier(0, 22);
      CHAR_RANGE = new ConfigSupplier(0, 17);
      CLOCK_OFFSET = new ConfigSupplier(0, 24);
      DESTINATION_PARSER = new ConfigSupplier(0, 2);
      DEFAULT_KEY = new ConfigSupplier(0, 29);
      FIXED_3327050 = new ConfigSupplier(0, 15);
      FIXED_887 = new ConfigSupplier(0, 19);
      INSTRUCTION_PARSER = new ConfigSupplier(0, 3);
      KEY_115 = new ConfigSupplier(0, 16);
      KEY_230 = new ConfigSupplier(0, 20);
      KEY_524017 = new ConfigSupplier(0, 21);
      KEY_565 = new ConfigSupplier(0, 28);
      KEY_802174 = new ConfigSupplier(0, 23);
      LANE_PARSER = new ConfigSupplier(0, 4);
      MAP_VERSION_PARSER = new ConfigSupplier(0, 5);
      NEXT_CHAR = new ConfigSupplier(0, 18);
      SCHOOL_WARNING_PARSER = new ConfigSupplier(0, 6);
      SEARCH_RESULT_LIST_PARSER = new ConfigSupplier(0, 8);
      SEARCH_RESULT_PARSER = new ConfigSupplier(0, 7);
      SPEED_CAMERA_PARSER = new ConfigSupplier(0, 12);
      SYSTEM_VOICE_CLOSER = new ConfigSupplier(0, 9);
      TRUE_A = new ConfigSupplier(0, 26);
      TRUE_B = new ConfigSupplier(0, 27);
      UNIT_PROVIDER = new ConfigSupplier(0, 13);
      THROWING_PROVIDER = new ConfigSupplier(0, 14);
      AUTO_NAVIGATE = new ConfigSupplier(0, 25);
      UUID_STRING = new ConfigSupplier(0, 0);
      VOICE_CLOSER = new ConfigSupplier(0, 10);
      VOICE_FEET_SUPPORT_CHECK = new ConfigSupplier(0, 11);
      WRONG_WAY_BEEP = new ConfigSupplier(0, 1);
      INSTANCE = new ConfigSupplier(0, 30);
   }

   public ConfigSupplier(int arity, int index) {
      super(arity);
      this.index = index;
   }

   @Override
   public final Object invoke() {
      // The whole switch sits in one try, so checked throwables, including the plain Throwable of
      // case 14, can leave a method that declares none.
      try {
         Object result;
         switch(this.index) {
         case 0:
            result = UUID.randomUUID().toString();
            break;
         case 1:
            result = new VoiceData(100, "WrongWayDriverBeep", PlaybackFlags.DEFAULT);
            break;
         case 2: {
            // Each adapter case builds a fresh Moshi instance and adapter per call, so repeated
            // calls return distinct adapters.
            result = new Moshi.Builder().build().adapter(Destination.class);
            break;
         }
         case 3: {
            result = new Moshi.Builder().build().adapter(Instruction.class);
            break;
         }
         case 4: {
            // register the lane subtypes under the "lane_type" label: "divider" pairs with Divider,
            // "lane" with Lane
            PolymorphicJsonAdapterFactory subtypeFactory = PolymorphicJsonAdapterFactory.of(LaneGuidanceDataAidl.class, "lane_type")
                  .withSubtype(LaneGuidanceDataAidl.Divider.class, "divider").withSubtype(LaneGuidanceDataAidl.Lane.class, "lane");
            result = new Moshi.Builder().add(subtypeFactory).build().adapter(LaneGuidanceDataAidl.class);
            break;
         }
         case 5: {
            // A parameterized List<MapVersionAidl> type makes the adapter read and write whole
            // JSON arrays rather than single objects.
            Type mapVersionType = Types.newParameterizedType(List.class, MapVersionAidl.class);
            result = new Moshi.Builder().build().adapter(mapVersionType);
            break;
         }
         case 6: {
            result = new Moshi.Builder().build().adapter(NearbySchoolWarning.class);
            break;
         }
         case 7: {
            result = new Moshi.Builder().build().adapter(SearchResultAidl.class);
            break;
         }
         case 8: {
            Type searchResultType = Types.newParameterizedType(List.class, SearchResultAidl.class);
            result = new Moshi.Builder().build().adapter(searchResultType);
            break;
         }
         case 9:
            // The sound-manager cases return Unit, so the lambda still yields a value after a call
            // made only for its effect.
            SoundManagerJni.closeSystemVoice();
            result = Unit.INSTANCE;
            break;
         case 10:
            SoundManagerJni.closeVoice();
            result = Unit.INSTANCE;
            break;
         case 11:
            result = SoundManagerJni.voiceOpenHasSupportForFeet();
            break;
         case 12: {
            result = new Moshi.Builder().build().adapter(SpeedCameraAidl.class);
            break;
         }
         case 13:
            result = Unit.INSTANCE;
            break;
         case 14:
            // Always throws. The catch below rethrows it unchanged, so callers of
            // THROWING_PROVIDER receive this Throwable.
            throw new Throwable();
         case 15:
            result = 3327050;
            break;
         case 16:
            result = SettingsHolder.getKey(115);
            break;
         case 17: {
            Locale locale = Locale.ROOT;
            // The root locale keeps the lowercasing independent of the device language. The two
            // strings only supply first letters, 'a' from this one and 'z' from the next, so the
            // range is 'a'..'z'. The empty checks cannot fire for these literals.
            String lowered = "ArrayIndexOutOfBoundsException".toLowerCase(locale);
            if(lowered.length() == 0) {
               throw new NoSuchElementException("Char sequence is empty.");
            }

            char first = lowered.charAt(0);
            lowered = "ZipEntry".toLowerCase(locale);
            if(lowered.length() == 0) {
               throw new NoSuchElementException("Char sequence is empty.");
            }

            result = new CharRange(first, lowered.charAt(0));
            break;
         }
         case 18: {
            CharRange range = (CharRange) CHAR_RANGE.invoke();
            Random random = Random.Default;
            int code;
            try {
               // nextInt's upper bound is exclusive, so getLast() + 1 makes 'z' reachable. An
               // IllegalArgumentException from an empty range is reported as
               // NoSuchElementException.
               code = random.nextInt(range.getFirst(), range.getLast() + 1);
            } catch (IllegalArgumentException e) {
               throw new NoSuchElementException(e.getMessage());
            }
            // The drawn code is narrowed to a boxed char; for example, 97 becomes 'a'.
            result = (char) code;
            break;
         }
         case 19:
            result = 887;
            break;
         case 20:
            result = SettingsHolder.getKey(230);
            break;
         case 21:
            result = SettingsHolder.getKey(524017);
            break;
         case 22: {
            String products = AbstractModelProvider.getString("add_products", "");
            // An empty stored string yields null instead of a ProductList.
            if(StringUtils2.areEqual(products, "")) {
               result = null;
            } else {
               result = new ProductList(products);
            }
            break;
         }
         case 23:
            result = SettingsHolder.getKey(802174);
            break;
         case 24: {
            // Current wall-clock time minus time since boot estimates the wall-clock millis at
            // boot. For example, now 1,000,000 with 400,000 elapsed gives 600,000.
            result = System.currentTimeMillis() - SystemClock.elapsedRealtime();
            break;
         }
         case 25:
            result = SettingsHolder.getKeyByName("auto_navigate_status");
            break;
         case 26:
            // TRUE_A and TRUE_B both return true.
            result = true;
            break;
         case 27:
            result = true;
            break;
         case 28:
            result = SettingsHolder.getKey(565);
            break;
         case 30:
            // the city location ActiveEventsStore keeps; it has no fix of its own
            result = new Location("city");
            break;
         default:
            // Reached by index 29 (DEFAULT_KEY) and by any index outside 0 to 30.
            result = SettingsHolder.getKey(613642);
         }

         return result;
      } catch (Throwable e) {
         // Any throwable, checked or not, propagates as its own type rather than being wrapped.
         throw rethrowUnchecked(e);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to the type parameter is unchecked and erased, so the compiler accepts this throw
      // without a throws clause. The RuntimeException return type only lets callers write throw
      // before the call.
      throw (T) thrown;
   }
}
