package ndrive;

import java.util.Collection;

/** The root module a service graph's core reads from AdsSdkComponent: its observer and core listeners. */
public final class RootModule {
    public Observer2 observer;
    public Collection listeners;
}
