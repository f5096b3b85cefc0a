/*
 * Declares an ad controller exposed through Android's IInterface. It covers initialization state
 * and its listener, options and settings, playback, mute and volume, and an item listener. It also
 * covers listener registration keyed by a name with request info, and descriptive values such as
 * aspect ratio and version.
 */
package ndrive;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzff;

import java.util.List;

public interface AdController extends IInterface {
    boolean isInitialized();

    void setAdOptions(zzff options);

    void setInitListener(InitListener listener);

    void applySettings(AdSettings settings);

    /**
     * setMuted is the only method here declaring RemoteException, so only its callers must handle
     * that checked error.
     */
    void setMuted(boolean muted) throws RemoteException;

    void setPlaying(boolean playing);

    void setAdUnit(String adUnit);

    List getChildren();

    void setItemListener(ItemListener listener);

    float getAspectRatio();

    String getVersion();

    void unregisterListener(String name, AdRequestInfo info);

    void setVolume(float volume);

    void setLabel(String label);

    void play();

    void registerListener(String name, AdRequestInfo info);

    void pause();

    void setTitle(String title);
}
