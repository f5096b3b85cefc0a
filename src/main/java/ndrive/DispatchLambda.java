/*
 * Packs thirty one-argument function bodies into one class and picks the body by the kind fixed at
 * construction; the shared ACTION_ instances cover kinds 0 through 29. Most kinds marshal a string
 * or boolean into a Binder transaction on a navigation-state provider proxy, taking both from a
 * Pair2 whose slot order differs by kind. Other kinds test a product offer's install and license
 * state, install a package file through PackageInstaller, build a timed instruction stream, or
 * unwrap a holder. Every throwable, checked or not, leaves invoke through sneakyThrow unchanged.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.os.Parcel;

import com.sysator.app.Application;
import com.sysator.common.services.aidl.AidlService;
import com.sysator.common.services.warnings.NearbySchoolWarning;
import com.sysator.libmi9.liblicensing.objects.Device;
import com.sysator.libmi9.liblicensing.objects.LicenseState;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DispatchLambda extends Lambda implements Invoker {

    /**
     * Shared instances, all of arity 1. ACTION_0 to ACTION_9 carry kinds 0 to 9 and ACTION_A to
     * ACTION_T carry kinds 10 to 29, so ACTION_T reaches the default branch.
     */
    public static final DispatchLambda ACTION_0 = new DispatchLambda(1, 0);
    public static final DispatchLambda ACTION_1 = new DispatchLambda(1, 1);
    public static final DispatchLambda ACTION_2 = new DispatchLambda(1, 2);
    public static final DispatchLambda ACTION_3 = new DispatchLambda(1, 3);
    public static final DispatchLambda ACTION_4 = new DispatchLambda(1, 4);
    public static final DispatchLambda ACTION_5 = new DispatchLambda(1, 5);
    public static final DispatchLambda ACTION_6 = new DispatchLambda(1, 6);
    public static final DispatchLambda ACTION_7 = new DispatchLambda(1, 7);
    public static final DispatchLambda ACTION_8 = new DispatchLambda(1, 8);
    public static final DispatchLambda ACTION_9 = new DispatchLambda(1, 9);
    public static final DispatchLambda ACTION_A = new DispatchLambda(1, 10);
    public static final DispatchLambda ACTION_B = new DispatchLambda(1, 11);
    public static final DispatchLambda ACTION_C = new DispatchLambda(1, 12);
    public static final DispatchLambda ACTION_D = new DispatchLambda(1, 13);
    public static final DispatchLambda ACTION_E = new DispatchLambda(1, 14);
    public static final DispatchLambda ACTION_F = new DispatchLambda(1, 15);
    public static final DispatchLambda ACTION_G = new DispatchLambda(1, 16);
    public static final DispatchLambda ACTION_H = new DispatchLambda(1, 17);
    public static final DispatchLambda ACTION_I = new DispatchLambda(1, 18);
    public static final DispatchLambda ACTION_J = new DispatchLambda(1, 19);
    public static final DispatchLambda ACTION_K = new DispatchLambda(1, 20);
    public static final DispatchLambda ACTION_L = new DispatchLambda(1, 21);
    public static final DispatchLambda ACTION_M = new DispatchLambda(1, 22);
    public static final DispatchLambda ACTION_N = new DispatchLambda(1, 23);
    public static final DispatchLambda ACTION_O = new DispatchLambda(1, 24);
    public static final DispatchLambda ACTION_P = new DispatchLambda(1, 25);
    public static final DispatchLambda ACTION_Q = new DispatchLambda(1, 26);
    public static final DispatchLambda ACTION_R = new DispatchLambda(1, 27);
    public static final DispatchLambda ACTION_S = new DispatchLambda(1, 28);
    public static final DispatchLambda ACTION_T = new DispatchLambda(1, 29);
    /**
     * Selects the switch branch that invoke runs; every value above 28 takes the default branch.
     */
    public final int kind;

    public DispatchLambda(int i, int i2) {
        super(i);

        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole switch runs inside one try so that checked exceptions, such as a
        // RemoteException from transact or an IOException from the file copy, can leave invoke
        // even though its signature declares none.
        try {
            switch (this.kind) {
                case 0:
                    // Negates a Boolean; a null argument fails on unboxing.
                    return !((Boolean) obj).booleanValue() ? Boolean.TRUE : Boolean.FALSE;
                case 1: {
                    // Kinds 1 to 5 and 8 take a Pair2 with the proxy first and the string second,
                    // and differ only in the transaction code they send.
                    Pair2 pair = (Pair2) obj;
                    NaviStateProviderProxy proxy = (NaviStateProviderProxy) pair.first;
                    String value = (String) pair.second;
                    // Parcels come from a shared pool and must be recycled exactly once, which the
                    // finally block below does on both success and failure.
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        // The interface token must be written before the arguments so the
                        // receiving stub can check that the call is meant for this interface.
                        data.writeInterfaceToken("com.sysator.common.services.aidl.INaviStateProvider");
                        data.writeString(value);
                        // Flags 0 makes this a two-way call that waits for the reply, and
                        // readException rethrows any exception the remote side wrote into that
                        // reply.
                        proxy.remote.transact(18, data, reply, 0);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    Pair2 pair = (Pair2) obj;
                    NaviStateProviderProxy proxy = (NaviStateProviderProxy) pair.first;
                    String value = (String) pair.second;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.sysator.common.services.aidl.INaviStateProvider");
                        data.writeString(value);
                        proxy.remote.transact(7, data, reply, 0);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    Pair2 pair = (Pair2) obj;
                    NaviStateProviderProxy proxy = (NaviStateProviderProxy) pair.first;
                    String value = (String) pair.second;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.sysator.common.services.aidl.INaviStateProvider");
                        data.writeString(value);
                        proxy.remote.transact(9, data, reply, 0);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    Pair2 pair = (Pair2) obj;
                    NaviStateProviderProxy proxy = (NaviStateProviderProxy) pair.first;
                    String value = (String) pair.second;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.sysator.common.services.aidl.INaviStateProvider");
                        data.writeString(value);
                        proxy.remote.transact(8, data, reply, 0);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    Pair2 pair = (Pair2) obj;
                    NaviStateProviderProxy proxy = (NaviStateProviderProxy) pair.first;
                    String value = (String) pair.second;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.sysator.common.services.aidl.INaviStateProvider");
                        data.writeString(value);
                        proxy.remote.transact(10, data, reply, 0);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    // True only for status 0 with a payload that ActionBarController accepts; the
                    // payload must be a String or the cast throws.
                    StatusResult statusResult = (StatusResult) obj;
                    return statusResult.status == 0 && ActionBarController.isValid((String) statusResult.payload);
                }
                case 7: {
                    // Installs the package file at path str through a PackageInstaller session;
                    // the commit result is delivered to AidlService through the INSTALL_PACKAGE
                    // intent.
                    String str = (String) obj;
                    Context context = Application.instance.getApplicationContext();
                    // Taken before the try so the catch block can log with it.
                    Logger4 logger = InstallSessionHelper.log;
                    Intent intent = new Intent(context, AidlService.class);
                    intent.setAction("com.sysator.mi9.INSTALL_PACKAGE");
                    // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                    IntentSender intentSender = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE).getIntentSender();
                    // Stays null until openSession succeeds, so a failure in createSession or
                    // openSession leaves no session to abandon.
                    PackageInstaller.Session session = null;
                    try {
                        PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
                        // Session mode 1 is a full install, which replaces the whole package.
                        int createSession = packageInstaller.createSession(new PackageInstaller.SessionParams(1));
                        session = packageInstaller.openSession(createSession);
                        // The try-with-resources closes both streams before commit runs, because
                        // every write stream of a session has to be closed before it is committed.
                        try (OutputStream openWrite = session.openWrite("package", 0L, 0L);
                             FileInputStream fileInputStream = new FileInputStream(new File(str))) {
                            SharedHelpers.copy(fileInputStream, openWrite);
                            // fsync forces the copied bytes to storage before the session is
                            // sealed.
                            session.fsync(openWrite);
                        }
                        // commit only starts the install; success or failure arrives later through
                        // intentSender.
                        session.commit(intentSender);
                        session.close();
                        return Unit.INSTANCE;
                    } catch (Throwable th) {
                        if (session != null) {
                            session.abandon();
                        }

                        logger.error(th);
                        throw th;
                    }
                }
                case 8: {
                    Pair2 pair = (Pair2) obj;
                    NaviStateProviderProxy proxy = (NaviStateProviderProxy) pair.first;
                    String value = (String) pair.second;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.sysator.common.services.aidl.INaviStateProvider");
                        data.writeString(value);
                        proxy.remote.transact(14, data, reply, 0);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    // Kinds 9, 12, 15 and 16 take the pair the other way round, string first and
                    // proxy second; a pair in the wrong order fails the casts.
                    Pair2 pair = (Pair2) obj;
                    String value = (String) pair.first;
                    NaviStateProviderProxy proxy = (NaviStateProviderProxy) pair.second;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.sysator.common.services.aidl.INaviStateProvider");
                        data.writeString(value);
                        proxy.remote.transact(11, data, reply, 0);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    Pair2 pair = (Pair2) obj;
                    // Kinds 10 and 13 send a Boolean as the int 1 or 0, under transaction codes 15
                    // and 16.
                    Boolean flag = (Boolean) pair.first;
                    NaviStateProviderProxy proxy = (NaviStateProviderProxy) pair.second;
                    boolean booleanValue = flag.booleanValue();
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.sysator.common.services.aidl.INaviStateProvider");
                        data.writeInt(booleanValue ? 1 : 0);
                        proxy.remote.transact(15, data, reply, 0);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    // A no-op that accepts Unit and returns Unit.
                    Unit unit = (Unit) obj;
                    return Unit.INSTANCE;
                }
                case 12: {
                    Pair2 pair = (Pair2) obj;
                    String value = (String) pair.first;
                    NaviStateProviderProxy proxy = (NaviStateProviderProxy) pair.second;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.sysator.common.services.aidl.INaviStateProvider");
                        data.writeString(value);
                        proxy.remote.transact(6, data, reply, 0);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    Pair2 pair = (Pair2) obj;
                    Boolean flag = (Boolean) pair.first;
                    NaviStateProviderProxy proxy = (NaviStateProviderProxy) pair.second;
                    boolean booleanValue = flag.booleanValue();
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.sysator.common.services.aidl.INaviStateProvider");
                        data.writeInt(booleanValue ? 1 : 0);
                        proxy.remote.transact(16, data, reply, 0);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    // Pairs the instruction types one by one with the one-second ticker through
                    // combiner kind 11, turns each into instruction JSON (kind 12) and pairs it
                    // with proxy (consumer mode 6).
                    NaviStateProviderProxy proxy = (NaviStateProviderProxy) obj;
                    // Here the argument is the proxy itself, not a Pair2.
                    InstructionType[] values = InstructionType.values();
                    Observable2 steps = Observable2.fromArray(Arrays.copyOf(values, values.length));
                    // Ticks once per second
                    Observable2 ticks = Observable2.interval(1L, 1L, TimeUnit.SECONDS, IoSchedulers.get());
                    MultiFunction combiner = new MultiFunction(11);
                    FunctionAdapter adapter = new FunctionAdapter(combiner, 18);
                    int bufferSize = Observable2.BUFFER_SIZE;
                    Checks.verifyPositive(bufferSize, "bufferSize");
                    Observable2 combined = Observable2.zip(steps, ticks, adapter);
                    MultiFunction selector = new MultiFunction(12);
                    ReactiveOperator derived = ObservableFactory.map(new ReactiveOperator(combined, selector, 1), new NaviStateConsumer(proxy, 6));
                    Scheduler4 scheduler4 = CursorUtil.scheduler;
                    return new ResultObservable(derived, scheduler4);
                }
                case 15: {
                    Pair2 pair = (Pair2) obj;
                    String value = (String) pair.first;
                    NaviStateProviderProxy proxy = (NaviStateProviderProxy) pair.second;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.sysator.common.services.aidl.INaviStateProvider");
                        data.writeString(value);
                        proxy.remote.transact(3, data, reply, 0);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    Pair2 pair = (Pair2) obj;
                    String value = (String) pair.first;
                    NaviStateProviderProxy proxy = (NaviStateProviderProxy) pair.second;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.sysator.common.services.aidl.INaviStateProvider");
                        data.writeString(value);
                        proxy.remote.transact(13, data, reply, 0);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    return Unit.INSTANCE;
                }
                case 17:
                    // True for every install status except INSTALLED, so an offer with a null
                    // status also gives true.
                    return ((ProductOffer) obj).getInstallStatus() == InstallStatus.INSTALLED ? Boolean.FALSE : Boolean.TRUE;
                case 18: {
                    ProductOffer productOffer = (ProductOffer) obj;
                    // True when the offer has no parent or its parent's id differs. For example,
                    // id 7 with parent id 7 gives false, while parent id 9 or no parent gives
                    // true.
                    return Boolean.valueOf(productOffer.getParent() == null || productOffer.getParent().id != productOffer.id);
                }
                case 19:
                    // Kinds 19, 21 and 23 return the argument unchanged after a cast, and fail
                    // with ClassCastException on the wrong type.
                    return (ProductOffer) obj;
                case 20:
                    // True only when the wrapped offer has an update available.
                    return Boolean.valueOf(((ProductOffer2) obj).offer.getInstallStatus() == InstallStatus.UPDATE_AVAILABLE);
                case 21:
                    return (Device) obj;
                case 22: {
                    ProductOffer productOffer = (ProductOffer) obj;
                    // True for INSTALLED or UPDATE_AVAILABLE; any other status gives false.
                    return Boolean.valueOf(productOffer.getInstallStatus() == InstallStatus.INSTALLED || productOffer.getInstallStatus() == InstallStatus.UPDATE_AVAILABLE);
                }
                case 23:
                    return (Device) obj;
                case 24: {
                    ProductOffer productOffer = (ProductOffer) obj;
                    // Widens kind 22 by also counting PARTIAL; any other status, null included,
                    // gives false.
                    return (productOffer.getInstallStatus() == InstallStatus.INSTALLED || productOffer.getInstallStatus() == InstallStatus.UPDATE_AVAILABLE || productOffer.getInstallStatus() == InstallStatus.PARTIAL) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 25: {
                    // For a PARTIAL offer this returns a new list of the features of its installed
                    // or updatable children, in child order. For example, children A INSTALLED
                    // with [x, y], B with another status and C UPDATE_AVAILABLE with [z] give [x,
                    // y, z]. Any other status returns the offer's own features list itself, not a
                    // copy.
                    ProductOffer productOffer = (ProductOffer) obj;
                    List list;
                    if (productOffer.getInstallStatus() == InstallStatus.PARTIAL) {
                        // Collect the items of every installed or updatable child offer
                        Iterable children = (Iterable) productOffer.getChildren();
                        // Any child status other than INSTALLED or UPDATE_AVAILABLE, including
                        // PARTIAL, is skipped.
                        ArrayList installedChildren = new ArrayList<>();
                        for (Object child : children) {
                            ProductOffer childOffer = (ProductOffer) child;
                            if (childOffer.getInstallStatus() != InstallStatus.INSTALLED && childOffer.getInstallStatus() != InstallStatus.UPDATE_AVAILABLE) {
                                continue;
                            }
                            installedChildren.add(child);
                        }
                        ArrayList flattened = new ArrayList<>();
                        list = flattened;
                        for (ProductOffer childOffer : (ArrayList<ProductOffer>) installedChildren) {
                            // addAllTo appends each child's features, in order, to the single
                            // result list.
                            MutableCollectionUtils.addAllTo((Iterable) childOffer.features, flattened);
                        }
                    } else {
                        list = productOffer.features;
                    }
                    return list;
                }
                case 26: {
                    ProductOffer2 entry = (ProductOffer2) obj;
                    // The result is false only when the entry is licensed or its offer is a
                    // rental, and the offer's license is also valid. For example, a licensed entry
                    // with an invalid license gives true, and so does an unlicensed non-rental
                    // offer.
                    boolean licensed = entry.isLicensed();
                    ProductOffer productOffer = entry.offer;
                    return Boolean.valueOf(!((licensed || productOffer != null && LicenseState.LicenseType.RENTAL == productOffer.getLicenseState().licenseType) && productOffer.getLicenseState().valid));
                }
                case 27: {
                    // Same test as kind 6.
                    StatusResult statusResult = (StatusResult) obj;
                    return statusResult.status == 0 && ActionBarController.isValid((String) statusResult.payload);
                }
                case 28: {
                    // True only for a present warning with a strictly positive distance; a null
                    // value or a distance of 0.0 gives false.
                    NearbySchoolWarning nearbySchoolWarning = (NearbySchoolWarning) ((Deferred2) obj).getValue();
                    if (nearbySchoolWarning != null) {
                        return Boolean.valueOf(nearbySchoolWarning.distance > 0.0f);
                    }

                    return Boolean.FALSE;
                }
                default:
                    // Used by kind 29 and any higher kind: it unwraps ValueHolder.value as a
                    // Supplier and returns whatever get produces.
                    return ((Supplier) ((ValueHolder) obj).value).get();
            }
        } catch (Throwable t) {
            // sneakyThrow never returns normally; the throw here only tells the compiler that this
            // path ends.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown as it is,
        // while callers infer T as RuntimeException and need no throws clause.
        throw (T) thrown;
    }
}
