/*
 * Kotlin one-argument function that does one of two remote configuration jobs, chosen by which
 * constructor built it. Mode 0 builds a fetch observable over the config store with an expiration
 * time read from an integer resource, and returns it bound to the IO scheduler. Mode 1 copies the
 * store's production and staging values into a JSON snapshot saved in the debug session
 * preference.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.kartatech.karta.gps.fr.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class FirebaseSyncFunction extends Lambda implements Invoker {
    /**
     * Always 0 or 1, fixed by the constructor; the two constructors differ only in argument order.
     */
    public final int mode;
    public final RemoteConfigStore settings;
    public final RemoteConfigRepository owner;

    public FirebaseSyncFunction(RemoteConfigStore settings, RemoteConfigRepository owner) {
        super(1);
        this.mode = 1;
        this.settings = settings;
        this.owner = owner;
    }

    public FirebaseSyncFunction(RemoteConfigRepository parent, RemoteConfigStore config) {
        super(1);
        this.mode = 0;
        this.owner = parent;
        this.settings = config;
    }

    @Override
    public final Object invoke(Object obj) {
        RemoteConfigStore dlVar = this.settings;
        RemoteConfigRepository remoteConfigRepository = this.owner;
        // The cast runs before the switch, so an argument that is not Unit throws
        // ClassCastException in either mode.
        final Unit p = (Unit) obj;
        switch (mode) {
            case 0:
                long expirationTime = ((AppResourceConfig) remoteConfigRepository.appComponent).resourcesModule.config.resources.getInteger(R.integer.moca_firebase_remote_config_expiration_time);
                RemoteConfigFetch signal = new RemoteConfigFetch(dlVar, expirationTime, 3);
                int bufferSize = Observable2.BUFFER_SIZE;
                Checks.requireNonNull(5, "mode is null");
                // A SwitchFunction over the same store is attached through FunctionAdapter; the
                // other two hooks are the empty consumer and action.
                Observable2 k = ObservableFactory.wrap(new PeekObservable(Observable2.create(signal), new FunctionAdapter(new SwitchFunction(dlVar, 23), 25), RxFunctions.EMPTY_CONSUMER, RxFunctions.EMPTY_ACTION));
                Scheduler o = IoSchedulers.get();
                return k.subscribeOn(o).observeOn(o);
            default:
                try {
                    JSONObject features = new JSONObject();
                    // Each value yields two entries, production and staging; if both key functions
                    // return the same string, put keeps the staging value.
                    for (int currentValueRaw : EnumUtil.values(7)) {
                        String currentValueString = ConfigKeys.productionKey(currentValueRaw);
                        features.put(currentValueString, dlVar.getValue(currentValueString));
                        String valueString = ConfigKeys.stagingKey(currentValueRaw);
                        features.put(valueString, dlVar.getValue(valueString));
                    }

                    StringPreference relay = ((AppSettings) remoteConfigRepository.configSource).debugSessionSettings;

                    relay.set(features.toString());

                } catch (JSONException e) {
                    StringPreference relay = ((AppSettings) this.owner.configSource).debugSessionSettings;

                    // JSONObject.put throws for a null name or a non-finite number; the preference
                    // is then reset instead of keeping the previous snapshot.
                    relay.reset();
                }
                return Unit.INSTANCE;
        }

    }
}
