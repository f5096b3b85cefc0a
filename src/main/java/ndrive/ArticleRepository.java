package ndrive;

import android.text.TextUtils;
import android.util.LongSparseArray;

import com.kartatech.karta.gps.fr.R;
import com.zendesk.sdk.model.helpcenter.Article;
import com.zendesk.service.SafeZendeskCallback;

import java.util.ArrayList;
import java.util.HashMap;

public final class ArticleRepository implements ArticleSource {
    public final ConfigFlags appContext;
    public final NotificationHelper api;
    public final NetworkMonitor settings;
    public final Analytics localeProvider;
    public final ServiceHolder scheduler;
    public final ArrayList categoryIds = new ArrayList<>();
    /** Help-centre section names by section id, cached as the help items arrive. */
    public final LongSparseArray articleCache = new LongSparseArray();
    public final PendingQueue pendingQueue = new PendingQueue();
    /** Its first value lets the requests retryOnError holds run; it has one from the start. */
    public final StateSubject loadingSubject = StateSubject.create(kotlin.Unit.INSTANCE, true);
    public final StateSubject errorSubject = StateSubject.create(null, false);
    public final StateSubject resultSubject = StateSubject.create(null, false);

    public ArticleRepository(ConfigFlags phoenixZendeskContract, NotificationHelper phoenixZendeskDataSource, AppExecutor schedulerProvider, NetworkMonitor appConfiguration, Analytics phoenixLocaleProvider, ServiceHolder lifecycleEventObservable) {
        appContext = phoenixZendeskContract;
        api = phoenixZendeskDataSource;
        settings = appConfiguration;
        localeProvider = phoenixLocaleProvider;
        scheduler = lifecycleEventObservable;
        phoenixZendeskContract.getClass();
        // The category id comes from a string resource. An empty value leaves categoryIds empty. A
        // value that does not parse as a long is logged through logError and also leaves the list
        // empty.
        if (!TextUtils.isEmpty(ConfigFlags.getString(R.string.moca_zendesk_category_id))) {
            try {
                categoryIds.add(Long.parseLong(ConfigFlags.getString(R.string.moca_zendesk_category_id)));
            } catch (NumberFormatException e) {
                schedulerProvider.logError(e, false);
            }
        }
    }

    public final Observable3 fetchArticle(Article article, int screen_id, int edt_judge_number, int tv_title_w, int editText2, int tv_article_content_w) {
        Analytics localeProvider = this.localeProvider;
        localeProvider.getClass();
        HashMap map = new HashMap<>();
        map.put("uid", localeProvider.uid);
        // The request sends only the uid. The numeric arguments go to the mapping step, and
        // article goes to the final transform. A failed load gives the page without css.
        return Observable3.wrap(localeProvider.request(29, map)).map(new MapFunction(this, screen_id, edt_judge_number, tv_title_w, editText2, tv_article_content_w, 1)).doOnNext(new SideEffectAction(this, 4)).onErrorReturnItem("").map(new MultiCaseAdapter(this, 20, article)::transformResult);
    }

    /**
     * Ties the emitter's disposal to cancelling the returned SafeZendeskCallback, which wraps the
     * callback that ends the emitter.
     */
    public static SafeZendeskCallback createCallback(ResultEmitter emitter) {
        ZendeskEmitterCallback responseCallbackAdapter = new ZendeskEmitterCallback(emitter);
        SafeZendeskCallback safeZendeskCallback = new SafeZendeskCallback<>(responseCallbackAdapter);
        CallbackWrapper wrapper = new CallbackWrapper(safeZendeskCallback, 14);
        CancellableDisposable callbackDispatcher = new CancellableDisposable(wrapper);
        emitter.setDisposable(callbackDispatcher);
        return safeZendeskCallback;
    }

    public final Observable3 retryOnError(Observable3 observable) {
        // The first value of loadingSubject runs the observable passed in; its results are handed
        // on, and the stream ends with it.
        Observable3 distinctUntilChanged = Observable3.wrap(loadingSubject.observe()).distinctUntilChanged();
        Loader loader = new Loader(observable, 13);
        return distinctUntilChanged.take(1).switchMap(loader);
    }
}
