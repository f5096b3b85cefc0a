package ndrive;

import android.os.AsyncTask;

import com.sysator.ui.route_planner.RoutePlannerFragment;

/**
 * Started by the route planner in onStart: once started, back on the main thread, it refreshes the
 * planner's layout (screen tracking and the roadbook transition) while the view still exists.
 */
public final class PlannerAsyncTask extends AsyncTask<Void, Void, Void> {
    public final RoutePlannerFragment fragment;

    public PlannerAsyncTask(RoutePlannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected final Void doInBackground(Void... params) {
        return null;
    }

    @Override
    protected final void onPostExecute(Void result) {
        if (this.fragment.getView() != null) {
            this.fragment.refreshLayoutAfterStart();
        }
    }
}
