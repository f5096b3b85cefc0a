/*
 * Fetches a downloadable font for a request, turns the fetch result into either a status code or a
 * Typeface, and caches successful typefaces under the caller's key. The static block also creates
 * a one-thread executor, a lock object and a RequestQueue, none of which loadTypeface uses itself.
 */
package ndrive;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontRequestLoader {
    public static final TypefaceCache typefaceCache = new TypefaceCache(16);
    public static final ThreadPoolExecutor fontExecutor;
    public static final Object lock;
    public static final RequestQueue pendingRequests;

    static {
        NamedThreadFactory namedThreadFactory3 = new NamedThreadFactory(0);
        namedThreadFactory3.namePrefix = "fonts-androidx";
        namedThreadFactory3.priority = 10;
        // No core threads, one worker at most and an unbounded queue, so tasks run one at a time;
        // with allowCoreThreadTimeOut the worker ends after 10 seconds idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), namedThreadFactory3);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        fontExecutor = threadPoolExecutor;
        lock = new Object();
        pendingRequests = new RequestQueue();
    }

    public static LoadResult loadTypeface(String cacheKey, Context context, androidx.core.provider.FontRequest request, int i) {
        TypefaceCache typefaceCache2 = typefaceCache;
        Typeface typefaceFromLruCache = typefaceCache2.get(cacheKey);
        // A cached Typeface skips the fetch entirely.
        if (typefaceFromLruCache != null) {
            return new LoadResult(typefaceFromLruCache);
        }
        com.facebook.appevents.i font;
        try {
            font = LogConfig.fetch(context, request);
        } catch (PackageManager.NameNotFoundException unused) {
            // -1 stands for the provider package not being found.
            return new LoadResult(-1);
        }
        FontEntry[] entries = (FontEntry[]) font.c;
        int statusCode = font.b;
        int i2;
        // statusCode 0 with no entries gives 1, statusCode 1 gives -2, and any other non-zero
        // statusCode gives -3.
        if (statusCode == 0) {
            i2 = 1;
            if (entries != null && entries.length != 0) {
                // the first entry with a non-zero result code decides the outcome
                i2 = 0;
                for (FontEntry fontEntry : entries) {
                    int i3 = fontEntry.resultCode;
                    if (i3 != 0) {
                        // Negative entry codes collapse to -3 and positive ones pass through; for
                        // codes [0, 2, -5] the result is 2.
                        i2 = i3 < 0 ? -3 : i3;
                        break;
                    }
                }
            }
        } else {
            i2 = statusCode != 1 ? -3 : -2;
        }
        if (i2 != 0) {
            return new LoadResult(i2);
        }
        Typeface typefaceFromResult = TypefaceBuilder.instance.createFromResult(context, entries, i);
        // Only a built Typeface is cached; a null result gives -3 and leaves the cache unchanged.
        if (typefaceFromResult != null) {
            typefaceCache2.put(cacheKey, typefaceFromResult);
            return new LoadResult(typefaceFromResult);
        }
        return new LoadResult(-3);
    }
}
