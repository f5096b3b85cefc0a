package ndrive;

import android.os.AsyncTask;

import com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment;

/**
 * Holds, as its task, the car route planner's start task: started in onStart, it refits the map to
 * the route back on the main thread, once the map box has been laid out, while the view still exists.
 */
public final class RoutePlannerLoadTask extends AsyncTaskBase {
    public RoutePlannerLoadTask(AutomotiveRoutePlannerFragment fragment, int kind) {
        super(fragment, kind);
        this.task = new StartTask(fragment);
    }

    public static final class StartTask extends AsyncTask<Void, Void, Void> {
        public final AutomotiveRoutePlannerFragment fragment;

        public StartTask(AutomotiveRoutePlannerFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        protected final Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected final void onPostExecute(Void result) {
            if (this.fragment.getView() != null) {
                this.fragment.fitMapToRoute(false);
            }
        }
    }
}
