/*
 * Reaches a logger in the ads dynamite module through a binder and sends it one text notification,
 * returning a client around that remote or, when any step fails, around a NoOpGassClient.
 */
package ndrive;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class GassClient {
    public final GassRemote remote;
    /**
     * The only constructor sets this, so it is true for the real remote and the no-op fallback
     * alike.
     */
    public final boolean connected;

    public GassClient(GassRemote remote) {
        this.remote = remote;
        this.connected = true;
    }

    public static GassClient create(Context context, String str) {
        try {
            DynamiteLoader loader;
            try {
                loader = DynamiteLoader.load(context, DynamiteLoader.versionPolicy, "com.google.android.gms.ads.dynamite");
            } catch (Exception e) {
                throw new LoaderException(e);
            }
            GassRemote gassRemote;
            try {
                IBinder binder = loader.createBinder("com.google.android.gms.gass.internal.clearcut.GassDynamiteClearcutLogger");
                // A null binder leaves gassRemote null, so notifyWithText throws
                // NullPointerException and the catch below returns the no-op client.
                if (binder == null) {
                    gassRemote = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.gass.internal.clearcut.IGassClearcut");
                    // A binder in the same process may already implement GassRemote; otherwise
                    // calls go through a proxy.
                    if (localInterface instanceof GassRemote) {
                        gassRemote = (GassRemote) localInterface;
                    } else {
                        gassRemote = new GassRemoteProxy(binder, "com.google.android.gms.gass.internal.clearcut.IGassClearcut", 3);
                    }
                }
            } catch (Exception e) {
                throw new LoaderException(e);
            }
            gassRemote.notifyWithText(new SignalContext(context), str);
            return new GassClient(gassRemote);
        } catch (LoaderException | RemoteException | NullPointerException | SecurityException unused) {
            return new GassClient(new NoOpGassClient());
        }
    }
}
