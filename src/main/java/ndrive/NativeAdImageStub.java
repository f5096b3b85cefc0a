/*
 * A binder stub that serves a native ad image's drawable, URI, scale, width and height to remote
 * callers. fromBinder turns a binder into a NativeAdImage: it uses the local object when the
 * binder's interface is one in this process, and wraps the binder in a NativeAdImageProxy
 * otherwise. dispatchTransaction maps transaction codes 1 to 5 onto the getters and the stored
 * fields. For each it writes a no-exception header and then the value into the reply. Any other
 * code returns false.
 */
package ndrive;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class NativeAdImageStub extends BinderStub implements NativeAdImage {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;

    public NativeAdImageStub(Drawable drawable, Uri uri, double scale, int width, int height) {
        // This is the same descriptor that fromBinder queries, so a local lookup finds this
        // object.
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    public static NativeAdImage fromBinder(IBinder iBinder) {
        // A null binder gives null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface localIInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        if (localIInterface instanceof NativeAdImage) {
            return (NativeAdImage)localIInterface;
        }
        return new NativeAdImageProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1: {
                // A Drawable is not Parcelable, so it is sent as a WrappedObject interface
                // reference.
                AdRequestInfo wrapper = this.getDrawable();
                // The header goes before the value in every branch, so callers read a status first
                // and the payload second.
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, wrapper);
                return true;
            }
            case 2: {
                Uri uri = this.getUri();
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, uri);
                return true;
            }
            case 3: {
                double d = scale;
                reply.writeNoException();
                reply.writeDouble(d);
                return true;
            }
            case 4: {
                int i = width;
                reply.writeNoException();
                reply.writeInt(i);
                return true;
            }
            case 5: {
                int i = height;
                reply.writeNoException();
                reply.writeInt(i);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final double getScale() {
        return scale;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final AdRequestInfo getDrawable() {
        // Each call builds a new wrapper around the same drawable.
        return new WrappedObject(drawable);
    }
}
