package ndrive;

import com.sysator.common.services.advertisement.NBanner;
import com.sysator.ui.navigation.NavigationFragment;

public final class ActionForwarder implements ActionDelegate {

    public final int action;

    public final Invoker function;

    public ActionForwarder(Object function, int action) {
        this.action = action;
        this.function = (Invoker) function;
    }

	@Override
    public final void onAction(Object obj) {
        switch (this.action) {
            case 0:
                ((Invoker) this.function).invoke(obj);
                return;
            case 1:
                ((Invoker) this.function).invoke(obj);
                return;
            case 2:
                ((Invoker) this.function).invoke(obj);
                return;
            case 3:
                ((Invoker) this.function).invoke(obj);
                return;
            case 4:
                ((Invoker) this.function).invoke(obj);
                return;
            case 5: {
                int stability = NBanner.NO_STATE;
                ((Invoker) this.function).invoke(obj);
                return;
            }
            case 6: {
                DelegatedProperty[] properties = NavigationFragment.delegatedProperties;
                ((Invoker) this.function).invoke(obj);
                return;
            }
            case 7: {
                DelegatedProperty[] properties = NavigationFragment.delegatedProperties;
                ((Invoker) this.function).invoke(obj);
                return;
            }
            case 8: {
                DelegatedProperty[] properties = NavigationFragment.delegatedProperties;
                ((Invoker) this.function).invoke(obj);
                return;
            }
            case 9: {
                DelegatedProperty[] properties = NavigationFragment.delegatedProperties;
                ((Invoker) this.function).invoke(obj);
                return;
            }
            case 10: {
                DelegatedProperty[] properties = NavigationFragment.delegatedProperties;
                ((Invoker) this.function).invoke(obj);
                return;
            }
            case 11: {
                DelegatedProperty[] properties = NavigationFragment.delegatedProperties;
                ((Invoker) this.function).invoke(obj);
                return;
            }
            case 12: {
                DelegatedProperty[] properties = NavigationFragment.delegatedProperties;
                ((Invoker) this.function).invoke(obj);
                return;
            }
            case 13: {
                DelegatedProperty[] properties = NavigationFragment.delegatedProperties;
                ((Invoker) this.function).invoke(obj);
                return;
            }
            case 14: {
                DelegatedProperty[] properties = NavigationFragment.delegatedProperties;
                ((Invoker) this.function).invoke(obj);
                return;
            }
            case 15: {
                DelegatedProperty[] properties = NavigationFragment.delegatedProperties;
                ((Invoker) this.function).invoke(obj);
                return;
            }
            case 16: {
                DelegatedProperty[] properties = NavigationFragment.delegatedProperties;
                ((Invoker) this.function).invoke(obj);
                return;
            }
            case 17: {
                DelegatedProperty[] properties = NavigationFragment.delegatedProperties;
                ((Invoker) this.function).invoke(obj);
                return;
            }
            case 18:
                ((Invoker) this.function).invoke(obj);
                return;
            case 19:
                ((Invoker) this.function).invoke(obj);
                return;
            case 20:
                ((Invoker) this.function).invoke(obj);
                return;
            case 21:
                ((Invoker) this.function).invoke(obj);
                return;
            case 22:
                ((Invoker) this.function).invoke(obj);
                return;
            case 23:
                ((Invoker) this.function).invoke(obj);
                return;
            case 24:
                ((Invoker) this.function).invoke(obj);
                return;
            case 25:
                ((Invoker) this.function).invoke(obj);
                return;
            case 26:
                ((Invoker) this.function).invoke(obj);
                return;
            case 27:
                ((Invoker) this.function).invoke(obj);
                return;
            case 28:
                ((Invoker) this.function).invoke(obj);
                return;
            default:
                ((Invoker) this.function).invoke(obj);
                return;
        }
    }
}
