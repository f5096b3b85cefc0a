package ndrive;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sysator.ui.common.fragments.FragmentTransition$DismissAndMoreTransition;
import com.sysator.ui.common.fragments.FragmentTransition$DismissToLevelTransition;
import com.sysator.ui.common.fragments.FragmentTransition$DismissTopTransition;
import com.sysator.ui.common.fragments.FragmentTransition$ShowTransition;
import com.sysator.ui.common.fragments.FragmentTransition$Transition;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's screen stack, in the child fragment manager of the main ContainerFragment (host).
 * Level n, from 1 at the bottom, is the back stack entry and the fragment tagged tagAt(n). Every
 * change is a FragmentTransition queued here and run one at a time while the host is resumed; a
 * running transition ends when the back stack count reaches its targetLevel, and the fragment then
 * on top is told it is shown.
 */
public final class FragmentManagerWrapper implements TagInterface, TransitionTarget, FragmentManager.OnBackStackChangedListener {
    public static final Logger4 LOG;

    static {
        LoggerBuilder builder = LoggerFactory.create(FragmentManagerWrapper.class);
        builder.enabled = false;
        LOG = builder.build();
    }

    public Resumable host;
    public boolean paused;
    /** Transitions waiting to run, oldest first. */
    public final ArrayList pending = new ArrayList();
    /** Set while a transition's fragment operations are under way. */
    public boolean popPending;
    /** The level the back stack is popped to before a transition adds its fragment. */
    public int pendingLevel;
    /** The back stack count at which the running transition is done. */
    public int targetLevel;
    /** The level a running transition moves to; -1 when none runs. */
    public int currentIndex = -1;
    /** Whether the fragment a running dismissal removes is a Dismissible one. */
    public boolean topDismissible;

    public final FragmentManager getFragmentManager() {
        return ((Fragment) host).getChildFragmentManager();
    }

    public static String tagAt(int level) {
        return "(" + level + ")";
    }

    /** The level of a stack fragment's tag, or -1 for any other tag. */
    public static int indexOfTag(String tag) {
        if (tag == null || tag.length() < 3 || tag.charAt(0) != '(' || tag.charAt(tag.length() - 1) != ')') {
            return -1;
        }
        try {
            return Integer.parseInt(tag.substring(1, tag.length() - 1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public final String keyOf(BaseFragment fragment) {
        return fragment.getTag();
    }

    public final BaseFragment findFragment(String tag) {
        return host == null ? null : (BaseFragment) getFragmentManager().findFragmentByTag(tag);
    }

    /** The highest stack fragment of the given class, or null. */
    public final BaseFragment findFragment(Class fragmentClass) {
        if (host == null) {
            return null;
        }
        for (int level = getFragmentManager().getBackStackEntryCount(); level > 0; level--) {
            BaseFragment fragment = findFragment(tagAt(level));
            if (fragmentClass.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    public final BaseFragment currentFragment() {
        if (host == null) {
            return null;
        }
        int count = getFragmentManager().getBackStackEntryCount();
        return count == 0 ? null : findFragment(tagAt(count));
    }

    public final boolean isOnTop(BaseFragment fragment) {
        return fragment != null && currentFragment() == fragment;
    }

    public final boolean canNavigate() {
        return !popPending && pending.isEmpty();
    }

    public final void moveToLevel(int level) {
        currentIndex = level;
    }

    public final void showFragment(Class fragmentClass, Bundle arguments, TransitionMode mode) {
        applyTransition(createTransaction(fragmentClass, arguments, mode));
    }

    public final void pushFragment(Bundle arguments, Class fragmentClass) {
        showFragment(fragmentClass, arguments, TransitionMode.ON_TOP);
    }

    public final FragmentTransition$Transition createTransaction(Class fragmentClass, TransitionMode mode) {
        return createTransaction(fragmentClass, null, mode);
    }

    public final FragmentTransition$Transition createTransaction(Class fragmentClass, Bundle arguments, TransitionMode mode) {
        return new FragmentTransition$ShowTransition(fragmentClass, arguments, mode, true);
    }

    /** One transition running the given ones in order, unless a fragment above level 1 refuses. */
    public final FragmentTransition$Transition chain(FragmentTransition$Transition... transitions) {
        return new FragmentTransition$DismissAndMoreTransition(new ArrayList(Arrays.asList(transitions)), 1);
    }

    public final void commit(FragmentTransition$Transition transition) {
        applyTransition(transition);
    }

    public final void dismiss(String tag, boolean checkRequired) {
        applyTransition(new FragmentTransition$DismissTopTransition(tag, checkRequired));
    }

    public final void popToLevel(int level, boolean checkRequired) {
        applyTransition(new FragmentTransition$DismissToLevelTransition(level, checkRequired));
    }

    public final void applyTransition(FragmentTransition$Transition transition) {
        LOG.debug("enqueue %s", transition);
        pending.add(transition);
        processQueue();
    }

    /** Back: the top fragment may keep it (drawer, own handling); else the top is dismissed if one is below it. */
    public final boolean goBack() {
        BaseFragment top = currentFragment();
        if (top == null) {
            return false;
        }
        if (!top.closeDrawerIfOpen()) {
            return true;
        }
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            dismiss(top.getTag(), true);
            return true;
        }
        return false;
    }

    /** Runs the next transition unless one runs, the stack is paused or its host is not resumed. */
    public final void processQueue() {
        if (popPending || paused || host == null || !host.isResumed() || pending.isEmpty()) {
            return;
        }
        FragmentTransition$Transition transition = (FragmentTransition$Transition) pending.remove(0);
        LOG.debug("execute %s", transition);
        transition.execute(this);
    }

    /** Picks the queue up again after the host changed or resumed. */
    public final void update() {
        processQueue();
    }

    public final void dispatchConfigurationChanged() {
        update();
    }

    @Override
    public final void onBackStackChanged() {
        if (popPending && getFragmentManager().getBackStackEntryCount() == targetLevel) {
            popPending = false;
            currentIndex = -1;
            topDismissible = false;
            BaseFragment top = currentFragment();
            if (top != null && top.isResumed()) {
                top.onShown();
            }
            processQueue();
        }
    }
}
