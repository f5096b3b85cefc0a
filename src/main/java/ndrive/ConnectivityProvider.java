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
        Application.instance.registerActivityLifecycleCallbacks(
            new ActivityCallbacks(this, 8));
    }

    @Override
    public Observable3 createService(TagInterface tag)
    {
        DeviceInfoDispatcher dispatcher = new DeviceInfoDispatcher(17);
        StateSubject client = store;
        client.getClass();
        ActionDispatcher actions = new ActionDispatcher(client, dispatcher, 0);
        Handle handle = actions.toHandle();
        SwitchFunction switchFunction = new SwitchFunction(this, 0);
        LambdaFunction function = new LambdaFunction(switchFunction, 10);
        Pipeline pipeline = new Pipeline(handle, function, 0);
        ResponseMapper mapper = new ResponseMapper(pipeline, 5);
        return new Observable3(mapper);
    }

    @Override
    public void release() {
    }
}
