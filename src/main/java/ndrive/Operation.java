/*
 * A single function object whose behaviour is picked by an integer kind that is fixed when the
 * object is built. Each public constant binds one kind. invoke switches on that kind, casts the
 * argument to the type its branch expects, and returns a converted value, a field, a new
 * collection, a Boolean or Unit. apply routes through invoke, so every interface the class
 * implements behaves the same way. The branches share no mutable state, and several of them throw
 * for malformed input or for certain error types.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.app.Notification;
import android.util.Log;

import com.sysator.common.services.warnings.NearbySchoolWarning;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Extends Kotlin's Lambda with arity 1 and implements Function1, so one instance can be passed as
 * a Kotlin one-argument function as well as an Invoker or a Reducer.
 */
public final class Operation extends Lambda implements Invoker, Reducer, kotlin.jvm.functions.Function1 {
    /**
     * The constant names are not declared in kind order. IS_NULL uses kind 29, which has no case
     * and so falls to the default branch.
     */
    public static final Operation EMPTY_ON_ERROR = new Operation(1, 25);
    public static final Operation AWAIT = new Operation(1, 26);
    public static final Operation AWAIT_RESULT = new Operation(1, 27);
    public static final Operation ADDRESS_ID_TEXT = new Operation(1, 28);
    public static final Operation IS_NULL = new Operation(1, 29);
    public static final Operation NOTIFICATION_IF_ENABLED = new Operation(1, 0);
    public static final Operation FIRST_AND_LAST_ITEMS = new Operation(1, 1);
    public static final Operation PARSE_TAG = new Operation(1, 2);
    public static final Operation FIRST_TRAFFIC_ITEM = new Operation(1, 3);
    public static final Operation WRAPPED_VALUE = new Operation(1, 4);
    public static final Operation TO_SEARCH_RESULT_ITEM = new Operation(1, 5);
    public static final Operation TO_ENTITY_HOLDER = new Operation(1, 6);
    public static final Operation PARSE_LOAD_RESULT = new Operation(1, 7);
    public static final Operation IDENTITY = new Operation(1, 8);
    public static final Operation DEFERRED_RESULT = new Operation(1, 9);
    public static final Operation MARK_GAPS_BETWEEN_LANES = new Operation(1, 10);
    public static final Operation PARSE_CAMERA_ATTRIBUTES = new Operation(1, 11);
    public static final Operation LOG_ERROR = new Operation(1, 12);
    public static final Operation FIRST_SERVICE = new Operation(1, 13);
    public static final Operation SECOND_SERVICE = new Operation(1, 14);
    public static final Operation THIRD_SERVICE = new Operation(1, 15);
    public static final Operation FOURTH_SERVICE = new Operation(1, 16);
    public static final Operation AWAIT_BOOLEAN = new Operation(1, 17);
    public static final Operation HAS_VALUE = new Operation(1, 18);
    public static final Operation TO_NEARBY_SCHOOL_WARNING = new Operation(1, 19);
    public static final Operation PARSE_POI_RECORDS = new Operation(1, 20);
    public static final Operation AS_LIST = new Operation(1, 21);
    public static final Operation IS_EMPTY_RESULT = new Operation(1, 22);
    public static final Operation HANDLE_UNDELIVERABLE_ERROR = new Operation(1, 23);
    public static final Operation RESULT_FROM_ITERABLE = new Operation(1, 24);
    /**
     * Picks the branch in invoke. A value with no matching case, such as 29, returns obj == null.
     */
    public final int kind;

