package ndrive;

/**
 * Function of one value: the mapper of map, flatMap, switchMap and concatMap.
 */
public interface Reducer {
    Object apply(Object value);
}
