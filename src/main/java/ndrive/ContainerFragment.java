package ndrive;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.kartatech.karta.gps.fr.R;

import java.util.ArrayList;

public class ContainerFragment
extends BaseFragment
implements Resumable {
    public static final AppLogger LOG;
    public boolean initialized = false;

    static {
        // Logging for this class is switched off when the logger is built.
        LoggerBuilder builder = LoggerProvider.builderFor(ContainerFragment.class);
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
        androidx.fragment.app.p fragmentManager = this.getChildFragmentManager();
        int n = fragmentManager.z();
        if (n > 0) {
            androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
            int removed = 0;
            // Tags are looked up at positions 1 through n inclusive.
            for (int n2 = 1; n2 <= n; ++n2) {
                Fragment fragment = fragmentManager.x(((FragmentManagerWrapper) this.fragmentStack).getTagAt(n2));
                // Restored child fragments that are not attached get removed
                if (fragment instanceof BaseFragment && !((BaseFragment) fragment).attached) {
                    transaction.b(new FragmentCommand(fragment, 7));
                    ++removed;
                }
            }
            // An empty transaction is never committed.
            if (removed > 0) {
                // A transaction already added to the back stack must not be committed through this
                // path.
                if (transaction.i) {
                    throw new IllegalStateException("This transaction is already being added to the back stack");
                }
                transaction.j = false;
                transaction.s.t(transaction, false);
            }
        }
        // Registers the stack as a listener on the child manager and makes this fragment its host.
        // onDestroy undoes both.
        FragmentManagerWrapper stack = (FragmentManagerWrapper) this.fragmentStack;
        stack.host = this;
        androidx.fragment.app.p childFragmentManager = this.getChildFragmentManager();
        // The listener list is created lazily, so it may still be null here.
        if (childFragmentManager.k == null) {
            childFragmentManager.k = new ArrayList<>();
        }
        childFragmentManager.k.add(stack);
        stack.update();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        View view = layoutInflater.inflate(R.layout.main_fragment, viewGroup, false);
        ButterKnife.a(view, this);
        return view;
    }

    @Override
    public final void onDestroy() {
        FragmentManagerWrapper stack = (FragmentManagerWrapper) this.fragmentStack;
        // The list may be null if nothing was ever registered.
        ArrayList listeners = this.getChildFragmentManager().k;
        if (listeners != null) {
            listeners.remove(stack);
        }
        // The host is cleared only if it still points here, so a newer host is kept.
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
        FragmentManagerWrapper.LOG.trace("onContainerResumed", args);
        // Pending entries run only when the stack is not paused, the host is resumed and the queue
        // is non-empty.
        if (!stack.paused) {
            Resumable host = stack.host;
            if (host != null && host.isResumed() && !stack.pending.isEmpty()) {
                stack.processPending();
            }
        }
        // update runs whether or not pending entries were processed.
        stack.update();
    }
}
