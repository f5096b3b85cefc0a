/*
 * Ad loader that passes every constructor argument unchanged to AdLoader and adds two public
 * flags, loading and failed, which start false.
 */
package ndrive;

import android.content.Context;

import com.mopub.common.AdFormat;
import com.mopub.network.AdLoader;

public final class BannerAdLoader extends AdLoader {

    public boolean loading;
    public boolean failed;

    public BannerAdLoader(String adUnitId, AdFormat adFormat,
                          String desiredAssets, Context context, AdLoader.Listener listener) {
        super(adUnitId, adFormat, desiredAssets, context, listener);
    }
}
