/*
 * Implements a Kotlin function of one argument; the kind fixed at construction picks one of cases
 * 0 to 13 or the default, and each case casts the argument and target to the types it expects.
 * Several cases copy a record with one field replaced (bitmap, route features, list items, road
 * lanes). Others run a side effect and return Unit, such as passing on an error, deleting stored
 * events, delivering to a channel, storing a timestamp or launching a coroutine. Kind 7 turns a
 * parsed message into an Observable of Update, Add or Delete operations, with the Add path mapping
 * string fields onto enum constants. Any Throwable leaves invoke through sneakyThrow.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.kartatech.karta.gps.NavigationInfoDatabase;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONObject;

// Single-argument callback whose behaviour is selected by kind.
public final class LambdaDispatcher extends Lambda implements Invoker {
    /**
     * Picks the branch in invoke. Any value outside 0 to 13 takes the default branch. A target or
     * argument of the wrong type for the chosen branch fails with ClassCastException at its cast.
     */
    public final int kind;
    /**
     * Context object for the branch, for example the ErrorHandler for kind 0 or the record copied
     * by kinds 1, 2 and 4. Kinds 3, 7 and 13 never read it.
     */
    public final Object target;

    public LambdaDispatcher(Object target, int kind) {
        // Declares arity one to the Kotlin Lambda base, matching the single-argument invoke.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any Throwable from any branch, including a ClassCastException from a wrongly typed
        // argument, reaches the catch below and is rethrown unchanged.
        try {
            switch (kind) {
            case 0: {
                // Kind 0 hands the throwable to the ErrorHandler target and returns Unit, because
                // the function has no other result.
                Throwable th = (Throwable) arg;
                ((ErrorHandler) target).accept(th);
                return Unit.INSTANCE;
            }
            case 1: {
                Bitmap bmp = (Bitmap) arg;
                ImageHolder h = (ImageHolder) target;
                // Builds a new ImageHolder that keeps every field of the target and takes the
                // argument as its bitmap; the target itself is not changed.
                return new ImageHolder(h.id, h.label, h.path, h.size, bmp);
            }
            case 2: {
                List features = (List) arg;
                RouteEntry entry = (RouteEntry) target;
                // Same copy pattern: the argument list becomes the feature list and every other
                // field is carried over from the target entry.
                return new RouteEntry(entry.id, entry.kind, entry.title, entry.subtitle,
                        features, entry.icon, entry.order);
            }
            case 3: {
                // The argument has the shape ((current, average), rawSpeed). Current passes
                // through untouched, and average is replaced only when rawSpeed is positive, so
                // zero or a negative value keeps the incoming average.
                Pair2 pair = (Pair2) arg;
                Pair2 speeds = (Pair2) pair.first;
                Integer rawSpeed = (Integer) pair.second;
                Float cur = (Float) speeds.first;
                Float avg = (Float) speeds.second;
                if (rawSpeed.intValue() > 0) {
                    // Divides by 3.6, then floors to two decimals before narrowing to float. For
                    // example, rawSpeed 50 gives 13.888…, which is stored as 13.88; rawSpeed 1
                    // gives 0.2777…, which is stored as 0.27.
                    double mps = rawSpeed.doubleValue() / 3.6d;
                    avg = Float.valueOf((float) new BigDecimal(mps).setScale(2, RoundingMode.FLOOR).doubleValue());
                }
                // Returns a new pair; the input pairs are left as they were.
                return new Pair2(cur, avg);
            }
            case 4: {
                List items = (List) arg;
                ListGroup state = (ListGroup) target;
                List old = state.oldItems;
                List last = state.lastItems;
                // Keeps the target's old and last item lists and swaps in the argument as the
                // current items; the last constructor argument is always true on this path.
                return new ListGroup(items, old, last, true);
            }
            case 5: {
                IntRange range = (IntRange) arg;
                CharSequence src = (CharSequence) target;
                // range.last is inclusive, which is why 1 is added to it: range 2..4 over "abcdef"
                // yields "cde". A range reaching past the end of the sequence throws
                // IndexOutOfBoundsException.
                return src.subSequence(range.first, range.last + 1).toString();
            }
            case 6: {
                Intent it = (Intent) arg;
                // The intent argument is not read; this branch only signals the holder's task and
                // returns Unit.
                ObservableFactory.signal(((TaskHolder) target).task);
                return Unit.INSTANCE;
            }
            case 7: {
                ConfigParser parser = (ConfigParser) arg;
                parser.ensureSeparator();
                // When isSequence is false, the list holds an operation name at index 0 and its
                // fields at index 1. Otherwise no operation is produced: the stream ends empty
                // when checkErrorNone holds and fails with the parser's text when it does not.
                if (!parser.isSequence) {
                    String type = parser.getList().getString(0);
                    ArgList list = parser.getList();
                    JsonObjectWrapper j = ValueConverter.toMap(list.get(1));

                    // The hash only narrows the choice and equals confirms it. A different string
                    // that happens to share one of these hashes still falls through to the Unknown
                    // operation throw.
                    int hash = type.hashCode();
                    if (hash == -1754979095) {
                        if (!type.equals("Update")) {
                            // fall through
                        } else {
                            // An Update carries only an id and a new distance, wrapped as a
                            // one-item Observable.
                            String id = j.getString("id");
                            float dist = j.getFloat("distance");
                            return Observable2.just(new UpdateOperation(id, dist));
                        }
                    } else if (hash == 65665) {
                        if (!type.equals("Add")) {
                            // fall through
                        } else {
                            String id = j.getString("id");
                            float dist = j.getFloat("distance");
                            String typeName = j.getString("type");

                            // Scans every WarningSignType constant and compares its sign type name
                            // with the incoming type. The first match wins, and no match throws,
                            // so a RoadWarning never gets a null warning type from here.
                            WarningSignType warningType = null;
                            WarningSignType[] values = WarningSignType.values();
                            for (int i = 0; i < values.length; ++i) {
                                WarningSignType current = values[i];
                                if (StringUtils2.equalsValue(BranchUtils.getSignTypeName(current), typeName)) {
                                    warningType = current;
                                    break;
                                }
                            }
                            if (warningType == null) {
                                throw new RuntimeException("Unknown warning type:".concat(typeName));
                            }

                            ArgList hazmatList = j.getArray("hazmat");
                            // This one empty list instance is the default for each of the four
                            // optional arrays below whenever the field is absent.
                            EmptyList emptyDefault = EmptyList.INSTANCE;
                            List hazmatClasses;
                            if (hazmatList != null) {
                                // The list is pre-sized from the source array. Each string is then
                                // resolved by a full scan of HazmatClass, so the output keeps the
                                // input's order and any repeats.
                                int cap = CollectionUtils3.collectionSizeOrDefault(hazmatList);
                                hazmatClasses = new ArrayList(cap);
                                List values2 = hazmatList.items;
                                for (String value : (List<String>) values2) {
                                    HazmatClass hazClass = null;
                                    HazmatClass[] classes = HazmatClass.values();
                                    for (int i = 0; i < classes.length; ++i) {
                                        HazmatClass currentHaz = classes[i];
                                        String hazName;
                                        // Names are tied to ordinals, so reordering or inserting
                                        // HazmatClass constants silently changes which name maps
                                        // to which constant. If the scan reaches an ordinal past 9
                                        // before finding a match, it throws ExceptionWithCode(14).
                                        switch (currentHaz.ordinal()) {
                                        case 0: hazName = "Hazmat1"; break;
                                        case 1: hazName = "Hazmat2"; break;
                                        case 2: hazName = "Hazmat3"; break;
                                        case 3: hazName = "Hazmat4"; break;
                                        case 4: hazName = "Hazmat5"; break;
                                        case 5: hazName = "Hazmat6"; break;
                                        case 6: hazName = "Hazmat7"; break;
                                        case 7: hazName = "Hazmat8"; break;
                                        case 8: hazName = "Hazmat9"; break;
                                        case 9: hazName = "Hazmat10"; break;
                                        default: throw new ExceptionWithCode(14);
                                        }
                                        if (StringUtils2.equalsValue(hazName, value)) {
                                            hazClass = currentHaz;
                                            break;
                                        }
                                    }
                                    // A single unmatched string fails the whole message; there is
                                    // no skipping of unknown entries.
                                    if (hazClass == null) {
                                        throw new RuntimeException("Unknown hazmat:".concat(value));
                                    }
                                    hazmatClasses.add(hazClass);
                                }
                            } else {
                                hazmatClasses = emptyDefault;
                            }

                            // The structure, toll feature and payment arrays repeat the hazmat
                            // pattern. An absent field gives the shared empty list, each string
                            // must equal the ordinal-based name of some constant, and an unknown
                            // string throws with its value in the message.
                            ArgList structureList = j.getArray("structure_type");
                            List structureTypes;
                            if (structureList != null) {
                                int cap = CollectionUtils3.collectionSizeOrDefault(structureList);
                                structureTypes = new ArrayList(cap);
                                List values2 = structureList.items;
                                for (String value : (List<String>) values2) {
                                    StructureType structType = null;
                                    StructureType[] types = StructureType.values();
                                    for (int i = 0; i < types.length; ++i) {
                                        StructureType st = types[i];
                                        String structName;
                                        switch (st.ordinal()) {
                                        case 0: structName = "FixedFee"; break;
                                        case 1: structName = "ObtainTicket"; break;
                                        case 2: structName = "PayTicket"; break;
                                        case 3: structName = "Electronic"; break;
                                        default: throw new ExceptionWithCode(14);
                                        }
                                        if (StringUtils2.equalsValue(structName, value)) {
                                            structType = st;
                                            break;
                                        }
                                    }
                                    if (structType == null) {
                                        throw new RuntimeException("Unknown structure type: ".concat(value));
                                    }
                                    structureTypes.add(structType);
                                }
                            } else {
                                structureTypes = emptyDefault;
                            }

                            ArgList featureList = j.getArray("toll_feature_type");
                            List tollFeatures;
                            if (featureList != null) {
                                int cap = CollectionUtils3.collectionSizeOrDefault(featureList);
                                tollFeatures = new ArrayList(cap);
                                List values2 = featureList.items;
                                for (String value : (List<String>) values2) {
                                    TollFeatureType featType = null;
                                    TollFeatureType[] features = TollFeatureType.values();
                                    for (int i = 0; i < features.length; ++i) {
                                        TollFeatureType tf = features[i];
                                        String featName;
                                        switch (tf.ordinal()) {
                                        case 0: featName = "TollRoad"; break;
                                        case 1: featName = "Bridge"; break;
                                        case 2: featName = "Tunnel"; break;
                                        case 3: featName = "Park"; break;
                                        case 4: featName = "MountainPass"; break;
                                        case 5: featName = "ScenicRoute"; break;
                                        case 6: featName = "VignetteRoad"; break;
                                        case 7: featName = "TollZone"; break;
                                        default: throw new ExceptionWithCode(14);
                                        }
                                        if (StringUtils2.equalsValue(featName, value)) {
                                            featType = tf;
                                            break;
                                        }
                                    }
                                    if (featType == null) {
                                        throw new RuntimeException("Unknown toll feature: ".concat(value));
                                    }
                                    tollFeatures.add(featType);
                                }
                            } else {
                                tollFeatures = emptyDefault;
                            }

                            ArgList paymentList = j.getArray("payment_type");
                            List paymentTypes;
                            if (paymentList != null) {
                                int cap = CollectionUtils3.collectionSizeOrDefault(paymentList);
                                paymentTypes = new ArrayList(cap);
                                List values2 = paymentList.items;
                                for (String value : (List<String>) values2) {
                                    PaymentMethod payMethod = null;
                                    PaymentMethod[] methods = PaymentMethod.values();
                                    for (int i = 0; i < methods.length; ++i) {
                                        PaymentMethod pm = methods[i];
                                        String payName;
                                        switch (pm.ordinal()) {
                                        case 0: payName = "Cash"; break;
                                        case 1: payName = "BankCard"; break;
                                        case 2: payName = "CreditCard"; break;
                                        case 3: payName = "Pass"; break;
                                        case 4: payName = "Transponder"; break;
                                        case 5: payName = "Video"; break;
                                        case 6: payName = "ExacCash"; break;
                                        case 7: payName = "TravelCard"; break;
                                        default: throw new ExceptionWithCode(14);
                                        }
                                        if (StringUtils2.equalsValue(payName, value)) {
                                            payMethod = pm;
                                            break;
                                        }
                                    }
                                    if (payMethod == null) {
                                        throw new RuntimeException("Unknown payment type: ".concat(value));
                                    }
                                    paymentTypes.add(payMethod);
                                }
                            } else {
                                paymentTypes = emptyDefault;
                            }

                            // These string fields are read as they are and passed on to
                            // RoadWarning; none is checked or parsed here.
                            String signDuration = j.getString("sign_duration");
                            String signPrewarning = j.getString("sign_prewarning");
                            String signTypeValue = j.getString("sign_type_value");
                            String signValidityTime = j.getString("sign_validity_time");
                            String location = j.getString("location");
                            String typeAndDistance = j.getString("type_and_distance");
                            String countryName = j.getString("country_identifier");
                            String regionName = j.getString("state_province_identifier");
                            String currency = j.getString("state_province_name");
                            String restrictionValue = j.getString("restriction_value");

                            // Enum values are passed on as 1-based codes; 0 means none.
                            int units = 0;
                            String unitsStr = j.getString("restriction_units");
                            if (unitsStr != null) {
                                // The code found by the scan, not the switch index, is what gets
                                // stored. A non-null string that matches nothing throws, so after
                                // this block units is 0 only when restriction_units is absent.
                                int[] codes = EnumUtil.getCodes(3);
                                for (int i = 0; i < codes.length; ++i) {
                                    int code = codes[i];
                                    String unitName;
                                    switch (EnumUtil.getCode(code)) {
                                    case 0: unitName = "cm"; break;
                                    case 1: unitName = "kg"; break;
                                    case 2: unitName = "hg"; break;
                                    default: throw new ExceptionWithCode(14);
                                    }
                                    if (StringUtils2.equalsValue(unitName, unitsStr)) {
                                        units = code;
                                        break;
                                    }
                                }
                                if (units == 0) {
                                    throw new RuntimeException("Unknown units:".concat(unitsStr));
                                }
                            }

                            String name = j.getString("name");
                            String wmIdentifier = j.getString("index_manager_identifier");
                            String wmItemId = j.getString("index_manager_item_identifier");
                            String wmJson = j.getString("index_manager_json");
                            JSONObject wmProperties = null;
                            // Parsed only when present. A malformed string makes the JSONObject
                            // constructor throw JSONException, which leaves invoke unchanged
                            // through sneakyThrow.
                            if (wmJson != null) {
                                wmProperties = new JSONObject(wmJson);
                            }

                            String camTypeStr = j.getString("CameraType");
                            int camType = 0;
                            // Same code lookup as for units, over the three camera names; camType
                            // stays 0 only when CameraType is absent.
                            if (camTypeStr != null) {
                                int[] codes = EnumUtil.getCodes(3);
                                for (int i = 0; i < codes.length; ++i) {
                                    int code = codes[i];
                                    String camName;
                                    switch (EnumUtil.getCode(code)) {
                                    case 0: camName = "RedLight"; break;
                                    case 1: camName = "Speed"; break;
                                    case 2: camName = "RedLightAndSpeed"; break;
                                    default: throw new ExceptionWithCode(14);
                                    }
                                    if (StringUtils2.equalsValue(camName, camTypeStr)) {
                                        camType = code;
                                        break;
                                    }
                                }
                                if (camType == 0) {
                                    throw new RuntimeException("Unknown camera type: ".concat(camTypeStr));
                                }
                            }

                            // The speed limit stays a string and is not parsed or range-checked
                            // here.
                            String speedLimitStr = j.getString("SpeedLimit");

                            int speedUnits = 0;
                            String speedUnitsStr = j.getString("SpeedLimitUnit");
                            if (speedUnitsStr != null) {
                                // Only two speed-unit names exist, so two codes are requested;
                                // speedUnits stays 0 only when SpeedLimitUnit is absent.
                                int[] codes = EnumUtil.getCodes(2);
                                for (int i = 0; i < codes.length; ++i) {
                                    int code = codes[i];
                                    String speedUnitName;
                                    switch (EnumUtil.getCode(code)) {
                                    case 0: speedUnitName = "KPH"; break;
                                    case 1: speedUnitName = "MPH"; break;
                                    default: throw new ExceptionWithCode(14);
                                    }
                                    if (StringUtils2.equalsValue(speedUnitName, speedUnitsStr)) {
                                        speedUnits = code;
                                        break;
                                    }
                                }
                                if (speedUnits == 0) {
                                    throw new RuntimeException("Unknown camera type: ".concat(speedUnitsStr));
                                }
                            }

                            // Argument order must match RoadWarning's constructor. Many
                            // neighbouring parameters are Strings or ints, so a swapped pair would
                            // still compile and silently mix up fields.
                            RoadWarning warning = new RoadWarning(id, dist, warningType,
                                    hazmatClasses, structureTypes, tollFeatures, paymentTypes,
                                    signDuration, signPrewarning, signTypeValue, signValidityTime,
                                    location, typeAndDistance, countryName, regionName, currency,
                                    restrictionValue, units,
                                    name, wmIdentifier, wmItemId, wmProperties,
                                    camType, speedLimitStr,
                                    speedUnits);

                            // Like Update and Delete, the Add result is a one-item Observable, so
                            // callers see one uniform stream type for all three operations.
                            AddOperation op = new AddOperation(warning);
                            return Observable2.just(op);
                        }
                    } else if (hash == 2043376075) {
                        if (!type.equals("Delete")) {
                            // fall through
                        } else {
                            String id = j.getString("id");
                            DeleteOperation op = new DeleteOperation(id);
                            return Observable2.just(op);
                        }
                    }
                    // Reached for any type other than Update, Add or Delete, including a hash
                    // match whose equals check failed.
                    throw new RuntimeException("Unknown operation " + parser);
                } else {
                    if (parser.checkErrorNone()) {
                        int f = Observable2.BUFFER_SIZE;
                        return EmptyObservable.INSTANCE;
                    }
                    return Observable2.error(new RuntimeException(parser.text));
                }
            }
            case 8: {
                List ids = (List) arg;
                // An empty id list skips the database call altogether.
                if (!ids.isEmpty()) {
                    NavigationEventDao dao = ((NavigationInfoDatabase) target).navigationEventDao();
                    dao.deleteAll(ids);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Pair2 pair = (Pair2) arg;
                Deferred2 roadItemDeferred = (Deferred2) pair.first;
                Deferred2 lanesDeferred = (Deferred2) pair.second;

                // Both deferred values are read with getValue. The branch returns null when both
                // are null, and the fetched item as it is when only the lanes are null. Otherwise
                // it builds a new RoadItem that carries the lanes, based on the fetched item or,
                // when that is null, on the target.
                RoadItem roadItem = (RoadItem) roadItemDeferred.getValue();
                List lanes = (List) lanesDeferred.getValue();
                if (roadItem != null || lanes != null) {
                    RoadItem result;
                    if (roadItem == null) {
                        result = new RoadItem((RoadItem) target, lanes, null, null, null, 28);
                    } else if (lanes == null) {
                        result = roadItem;
                    } else {
                        result = new RoadItem(roadItem, lanes, null, null, null, 28);
                    }
                    return result;
                }
                return null;
            }
            case 10: {
                ExtendedContract contract = (ExtendedContract) target;
                // The target is cast through ExtendedContract to Channel2, so it must be a
                // Channel2 or delivery fails with ClassCastException.
                Channel2 ch = (Channel2) contract;
                ch.deliver(arg);
                return Unit.INSTANCE;
            }
            case 11: {
                // Any Number is accepted and narrowed with longValue, so a Double argument loses
                // its fractional part: 12.9 is stored as 12.
                long value = ((Number) arg).longValue();
                TimestampHolder holder = (TimestampHolder) target;
                holder.value = value;
                return Unit.INSTANCE;
            }
            case 12: {
                ProductRecord record = (ProductRecord) arg;
                WorkSpecDao payload = (WorkSpecDao) target;
                // The payload's scope field must hold a CoroutineScope, or the cast throws before
                // anything is launched.
                CoroutineScope multi = (CoroutineScope) payload.scope;
                // The collector gets the payload and this record, and is launched on the payload's
                // scope.
                BuildersKt.launch(multi, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductCollector(payload, record, null));
                // launch returns at once, so Unit comes back without waiting for the collector to
                // run.
                return Unit.INSTANCE;
            }
            case 13: {
                Context ctx = (Context) arg;
                ResourceKeys keys = ResourceKeys.INSTANCE;
                Object result;
                try {
                    // The result is true only when ResourceKeys yields a map with at least one
                    // key. A throw from invoke, a null map or a non-map result is caught, turned
                    // into a Failure and then null, which compares unequal to TRUE and gives
                    // false.
                    Map map = (Map) keys.invoke();
                    result = Boolean.valueOf(!map.keySet().isEmpty());
                } catch (Throwable t) {
                    result = new kotlin.Result.Failure(t);
                }
                if (result instanceof kotlin.Result.Failure) {
                    result = null;
                }
                return StringUtils2.equalsValue(result, Boolean.TRUE);
            }
            default: {
                // A null input yields null. Otherwise the Invoker held in the target's name field
                // is applied to the input and its result cast to Long, so a non-Long result throws
                // ClassCastException.
                Input input = (Input) arg;
                if (input != null) {
                    InputMeasure wrapper = (InputMeasure) target;
                    Invoker inner = wrapper.name;
                    return (Long) inner.invoke(input);
                }
                return null;
            }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword here only satisfies Java's rule that
            // every path must return or throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the same object is thrown with its
        // original type and stack trace. Because T is inferred at the call site, callers need no
        // catch clause or throws declaration.
        throw (T) thrown;
    }
}
