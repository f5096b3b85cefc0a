/*
 * Adapts a stored Invoker to the ActionDelegate callback, so any object that arrives through
 * onAction is passed straight to that invoker. The action number chosen at construction picks a
 * switch branch. Every branch, including default, ends in the same invoke(obj) call and then
 * returns, so the number decides which branch runs but not what gets forwarded or where.
 */
package ndrive;

import com.sysator.common.services.advertisement.NBanner;
import com.sysator.ui.navigation.NavigationFragment;

public final class ActionForwarder implements ActionDelegate {

    /**
     * Branch selector read by onAction. Any int is accepted, and values outside 0 to 28 fall to
     * the default branch, which forwards exactly like the numbered ones.
     */
    public final int action;

    /**
     * Receiver of every forwarded object. It is set once and never replaced, so all calls on one
     * forwarder reach the same invoker.
     */
    public final Invoker function;

    /**
     * Takes Object and casts it, so passing anything that is not an Invoker fails here with
     * ClassCastException rather than later. A null function passes the cast and only fails when
     * onAction tries to invoke it.
     */
    public ActionForwarder(Object function, int action) {
        this.action = action;
        this.function = (Invoker) function;
    }

	@Override
    public final void onAction(Object obj) {
        // Example: a forwarder built with action 3 and called with a string runs case 3, hands
        // that string to invoke, and returns. One built with action 99 reaches default and does
        // the same.
        switch (this.action) {
            case 0:
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            case 3:
                this.function.invoke(obj);
                return;
            case 4:
                this.function.invoke(obj);
                return;
            case 5: {
                int stability = NBanner.NO_STATE;
                this.function.invoke(obj);
                return;
            }
            case 6: {
                DelegatedProperty[] properties = NavigationFragment.delegatedProperties;
                this.function.invoke(obj);
                return;
            }
            case 7: {
                DelegatedProperty[] properties = NavigationFragment.delegatedProperties;
                this.function.invoke(obj);
                return;
            }
            case 8: {
                DelegatedProperty[] properties = NavigationFragment.delegatedProperties;
                this.function.invoke(obj);
                return;
            }
            case 9: {
                DelegatedProperty[] properties = NavigationFragment.delegatedProperties;
                this.function.invoke(obj);
                return;
            }
            case 10: {
                DelegatedProperty[] properties = NavigationFragment.delegatedProperties;
                this.function.invoke(obj);
                return;
            }
            case 11: {
                DelegatedProperty[] properties = NavigationFragment.delegatedProperties;
                this.function.invoke(obj);
                return;
            }
            case 12: {
                DelegatedProperty[] properties = NavigationFragment.delegatedProperties;
                this.function.invoke(obj);
                return;
            }
            case 13: {
                DelegatedProperty[] properties = NavigationFragment.delegatedProperties;
                this.function.invoke(obj);
                return;
            }
            case 14: {
                DelegatedProperty[] properties = NavigationFragment.delegatedProperties;
                this.function.invoke(obj);
                return;
            }
            case 15: {
                DelegatedProperty[] properties = NavigationFragment.delegatedProperties;
                this.function.invoke(obj);
                return;
            }
            case 16: {
                DelegatedProperty[] properties = NavigationFragment.delegatedProperties;
                this.function.invoke(obj);
                return;
            }
            case 17: {
                DelegatedProperty[] properties = NavigationFragment.delegatedProperties;
                this.function.invoke(obj);
                return;
            }
            case 18:
                this.function.invoke(obj);
                return;
            case 19:
                this.function.invoke(obj);
                return;
            case 20:
                this.function.invoke(obj);
                return;
            case 21:
                this.function.invoke(obj);
                return;
            case 22:
                this.function.invoke(obj);
                return;
            case 23:
                this.function.invoke(obj);
                return;
            case 24:
                this.function.invoke(obj);
                return;
            case 25:
                this.function.invoke(obj);
                return;
            case 26:
                this.function.invoke(obj);
                return;
            case 27:
                this.function.invoke(obj);
                return;
            case 28:
                this.function.invoke(obj);
                return;
            // Catches every action value not listed above, so no input leaves obj unforwarded.
            default:
                this.function.invoke(obj);
                return;
        }
    }
}
