/*
 * Zero-argument lambda whose shared static instances each fix a kind, and invoke switches on that
 * kind to produce a value. The values are resource keys built through ResourceKeys, fixed
 * integers, shared defaults and scopes, a permission-to-code map, a list of record types, or new
 * objects such as single-thread executors, started HandlerThreads and mutexes. Two kinds also do
 * work: kind 0 launches a locking coroutine on the default dispatcher, and kind 8 may start
 * Bluetooth discovery. invoke keeps no cache, so kinds that construct objects build a new one on
 * every call.
 */
package ndrive;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.sync.Mutex;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.bluetooth.BluetoothAdapter;
import android.os.HandlerThread;

import java.util.HashMap;
import java.util.concurrent.Executors;

public final class ConstantSupplier extends Lambda implements ZeroArgFunction {
    public static final ConstantSupplier coroutineReady = new ConstantSupplier(0, 0);
    public static final ConstantSupplier intKeyFive = new ConstantSupplier(0, 1);
    public static final ConstantSupplier addOnKey = new ConstantSupplier(0, 2);
    public static final ConstantSupplier workerExecutor = new ConstantSupplier(0, 3);
    public static final ConstantSupplier sessionCode = new ConstantSupplier(0, 4);
    public static final ConstantSupplier alertObserverKey = new ConstantSupplier(0, 5);
    public static final ConstantSupplier alertsKey = new ConstantSupplier(0, 6);
    public static final ConstantSupplier intKey3240258 = new ConstantSupplier(0, 7);
    public static final ConstantSupplier bluetoothDiscovery = new ConstantSupplier(0, 9);
    public static final ConstantSupplier emptyStateValue = new ConstantSupplier(0, 10);
    public static final ConstantSupplier newAlertState = new ConstantSupplier(0, 11);
    public static final ConstantSupplier permissionMap = new ConstantSupplier(0, 12);
    public static final ConstantSupplier timestampSource = new ConstantSupplier(0, 13);
    public static final ConstantSupplier defaultLocaleValue = new ConstantSupplier(0, 14);
    public static final ConstantSupplier beginInstructionKey = new ConstantSupplier(0, 15);
    public static final ConstantSupplier behaviorSubjectKey = new ConstantSupplier(0, 16);
    public static final ConstantSupplier smallIntKey = new ConstantSupplier(0, 17);
    public static final ConstantSupplier handlerThreadFactory = new ConstantSupplier(0, 18);
    public static final ConstantSupplier betterRouteContainerKey = new ConstantSupplier(0, 19);
    public static final ConstantSupplier fixedIntTwentyTwo = new ConstantSupplier(0, 20);
    public static final ConstantSupplier billingKey = new ConstantSupplier(0, 21);
    public static final ConstantSupplier intKey843041 = new ConstantSupplier(0, 22);
    public static final ConstantSupplier coroutineDispatcher = new ConstantSupplier(0, 23);
    public static final ConstantSupplier betterRouteCountdownKey = new ConstantSupplier(0, 24);
    public static final ConstantSupplier fixedIntFortySeven = new ConstantSupplier(0, 25);
    public static final ConstantSupplier packageStateList = new ConstantSupplier(0, 26);
    public static final ConstantSupplier bgColorKey = new ConstantSupplier(0, 27);
    public static final ConstantSupplier summedIntKey = new ConstantSupplier(0, 28);
    public static final ConstantSupplier fixedIntTwentyNine = new ConstantSupplier(0, 29);
    // The ads runtime's four executors (AccountSession): unlisted kinds, each a new single-thread executor.
    public static final ConstantSupplier FIRST = new ConstantSupplier(0, 30);
    public static final ConstantSupplier SECOND = new ConstantSupplier(0, 31);
    public static final ConstantSupplier THIRD = new ConstantSupplier(0, 32);
    public static final ConstantSupplier FOURTH = new ConstantSupplier(0, 33);
    /**
     * Set at construction and never changed; invoke's switch reads it on every call. Kinds with no
     * case of their own, such as 29 to 33, fall to the default branch and get a new single-thread
     * executor.
     */
    public final int kind;

