package ndrive;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.Feature;

/**
 * Small helpers of the app's services: the intent a notification opens, permission checks and
 * explicit intents.
 */
public final class AppServices2 {
    /** What the client telemetry service must offer. */
    public static final Feature[] telemetryFeatures = {new Feature("CLIENT_TELEMETRY")};

    private AppServices2() {
    }

    /** Opens the app where it was left (its launch intent), from a notification. */
    public static PendingIntent createContentIntent(NotificationFactory factory) {
        Context context = factory.context;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent().setPackage(context.getPackageName());
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The map options a screen starts from: no following, default transport, no overlay, the map's own viewport. */
    public static ServicesHolder getServices() {
        return new ServicesHolder(Boolean.FALSE, TransportMode.DEFAULT, null, null);
    }

    /** The map options a screen asks for by default: no following, default transport, no overlay (absent, so it takes another screen's off), the map's own viewport. */
    public static ServicesHolder defaults() {
        return new ServicesHolder(Boolean.FALSE, TransportMode.DEFAULT, NoDestination.INSTANCE, null);
    }

    /**
     * The default map options with the map's focus (MapStyleFunction kind 6) in the middle of what
     * the car screen's blank space (its width in pixels, at the screen's start) leaves free.
     */
    public static ServicesHolder of(int blankSpace) {
        int screenWidth = com.sysator.app.Application.instance.getResources().getDisplayMetrics().widthPixels;
        return new ServicesHolder(Boolean.FALSE, TransportMode.DEFAULT, null, new MapFocus(0.5f + blankSpace / (2f * screenWidth)));
    }

    /** An explicit intent for the component class, with the action. */
    public static Intent createIntent(Context context, Class component, String action) {
        return new Intent(context, component).setAction(action);
    }

    /** The X.509 public key info of a qTESLA key (its category's identifier, the key bytes). */
    public static org.bouncycastle.asn1.x509.SubjectPublicKeyInfo toSubjectPublicKeyInfo(KeyParameters key) {
        org.bouncycastle.asn1.ASN1ObjectIdentifier oid = key.algorithm == org.bouncycastle.pqc.legacy.crypto.qtesla.QTESLASecurityCategory.PROVABLY_SECURE_I
                ? org.bouncycastle.asn1.bc.BCObjectIdentifiers.qTESLA_p_I : org.bouncycastle.asn1.bc.BCObjectIdentifiers.qTESLA_p_III;
        return new org.bouncycastle.asn1.x509.SubjectPublicKeyInfo(new org.bouncycastle.asn1.x509.AlgorithmIdentifier(oid), key.keyData);
    }

    /** The X.509 public key info of an XMSS^MT key, as Bouncy Castle encodes it. */
    public static org.bouncycastle.asn1.x509.SubjectPublicKeyInfo createKeyInfo(XmssMtKeyParams key) throws java.io.IOException {
        return org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(key.params);
    }

    /**
     * Hands the backdrop picture's address (its image URL) to collector, suspending as its map does
     * (BackdropUrlContinuation is the state), then answers the backdrop.
     */
    public static Object resume(Coordinates backdrop, ValueMapper collector, kotlin.coroutines.Continuation completion) {
        BackdropUrlContinuation state;
        if (completion instanceof BackdropUrlContinuation && (((BackdropUrlContinuation) completion).labelState & Integer.MIN_VALUE) != 0) {
            state = (BackdropUrlContinuation) completion;
            state.labelState -= Integer.MIN_VALUE;
        } else {
            state = new BackdropUrlContinuation(completion);
        }
        Object value = state.resultValue;
        switch (state.labelState) {
            case 0:
                kotlin.ResultKt.throwOnFailure(value);
                state.subscriber = backdrop;
                state.labelState = 1;
                if (collector.map(backdrop.image.getUrl(), state) == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return state.subscriber;
    }

    /**
     * Reads a safe-parcel object's header (its id 0x4F45 in the low 16 bits) and answers the
     * position where the object ends.
     */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = fieldSize(header, parcel);
        int start = parcel.dataPosition();
        if ((char) header != 0x4F45) {
            throw new IllegalStateException("not an object header: 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalStateException("object size out of the parcel: start=" + start + " end=" + end);
        }
        return end;
    }

    /** A field's size: the header's high 16 bits, or the int after it where those are all set. */
    private static int fieldSize(int header, Parcel parcel) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** Steps over the field the header opens. */
    public static void skipField(int header, Parcel parcel) {
        int size = fieldSize(header, parcel);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** The bundle field the header opens (null where it is empty). */
    public static Bundle readBundle(int header, Parcel parcel) {
        int size = fieldSize(header, parcel);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return bundle;
    }

    /** Fails unless reading stopped exactly at the object's end. */
    public static void ensureAtEnd(int end, Parcel parcel) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("object read past or short of its end: " + parcel.dataPosition() + " != " + end);
        }
    }
}
