/*
 * Passes each accepted object to the wrapped Invoker, which lets one function serve as both a
 * CameraAttributesListener and an Acceptor.
 */
package ndrive;

public final class FunctionConsumer implements CameraAttributesListener, Acceptor {
    public final int id;

    public final Invoker function;

    public FunctionConsumer(Invoker function, int kind) {
        this.id = kind;
        this.function = function;
    }

    @Override
    public final void accept(final Object object) {
        // Every id reaches the same invoke call, whether it is 0, 1 to 28 or any other value, so
        // the id never changes what accept does.
        switch (this.id) {
            case 0:
                this.function.invoke(object);
                break;

            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            default:
                this.function.invoke(object);
        }
    }
}
