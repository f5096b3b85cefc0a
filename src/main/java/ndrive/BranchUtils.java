/*
 * Gathers static helpers used across the app: install-referrer parsing that stores attribution
 * values in preferences and then releases a waiting session's queue, device-id hashing, permission
 * and app-op checks, synchronized log formatting, ASCII case handling, saturating atomic counters,
 * coroutine resumption, Duration encoding and a modular inverse over 30-bit limbs. Most methods
 * stand alone. The ones that share state are the install-referrer pair, which meet through
 * installReferrerFetcher and linkClickIdentifier; the tracing check with its cached reflection
 * fields; the device-id cache; and the log-writing methods, which synchronize on one lock.
 * processInstallReferrer ends by calling clearInstallReferrerLock, so the waiting session resumes
 * once the referrer is parsed or a caught decoding error occurs. Two abstract callbacks let
 * subclasses receive a size on the main thread or a loaded typeface.
 */
package ndrive;

import kotlin.ranges.LongRange;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

import kotlin.coroutines.Continuation;
import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Abstract only for onResult and onTypefaceLoaded; apart from runOnMainLooper, every other member
 * is static and needs no instance.
 */
public abstract class BranchUtils {

    /**
     * Session waiting on the install-referrer lock. clearInstallReferrerLock releases it and
     * resets this field to null, so a later clear does nothing.
     */
    public static BranchSession installReferrerFetcher;
    /**
     * Cached value of Trace.TRACE_TAG_APP, read by reflection in isTraceEnabled together with
     * isTagEnabledMethod.
     */
    public static long traceTagApp;
    public static boolean debugEnabled = false;
    public static boolean initialized = false;
    /**
     * Cache for getHashedDeviceId. Null means it has not been computed yet; once hashing gives up,
     * an empty string is kept.
     */
    public static String hashedDeviceId;
    /**
     * Reflective handle for Trace.isTagEnabled. Once it is set, isTraceEnabled skips
     * Trace.isEnabled and always goes through reflection.
     */
    public static Method isTagEnabledMethod;
    /**
     * Link click id taken from the install referrer; it keeps this placeholder until a referrer
     * carries link_click_id.
     */
    public static String linkClickIdentifier = "bnc_no_value";
    /** Whether Branch runs in its test mode: set at start from isDebugMode. */
    public static boolean debugMode;

    public static final NamedSymbol undefinedValue = new NamedSymbol("UNDEFINED", 5);
    public static final NamedSymbol reusableClaimed = new NamedSymbol("REUSABLE_CLAIMED", 5);
    public static final ConstantFactory sharedConstant = new ConstantFactory(1);
    public static final NamedSymbol noValue = new NamedSymbol("NO_VALUE", 5);
    public static final ConstantFactory twelveHolder = new ConstantFactory(12);
    /** The main thread, where the screens' streams hand their results to the view. */
    public static final Scheduler unitHolder = MainThreadScheduler.INSTANCE;
    /**
     * Monitor shared by the log methods, so messages are built and written one at a time.
     * getLogMessage takes it again, which works because Java monitors are reentrant.
     */
    public static final Object lock = new Object();

