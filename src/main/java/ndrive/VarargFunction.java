package ndrive;

/** A function taking its arguments as one array (a fixed-arity function behind it checks the count). */
public interface VarargFunction {
    Object call(Object... args);
}
