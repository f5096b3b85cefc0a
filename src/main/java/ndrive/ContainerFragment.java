/*
 * Hosts child fragments and keeps the inherited fragmentStack, a FragmentManagerWrapper, in step
 * with this fragment's lifecycle. On creation it removes child fragments that are not attached,
 * then becomes the wrapper's host and back-stack listener. On resume it lets the wrapper process
 * its pending queue, and on destroy it unhooks itself. Each of those three steps ends with a call
 * to update on the wrapper.
 */
package ndrive;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.kartatech.karta.gps.fr.R;


public class ContainerFragment
extends BaseFragment
implements Resumable {
    public static final Logger4 LOG;
    public boolean initialized = false;
    /** Set on the instance MainActivity replaces after a configuration change. */
    public boolean recreated = false;

    static {
        LoggerBuilder builder = LoggerFactory.create(ContainerFragment.class);
        builder.enabled = false;
        LOG = builder.build();
    }

    @Override
    public final void lockDrawer() {
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentManager fragmentManager = this.getChildFragmentManager();
        // Tags are looked up by 1-based position; for example, a count of 3 checks tagAt(1),
        // tagAt(2) and tagAt(3).
        int n = fragmentManager.getBackStackEntryCount();
        if (n > 0) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            int removed = 0;
            for (int n2 = 1; n2 <= n; ++n2) {
                // findFragmentByTag can return null, which fails the instanceof test below and is
                // skipped.
                Fragment fragment = fragmentManager.findFragmentByTag(FragmentManagerWrapper.tagAt(n2));
                // Restored child fragments that are not attached get removed
                if (fragment instanceof BaseFragment && !((BaseFragment) fragment).attached) {
                    transaction.remove(fragment);
                    ++removed;
                }
            }
            // The commit happens only when something was removed, and commitNow runs it
            // synchronously, so the listener and update below already see the pruned children.
            if (removed > 0) {
                transaction.commitNow();
            }
        }
        // The inherited fragmentStack must be a FragmentManagerWrapper, or this cast throws.
        FragmentManagerWrapper stack = (FragmentManagerWrapper) this.fragmentStack;
        stack.host = this;
        this.getChildFragmentManager().addOnBackStackChangedListener(stack);
        stack.update();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view itself; ButterKnife then binds this fragment's annotated views from it.
        View view = layoutInflater.inflate(R.layout.main_fragment, viewGroup, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public final void onDestroy() {
        FragmentManagerWrapper stack = (FragmentManagerWrapper) this.fragmentStack;
        this.getChildFragmentManager().removeOnBackStackChangedListener(stack);
        // The host is cleared only if it still points here; if a newer container has already
        // claimed it, that reference is kept.
        if (this == stack.host) {
            stack.host = null;
        }
        stack.update();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentManagerWrapper stack = (FragmentManagerWrapper) this.fragmentStack;
        Object[] args = new Object[0];
        FragmentManagerWrapper.LOG.debug("onContainerResumed", args);
        // Queued work runs only when the wrapper is not paused, its host exists and is resumed,
        // and the pending queue is non-empty; otherwise it stays queued.
        if (!stack.paused) {
            Resumable host = stack.host;
            if (host != null && host.isResumed() && !stack.pending.isEmpty()) {
                stack.processQueue();
            }
        }
        stack.update();
    }
}
