// Reaches StaggeredGridLayoutManager's package-private gap check (the served library) for the app's copy
// of its check-for-gaps runnable (TaskDispatcher kind 5).
package androidx.recyclerview.widget;

public final class StaggeredGridAccess {
    private StaggeredGridAccess() {
    }

    public static boolean checkForGaps(StaggeredGridLayoutManager manager) {
        return manager.checkForGaps();
    }
}
