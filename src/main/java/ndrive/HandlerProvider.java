/*
 * Provider that builds a new ScriptWebView on every get() call from a WebViewContext supplied by
 * the source provider, the Handler from HandlerHolder and the PlaybackParamsStore supplied by the
 * dependency provider.
 */
package ndrive;

import android.os.Handler;

public final class HandlerProvider implements InstanceProvider {
    public final InstanceProvider sourceProvider;
    public final InstanceProvider dependencyProvider;

    public HandlerProvider(InstanceProvider sourceProvider, PlaybackParamsProvider dependencyProvider) {
        this.sourceProvider = sourceProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override // ndrive.InstanceProvider
    public final Object get() {
        WebViewContext component = (WebViewContext) this.sourceProvider.get();
        Handler handler = HandlerHolder.getInstance();
        ThemeUtils.checkProvidedNotNull(handler);

        // The cast relies on the constructor having been given a PlaybackParamsProvider.
        PlaybackParamsStore params = ((PlaybackParamsProvider) this.dependencyProvider).get();
        return new ScriptWebView(component, handler, params);
    }
}
