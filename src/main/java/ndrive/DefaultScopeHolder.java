/*
 * Builds a kind-19 MultiHolder from a coroutine scope combined from the main and default scopes,
 * plus the AndroidSchedulers context. defaultScope is fixed once, at class load, from
 * DEFAULT_MODE.
 */
package ndrive;

import kotlinx.coroutines.CoroutineScope;

public abstract class DefaultScopeHolder {
    public static final ConfigValue defaultScope;

    static {
        DefaultMode mode = DefaultMode.DEFAULT_MODE;
        defaultScope = new ConfigValue(mode);
    }

    public static MultiHolder create() {

        Flow mainContext = AndroidSchedulers.instance();
        MainScope mainScope = AppContext.instance;
        DefaultScope defaultScope = DefaultScope.instance;

        // getClass() throws NullPointerException here if AppContext.instance is null.
        mainScope.getClass();
        CoroutineScope scope = LogConfig.create(ActionBarController.combine(mainScope, defaultScope));
        return new MultiHolder(19, scope, mainContext, false);
    }
}
