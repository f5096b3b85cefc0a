/*
 * Collects ad-loading settings in two holders before one build: listener setters fill
 * LoaderCallbacks, option setters fill AdLoaderParams, and the app event listener is kept in its
 * own field. build() wraps the callbacks in AdLoaderAdapters and records in params which format
 * codes and template names apply, based on which adapters exist. It then supplies a default zzq
 * when none was set and hands everything to a new UnservedAdLoader. Setters must run before build,
 * because build reads both holders at that moment.
 */
package ndrive;

import android.content.Context;

import androidx.collection.SimpleArrayMap;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbef;
import com.google.android.gms.internal.ads.zzbkr;

import java.util.ArrayList;

public final class AdViewBuilder extends AdLoaderBuilderBase {

    public final Context context;

    /**
     * The same instance goes to each UnservedAdLoader that build() creates, and build() also
     * writes formats, template names and a default config into it.
     */
    public final AdLoaderParams params = new AdLoaderParams();

    public final LoaderCallbacks callbacks = new LoaderCallbacks();

    public final AdLoaderComponent loader;

    public AdEventListener listener;

    public AdViewBuilder(AdLoaderComponent loader, Context context, String adUnitId) {
        this.loader = loader;
        // The ad unit id is the only param fixed at construction; everything else comes from the
        // setters.
        this.params.c = adUnitId;
        this.context = context;
    }

    @Override
    public final void setAdListener(LoaderAdListener adListener) {
        this.callbacks.c = adListener;
    }

    @Override
    public final void setAdRequestSettings(BannerAdLoadedListener settingsListener, zzq config) {
        this.callbacks.e = settingsListener;
        // A null config here is later replaced by zzq.h() in build().
        this.params.b = config;
    }

    @Override
    public final void setOnCustomClickListener(AdCustomClickListener clickListener) {
        this.callbacks.d = clickListener;
    }

    @Override
    public final void setAppEventListener(AdEventListener adEventListener) {
        this.listener = adEventListener;
    }

    @Override
    public final void setAdLoadListener(LoaderAdLoadListener loadListener) {
        this.callbacks.b = loadListener;
    }

    @Override
    public final void setPublisherViewOptions(PublisherAdViewOptions publisherAdViewOptions) {
        this.params.k = publisherAdViewOptions;
        // A null options object is still stored, but params.e and params.l keep their earlier
        // values.
        if (publisherAdViewOptions != null) {
            this.params.e = publisherAdViewOptions.a;
            this.params.l = publisherAdViewOptions.b;
        }
    }

    @Override
    public final void setAdManagerViewOptions(AdManagerAdViewOptions adManagerAdViewOptions) {
        this.params.j = adManagerAdViewOptions;
        if (adManagerAdViewOptions != null) {
            // Writes the same params.e as setPublisherViewOptions, so whichever of the two runs
            // last decides its value.
            this.params.e = adManagerAdViewOptions.a;
        }
    }

    @Override
    public final void setContentInfo(CorrelationIdProviderProxy correlationIdProviderProxy) {
        this.params.s = correlationIdProviderProxy;
    }

    @Override
    public final void setNativeAdOptions(zzbkr nativeOptions) {
        AdLoaderParams target = this.params;
        target.n = (nativeOptions);
        // Each native options call also sets params.d to a fresh zzfl, whatever it held before.
        target.d = new zzfl(false, true, false);
    }

    @Override
    public final void setAdImpressionListener(AdImpressionListener impressionListener) {
        this.callbacks.f = (impressionListener);
    }

    @Override
    public final void setAdOptions(zzbef options) {
        this.params.h = options;
    }

    @Override
    public final void putTemplateListener(String name, CustomTemplateListener listener, CustomTemplateClickListener secondaryListener) {
        LoaderCallbacks target = this.callbacks;
        // Keyed by template name; putting the same name again replaces the earlier listener.
        target.g.put(name, listener);
        // With a null secondary listener, an entry already stored under this name in h is left in
        // place.
        if (secondaryListener != null) {
            target.h.put(name, secondaryListener);
        }
    }

    @Override
    public final BuiltAdLoader build() {
        LoaderCallbacks source = this.callbacks;
        // Format codes are appended in a fixed order, 6, 1, 2, 3, 7, each only when its adapter or
        // the template map is filled; for example, with only adapter a and one template the list
        // is ["1", "3"].
        AdLoaderAdapters adapters = new AdLoaderAdapters(source);
        ArrayList formats = new ArrayList();
        if (adapters.c != null) {
            formats.add(Integer.toString(6));
        }
        if (adapters.a != null) {
            formats.add(Integer.toString(1));
        }
        if (adapters.b != null) {
            formats.add(Integer.toString(2));
        }
        SimpleArrayMap templates = adapters.f;
        if (!templates.isEmpty()) {
            formats.add(Integer.toString(3));
        }
        if (adapters.e != null) {
            formats.add(Integer.toString(7));
        }
        AdLoaderParams target = this.params;
        target.f = formats;
        ArrayList templateNames = new ArrayList(templates.size());

        // Template names follow the map's index order, one per registered template.
        for (int i = 0; i < templates.size(); ++i) {
            templateNames.add((String) templates.keyAt(i));
        }

        target.g = templateNames;
        // The default is filled only when setAdRequestSettings never supplied a config.
        if (this.params.b == null) {
            this.params.b = zzq.h();
        }

        return new UnservedAdLoader(this.context, this.loader, this.params, adapters, this.listener);
    }
}