    /**
     * Returns 0 when granted, -1 when the permission itself is denied or no package exists for the
     * uid, and -2 when the permission is granted but its app op is refused. Permissions that have
     * no app op stop after the plain check.
     */
    public static int checkPermissionGranted(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int checkPermission = context.checkPermission(permission, myPid, myUid);
        // -1 is PackageManager.PERMISSION_DENIED; only a grant goes on to the app-op checks.
        if (checkPermission == -1) {
            return -1;
        }
        String op = androidx.core.app.AppOpsManagerCompat.permissionToOp(permission);
        if (op == null) {
            return 0;
        }
        // With no package name on the context, the first package of the own uid is used. That name
        // then differs from the context's null name, so the proxy-op branch below is taken.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        // Both uids come from Process.myUid(). In effect, this branch depends on whether the
        // package name was looked up above.
        int currentUid = android.os.Process.myUid();
        String currentPackageName = context.getPackageName();
        if (currentUid != myUid || !java.util.Objects.equals(currentPackageName, packageName)) {
            return context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName) != 0 ? -2 : 0;
        }
        // From Android Q on, the op is checked without being noted, both for the binder caller's
        // uid (the own uid outside a binder call) and for the app's own op package. A refusal from
        // either gives -2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
            return appOpsManager.checkOpNoThrow(op, Binder.getCallingUid(), packageName) != 0 ? -2 : appOpsManager.checkOpNoThrow(op, myUid, context.getOpPackageName()) != 0 ? -2 : 0;
        }
        return context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName) != 0 ? -2 : 0;
    }

    /**
     * Stores positive timestamps. For a non-null referrer it URL-decodes the string once, saves
     * the whole decoded text, and parses its '&'-separated pairs into a map, from which
     * link_click_id, the full-app-conversion pair, the search identifier and play-auto-installs
     * values are stored. Decoding errors are printed and swallowed.
     */
    public static void processInstallReferrer(Context context, String referrer, long clickTimestamp, long installBeginTimestamp) {
        PrefHelper prefs = PrefHelper.getInstance(context);
        // Zero or negative timestamps count as absent and leave any earlier stored value
        // untouched.
        if (clickTimestamp > 0) {
            prefs.putLong(clickTimestamp, "bnc_referrer_click_ts");
        }
        if (installBeginTimestamp > 0) {
            prefs.putLong(installBeginTimestamp, "bnc_install_begin_ts");
        }
        if (referrer != null) {
            try {
                // A malformed escape here throws IllegalArgumentException and skips all parsing,
                // including saving the extras string.
                String decoded = URLDecoder.decode(referrer, "UTF-8");
                HashMap hashMap = new HashMap();
                String[] params = decoded.split("&");
                // Saved before the loop, so the decoded extras survive even if decoding a single
                // pair throws later.
                prefs.putString("bnc_google_play_install_referrer_extras", decoded);
                for (String param : params) {
                    if (!TextUtils.isEmpty(param)) {
                        // A pair is split on '=' unless it has no '=' but does contain '-'.
                        // Example: "link_click_id-42" gives key link_click_id and value 42. Only
                        // the first two pieces are used, so "a=b=c" maps a to b; a pair with no
                        // separator is dropped.
                        String[] keyValue = param.split((param.contains("=") || !param.contains("-")) ? "=" : "-");
                        if (keyValue.length > 1) {
                            // Keys and values are decoded a second time, on top of the decode of
                            // the whole string. A later duplicate key replaces the earlier value.
                            hashMap.put(URLDecoder.decode(keyValue[0], "UTF-8"), URLDecoder.decode(keyValue[1], "UTF-8"));
                        }
                    }
                }
                if (hashMap.containsKey("link_click_id")) {
                    linkClickIdentifier = (String) hashMap.get("link_click_id");
                    prefs.putString("bnc_link_click_identifier", linkClickIdentifier);
                }
                // Both keys must be present; without referring_link the conversion flag is not
                // stored either.
                if (hashMap.containsKey("is_full_app_conversion") && hashMap.containsKey("referring_link")) {
                    // Boolean.parseBoolean gives true only for "true" in any letter case; any
                    // other text stores false.
                    prefs.editor.putBoolean("bnc_is_full_app_conversion", Boolean.parseBoolean((String) hashMap.get("is_full_app_conversion"))).apply();
                    prefs.putString("bnc_app_link", (String) hashMap.get("referring_link"));
                }
                if (hashMap.containsKey("google_search_install_referrer")) {
                    prefs.putString("bnc_google_search_install_identifier", (String) hashMap.get("google_search_install_referrer"));
                }
                // This tests values, not keys, so any parameter whose value is play-auto-installs
                // triggers the call.
                if (hashMap.containsValue("play-auto-installs")) {
                    IoScheduler.processPlayAutoInstalls(context, hashMap);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        // Reached after a successful parse, a null referrer, or a caught decoding error, so the
        // waiting session is not left blocked in those cases.
        clearInstallReferrerLock();
    }

    /** Branch's test mode is for debuggable builds. */
    public static boolean isDebugMode(Context context) {
        return (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The app's Branch key. */
    public static String readKey(Context context) {
        return context.getString(com.kartatech.karta.gps.fr.R.string.moca_branch_key);
    }

    /**
     * Does nothing when no session is waiting. The unlock comes before processNextQueueItem, so
     * the queue finds the install-referrer wait lock already gone when it picks the next request.
     * Clearing the field last makes repeated calls harmless.
     */
    public static void clearInstallReferrerLock() {
        BranchSession session = installReferrerFetcher;
        if (session != null) {
            session.requestQueue.unlockProcessWait(ProcessWaitLock.INSTALL_REFERRER_FETCH_WAIT_LOCK);
            session.processNextQueueItem();
            installReferrerFetcher = null;
        }
    }

    /**
     * Posts onResult(size) to the main looper, so it runs later on the main thread even when
     * called from there; each call creates a new Handler.
     */
    public void runOnMainLooper(int size) {
        new Handler(Looper.getMainLooper()).post(() -> onResult(size));
    }

    public abstract void onResult(int size);

    public abstract void onTypefaceLoaded(Typeface typeface);

    /**
     * Compares ASCII letters case-insensitively and every other character exactly. str must be
     * non-null, because its length is read before the identity check; the same reference passed
     * twice is equal without a scan.
     */
    public static boolean equalsIgnoreCaseAscii(CharSequence charSequence, String str) {
        int length = str.length();
        if (str == charSequence) {
            return true;
        }
        if (length != charSequence.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            char charAt2 = charSequence.charAt(i);
            if (charAt != charAt2) {
                // OR with 0x20 lowercases an ASCII letter, and subtracting 'a' maps letters to
                // 0..25. Anything else lands at 26 or above; values below 'a' wrap to large chars.
                // Example: 'Q' and 'q' both give 16 and match, while '@' and '`' both give 0xFFFF
                // and fail.
                char c = (char) ((charAt | ' ') - 'a');
                if (c >= 26 || c != ((char) ((charAt2 | ' ') - 'a'))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Heuristic on build properties: a generic or unknown fingerprint, emulator marker strings in
     * the model or manufacturer, a generic brand together with a generic device, or the SDK
     * product name.
     */
    public static boolean isEmulator() {
        String str = Build.FINGERPRINT;
        return str.startsWith("generic") || str.startsWith("unknown") || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86") || Build.MANUFACTURER.contains("Genymotion") || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) || "google_sdk".equals(Build.PRODUCT);
    }

    /**
     * Lowercases only A–Z by flipping bit 0x20 ('[' is the char right after 'Z'). With no
     * uppercase ASCII letter, the same string is returned. Otherwise one copy is made and
     * converted from the first such letter on; non-ASCII letters keep their case.
     */
    public static String toAsciiLowerCase(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if ('A' <= charAt && charAt < '[') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if ('A' <= c && c < '[') {
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * Mirror of toAsciiLowerCase for a–z ('{' follows 'z'); other characters, non-ASCII letters
     * included, keep their case.
     */
    public static String toAsciiUpperCase(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if ('a' <= charAt && charAt < '{') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if ('a' <= c && c < '{') {
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * Shifts a 16-byte block left by one bit, big-endian, and folds the bit shifted out of byte 0
     * back into the last byte. Any other length throws. Example: 80 00 … 00 becomes 00 … 00 87.
     */
    public static byte[] multiplyByTwo(byte[] bArr) {
        if (bArr.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] bArr2 = new byte[16];
        for (int i = 0; i < 16; i++) {
            // Each byte becomes its own value doubled with the low bit cleared, plus the top bit
            // of the next byte. Byte 15 has no next byte, so its low bit starts at 0.
            bArr2[i] = (byte) ((((byte) (bArr[i] + bArr[i])) & 254) | (i < 15 ? (byte) ((bArr[i + 1] >> 7) & 1) : (byte) 0));
        }
        // bArr[0] >> 7 sign-extends to 0 or -1, so the mask yields 0 or 135 without a branch; the
        // XOR takes effect only when byte 0 had its top bit set.
        bArr2[15] = (byte) (bArr2[15] ^ ((byte) ((bArr[0] >> 7) & 135)));
        return bArr2;
    }

    public static void logMessage(String str) {
        synchronized (lock) {
            getLogMessage(str, null);
        }
    }

    public static void logWarning(String str, String str2) {
        synchronized (lock) {
            Log.w(str, getLogMessage(str2, null));
        }
    }

    /**
     * The exception adds either a short no-network note or its indented stack trace to the
     * message, as built by getLogMessage.
     */
    public static void logWarningWithException(String str, String str2, Exception exc) {
        synchronized (lock) {
            Log.w(str, getLogMessage(str2, exc));
        }
    }

    public static void logError(String str, String str2) {
        synchronized (lock) {
            Log.e(str, getLogMessage(str2, null));
        }
    }

    public static void logErrorWithThrowable(String str, String str2, Throwable th) {
        synchronized (lock) {
            Log.e(str, getLogMessage(str2, th));
        }
    }

    public static void logPlainMessage(String str) {
        synchronized (lock) {
            getLogMessage(str, null);
        }
    }

    /**
     * Returns str unchanged when th is null. Otherwise it walks th and its causes; any
     * UnknownHostException in the chain replaces the trace with a one-line note. The details are
     * indented two spaces per line and passed to concatStrings after str and a
     * newline-plus-indent, followed by a final newline. Example: "fetch failed" with such a cause
     * yields those pieces around "UnknownHostException (no network)".
     */
    public static String getLogMessage(String str, Throwable th) {
        String details;
        if (th != null) {
            synchronized (lock) {
                Throwable cause = th;
                while (true) {
                    if (cause == null) {
                        // Reached only after the whole chain has been checked with no
                        // UnknownHostException found. The trace is th's own, which includes its
                        // causes, and tabs become four spaces.
                        details = Log.getStackTraceString(th).trim().replace("\t", "    ");
                        break;
                    }
                    if (cause instanceof UnknownHostException) {
                        details = "UnknownHostException (no network)";
                        break;
                    }
                    cause = cause.getCause();
                }
            }
        } else {
            details = null;
        }
        return !TextUtils.isEmpty(details) ? FragmentUtils.concatStrings(str, "\n  ", details.replace("\n", "\n  "), "\n") : str;
    }

    /**
     * Maps the sign type's ordinal to its name. Ordinals 0 to 76 are covered; any other ordinal
     * throws ExceptionWithCode(14). The mapping follows declaration order, so reordering
     * WarningSignType constants changes the names returned.
     */
    public static final String getSignTypeName(WarningSignType warningType) {
        switch (warningType.ordinal()) {
            case 0:
                return "StartOfNoOvertaking";
            case 1:
                return "EndOfNoOvertaking";
            case 2:
                return "ProtectedOvertakingExtraLane";
            case 3:
                return "ProtectedOvertakingExtraLane_RightSide";
            case 4:
                return "ProtectedOvertakingExtraLane_Left_Side";
            case 5:
                return "LaneMergeRight";
            case 6:
                return "LaneMergeLeft";
            case 7:
                return "LaneMergeCenter";
            case 8:
                return "RailwayCrossingProtected";
            case 9:
                return "RailwayCrossingUnprotected";
            case 10:
                return "RoadNarrows";
            case 11:
                return "SharpCurveLeft";
            case 12:
                return "SharpCurveRight";
            case 13:
                return "WindingRoadStartingLeft";
            case 14:
                return "WindingRoadStartingRight";
            case 15:
                return "StartOfNoOvertakingTrucks";
            case 16:
                return "EndOfNoOvertakingTrucks";
            case 17:
                return "SteepHillUpwards";
            case 18:
                return "SteepHillDownwards";
            case 19:
                return "StopSign";
            case 20:
                return "LateralWind";
            case 21:
                return "GeneralWarningSign";
            case 22:
                return "RiskOfGrounding";
            case 23:
                return "GeneralCurve";
            case 24:
                return "EndOfAllrestrictions";
            case 25:
                return "GeneralHill";
            case 26:
                return "AnimalCrossing";
            case 27:
                return "IcyConditions";
            case 28:
                return "SlipperyRoad";
            case 29:
                return "FallingRocks";
            case 30:
                return "SchoolZone";
            case 31:
                return "TramwayCrossing";
            case 32:
                return "CongestionHazard";
            case 33:
                return "AccidentHazard";
            case 34:
                return "PriorityOverOncomingTraffic";
            case 35:
                return "YieldToOncomingTraffic";
            case 36:
                return "CrossingWithPriorityFromTheRight";
            case 37:
                return "PedestrianCrossing";
            case 38:
                return "Yield";
            case 39:
                return "NoEngineBrake";
            case 40:
                return "EndOfNoEngineBrake";
            case 41:
                return "NoIdling";
            case 42:
                return "TruckRollover";
            case 43:
                return "LowGear";
            case 44:
                return "EndOfLowGear";
            case 45:
                return "BicycleCrossing";
            case 46:
                return "YieldToBicycles";
            case 47:
                return "TreeOrOtherOverhang";
            case 48:
                return "TollStructure";
            case 49:
                return "CountryCrossingAhead";
            case 50:
                return "EnteringCountryCrossing";
            case 51:
                return "StateCrossingAhead";
            case 52:
                return "EnteringStateCrossing";
            case 53:
                return "TimeZoneChange";
            case 54:
                return "WeighStation";
            case 55:
                return "KingpinToRearAxle";
            case 56:
                return "Hazmat";
            case 57:
                return "ConstructionLaneshift";
            case 58:
                return "ConstructionRehabilitation";
            case 59:
                return "ConstructionClosed";
            case 60:
                return "ViolationAllTrucks";
            case 61:
                return "ViolationWeight";
            case 62:
                return "ViolationHeight";
            case 63:
                return "ViolationWidth";
            case 64:
                return "ViolationTrailer102Width";
            case 65:
                return "ViolationTrailerLenght";
            case 66:
                return "ViolationTrailerNumber";
            case 67:
                return "ViolationMaxAxles";
            case 68:
                return "ViolationHazmat";
            case 69:
                return "ViolationAllRvs";
            case 70:
                return "ViolationRvPropaneBottleSize";
            case 71:
                return "ViolationRvPropaneBottleCount";
            case 72:
                return "NotDesignated";
            case 73:
                return "SpeedLimitDecrease";
            case 74:
                return "IndexManager";
            case 75:
                return "SafetyCameraCamera";
            case 76:
                return "Construction";
            default:
                throw new ExceptionWithCode(14);
        }
    }

    /**
     * Synchronized, so the hash is computed once and every caller sees the cached field. If
     * android_id is missing, there is no content resolver, or isEmulator() is true, the fixed text
     * "emulator" is hashed instead, so all such devices share one id.
     */
    public static synchronized String getHashedDeviceId(Context context) {
        if (hashedDeviceId == null) {
            ContentResolver contentResolver = context.getContentResolver();
            String androidId;
            if (contentResolver == null) {
                androidId = null;
            } else {
                androidId = Settings.Secure.getString(contentResolver, "android_id");
            }
            if (androidId == null || isEmulator()) {
                androidId = "emulator";
            }
            int i = 0;
            // Makes up to three attempts while MD5 is unavailable. After that, or on an
            // ArithmeticException, the empty string is cached and returned on every later call.
            while (true) {
                if (i >= 3) {
                    hashedDeviceId = "";
                    break;
                }
                try {
                    MessageDigest md5 = MessageDigest.getInstance("MD5");
                    // getBytes() uses the platform default charset.
                    md5.update(androidId.getBytes());
                    // Signum 1 makes BigInteger read the digest as unsigned, and %032X zero-pads
                    // to 32 uppercase hex digits, so a digest starting with zero bytes keeps its
                    // full width.
                    hashedDeviceId = String.format("%032X", new BigInteger(1, md5.digest()));
                    break;
                } catch (NoSuchAlgorithmException e) {
                    i++;
                } catch (ArithmeticException e) {
                    hashedDeviceId = "";
                    break;
                }
            }
        }
        return hashedDeviceId;
    }

    /**
     * Returns whatever the one-argument a() lookup gives when it is not null. Otherwise it obtains
     * a new object from d.i(), passes it with its class to the two-argument a() on the same b()
     * object, and returns it.
     */
    public static final com.batch.android.module.d getModule() {
        com.batch.android.module.d existing = com.batch.android.di.a.b().a(com.batch.android.module.d.class);
        if (existing != null) {
            return existing;
        }
        com.batch.android.module.d modl = com.batch.android.module.d.i();
        com.batch.android.di.a.b().a(com.batch.android.module.d.class, modl);
        return modl;
    }

    /**
     * Same lookup-or-create pattern as getModule, here with an object built by the no-argument
     * constructor.
     */
    public static final com.batch.android.runtime.c getRuntimeInstance() {
        com.batch.android.runtime.c existing = com.batch.android.di.a.b().a(com.batch.android.runtime.c.class);
        if (existing != null) {
            return existing;
        }
        com.batch.android.runtime.c runtime = new com.batch.android.runtime.c();
        com.batch.android.di.a.b().a(com.batch.android.runtime.c.class, runtime);
        return runtime;
    }

    /**
     * While no reflective handle is cached, first tries Trace.isEnabled(). If that method or class
     * is missing, it reads TRACE_TAG_APP and isTagEnabled by reflection, caches both, and invokes
     * the method with the tag.
     */
    public static boolean isTraceEnabled() {
        boolean z = false;
        try {
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError e) {
        }
        try {
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
            }
            z = ((Boolean) isTagEnabledMethod.invoke(null, Long.valueOf(traceTagApp))).booleanValue();
        } catch (Exception e) {
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                }
                throw new RuntimeException(cause);
            }
        }
        return z;
    }

    /**
     * Builds the raw long of a Kotlin Duration from an int amount: either nanoseconds shifted left
     * one bit with the low bit 0, or milliseconds shifted with the low bit 1. Units up to SECONDS
     * always fit as nanoseconds, since an int of seconds stays below 2^62 ns.
     */
    public static final long toDurationRaw(int value, DurationUnit unit) {
        long raw;
        int compareTo = unit.compareTo(DurationUnit.SECONDS);
        TimeUnit sourceUnit = DurationUnitKt.toTimeUnit(unit);
        if (compareTo <= 0) {
            raw = DurationUnitKt.toTimeUnit(DurationUnit.NANOSECONDS).convert(value, sourceUnit) << 1;
        } else {
            long longValue = value;
            DurationUnit nanoseconds = DurationUnit.NANOSECONDS;
            // Largest allowed nanosecond count expressed in the source unit; TimeUnit.convert
            // truncates. Example: for MINUTES this is about 76.8 million, so 3 minutes passes and
            // gives 180 000 000 000 ns, raw 360 000 000 000.
            long maxInUnit = sourceUnit.convert(4611686018426999999L, DurationUnitKt.toTimeUnit(nanoseconds));
            long minInUnit;
            LongRange range = new LongRange(minInUnit = -maxInUnit, maxInUnit);
            if (minInUnit <= longValue && longValue <= range.getLast()) {
                // fits in nanoseconds
                raw = DurationUnitKt.toTimeUnit(nanoseconds).convert(longValue, sourceUnit) << 1;
            } else {
                // stored as clamped milliseconds, tagged by the low bit
                long millis = DurationUnitKt.toTimeUnit(DurationUnit.MILLISECONDS).convert(longValue, sourceUnit);
                // Clamps to ±(2^62 − 1) ms so the left shift keeps the sign. Example:
                // Integer.MAX_VALUE days is outside the nanosecond range, converts to 185 542 587
                // 100 800 000 ms, and is stored as twice that plus one.
                if (millis < -4611686018427387903L) {
                    millis = -4611686018427387903L;
                } else if (millis > 4611686018427387903L) {
                    millis = 4611686018427387903L;
                }
                raw = (millis << 1) + 1L;
            }
        }
        return raw;
    }

    // Returns the index of the entry equal to position + 1, or the insertion point when absent.
    public static final int binarySearchIndex(SegmentedBytes bytes, int position) {
        // directory must be ascending over its first segments.length entries; later entries are
        // ignored. Example: with directory 3, 7, 10, position 6 searches for 7 and returns 1.
        // Position 4 searches for 5 and also returns 1, the slot where 5 would go.
        int key = position + 1;
        int high = bytes.segments.length - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            int mid = (low + high) >>> 1;
            int value = bytes.directory[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return low;
    }

    /**
     * For a DispatchingContinuation, the result first becomes a state: a FailedResult for a
     * failure, a ResultWithHandler when a handler is given, otherwise the raw value. Other
     * continuations are resumed directly, and the handler is not used for them.
     */
    public static final void dispatchResumeWith(Continuation continuation, Object obj, Invoker function1) {
        if (continuation instanceof DispatchingContinuation) {
            DispatchingContinuation ud = (DispatchingContinuation) continuation;
            Throwable exception = ResultUnwrapper.exceptionOrNull(obj);
            Object state = exception == null ? function1 != null ? new ResultWithHandler(obj, function1) : obj : new FailedResult(exception, false);
            Continuation delegate = ud.delegate;
            delegate.getContext();
            kotlinx.coroutines.CoroutineDispatcher dispatcher = ud.dispatcher;
            // When the dispatcher must switch context, the state and mode are stored on the
            // wrapper before dispatch, so its run picks them up on the target thread.
            if (dispatcher.isDispatchNeeded(delegate.getContext())) {
                ud.pendingState = state;
                ud.resumeMode = 1;
                dispatcher.dispatch(delegate.getContext(), ud);
                return;
            }
            LocalEventLoop eventLoop = EventLoopHolder.current();
            // Inside an active unconfined loop, the resume is queued rather than run on the
            // current stack.
            if (eventLoop.isUnconfinedLoopActive()) {
                ud.pendingState = state;
                ud.resumeMode = 1;
                eventLoop.dispatchUnconfined(ud);
                return;
            }
            // Resuming in place: the use count brackets both the resume and the draining loop. It
            // is decremented on the normal path, and also when handleFatalException itself throws.
            eventLoop.incrementUseCount(true);
            try {
                CoroutineJob2 coroutineJob = (CoroutineJob2) delegate.getContext().get(JobKeyHolder.KEY);
                // A job that is no longer active turns the resume into a failure carrying its
                // cancellation exception; the prepared state is handed to cancelCompletedResult
                // first.
                if (coroutineJob != null && !coroutineJob.isActive()) {
                    CancellationException e = coroutineJob.getCancellationException();
                    ud.cancelCompletedResult(state, e);
                    ud.resumeWith(new kotlin.Result.Failure(e));
                } else {
                    Object contextKey = ud.threadContextKey;
                    kotlin.coroutines.CoroutineContext context = delegate.getContext();
                    // The coroutine's thread context is installed for the resume. It is restored
                    // in finally when no frame was found or the frame's clearThreadContext()
                    // returns true.
                    Object oldValue = CoroutineLauncher.updateThreadContext(context, contextKey);
                    UndispatchedFrame frame;
                    if (oldValue != CoroutineLauncher.NO_THREAD_ELEMENTS) {
                        frame = SharedHelpers.findCoroutineFrame(delegate, context, oldValue);
                    } else {
                        frame = null;
                    }
                    try {
                        delegate.resumeWith(obj);
                    } finally {
                        if (frame == null || frame.clearThreadContext()) {
                            CoroutineLauncher.restoreThreadContext(context, oldValue);
                        }
                    }
                }
                // Runs queued unconfined tasks until none remain, so work queued during the resume
                // finishes before this returns.
                while (eventLoop.processUnconfinedEvent()) {
                }
            } catch (Throwable th) {
                try {
                    // Errors from the resume or the queue go to handleFatalException; if it
                    // returns normally, control falls through to the decrement below.
                    ud.handleFatalException(th, null);
                } catch (Throwable th2) {
                    eventLoop.decrementUseCount(true);
                    throw th2;
                }
            }
            eventLoop.decrementUseCount(true);
            return;
        }
        continuation.resumeWith(obj);
    }

    /**
     * Long.MAX_VALUE means unbounded and is never decreased. Overproduction is reported and
     * clamped. Example: 5 requested and 7 produced gives 0. Returns what stays requested.
     */
    public static long produceCapped(AtomicLong requested, long produced) {
        long current;
        long remaining;
        // The loop retries until the compare-and-set succeeds; a concurrent change to requested
        // makes it recompute from the new value.
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            remaining = current - produced;
            if (remaining < 0L) {
                LogConfig.reportError(new IllegalStateException(FragmentUtils.concatLong(remaining, "More produced than requested: ")));
                remaining = 0L;
            }
        } while (!requested.compareAndSet(current, remaining));
        return remaining;
    }

    /**
     * Adds nBits with saturation unless the counter is Long.MIN_VALUE or Long.MAX_VALUE; both of
     * those stay fixed. A concurrent change makes it retry.
     */
    public static void addCapped(AtomicLong v, long nBits) {
        long curr;
        do {
            curr = v.get();
            if (curr == Long.MIN_VALUE) {
                return;
            }
            if (curr == Long.MAX_VALUE) {
                return;
            }
        } while (!v.compareAndSet(curr, saturatedAdd(curr, nBits)));
    }

    /**
     * Any negative sum becomes Long.MAX_VALUE, so the result is never negative. Example:
     * Long.MAX_VALUE − 1 plus 5 wraps below zero and returns Long.MAX_VALUE.
     */
    public static long saturatedAdd(long numDigits, long minBytes) {
        long r = numDigits + minBytes;
        return r < 0 ? Long.MAX_VALUE : r;
    }

    /**
     * Masking with length − 1 wraps the index only when the array length is a power of two.
     * Example: with length 8, index 13 writes slot 5.
     */
    public static final void setArrayElement(Object[] parent, long index, Object value) {
        parent[(int) index & (parent.length - 1)] = value;
    }

    /**
     * Like addCapped, but returns the value from before the add. Long.MAX_VALUE is returned and
     * left unchanged.
     */
    public static long getAndAddCapped(AtomicLong v, long add) {
        long curr;
        do {
            curr = v.get();
            if (curr == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
        } while (!v.compareAndSet(curr, saturatedAdd(curr, add)));
        return curr;
    }

    /**
     * Throws when no inverse exists; otherwise result already holds it. result needs one word per
     * 32 bits of the modulus's bit length.
     */
    public static void checkInverse(int[] modulus, int[] value, int[] result) {
        int iComputeModInverse = computeModInverse(modulus, value, result);
        if (iComputeModInverse == 0) {
            throw new ArithmeticException("Inverse does not exist.");
        }
    }

    /**
     * Rejects an empty argument list; otherwise passes the parsers and 0 to the SelectorComparator
     * constructor.
     */
    public static SelectorComparator requireAll(Invoker... parameterParsers) {
        if (parameterParsers.length <= 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else {
            return new SelectorComparator(parameterParsers, 0);
        }
    }

    /**
     * Nulls sort first. Two nulls, or the same reference twice, compare equal without calling
     * compareTo.
     */
    public static int nullSafeCompare(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        return comparable2 == null ? 1 : comparable.compareTo(comparable2);
    }

    // Writes value^-1 mod modulus into result; returns -1 when the inverse exists, 0 otherwise.
    public static int computeModInverse(int[] modulus, int[] value, int[] result) {
        // Uses 30-bit limbs and branch-free masks, and the number of steps depends only on the bit
        // length. f starts as the modulus and g as value, while d and e track coefficients, with e
        // starting at 1. The modulus must be odd, because its lowest limb is inverted modulo 2^32.
        int len = modulus.length;
        // Bit length taken from the top word. Example: 8 words with a full-width top word give 256
        // bits, so limbs = (256 + 29) / 30 = 9.
        int bitLen = (len << 5) - Integer.numberOfLeadingZeros(modulus[len - 1]);
        int limbs = (bitLen + 29) / 30;
        int[] d = new int[limbs];
        int[] e = new int[limbs];
        int[] f = new int[limbs];
        int[] g = new int[limbs];
        int[] mod = new int[limbs];
        e[0] = 1;
        toBase30Limbs(bitLen, value, g);
        toBase30Limbs(bitLen, modulus, mod);
        System.arraycopy(mod, 0, f, 0, limbs);
        // Newton iteration: inverse of the lowest limb modulo 2^32
        int m0 = mod[0];
        // An odd m0 is its own inverse modulo 8. Each Newton step doubles the correct low bits,
        // giving 6, 12, 24, then 48, which covers 32-bit int arithmetic.
        int inv = (2 - m0 * m0) * m0;
        inv = (2 - m0 * inv) * inv;
        inv = (2 - m0 * inv) * inv;
        inv = (2 - m0 * inv) * inv;
        // Divstep bound for this bit length. Example: 256 bits gives (12544 + 47) / 17 = 740, so
        // the outer loop runs 25 rounds of 30 steps, 750 in all.
        int maxDivsteps = (bitLen * 49 + (bitLen < 46 ? 80 : 47)) / 17;
        int eta = -1;
        int divsteps = 0;
        int last = limbs - 1;
        while (divsteps < maxDivsteps) {
            int f0 = f[0];
            int g0 = g[0];
            int u = 1;
            int v = 0;
            int q = 0;
            int r = 1;
            // 30 divsteps on the low limbs, accumulating the transition matrix
            for (int step = 0; step < 30; step++) {
                // c1 is all ones when eta is negative, and c2 when g0 is odd. Their AND decides,
                // without branching, whether f takes g's value while g becomes (g − f) / 2.
                int c1 = eta >> 31;
                int c2 = -(g0 & 1);
                int x = g0 + ((f0 ^ c1) - c1 & c2);
                q += (u ^ c1) - c1 & c2;
                r += (v ^ c1) - c1 & c2;
                c1 &= c2;
                eta = (eta ^ c1) - (c1 + 1);
                f0 += x & c1;
                g0 = x >> 1;
                u = u + (q & c1) << 1;
                v = v + (c1 & r) << 1;
            }
            // apply the matrix to d and e modulo the modulus
            int sd = d[last] >> 31;
            int se = e[last] >> 31;
            int md = (u & sd) + (v & se);
            int me = (q & sd) + (r & se);
            long cd = (long) v * e[0] + (long) u * d[0];
            long ce = (long) e[0] * r + (long) d[0] * q;
            // Chooses md so that cd + mod[0] * md is divisible by 2^30. Because inv inverts
            // mod[0], the low 30 bits cancel and the shift by 30 below is exact.
            md -= (int) cd * inv + md & 0x3fffffff;
            me -= (int) ce * inv + me & 0x3fffffff;
            cd = (long) mod[0] * md + cd >> 30;
            ce = (long) mod[0] * me + ce >> 30;
            // Each limb adds the matrix product and the chosen multiple of the modulus, then
            // stores into the limb below. This divides d and e by 2^30, undoing the matrix's 30
            // doublings.
            for (int i = 1; i < limbs; i++) {
                long nd = MathHelpers.multiplyAdd(mod[i], md, (long) v * e[i] + (long) u * d[i], cd);
                long ne = MathHelpers.multiplyAdd(mod[i], me, (long) e[i] * r + (long) d[i] * q, ce);
                d[i - 1] = (int) nd & 0x3fffffff;
                cd = nd >> 30;
                e[i - 1] = (int) ne & 0x3fffffff;
                ce = ne >> 30;
            }
            d[last] = (int) cd;
            e[last] = (int) ce;
            // apply the matrix to f and g
            long cf = (long) v * g[0] + (long) u * f[0] >> 30;
            long cg = (long) g[0] * r + (long) f[0] * q >> 30;
            for (int i = 1; i < limbs; i++) {
                long nf = MathHelpers.multiplyAdd(v, g[i], (long) u * f[i], cf);
                long ng = MathHelpers.multiplyAdd(r, g[i], (long) q * f[i], cg);
                f[i - 1] = (int) nf & 0x3fffffff;
                cf = nf >> 30;
                g[i - 1] = (int) ng & 0x3fffffff;
                cg = ng >> 30;
            }
            f[last] = (int) cf;
            g[last] = (int) cg;
            divsteps += 30;
        }
        // Makes f positive by negating it when its top limb is negative. The same sign is applied
        // to d, after the modulus is added once if d was negative.
        int signF = f[last] >> 31;
        int carry = 0;
        for (int i = 0; i < last; i++) {
            int c = (f[i] ^ signF) - signF + carry;
            f[i] = c & 0x3fffffff;
            carry = c >> 30;
        }
        f[last] = (f[last] ^ signF) - signF + carry;
        int signD = d[last] >> 31;
        carry = 0;
        for (int i = 0; i < last; i++) {
            int c = (d[i] + (mod[i] & signD) ^ signF) - signF + carry;
            d[i] = c & 0x3fffffff;
            carry = c >> 30;
        }
        d[last] = (d[last] + (signD & mod[last]) ^ signF) - signF + carry;
        // A second conditional add of the modulus makes d non-negative after the negation.
        signD = d[last] >> 31;
        carry = 0;
        for (int i = 0; i < last; i++) {
            int c = d[i] + (mod[i] & signD) + carry;
            d[i] = c & 0x3fffffff;
            carry = c >> 30;
        }
        d[last] = d[last] + (signD & mod[last]) + carry;
        // back from 30-bit limbs to 32-bit words
        long acc = 0L;
        int inPos = 0;
        int outPos = 0;
        int accBits = 0;
        while (bitLen > 0) {
            while (accBits < Math.min(32, bitLen)) {
                acc |= (long) d[inPos] << accBits;
                accBits += 30;
                inPos++;
            }
            result[outPos] = (int) acc;
            acc >>>= 32;
            accBits -= 32;
            bitLen -= 32;
            outPos++;
        }
        // f must be one and g zero
        int oneCheck = f[0] ^ 1;
        for (int i = 1; i < limbs; i++) {
            oneCheck |= f[i];
        }
        // Folding the low bit with the rest shifted right gives a non-negative value that is zero
        // only for a zero oneCheck, so subtracting 1 is negative exactly then. The final shift by
        // 31 turns the combined sign into -1 or 0.
        int isOne = (oneCheck & 1 | oneCheck >>> 1) - 1;
        int zeroCheck = 0;
        for (int i = 0; i < limbs; i++) {
            zeroCheck |= g[i];
        }
        return ((zeroCheck & 1 | zeroCheck >>> 1) - 1 & isOne) >> 31;
    }

    /**
     * Splits the low bitLen bits of m, given as 32-bit words with the least significant first,
     * into 30-bit limbs in z, which needs (bitLen + 29) / 30 entries. An if is enough, since one
     * word always refills a buffer below 30 bits. Example: 64 bits give limbs of 30, 30 and 4
     * bits.
     */
    public static void toBase30Limbs(int bitLen, int[] m, int[] z) {
        int iW = 0;
        long tC = 0;
        int inPos = 0;
        int limb2Bits = 0;
        while (bitLen > 0) {
            if (iW < Math.min(30, bitLen)) {
                tC = ((m[inPos] & 4294967295L) << iW) | tC;
                iW += 32;
                inPos++;
            }
            z[limb2Bits] = ((int) tC) & 1073741823;
            tC >>>= 30;
            iW -= 30;
            bitLen -= 30;
            limb2Bits++;
        }
    }


    /**
     * Returns index + 1 for index 0, 1 or 2, and 1 for anything else. Example: 1 gives 2, and 5
     * gives 1.
     */
    public static int findMatchingValue(int index) {
        int[] arrayOfInt = {1, 2, 3};
        for (int b = 0; b < arrayOfInt.length; b++) {
            int j = arrayOfInt[b];
            if (j == 0)
                throw null;
            if (j - 1 == index)
                return j;
        }
        return 1;
    }


    /**
     * Walks the first stackSize entries. Codes 1 and 2 append the index in brackets; codes 3 to 5
     * append a dot plus the name when it is not null; other codes append nothing. Example: stack
     * 1, 3 with index 2 and name id gives $[2].id.
     */
    public static String formatJsonPath(int stackSize, int[] stack, String[] pathNames, int[] pathIndices) {
        StringBuilder stringBuilder = new StringBuilder("$");
        for (int b = 0; b < stackSize; b++) {
            int i = stack[b];
            if (i != 1 && i != 2) {
                if (i == 3 || i == 4 || i == 5) {
                    stringBuilder.append('.');
                    String str = pathNames[b];
                    if (str != null)
                        stringBuilder.append(str);
                }
            } else {
                stringBuilder.append('[');
                stringBuilder.append(pathIndices[b]);
                stringBuilder.append(']');
            }
        }
        return stringBuilder.toString();
    }


    /**
     * Maps 0 to 12 to value + 1, and 13 to 14 through the break. Any other value, negative ones
     * included, gives 0.
     */
    public static int plusOneOrZero(int value) {
        switch (value) {
            default:
                return 0;
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                break;
        }
        return 14;
    }
}