    public ConstantSupplier(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // dataSource holds either the successful value or a kotlin.Result.Failure wrapping what
        // was thrown, in the style of Kotlin's runCatching; fallback is the result when no value
        // survives.
        Object dataSource = null;
        boolean fallback = false;
        switch (this.kind) {
            case 0:
                try {
                    // Any Throwable from creating the mutex or launching LockAction lands in the
                    // catch below, so this case reports failure as false instead of throwing.
                    Mutex mutex = ContinuationIntrinsics.createMutex();
                    dataSource = mutex;
                    LockAction action = new LockAction(mutex, null);
                    CoroutineLauncher.launch(Dispatchers.getDefault(), action);
                } catch (Throwable t) {
                    dataSource = new kotlin.Result.Failure(t);
                }
                // A failure result maps to null, so the result is false; a created mutex is never
                // null, so the result is true.
                return (dataSource instanceof kotlin.Result.Failure ? null : dataSource) != null ? true : fallback;
            case 1:
                return ResourceKeys.intKey(5);
            case 2:
                return ResourceKeys.stringKey("add_on");
            case 3:
                return Executors.newSingleThreadExecutor();
            case 4:
                return ResourceKeys.intKey(6173151);
            case 5:
                return ResourceKeys.stringKey("alert_observer_object");
            case 6:
                return ResourceKeys.stringKey("alerts");
            case 7:
                return ResourceKeys.intKey(3240258);
            case 8:
                // Unlike kind 0, failures here are not swallowed. They are wrapped as a
                // Result.Failure and then rethrown by throwOnFailure, so the caller sees the
                // original exception; success returns Unit.
                Unit unit = Unit.INSTANCE;
                try {
                    BluetoothAdapter adapter = ((BluetoothAdapter) BluetoothHolder.INSTANCE.get());
                    // Discovery starts only when an adapter exists and is enabled. The holder is
                    // read a second time before startDiscovery, so a null at that point skips the
                    // call instead of throwing.
                    if (adapter != null) {
                        if (adapter.isEnabled()) {
                            BluetoothAdapter enabledAdapter = ((BluetoothAdapter) BluetoothHolder.INSTANCE.get());
                            if (enabledAdapter != null) {
                                enabledAdapter.startDiscovery();
                            }
                        }
                    }
                    dataSource = unit;
                } catch (Throwable e) {
                    dataSource = new kotlin.Result.Failure(e);
                }
                kotlin.ResultKt.throwOnFailure(dataSource);
                return unit;
            case 9:
                return ResourceKeys.intKey(5556748);
            case 10:
                return AppDefaults.DEFAULT_CONFIG;
            case 11:
                return new EmptyStateValue(null, false);
            case 12: {
                Pair2[] pairs = {
                        new Pair2("android.permission.ACCESS_BACKGROUND_LOCATION", 1),
                        new Pair2("android.permission.ACCESS_FINE_LOCATION", 2),
                        new Pair2("android.permission.ACCESS_COARSE_LOCATION", 3),
                        new Pair2("android.permission.ACCESS_LOCATION_EXTRA_COMMANDS", 4),
                        new Pair2("android.permission.ACTIVITY_RECOGNITION", 5),
                        new Pair2("android.permission.WAKE_LOCK", 6),
                        new Pair2("android.permission.RECEIVE_BOOT_COMPLETED", 7),
                        new Pair2("android.permission.ACCESS_WIFI_STATE", 8),
                        new Pair2("android.permission.ACCESS_NETWORK_STATE", 9),
                        new Pair2("android.permission.INTERNET", 10),
                        new Pair2("android.permission.BLUETOOTH", 11),
                        new Pair2("android.permission.BLUETOOTH_CONNECT", 12),
                        new Pair2("android.permission.BLUETOOTH_ADMIN", 13),
                        new Pair2("android.permission.BLUETOOTH_SCAN", 14),
                        new Pair2("android.permission.FOREGROUND_SERVICE", 15)};
                // mapCapacity(15) sizes the map for all fifteen pairs so the loop inserts without
                // a resize. Each permission maps to its position, for example BLUETOOTH_SCAN to
                // 14; the fixed loop bound of 15 must change together with the array.
                HashMap map = new HashMap<>(MapUtils.mapCapacity(15));
                for (int i = 0; i < 15; i++) {
                    Pair2 pair = pairs[i];
                    map.put(pair.first, pair.second);
                }
                return map;
            }
            case 13:
                // Boxed to a Long at call time, so every invoke returns a new timestamp rather
                // than one captured when the class loads.
                return System.currentTimeMillis();
            case 14:
                return BaseReceiver.scope;
            case 15:
                return ResourceKeys.stringKey("begin_instruction");
            case 16:
                return ResourceKeys.stringKey("behavior_subject");
            case 17:
                return ResourceKeys.intKey(64);
            case 18:
                // Each call creates and starts a new thread named after the current nanoTime, so
                // the name differs between calls; the thread is already running when it is
                // returned.
                HandlerThread thread = new HandlerThread(String.valueOf(System.nanoTime()));
                thread.start();
                return thread;
            case 19:
                return ResourceKeys.stringKey("better_route_container");
            case 20:
                return 22;
            case 21:
                return ResourceKeys.stringKey("billing_object");
            case 22:
                return ResourceKeys.intKey(843041);
            case 23:
                // Returns a new mutex on each call, unlike kind 0, which also launches LockAction
                // with it.
                return ContinuationIntrinsics.createMutex();
            case 24:
                return ResourceKeys.stringKey("better_route_countdown");
            case 25:
                return 47;
            case 26:
                // Lists the eight record type singletons in this fixed order.
                return CollectionsKt.listOf(new Entity[]{PlainRecordType.INSTANCE, StatusEventType.INSTANCE, ValueRecordType.INSTANCE, ErrorRecordType.INSTANCE, TimedRecordType.INSTANCE, AddressRecordType.INSTANCE, LevelRecordType.INSTANCE, OtherRecordType.INSTANCE});
            case 27:
                return ResourceKeys.stringKey("bg_color");
            case 28:
                // Both keys are cast to Integer, unboxed and added, so this depends on intKey
                // returning Integers; if they return 843041 and 64 unchanged, the result is
                // 843105.
                return Integer.valueOf((Integer) ResourceKeys.intKey(843041) + (Integer) ResourceKeys.intKey(64));
            default:
                return Executors.newSingleThreadExecutor();
        }
    }
}
