/*
 * Packs many small functions into one class, each call choosing its behaviour by the variant
 * number fixed at construction, so one object can act as mapper, reducer, predicate, JSON entry
 * reader or component factory. read parses crash report objects, apply and map turn values or
 * lists into other values or observables, combine and apply2 merge flags, and create builds a
 * plugin registry. apply forwards several variants to map, and test unboxes what map returns, so a
 * variant's number can mean different things in each method.
 */
package ndrive;

import android.graphics.Rect;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Pair;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class SwitchedFunction implements Mapper, Reducer, TriFunction, Predicate, ComponentFactory, Converter, ReportJson.EntryReader {
   /**
    * Which values are meaningful differs per method, and unmatched values fall to each method's
    * default branch.
    */
   public final int variant;

   public SwitchedFunction(int variant) {
      this.variant = variant;
   }

   public Object read(JsonReader reader) throws IOException {
      // Preset for variant 17, which clears it once a name is found; the other cases build their
      // missing list up from empty.
      String missingWithName = " name";
      String missing = "";
      Long baseAddress = null;
      String name = null;
      switch(this.variant) {
      case 16: {
         reader.beginObject();
         byte[] contents = null;

         // Keys may come in any order and unknown keys are skipped; a contents value that is not
         // valid Base64 makes decode throw.
         while(reader.hasNext()) {
            String key = reader.nextName();
            if(key.equals("filename")) {
               name = reader.nextString();
               if(name == null) {
                  throw new NullPointerException("Null filename");
               }
            } else if(key.equals("contents")) {
               contents = Base64.decode(reader.nextString(), Base64.NO_WRAP);
               if(contents == null) {
                  throw new NullPointerException("Null contents");
               }
            } else {
               reader.skipValue();
            }
         }

         reader.endObject();
         // Missing keys are gathered into one message, so with neither key present it reads
         // Missing required properties: filename contents.
         if(name == null) {
            missing = " filename";
         }

         if(contents == null) {
            missing = missing.concat(" contents");
         }

         if(!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
         }

         return new CrashFile(name, contents);
      }
      case 17: {
         reader.beginObject();
         Integer importance = null;
         CrashList frames = null;

         while(reader.hasNext()) {
            String key = reader.nextName();
            switch(key) {
            case "frames":
               // Frames are read with variant 19, which reaches the default branch and reads each
               // element through readEntry.
               frames = ReportJson.readArray(reader, new SwitchedFunction(19));
               break;
            case "name":
               name = reader.nextString();
               if(name == null) {
                  throw new NullPointerException("Null name");
               }
               break;
            case "importance":
               importance = Integer.valueOf(reader.nextInt());
               break;
            default:
               reader.skipValue();
            }
         }

         reader.endObject();
         if(name != null) {
            missingWithName = "";
         }

         if(importance == null) {
            missingWithName = missingWithName.concat(" importance");
         }

         if(frames == null) {
            missingWithName = missingWithName.concat(" frames");
         }

         if(!missingWithName.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missingWithName));
         }

         return new CrashThread(name, importance, frames);
      }
      case 18: {
         reader.beginObject();
         Long size = null;
         String imageName = null;
         String uuid = null;

         while(reader.hasNext()) {
            String key = reader.nextName();
            switch(key) {
            case "name":
               imageName = reader.nextString();
               if(imageName == null) {
                  throw new NullPointerException("Null name");
               }
               break;
            case "size":
               size = Long.valueOf(reader.nextLong());
               break;
            case "uuid": {
               byte[] decoded = Base64.decode(reader.nextString(), Base64.NO_WRAP);
               // uuid is optional and its absence is not reported; when present it is Base64
               // decoded and read as UTF-8.
               uuid = new String(decoded, Charsets.UTF8);
               break;
            }
            case "baseAddress":
               baseAddress = Long.valueOf(reader.nextLong());
               break;
            default:
               reader.skipValue();
            }
         }

         reader.endObject();
         // The message lists baseAddress, size and name in that order, so with only name absent it
         // reads Missing required properties: name.
         if(baseAddress == null) {
            missing = " baseAddress";
         }

         if(size == null) {
            missing = missing.concat(" size");
         }

         if(imageName == null) {
            missing = missing.concat(" name");
         }

         if(!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
         }

         return new CrashBinaryImage(baseAddress, size, imageName, uuid);
      }
      default:
         return ReportJson.readEntry(reader);
      }
   }

   @Override
   public Object apply(Object obj) {
      List list;
      switch(this.variant) {
      case 2:
         return Observable2.fromIterable((Iterable)((ListPair)obj).second);
      case 3:
         return Observable2.fromIterable((Iterable)((ListPair)obj).first);
      case 4:
         return CollectionUtils2.sortedWith((Iterable)(List)obj, new OrderComparator(19));
      case 7:
         return ((ConfigParser)obj).parse();
      case 8:
         JsonObjectWrapper json = (JsonObjectWrapper)obj;
         return new CameraAttributes(json.getPoint("position"), json.getFloat("rotation"), json.getFloat("tilt"), json.getFloat("zoom"));
      case 9:
         return Observable2.fromIterable(((ConfigParser)obj).getList().items);
      case 10:
         return Observable2.fromIterable(((ConfigParser)obj).getList().items);
      case 11:
         return ((ValueHolder)obj).value;
      case 12:
         list = (List)obj;
         // Emits only the first element, or nothing for an empty list.
         return (list.isEmpty()?Observable2.empty():Observable2.just(list.get(0)));
      case 13:
         return Observable2.fromIterable((Iterable)((List)obj));
      case 20:
         Pair pair = (Pair)obj;
         Object first = pair.first;
         Object second = pair.second;
         // Joins the two strings with one space, so a and b give a b.
         return (String)first + " " + (String)second;
      case 0: case 1: case 5: case 6: case 14: case 15: case 21: case 26: case 27: case 28:
         return map(obj);
      default:
         // Every other variant treats the input as a report and returns its JSON encoding as UTF-8
         // bytes.
         Charsets report = (Charsets)obj;
         return ReportJson.encoder.encode(report).getBytes(Charset.forName("UTF-8"));
      }
   }

   @Override
   public boolean test(Object obj) {
      // Unboxes map's result; the variants whose map result is always a Boolean are 0, 1, 27 and
      // those reaching map's default.
      return (Boolean) map(obj);
   }

   @Override
   public Object apply2(Object a, Object b, Object c) {
      Boolean first = (Boolean)a;
      Boolean second = (Boolean)b;
      Boolean third = (Boolean)c;
      boolean result;
      // True only for the combination true, false, false, whatever the variant.
      if(first.booleanValue() && !second.booleanValue() && !third.booleanValue()) {
         result = true;
      } else {
         result = false;
      }

      return Boolean.valueOf(result);
   }

   @Override
   public Object combine(Object a, Object b) {
      switch(this.variant) {
      case 23:
         Boolean first = (Boolean)a;
         Boolean second = (Boolean)b;
         // Variant 23 ANDs two flags; every other variant returns the details state unchanged and
         // ignores the favourite.
         return Boolean.valueOf(first.booleanValue() && second.booleanValue());
      default:
         DetailsState state = (DetailsState)a;
         Favourite favourite = (Favourite)b;
         return state;
      }
   }

   @Override
   public Object map(Object obj) {
      switch(this.variant) {
      case 0:
         return Boolean.valueOf(!((Boolean)obj).booleanValue());
      case 1:
         return Boolean.valueOf(!((Boolean)obj).booleanValue());
      case 5:
         Throwable error = (Throwable)obj;
         // Any error maps to an empty list.
         return Collections.emptyList();
      case 6:
         return Observable3.fromIterable((List)obj);
      case 14:
         return ((Pair2)obj).first;
      case 15:
         return ((Pair2)obj).second;
      case 21:
         return ((UiModel)obj).payload;
      case 26:
         Rect rect = (Rect)obj;
         // Absolute height, so a rect with top 10 and bottom 4 gives 6, not -6.
         return Math.abs(rect.height());
      case 27:
         return ((Integer)obj).intValue() != 0;
      default:
         // Any expand state other than COLLAPSED maps to true.
         return (ExpandState)obj != ExpandState.COLLAPSED;
      }
   }

   @Override
   public Object create(ComponentLookup container) {
      // Each call builds a new PluginRegistry from the container's Plugin set, while the output
      // stream is created once and shared by all of them.
      Set plugins = container.setOf(Plugin.class);
      // Lazily creates the shared instance with double-checked locking.
      Asn1OutputStream shared = Asn1OutputStream.instance;
      if(shared == null) {
         synchronized(Asn1OutputStream.class) {
            shared = Asn1OutputStream.instance;
            if(shared == null) {
               shared = new Asn1OutputStream(0);
               Asn1OutputStream.instance = shared;
            }
         }
      }

      return new PluginRegistry(plugins, shared);
   }
}
