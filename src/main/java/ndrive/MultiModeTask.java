/*
 * The kind, fixed at construction, picks one of four transformations of the input. Kind 0 starts a
 * nearby category search, 1 tints a bitmap, 2 searches places or falls back to stored items, and
 * any other kind builds a JSON report request. The payload and the integer argument mean different
 * things for each kind, so every caller must pair them correctly. apply just delegates to execute,
 * while the runtime callback a passes the argument along with the payload as an AtomicBoolean.
 */
package ndrive;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiModeTask implements Reducer, com.batch.android.runtime.f {
    public final int kind;
    public final Object payload;
    public final int argument;

    /**
     * Takes the argument before the payload, while the other constructor takes the payload first;
     * both take kind last.
     */
    public MultiModeTask(final int argument, final Serializable payload, final int kind) {
        this.kind = kind;
        this.argument = argument;
        this.payload = payload;
    }

    @Override
    public final void a(final com.batch.android.runtime.e e) {
        // Works only when the payload is an AtomicBoolean; any other payload makes this cast fail.
        com.batch.android.module.i.i(this.argument, (AtomicBoolean) this.payload, e);
    }

    @Override
    public final Object apply(final Object o) {
        return execute(o);
    }

    public final Object execute(final Object o) {
        final int kind = this.kind;
        switch (kind) {
            default: {
                final int argument = this.argument;
                final AddressText point = (AddressText) this.payload;
                final String input = (String) o;
                final JSONObject jsonObject = new JSONObject();
                try {
                    String s = null;
                    // The argument picks the report category: 1 traffic, 2 police, 3 radar, 4
                    // crash. Any other value fails before a request is built.
                    switch (argument) {
                        case 4:
                            s = "crash";
                            break;
                        case 3:
                            s = "radar";
                            break;
                        case 2:
                            s = "police";
                            break;
                        case 1:
                            s = "traffic";
                            break;
                        default:
                            throw null;
                    }
                    jsonObject.put("category", s);
                    final JSONObject jsonObject2 = new JSONObject();
                    final JSONArray jsonArray = new JSONArray();
                    // Longitude goes before latitude, which is the GeoJSON Point coordinate order.
                    jsonArray.put(point.longitude);
                    jsonArray.put(point.latitude);
                    jsonObject2.put("coordinates", jsonArray);
                    jsonObject2.put("type", "Point");
                    jsonObject.put("location", jsonObject2);
                }
                catch (JSONException ex) {
                    throw new RuntimeException(ex);
                }
                // The input string goes to the request constructor, and the serialized JSON
                // becomes the request body.
                final HttpRequest2 request = new HttpRequest2(input);
                request.body = jsonObject.toString();
                request.method = 2;
                request.enabled = true;
                return request;
            }
            case 2: {
                final PlaceSearchState state = (PlaceSearchState) this.payload;
                final String s2 = (String) o;
                Observable3 observable;
                // Null or empty text skips the search and streams the state's initial items
                // instead.
                if (TextUtils.isEmpty(s2)) {
                    observable = new DemoSimulationStream(state.initialItems);
                }
                else {
                    final ProviderCoordinator coordinator = state.coordinator;
                    final Integer i = this.argument;
                    observable = CommonUtils.fromSource(coordinator.searchPlaces(state.location, state.searchOptions, s2, i));
                }
                return observable;
            }
            case 1: {
                final Bitmap bitmap = (Bitmap) o;
                final Bitmap tinted = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                final Canvas canvas = new Canvas(tinted);
                final Paint paint = new Paint();
                paint.setAntiAlias(true);
                // SRC_ATOP draws the argument colour only where the source has alpha, so the image
                // keeps its shape but becomes a single colour.
                paint.setColorFilter(new PorterDuffColorFilter(this.argument, PorterDuff.Mode.SRC_ATOP));
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                // The source bitmap is recycled here, so callers must not use the bitmap they
                // passed in afterwards.
                bitmap.recycle();
                return tinted;
            }
            case 0: {
                final DiscoverPresenter2 presenter = (DiscoverPresenter2) this.payload;
                final SearchRepository service = presenter.searchService;
                final AddressText location = presenter.locationProvider.currentLocation();
                // Searches near the current location for the one selected category id, with the
                // input as query text and the argument passed through. Errors go to a
                // ResultPredicate side effect.
                return CommonUtils.fromSource(service.startNearbySearch(location, Collections.singletonList(((CategoryResult) presenter.categoryProvider.get()).id), (String) o, this.argument, null, null)).doOnError(new ResultPredicate(0));
            }
        }
    }

    public MultiModeTask(final Object payload, final int argument, final int kind) {
        this.kind = kind;
        this.payload = payload;
        this.argument = argument;
    }
}
