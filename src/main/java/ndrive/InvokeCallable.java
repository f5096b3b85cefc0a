/*
 * Wraps a zero-argument function as a Callable that invokes it once per call.
 */
package ndrive;

import kotlin.Unit;
import com.sysator.common.services.aidl.AidlService;

import java.util.concurrent.Callable;

/**
 * Only indices 3 and 4 return the function's own result. All others discard it and return
 * Unit.INSTANCE.
 */
public final class InvokeCallable implements Callable {
    /**
     * The function is invoked once on every index, so its side effects happen whatever the index;
     * only the return value differs.
     */
    public final ZeroArgFunction action;
    public final int _index;

    public InvokeCallable(ZeroArgFunction zeroArgFunction, int i) {
        this._index = i;
        this.action = zeroArgFunction;
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        ZeroArgFunction zeroArgFunction = this.action;
        switch (this._index) {
            case 0:
                SearchResultSource[] searchResultSourceArr = AidlService.delegatedProperties;
                zeroArgFunction.invoke();
                return unit;
            case 1:
                zeroArgFunction.invoke();
                return unit;
            case 2:
                zeroArgFunction.invoke();
                return unit;
            case 3:
                return zeroArgFunction.invoke();
            case 4:
                return zeroArgFunction.invoke();
            default:
                zeroArgFunction.invoke();
                return unit;
        }
    }
}
