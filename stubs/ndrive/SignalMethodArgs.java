// Stand-in for the ads SDK's parameters of ReflectionTask's first signal: the four values (c to f)
// its signal method is called with, set by the SDK code that makes the task.
package ndrive;

public final class SignalMethodArgs {
    public Object c;
    public Object d;
    public Object e;
    public Object f;
}
