/*
 * Fragment that inflates an empty full-screen layout and builds an overlay from a bitmap of
 * another fragment's view. onViewCreated takes that view from the fragment one index below the
 * parent in the fragment stack and attaches layoutChangeListener to it. It then captures the
 * bitmap and subscribes one consumer to the merged overlay and view-event streams. onDestroyView
 * detaches the listener and clears the view and bitmap references. tintColor must be resolved in
 * onCreate, which runs before onViewCreated reads it.
 */
package ndrive;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.R;

public class ScreenshotOverlayFragment extends BaseFragment {
    /**
     * Null until onViewCreated finds a view, and reset to null in onDestroyView.
     */
    public View anchorView;
    public Bitmap cachedBitmap;
    public int tintColor;
    public final EventSubject disposables = EventSubject.create();
    public final LayoutChangeListener layoutChangeListener = new LayoutChangeListener(this, 0);
    public final Handler mainHandler = new Handler(Looper.myLooper());
    public ScreenshotOverlayFragment() {
        this.cachedBitmap = null;
    }

    /**
     * Returns null when no anchor view was found. If the first capture fails, the view is laid out
     * again and captured once more; if that also fails, null is returned.
     */
    public final Bitmap captureViewBitmap() {
        View view = this.anchorView;
        if (view == null) {
            return null;
        }
        // Destroying the old cache first makes buildDrawingCache render the current content rather
        // than an earlier capture.
        view.destroyDrawingCache();
        this.anchorView.setDrawingCacheEnabled(true);
        this.anchorView.buildDrawingCache(true);
        Bitmap bitmap = this.anchorView.getDrawingCache(true);
        if (bitmap == null) {
            Rect rect = new Rect();
            this.anchorView.getWindowVisibleDisplayFrame(rect);
            // This forces the view to the visible window size,
            // then lays it out at 0,0 before a second capture.
            this.anchorView.measure(View.MeasureSpec.makeMeasureSpec(rect.width(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rect.height(), View.MeasureSpec.EXACTLY));
            View view2 = this.anchorView;
            view2.layout(0, 0, view2.getMeasuredWidth(), this.anchorView.getMeasuredHeight());
            this.anchorView.destroyDrawingCache();
            this.anchorView.setDrawingCacheEnabled(true);
            this.anchorView.buildDrawingCache(true);
            bitmap = this.anchorView.getDrawingCache(true);
        }
        return bitmap;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Default used when there are no arguments or no argTintColor key. It is an attribute id
        // that ThemeUtils resolves to a color, not a color itself.
        int i = R.attr.screen_overlay_color;
        if (getArguments() != null) {
            i = getArguments().getInt("argTintColor", R.attr.screen_overlay_color);
        }
        this.tintColor = ThemeUtils.resolveColor(getContext(), i);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        return layoutInflater.inflate(R.layout.full_screen_empty_layout, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        View view = this.anchorView;
        if (view != null) {
            // Detaching before clearing the reference stops the listener from firing for a view
            // this fragment no longer uses.
            view.removeOnLayoutChangeListener(this.layoutChangeListener);
            this.anchorView = null;
        }
        this.cachedBitmap = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            // An anchor is looked up only when the parent's index is above 1, taking the fragment
            // tagged at n - 1. For example, a parent at index 3 overlays the view of the fragment
            // at 2. Otherwise anchorView stays null and no bitmap is captured.
            int n = FragmentManagerWrapper.indexOfTag(parentFragment.getTag());
            if (n > 1) {
                // Casts fragmentStack to FragmentManagerWrapper; if findFragment returns null,
                // getView throws NullPointerException.
                this.anchorView = ((FragmentManagerWrapper) this.fragmentStack).findFragment(((FragmentManagerWrapper) this.fragmentStack).tagAt(n - 1)).getView();
                View view2 = this.anchorView;
                if (view2 != null) {
                    view2.addOnLayoutChangeListener(this.layoutChangeListener);
                }
            }
        }
        Observable3 events = this.disposables.map(new FragmentViewCallback(this, 6, view));
        Observable3 boundEvents = (Observable3) createBindingChain().apply(events);
        // Captured once here, after the anchor lookup, so it reflects the anchor's layout at this
        // moment.
        Bitmap bitmap = captureViewBitmap();
        Observable3 bitmapStream = new DemoSimulationStream(bitmap).filter(new TypedFunction(18));
        int color = this.tintColor;
        Context context = view.getContext();
        // The overlay maps the bitmap with this view's context, then with tintColor read from the
        // field set in onCreate.
        Observable3 overlay = bitmapStream.map(new BitmapContextMapper(context)).map(new MultiModeTask(this, color, 1));
        // Merging lets both the overlay results and the bound view events reach the same
        // ActionConsumer2 subscriber.
        Observable3 combined = Observable3.merge(overlay, boundEvents);
        ((Observable3) LogConfig.of(null).apply(combined)).subscribe(new ActionConsumer2(this, 8));
    }

}
