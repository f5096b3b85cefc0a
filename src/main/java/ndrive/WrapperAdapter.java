/*
 * A single adapter that implements many callback and provider interfaces. Each method casts
 * delegate to the type it needs and forwards to it. An instance works only through the methods
 * that match the object it wraps; any other call fails its cast. Some groups of methods share a
 * delegate type: stream reading, a composite over an array of LoadableSource, the ad frame layout
 * calls, the ContentInfo builder, menu callbacks, and HTTP callbacks that complete futures or
 * continuations. kind chooses the branch in apply and onTimeUpdate.
 */
package ndrive;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;
import com.mopub.common.MoPubReward;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;

import kotlinx.coroutines.CancellableContinuation;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public final class WrapperAdapter implements ThumbnailQuery, AdComponentViewParentApi, ImageHeaderReader,
    FlowTransformer,
    AnalyticsEventReceiver,
    ResponseCallback, HttpCallback, LoadableSource, DataRewinder, Handler2, ContentBuilder, MenuCloseCallback,
    RewardInfo, LazyProvider2, Reducer, Supplier2,
    SupportSQLiteOpenHelper.Factory, LoggerRegistrar,
    ResourceTranscoder, SeekListener, Converter, StateSink, androidx.core.view.OnApplyWindowInsetsListener, InstanceFactory {

  /**
   * Read only in apply (17) and onTimeUpdate (27); the ClipData and InputStream constructors fix
   * it at 11 and 21.
   */
  public final int kind;

  /**
   * The wrapped object; its required type depends on which interface method is called.
   */
  public Object delegate;

  public WrapperAdapter(int i) {
    this.kind = i;
  }

  public WrapperAdapter(Object obj, int i) {
    this.kind = i;
    this.delegate = obj;
  }

  /**
   * Returns null for a null context. On API N and later it registers a default network callback.
   * If registration throws a RuntimeException, delegate is cleared under the class lock and the
   * monitor is still returned.
   */
  public static WrapperAdapter createNetworkMonitor(Context context) {
    if (context == null) {
      return null;
    } else {
      ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
      WrapperAdapter networkMonitor = new WrapperAdapter(0);
      if (connectivityManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        try {
          connectivityManager.registerDefaultNetworkCallback(new NetworkCallbackBridge(networkMonitor, 3));
        } catch (RuntimeException e) {
          synchronized (WrapperAdapter.class) {
            networkMonitor.delegate = null;
          }
        }
      }
      return networkMonitor;
    }
  }

  /**
   * Builds an object with "name" and a "parameters" object holding every bundle entry; for example
   * bundle {a=1} with name "x" gives {"name":"x","parameters":{"a":1}}.
   */
  public static String eventToJson(Bundle bundle, String str) throws JSONException {
    JSONObject jSONObject = new JSONObject();
    JSONObject jSONObject2 = new JSONObject();
    for (String str2 : bundle.keySet()) {
      jSONObject2.put(str2, bundle.get(str2));
    }
    jSONObject.put("name", str);
    jSONObject.put("parameters", jSONObject2);
    return jSONObject.toString();
  }

  @Override
  public final void onEvent(Bundle bundle, String str) {
    BreadcrumbLogger logger = (BreadcrumbLogger) this.delegate;
    if (logger != null) {
      try {
        String strConcat = "$A$:".concat(eventToJson(bundle, str));
        CrashSession session = logger.session;
        long jCurrentTimeMillis = System.currentTimeMillis() - session.startTime;
        PlannerServiceFactory factory = (PlannerServiceFactory) session.serviceFactory;
        factory.getClass();
        ((ServiceRegistry) factory.registry).callOnExecutor(new BreadcrumbTask(factory, jCurrentTimeMillis, strConcat));
      } catch (JSONException unused) {
        Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
      }
    }
  }

  @Override
  public final Object apply(Object obj) {
    // Kind 17 wraps the single item in a one-element array for the reducer. Other kinds need
    // exactly two elements, which go to the selector; an array of length 3 throws
    // IllegalArgumentException.
    switch (kind) {
      case 17:
        return ((IterableConcatFlowable) delegate).reducer.apply(new Object[]{obj});
      default:
        Object[] objArr = (Object[]) obj;
        if (objArr.length != 2) {
          throw new IllegalArgumentException("Array of size 2 expected but got " + objArr.length);
        }
        Object obj2 = objArr[0];
        Object obj3 = objArr[1];
        return ((Selector) delegate).select(obj2, obj3);
    }
  }

  @Override
  public final Cursor queryThumbnail(Uri uri) {
    String[] strArr = {uri.getLastPathSegment()};
    Uri uri2 = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
    String[] strArr2 = dataColumns;
    return ((ContentResolver) delegate).query(uri2, strArr2, "kind = 1 AND image_id = ?", strArr, null);
  }

  @Override
  public final Object continueWith(PendingTask request) throws Exception {
    return ((Callable) delegate).call();
  }

  @Override
  public final int read(int i, byte[] bArr) throws IOException {
    int iRead = 0;
    int i2 = 0;
    while (i2 < i && (iRead = ((InputStream) delegate).read(bArr, i2, i - i2)) != -1) {
      i2 += iRead;
    }
    if (i2 != 0 || iRead != -1) {
      return i2;
    }
    throw new EndOfStreamException();
  }

  @Override
  public final long bufferedPosition() {
    LoadableSource[] loaders = (LoadableSource[]) delegate;
    int length = loaders.length;
    long j = Long.MAX_VALUE;
    int i = 0;
    while (i < length) {
      long position = loaders[i].bufferedPosition();
      if (position != Long.MIN_VALUE) {
        j = Math.min(j, position);
      }
      i++;
    }
    return j == Long.MAX_VALUE ? Long.MIN_VALUE : j;
  }

  @Override
  public final FlowSource transform(FlowSource source) {
    try {
      source.getClass();
      CombinedSources holder = new CombinedSources(source);
      IndexedSupplier supplier = new IndexedSupplier(29);
      CombinedSource combined = new CombinedSource(holder, supplier, 0);
      IndexedCombiner combiner = new IndexedCombiner(29);
      CombinedFlow flow = FlowSource.combine((FlowSource) delegate, combined, combiner);
      IndexedMapper mapper = new IndexedMapper(28);
      Checks.requirePositive(2, "prefetch");
      FlowSource result;
      // A scalar source is mapped directly instead of going through a concat.
      if ((Object) flow instanceof ScalarSource) {
        Object value = ((ScalarSource) (Object) flow).call();
        result = value == null ? EmptyFlow.INSTANCE : new ScalarMapFlow(value, 0, mapper);
      } else {
        result = new ConcatMapFlow(flow, mapper, 2, 1);
      }
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void reevaluate(long j) {
    LoadableSource[] loaders = (LoadableSource[]) delegate;
    int length = loaders.length;
    for (int i = 0; i < length; i++) {
      loaders[i].reevaluate(j);
    }
  }

  /**
   * Writes obj with the configured encoders into a string. An IOException is swallowed, so
   * whatever text was written before it is returned.
   */
  public final String toJson(Object obj) {
    StringWriter stringWriter = new StringWriter();
    try {
      JsonEncoderConfig config = (JsonEncoderConfig) delegate;
      JsonStreamEncoder encoder = new JsonStreamEncoder(stringWriter, config.objectEncoders, config.valueEncoders,
          config.fallbackEncoder, config.ignoreNullValues);
      encoder.writeValue(obj);
      encoder.checkActive();
      encoder.jsonWriter.flush();
    } catch (IOException unused) {}
    return stringWriter.toString();
  }

  @Override
  public final void addView(View view) {
    // Forwards to the layout's accessor; the other ad layout methods in this class follow the same
    // pattern with their own accessors.
    AdComponentFrameLayout.access$901((AdComponentFrameLayout) delegate, view);
  }

  @Override
  public final void cleanup() {
    ((RecyclableBufferedInputStream) delegate).release();
  }

  @Override
  public final void bringChildToFront(View view) {
    AdComponentFrameLayout.access$501((AdComponentFrameLayout) delegate, view);
  }

  @Override
  public final ContentPayload build() {
    return new ContentPayload(new ContentInfoWrapper(((ContentInfo.Builder) delegate).build()));
  }

  @Override
  public final void onCloseMenu(MenuCallback menu, boolean allMenusAreClosing) {
    MenuCallback rootMenu = menu.getRootMenu();
    boolean isSubMenu = rootMenu != menu;
    MenuCallback target = isSubMenu ? rootMenu : menu;
    WindowDelegate windowDelegate = (WindowDelegate) delegate;
    ViewState[] panels = windowDelegate.panels;
    int length = panels != null ? panels.length : 0;
    ViewState found;
    int i = 0;
    while (true) {
      if (i < length) {
        ViewState panel = panels[i];
        if (panel != null && panel.presenter == target) {
          found = panel;
          break;
        }
        i++;
      } else {
        found = null;
        break;
      }
    }
    if (found != null) {
      if (isSubMenu) {
        windowDelegate.notifyPanelClosed(found.startX, found, rootMenu);
        windowDelegate.closePanel(found, true);
      } else {
        windowDelegate.closePanel(found, allMenusAreClosing);
      }
    }
  }

  @Override
  public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
    ManagedTablesCallback tablesCallback = new ManagedTablesCallback(kotlin.collections.SetsKt.setOf(new String[]{"channel_setting", "conversions", "products", "model", "old_state", "footpaths", "camper", "data", "forest", "capacity", "globe", "lake", "backdrop", "place_selection_state", "doc"}), configuration.callback);
    Context context = configuration.context;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    String str = configuration.name;
    boolean z = configuration.useNoBackupDirectory;
    if (z && TextUtils.isEmpty(str)) {
      throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
    }
    return ((SupportSQLiteOpenHelper.Factory) delegate).create(new SupportSQLiteOpenHelper.Configuration(context, str, tablesCallback, z, configuration.allowDataLossOnRecovery));
  }

  @Override
  public final String getLabel() {
    return ((MoPubReward) delegate).getLabel();
  }

  @Override
  public final long nextLoadPosition() {
    LoadableSource[] loaders = (LoadableSource[]) delegate;
    int length = loaders.length;
    long j = Long.MAX_VALUE;
    int i = 0;
    while (i < length) {
      long position = loaders[i].nextLoadPosition();
      if (position != Long.MIN_VALUE) {
        j = Math.min(j, position);
      }
      i++;
    }
    return j == Long.MAX_VALUE ? Long.MIN_VALUE : j;
  }

  @Override
  public final void setLogger(BreadcrumbLogger analyticsEventLogger) {
    this.delegate = analyticsEventLogger;
    Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
  }

  @Override
  public final Object get() {
    Object context = ((LazyProvider2) delegate).get();
    String packageName = ((Context) context).getPackageName();
    if (packageName == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return packageName;
  }

  @Override
  public final int readUInt16() throws IOException {
    // Big-endian: bytes 0x12 then 0x34 give 0x1234. The end of the stream throws through
    // readUInt8.
    return readUInt8() << 8 | readUInt8();
  }

  @Override
  public final Object rewindAndGet() throws IOException {
    RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) this.delegate;
    stream.reset();
    return stream;
  }

  @Override
  public final Object convert(Object obj) throws IOException {
    Object converted = ((Converter) this.delegate).convert((ResponseBody) obj);
    return Optional.ofNullable(converted);
  }

  @Override
  public final Resource transcode(Resource resource, Options options) {
    return resource == null ? null : LazyBitmapDrawableResource.obtain((Resources) delegate, resource);
  }

  @Override
  public final boolean onOpenSubMenu(MenuCallback menu) {
    WindowDelegate windowDelegate;
    Window.Callback callback;
    if (menu == menu.getRootMenu() && (windowDelegate = (WindowDelegate) this.delegate).hasActionBar && (callback = windowDelegate.window.getCallback()) != null && !windowDelegate.destroyed) {
      callback.onMenuOpened(108, menu);
    }
    return true;
  }

  @Override
  public final void setLinkUri(Uri uri) {
    ContentInfoHelper.setLinkUri((android.view.ContentInfo.Builder) delegate, uri);
  }

  @Override
  public void onAttachedToWindow() {
    AdComponentFrameLayout.access$201((AdComponentFrameLayout) delegate);
  }

  @Override
  public final void onDetachedFromWindow() {
    AdComponentFrameLayout.access$301((AdComponentFrameLayout) delegate);
  }

  @Override
  public final void onFailure(IOException iOException) {
    CancellableContinuation continuation = (CancellableContinuation) delegate;
    if (!continuation.isCompleted()) {
      continuation.resumeWith(new kotlin.Result.Failure(iOException));
    }
  }

  @Override
  public final void onMeasure(int i, int i2) {
    AdComponentFrameLayout.access$101((AdComponentFrameLayout) delegate, i, i2);
  }

  @Override
  public final void onResponse(HttpCall call, HttpResponse proxy) {
    if (proxy.raw.isSuccessful()) {
      FutureSupport.complete((CancellableFuture) this.delegate, proxy.body);
    } else {
      FutureSupport.fail((CancellableFuture) this.delegate, new ExceptionWithCode(proxy));
    }
  }

  @Override
  public final void onResponse2(HttpResponse response) {
    CancellableContinuation continuation = (CancellableContinuation) delegate;
    if (!continuation.isCompleted()) {
      continuation.resume(response, new IndexedAction(response, 16));
    }
  }

  @Override
  public final void onTimeUpdate(long j) {
    switch (kind) {
      case 27:
        ForwardingSubscriber subscriber = (ForwardingSubscriber) this.delegate;
        if (j > 0) {
          ((Subscription) subscriber.upstream.get()).request(j);
          return;
        } else {
          subscriber.getClass();
          if (j < 0) {
            throw new IllegalArgumentException("n >= 0 required but it was " + j);
          }
          return;
        }

      default:
        if (j > 0) {
          DrainingSubscription subscription = (DrainingSubscription) this.delegate;
          BranchUtils.addCapped(subscription.requested, j);
          subscription.onRequest(j);
          subscription.drain();
        }
        return;
    }
  }

  @Override
  public final void onVisibilityChanged(View view, int i) {
    AdComponentFrameLayout.access$701((AdComponentFrameLayout) delegate, view, i);
  }

  @Override
  public final void onWindowFocusChanged(boolean z) {
    AdComponentFrameLayout.access$601((AdComponentFrameLayout) delegate, z);
  }

  @Override
  public final int getAmount() {
    return ((MoPubReward) delegate).getAmount();
  }

  @Override
  public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
    TransientBar familyViewHolder = (TransientBar) this.delegate;
    familyViewHolder.bottomInset = insets.getSystemWindowInsetBottom();
    familyViewHolder.leftInset = insets.getSystemWindowInsetLeft();
    familyViewHolder.rightInset = insets.getSystemWindowInsetRight();
    familyViewHolder.updateMargins();
    return insets;
  }

  @Override
  public final boolean continueLoading(long j) {
    boolean z;
    boolean madeProgress = false;
    do {
      long nextLoad = nextLoadPosition();
      if (nextLoad == Long.MIN_VALUE) {
        return madeProgress;
      }
      LoadableSource[] loaders = (LoadableSource[]) delegate;
      int length = loaders.length;
      z = false;
      for (int i = 0; i < length; i++) {
        LoadableSource loader = loaders[i];
        long loaderNextLoad = loader.nextLoadPosition();
        if (loaderNextLoad == nextLoad || (loaderNextLoad != Long.MIN_VALUE && loaderNextLoad <= j)) {
          z |= loader.continueLoading(j);
        }
      }
      madeProgress |= z;
    } while (z);
    return madeProgress;
  }

  @Override
  public final void setExtras(Bundle bundle) {
    ContentInfoHelper.setExtras((android.view.ContentInfo.Builder) delegate, bundle);
  }

  @Override
  public final void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
    AdComponentFrameLayout.access$001((AdComponentFrameLayout) delegate, layoutParams);
  }

  @Override
  public final void setMeasuredDimension(int i, int i2) {
    AdComponentFrameLayout.access$401((AdComponentFrameLayout) delegate, i, i2);
  }

  @Override
  public final long skip(long j) throws IOException {
    if (j < 0) {
      return 0L;
    }
    long j2 = j;
    while (j2 > 0) {
      InputStream inputStream = (InputStream) delegate;
      long jSkip = inputStream.skip(j2);
      if (jSkip > 0) {
        j2 -= jSkip;
      } else if (inputStream.read() == -1) {
        break;
      } else {
        j2--;
      }
    }
    return j - j2;
  }

  @Override
  public final short readUInt8() throws IOException {
    int i = ((InputStream) delegate).read();
    if (i == -1) {
      throw new EndOfStreamException();
    }
    return (short) i;
  }

  /**
   * Sole projection column for queryThumbnail.
   */
  public static final String[] dataColumns = {"_data"};

  /**
   * Kind 11, wrapping a new ContentInfo builder that the setter and build methods act on.
   */
  public WrapperAdapter(ClipData clipData, int i) {
    this.kind = 11;
    this.delegate = ContentInfoHelper.newBuilder(clipData, i);
  }

  /**
   * Kind 21. The stream is marked with a 5 MiB (5 × 1024 × 1024) read limit, so rewindAndGet can
   * return to the start once up to that much has been read.
   */
  public WrapperAdapter(InputStream inputStream, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool mVar) {
    this.kind = 21;
    RecyclableBufferedInputStream stream = new RecyclableBufferedInputStream(inputStream, mVar);
    this.delegate = stream;
    stream.mark(5242880);
  }

  @Override
  public final void addView(View view, int index, ViewGroup.LayoutParams params) {
    AdComponentFrameLayout.access$801((AdComponentFrameLayout) delegate, view, index, params);
  }

  @Override
  public void addView(View view, int index) {
    AdComponentFrameLayout.access$1001((AdComponentFrameLayout) delegate, view, index);
  }

  @Override
  public final void addView(View view, ViewGroup.LayoutParams layoutParams) {
    AdComponentFrameLayout.access$1101((AdComponentFrameLayout) delegate, view, layoutParams);
  }

  @Override
  public final void onFailure(HttpCall call, Throwable th) {
    // Completes the delegate future exceptionally with the given throwable.
    FutureSupport.failWith((CompletableFuture) delegate, th);
  }

  @Override
  public final void addView(View view, int i, int i2) {
    AdComponentFrameLayout.access$1201((AdComponentFrameLayout) delegate, view, i, i2);
  }

  @Override
  public Object create() {
    FlagValue flagValue = (FlagValue) this.delegate;
    return new StoreTask((StoreHandle) flagValue.store, (ScreenTask) flagValue.task);
  }

  @Override
  public final boolean test(Object obj) {
    return ((Class) delegate).isInstance(obj);
  }

  @Override
  public final void setFlags(int i) {
    ContentInfoHelper.setFlags((android.view.ContentInfo.Builder) delegate, i);
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so the original throwable propagates unchanged. The return
    // type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
