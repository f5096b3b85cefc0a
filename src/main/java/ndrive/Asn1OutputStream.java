package ndrive;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;

import com.kartatech.karta.gps.fr.R;

import java.io.IOException;
import java.io.OutputStream;

/**
 * One name for several things, picked by kind. Kind 2 writes ASN.1 DER to a stream: a tag octet
 * (when withTag), the definite length, the contents. Kind 28 is a screen's location warnings model:
 * showing or hiding the warnings shows or hides the screen's location_warnings_layout. Kind 10 is a
 * two-value function as a stream combiner (fold's accumulator); kind 16 a one-value function as the
 * combiner of several streams' latest values (given the array of them). Kind 0 is the shared
 * instance a plugin registry is built with.
 */
public final class Asn1OutputStream implements WarningsModel, Mapper, Mapper2 {
    /** The shared kind-0 instance, made on first use. */
    public static Asn1OutputStream instance;

    public final Object owner;
    public final OutputStream out;
    public final int kind;

    public Asn1OutputStream(int kind) {
        this.owner = null;
        this.out = null;
        this.kind = kind;
    }

    public Asn1OutputStream(Object owner, int kind) {
        this.owner = owner;
        this.out = null;
        this.kind = kind;
    }

    public Asn1OutputStream(OutputStream out, int kind) {
        this.owner = out;
        this.out = out;
        this.kind = kind;
    }

    /** The tag octet, written only when withTag is set. */
    public final void writeTag(int tag, boolean withTag) throws IOException {
        if (withTag) {
            this.out.write(tag);
        }
    }

    /** The DER definite length: one octet below 128, else 0x80 plus the count of big-endian octets that follow. */
    public final void writeLength(int length) throws IOException {
        if (length < 128) {
            this.out.write(length);
            return;
        }
        int count = lengthOctets(length);
        this.out.write(0x80 | count);
        for (int shift = (count - 1) * 8; shift >= 0; shift -= 8) {
            this.out.write(length >> shift);
        }
    }

    public final void write(int octet) throws IOException {
        this.out.write(octet);
    }

    public final void write(byte[] contents) throws IOException {
        this.out.write(contents, 0, contents.length);
    }

    public final void writeEncoded(int tag, boolean withTag, byte[] contents) throws IOException {
        writeTag(tag, withTag);
        writeLength(contents.length);
        write(contents);
    }

    /** The size of a value of length octets written with writeEncoded: tag (when withTag), length and contents. */
    public static int encodedLength(int length, boolean withTag) {
        int lengthSize = length < 128 ? 1 : 1 + lengthOctets(length);
        return (withTag ? 1 : 0) + lengthSize + length;
    }

    public static int lengthOf(int length, boolean withTag) {
        return encodedLength(length, withTag);
    }

    public static int encodingLength(int length, boolean withTag) {
        return encodedLength(length, withTag);
    }

    public static int getEncodedLength(int length, boolean withTag) {
        return encodedLength(length, withTag);
    }

    private static int lengthOctets(int length) {
        int count = 1;
        while ((length >>>= 8) != 0) {
            count++;
        }
        return count;
    }

    @Override
    public final Object combine(Object first, Object second) {
        return ((Function2) this.owner).invoke(first, second);
    }

    @Override
    public final Object call(Object[] values) {
        return ((Reducer) this.owner).apply(values);
    }

    @Override
    public final void showWarning() {
        setWarningsShown(true);
    }

    @Override
    public final void hideWarning() {
        setWarningsShown(false);
    }

    private void setWarningsShown(boolean shown) {
        View root = ((Fragment) this.owner).getView();
        View layout = root != null ? root.findViewById(R.id.location_warnings_layout) : null;
        if (layout != null) {
            layout.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
