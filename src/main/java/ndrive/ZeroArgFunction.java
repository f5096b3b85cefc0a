package ndrive;

/**
 * Function of no argument: invoke() runs it and hands back its result.
 */
public interface ZeroArgFunction extends BaseCallback {
    Object invoke();
}
