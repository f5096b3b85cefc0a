package ndrive;

import android.os.Bundle;
import android.view.View;

/** A helper that follows a fragment's view: told when the view is created and destroyed. */
public abstract class FragmentViewDelegate extends FragmentLifecycleListener {
    public void onViewCreated(BaseFragment owner, View view, Bundle savedInstanceState) {
    }

    public void onDestroyView(BaseFragment owner) {
    }

    @Override
    public final void onFragmentViewCreated(BaseFragment fragment, View view, Bundle savedInstanceState) {
        onViewCreated(fragment, view, savedInstanceState);
    }

    @Override
    public final void onFragmentViewDestroyed(BaseFragment fragment) {
        onDestroyView(fragment);
    }
}