    /**
     * arity goes to Lambda, and every constant passes 1.
     */
    public Operation(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        // Delegates to invoke so that apply and invoke return the same result for every kind.
        return invoke(value);
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by the branches that exist only for their side effect, kinds 12 and 23.
        Unit unit = Unit.INSTANCE;
        // No branch checks its argument's type before casting, so the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                Pair2 pair = (Pair2) obj;
                Notification notification = (Notification) pair.first;
                Object notificationOrNull;
                // Unboxing throws NullPointerException when the flag is null. false turns the
                // result into null, which drops the notification.
                if (((Boolean) pair.second).booleanValue()) {
                    notificationOrNull = notification;
                } else {
                    notificationOrNull = null;
                }
                return notificationOrNull;
            }
            case 1: {
                TrafficItem trafficItem = (TrafficItem) obj;
                // For items [a, b, c], a (index 0) and c (index 2) are kept, giving [(a,
                // trafficItem), (c, trafficItem)]. A single item matches both tests but is added
                // once, and an empty list gives an empty result.
                Iterable items = trafficItem.getItems();
                ArrayList edgeItems = new ArrayList();
                int index = 0;
                for (Object item : items) {
                    int nextIndex = index + 1;
                    // index only becomes negative after an int overflow, which means more than
                    // Integer.MAX_VALUE elements.
                    if (index < 0) {
                        throw new ArithmeticException("Index overflow has happened.");
                    }
                    // Keep only the first and the last item
                    if (index == 0 || index == (trafficItem.getItems().size() - 1)) {
                        edgeItems.add(item);
                    }
                    index = nextIndex;
                }
                ArrayList pairs = new ArrayList(CollectionUtils3.collectionSizeOrDefault(edgeItems));
                for (Object item : edgeItems) {
                    pairs.add(new Pair2(item, trafficItem));
                }
                return pairs;
            }
            case 2: {
                String tag = ((SettingChange) obj).tag;
                // Drops the first character of the tag before building it. A null tag gives null,
                // and an empty tag makes substring(1) throw StringIndexOutOfBoundsException.
                return tag != null ? TagFactory.create(tag.substring(1)) : null;
            }
            case 3:
                return (TrafficItem) CollectionHelpers.firstOrNull((List) obj);
            case 4:
                return ((Wrapper) obj).value;
            case 5:
                return new SearchResultItem((SearchResult2) obj);
            case 6: {
                Entity entity = (Entity) ((Deferred2) obj).getValue();
                // A null deferred value yields null rather than a holder around null.
                if (entity != null) {
                    return new EntityHolder(entity);
                }
                return null;
            }
            case 7: {
                ConfigParser parser = (ConfigParser) obj;
                // ensureSeparator is called before isSequence is read, so that call comes first in
                // the parsing order.
                parser.ensureSeparator();
                Object result;
                // A non-sequence reply must carry a core status and an all_files array with
                // exactly two entries; for example, two entries become a StringPair of items 0 and
                // 1. A sequence reply succeeds, as EmptyResult, only if checkErrorNone passes.
                // Every other case throws with the raw parser text.
                if (!parser.isSequence) {
                    JsonObjectWrapper object = parser.getMap();
                    String status = object.getString("core");
                    ArgList array = object.getArray("all_files");
                    if (array.items.size() == 2) {
                        result = Observable3.just(new FileSetStatus(status, new StringPair(array.getString(0), array.getString(1))));
                    } else {
                        // sneakyThrow throws by itself. The outer throw exists only so the
                        // compiler treats the branch as ending, and it lets a checked Exception
                        // leave without being declared.
                        throw sneakyThrow(new Exception(FragmentTransactions.concat("Wrong array size: ", parser.text)));
                    }
                } else if (parser.checkErrorNone()) {
                    result = EmptyResult.INSTANCE;
                } else {
                    throw sneakyThrow(new Exception(FragmentTransactions.concat("Status error: ", parser.text)));
                }
                return result;
            }
            case 8:
                // Returns the argument unchanged.
                return obj;
            case 9:
                return ((Deferred2) obj).getValue();
            case 10: {
                List elements = (List) obj;
                // The output has the same length and order as the input. Lanes are copied as they
                // are, and each DividerLine is replaced by a new one that keeps its type.
                ArrayList marked = new ArrayList(CollectionUtils3.collectionSizeOrDefault(elements));
                int index = 0;
                for (Object item : elements) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        throw new ArithmeticException("Index overflow has happened.");
                    }
                    LaneElement element = (LaneElement) item;
                    // Lanes pass through unchanged. Any element that is neither a Lane nor a DividerLine
                    // throws ExceptionWithCode(14).
                    if (!(element instanceof Lane)) {
                        if (!(element instanceof DividerLine)) {
                            throw new ExceptionWithCode(14);
                        }
                        DividerLine gap = (DividerLine) element;
                        int previousIndex = index - 1;
                        // A gap is flagged when both neighbours are lanes and at least one has active directions
                        boolean betweenActiveLanes;
                        // Neighbours are read from the input list, and a gap at either end is
                        // never flagged. Lane(active), DividerLine, Lane(none) flags the gap. DividerLine, Lane
                        // does not.
                        if (previousIndex >= 0 && nextIndex < elements.size()) {
                            LaneElement previous = (LaneElement) elements.get(previousIndex);
                            LaneElement next = (LaneElement) elements.get(nextIndex);
                            if (previous instanceof Lane && next instanceof Lane
                                    && (!((Collection) ((Lane) previous).activeDirections).isEmpty()
                                            || !((Collection) ((Lane) next).activeDirections).isEmpty())) {
                                betweenActiveLanes = true;
                            } else {
                                betweenActiveLanes = false;
                            }
                        } else {
                            betweenActiveLanes = false;
                        }
                        // The old divider's flag is discarded, because the new flag depends only
                        // on the neighbours in the input list.
                        element = new DividerLine(gap.type, betweenActiveLanes);
                    }
                    marked.add(element);
                    index = nextIndex;
                }
                return marked;
            }
            case 11: {
                JsonObjectWrapper cameraJson = (JsonObjectWrapper) obj;
                ThemeMode style = null;
                String styleType = cameraJson.getString("style_type");
                // style stays null when style_type is missing or matches no ThemeMode key. The
                // first candidate whose key.value matches wins.
                if (styleType != null) {
                    ThemeMode[] styles = ThemeMode.values();
                    int length = styles.length;
                    for (int i = 0; i < length; i++) {
                        ThemeMode candidate = styles[i];
                        if (StringUtils2.areEqual(candidate.key.value, styleType)) {
                            style = candidate;
                            break;
                        }
                    }
                }
                return new CameraAttributes(cameraJson.getFloat("rotation"), cameraJson.getFloat("zoom"), cameraJson.getInteger("scale_level"), cameraJson.getFloat("tilt"), cameraJson.getBooleanOrNull("perspective_3d"), cameraJson.getBooleanOrNull("animations_running"), style, cameraJson.getPoint("position"), cameraJson.getFloat("meter_pixel_scale"), cameraJson.getString("debug_info"));
            }
            case 12:
                // Logs the throwable under tag u90 with an empty message and returns Unit.
                Log.e("u90", "", (Throwable) obj);
                return unit;
            case 13:
                // Kinds 13 to 16 each return one field of ServicesHolder, in this order: active,
                // transportMode, pending, viewport.
                return ((ServicesHolder) obj).active;
            case 14:
                return ((ServicesHolder) obj).transportMode;
            case 15:
                return ((ServicesHolder) obj).pending;
            case 16:
                return ((ServicesHolder) obj).viewport;
            case 17: {
                Boolean bool = (Boolean) ((Deferred2) obj).getValue();
                // A null deferred value becomes false, so this kind never returns null.
                if (bool != null) {
                    return bool;
                }
                return false;
            }
            case 18:
                // true exactly when the holder's value is non-null.
                return Boolean.valueOf(!(((OptionalHolder) obj).value == null));
            case 19:
                // Only id and distance are carried from the road warning into the new warning.
                return new NearbySchoolWarning(((RoadWarning) obj).id, ((RoadWarning) obj).distance);
            case 20: {
                ArgList list = ((ConfigParser) obj).getList();
                // Copies the parsed items into a plain list first, then maps each one to a
                // PoiRecord of id, info and time. An item that is not a JSON object throws
                // ClassCastException.
                ArrayList objects = new ArrayList(CollectionUtils3.collectionSizeOrDefault(list));
                for (Object item : list.items) {
                    objects.add(item);
                }
                ArrayList records = new ArrayList(CollectionUtils3.collectionSizeOrDefault(objects));
                for (Object item : objects) {
                    JsonObjectWrapper record = (JsonObjectWrapper) item;
                    records.add(new PoiRecord(record.getString("id"), record.getString("info"), record.getInteger("time")));
                }
                return records;
            }
            case 21:
                // A cast only: the same list is returned, not a copy.
                return (List) obj;
            case 22:
                // true only when the value is an EmptyResult. Any other ObservableCore gives
                // false.
                return ((ObservableCore) obj) instanceof EmptyResult;
            case 23: {
                Throwable error = (Throwable) obj;
                // Unwraps exactly one level of WrappedStateException so that its cause is what
                // gets classified. A null cause matches no instanceof test below and ends up
                // logged.
                if (error instanceof WrappedStateException) {
                    error = error.getCause();
                }
                // I/O and interruption errors are ignored; programming and known failures are rethrown
                if (!(error instanceof IOException) && !(error instanceof InterruptedException)) {
                    // The checks are plain instanceof chains, so subclasses of any listed type are
                    // rethrown as well.
                    if (error instanceof TimeoutError ? true : error instanceof ProcessingException ? true : error instanceof ExecutionFailure) {
                        throw sneakyThrow(error);
                    }
                    if (error instanceof NullPointerException ? true : error instanceof IllegalArgumentException) {
                        throw sneakyThrow(error);
                    }
                    if (error instanceof IllegalStateException) {
                        throw sneakyThrow(error);
                    }
                    if (error instanceof ConnectionError ? true : error instanceof ServerError ? true : error instanceof FatalError) {
                        throw sneakyThrow(error);
                    }
                    Object[] args = new Object[0];
                    // Reached only for throwables that match none of the listed types. The error
                    // is logged and swallowed, and the branch returns Unit so the caller goes on.
                    LoggerFactory.logger.log("RxErrorHandler", error, "Undeliverable exception received, not sure what to do", args);
                }
                // IOException and InterruptedException also reach this return without being
                // logged.
                return unit;
            }
            case 24:
                // Hands the iterable straight to Observable3.fromIterable without copying it
                // first.
                return Observable3.fromIterable((Iterable) obj);
            case 25:
                // Ignores its argument and returns the shared EmptyResult instance.
                return EmptyResult.INSTANCE;
            case 26:
                // Kinds 9, 26 and 27 all return the deferred value unchanged, null included.
                return ((Deferred2) obj).getValue();
            case 27:
                return ((Deferred2) obj).getValue();
            case 28:
                // Converts the map object type code to its decimal string, for example 7 becomes
                // "7".
                return String.valueOf(((AddressComponent) obj).mapObjectType.code);
            default:
                // Reached by IS_NULL and by any other kind without a case, and returns a boxed
                // Boolean.
                return obj == null;
        }
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the given throwable, checked or unchecked, is
        // thrown as it is. The RuntimeException return type is never produced and only lets
        // callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
