/*
 * Zero-argument function whose result depends on kind. Kind 0 reads the current sound setting from
 * the owner's settings store and maps it to a WarningLevel. Any other kind builds a
 * ReactiveOperator over the owner's route observable with a MultiFunction(18) mapper. Each call
 * reads or builds its result afresh.
 */
package ndrive;

public final class LazyValueSupplier implements ZeroArgFunction {
    // 0 = current warning level, otherwise the mapped route observable
    public final int kind;

    public final ConfigHolder3 owner;

    public LazyValueSupplier(ConfigHolder3 dt, int kind) {
        this.kind  = kind;
        this.owner = dt;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch(this.kind) {
            case 0: {
                SoundSetting setting;
                WarningLevel warningLevel;

                setting = (SoundSetting)((SettingsStore)this.owner.soundSettings.store).get();
                // Ordinal 0 maps to ALL, 1 to WARNINGS and 2 to MUTE, and any further constant
                // throws IllegalStateException naming it.
                switch(setting.ordinal()) {
                    case 0: {
                        warningLevel = WarningLevel.ALL;
                        break;
                    }
                    case 1: {
                        warningLevel = WarningLevel.WARNINGS;
                        break;
                    }
                    case 2: {
                        warningLevel = WarningLevel.MUTE;
                        break;
                    }
                    default: {
                        throw new IllegalStateException(
                            ("Unexpected value: " + String.valueOf(setting)));
                    }
                }

                result = warningLevel;
                break;
            }
            default: {
                ObservableCore source = ((SettingsStore) this.owner.routes.source).observe();
                MultiFunction mf = new MultiFunction(18);
                // A new operator is built on every call, so callers do not share one instance.
                ReactiveOperator ro = new ReactiveOperator(source, mf, 1);
                result = ro;
                break;
            }
        }
        return result;
    }
}
