/*
 * Session component that holds a context and a state subject, and registers activity lifecycle
 * callbacks (mode 8) with the application when it is constructed. On createService it builds a
 * pipeline over that subject whose values are switched through this provider's function. release
 * does nothing.
 */
package ndrive;

import android.content.Context;

import com.sysator.app.Application;

public final class ConnectivityProvider implements SessionComponent
{
    public final Context context;
    public final StateSubject store;

    public ConnectivityProvider(Context context)
    {
        this.context = context;
        store = new StateSubject();
        // Each constructed provider registers its own callbacks, so creating several providers
        // registers several of them.
        Application.instance.registerActivityLifecycleCallbacks(
            new ActivityCallbacks(this, 8));
    }

    @Override
    public Observable3 createService(TagInterface tag)
    {
        DeviceInfoDispatcher dispatcher = new DeviceInfoDispatcher(17);
        StateSubject client = store;
        // getClass() here only makes a null store fail early with NullPointerException.
        client.getClass();
        ActionDispatcher actions = new ActionDispatcher(client, dispatcher, 0);
        // The pipeline takes the first value of the stream as its single, and follows the check
        // the function makes of that activity (mode 1).
        Observable2 handle = actions;
        SwitchFunction switchFunction = new SwitchFunction(this, 0);
        FunctionAdapter function = new FunctionAdapter(switchFunction, 10);
        Pipeline pipeline = new Pipeline(handle, function, 1);
        ResponseMapper mapper = new ResponseMapper(pipeline, 5);
        return Observable3.create(mapper);
    }

    @Override
    public void release() {
    }
}
