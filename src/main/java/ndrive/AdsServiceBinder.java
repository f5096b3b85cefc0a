package ndrive;

import android.content.Context;
import android.os.Looper;
import android.os.Messenger;

import com.sysator.common.services.extension_files.ExtensionFilesDownloaderService;

/**
 * The expansion-file download client's end of the link with the download service: the messenger
 * the service reports to (handled by MultiTypeHandler kind 1), the connection used to bind to the
 * service, and whether it is bound. context is the screen currently bound, null while paused.
 */
public final class AdsServiceBinder {
    public final DownloaderClient client;
    /** A Messenger here; the ads files read the field as their logger. */
    public final Object messenger;
    public final DownloaderConnection handler;
    public final Class serviceClass = ExtensionFilesDownloaderService.class;
    public Context context;
    public boolean enabled;

    /**
     * The ads files' side of the name: the ad service (an Installer) and the pending ad requests by
     * ad unit id. Nothing sets the service here.
     */
    public Object host;
    public final Object pendingRequests = new java.util.LinkedHashMap();

    public AdsServiceBinder(DownloaderClient client) {
        this.client = client;
        this.messenger = new Messenger(new MultiTypeHandler(this, Looper.getMainLooper(), 1));
        this.handler = new DownloaderConnection(this);
    }

    /**
     * Tries the names in turn: the first that the resolver loads into the banner gives true; none
     * left gives false.
     */
    public static Handle resolveAll(java.util.List names, Resolver resolver, AdsServiceBinder binder, AdBannerView bannerView, boolean refresh) {
        if (names.isEmpty()) {
            return Handle.of(Boolean.FALSE);
        }
        Handle first = resolver.resolve((String) names.get(0), bannerView, refresh);
        ResultFunction next = new ResultFunction(names, resolver, binder, bannerView, refresh);
        return new CH0((Acceptor) e -> {
            CH0.Emitter emitter = (CH0.Emitter) e;
            first.subscribe(new ZipSource() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    emitter.upstream = disposable;
                }

                @Override
                public void onSuccess(Object value) {
                    Object result;
                    try {
                        result = next.invoke(value);
                    } catch (Throwable error) {
                        emitter.onError(error);
                        return;
                    }
                    CH0.follow(result, emitter);
                }

                @Override
                public void onError(Throwable error) {
                    emitter.onError(error);
                }
            });
        });
    }
}
