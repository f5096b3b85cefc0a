package ndrive;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * One ad signal: its method is looked up by its hidden class and method names (LazyMethodLookup, on
 * the context's executor); once found, execute writes the signal into the settings' report builder.
 * Without the method the signal is skipped.
 */
public abstract class BaseSignalTask implements Callable {
    public final RequestContext context;
    public final String className;
    public final String methodName;
    public final MessageBuilder builder;
    public final int id;
    public final int kind;
    public Method method;

    public BaseSignalTask(RequestContext context, String className, String methodName, SignalSettings settings, int id, int kind) {
        this.context = context;
        this.className = className;
        this.methodName = methodName;
        this.builder = settings.builder;
        this.id = id;
        this.kind = kind;
    }

    public abstract void execute() throws IllegalAccessException, InvocationTargetException;

    @Override
    public Object call() throws Exception {
        LazyMethodLookup lookup = new LazyMethodLookup(this.context, this.className, this.methodName);
        lookup.ready.await();
        this.method = lookup.method;
        if (this.method != null) {
            execute();
        }
        return null;
    }
}
