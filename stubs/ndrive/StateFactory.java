// Stand-in for the outside analytics SDK's initializer behind LazyStateProvider: the shared event
// logger it makes drops every event.
package ndrive;

import android.os.Bundle;

public final class StateFactory implements ZeroArgFunction {
    @Override
    public Object invoke() {
        return new StateValue() {
            @Override
            public void logEvent(Bundle bundle) {
            }
        };
    }
}
