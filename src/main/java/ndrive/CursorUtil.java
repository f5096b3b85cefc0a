package ndrive;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Streams of a text field's content, and the streams' identity key.
 */
public final class CursorUtil {
    /** The streams' identity key: a ResultObservable built with it drops repeated equal values. */
    public static final Scheduler4 scheduler = new Scheduler4(0);
    /** The identity function (each value maps to itself). */
    public static final FunctionAdapter identity = new FunctionAdapter();
    /** The status streams' key: each status is its own key, so repeats of one status drop. */
    public static final Scheduler4 statusMapper = new Scheduler4(1);

    private CursorUtil() {
    }

    /** The local calendar day of a time in milliseconds, as yyyy-MM-dd (an event's day key). */
    public static String toDateKey(long timeMillis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date(timeMillis));
    }

    /** An event's day key (toDateKey). */
    public static String formatTimestamp(long timeMillis) {
        return toDateKey(timeMillis);
    }

    /** A stored request's creation time as its text (RoutingConfig.buildRequest): formatTime. */
    public static String format(long timeMillis) {
        return formatTime(timeMillis);
    }

    /** A record's time as its text (TimeFormatter's form). */
    public static String formatTime(long timeMillis) {
        return TimeFormatter.format(timeMillis);
    }

    /**
     * The view's text now, then again after each change, until the subscriber cancels (which
     * removes the watcher). Subscribe on the main thread: the view's text is read there.
     */
    public static Observable3 textChanges(TextView view) {
        return Observable3.create(subscriber -> {
            Subscriber target = (Subscriber) subscriber;
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                    target.onNext(text);
                }

                @Override
                public void afterTextChanged(Editable text) {
                }
            };
            target.onSubscribe(new Subscription() {
                @Override
                public void request(long n) {
                }

                @Override
                public void cancel() {
                    view.removeTextChangedListener(watcher);
                }
            });
            target.onNext(view.getText());
            view.addTextChangedListener(watcher);
        });
    }

    /**
     * The PKCS#8 info of a qTESLA private key, as Bouncy Castle encodes it; attributes, when set,
     * go in as the DER set they encode to.
     */
    public static org.bouncycastle.asn1.pkcs.PrivateKeyInfo createPrivateKeyInfo(KeyParameters key, Asn1Primitive attributes) throws java.io.IOException {
        org.bouncycastle.asn1.ASN1Set set = null;
        if (attributes != null) {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            attributes.encode(new Asn1OutputStream(bytes, 2), true);
            set = org.bouncycastle.asn1.ASN1Set.getInstance(bytes.toByteArray());
        }
        return org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory.createPrivateKeyInfo(
                new org.bouncycastle.pqc.legacy.crypto.qtesla.QTESLAPrivateKeyParameters(key.algorithmType, key.keyData), set);
    }
}
