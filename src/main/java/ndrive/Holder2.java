package ndrive;

/** Holds a value ready to hand on (a stream that needs no wrapping). */
public interface Holder2<T> {
   T get();
}
