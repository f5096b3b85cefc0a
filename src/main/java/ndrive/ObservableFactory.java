package ndrive;

import android.content.Context;

import kotlin.Unit;

/**
 * Shorthands the callers build streams with: map/mapWith/transform apply a function to each value,
 * wrap/asObservable/create hide a source behind a plain stream, share shares one subscription,
 * combine/combineLatest pair up the latest values of their sources (Pair2, ValueTriple,
 * Quadruple), signal pushes a bare event (Unit) into a subject.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ObservableFactory {
    /** The native ads graph's first-party defaults provider (AppComponent2); what it gives is told nowhere. */
    public static final Supplier DEFAULT_PROVIDER = new UntoldProvider("ObservableFactory.DEFAULT_PROVIDER");

    /** The mode a queued listener task is keyed with when none is given (DispatchRunnable5 kind 11). */
    public static final Object defaultMode = new Object();

    /**
     * The activity event that ends what was bound in each event: created until destroyed, started
     * until stopped, resumed until paused, paused until stopped, stopped until destroyed. After
     * destroy there is nothing to bind to (IllegalStateException).
     */
    public static final Reducer DEFAULT = event -> {
        switch ((LifecycleEvent) event) {
            case CREATE:
            case STOP:
                return LifecycleEvent.DESTROY;
            case START:
            case PAUSE:
                return LifecycleEvent.STOP;
            case RESUME:
                return LifecycleEvent.PAUSE;
            default:
                throw new IllegalStateException("Cannot bind to the lifecycle after it ended");
        }
    };

    /** A stream, single or stream body as an Observable3, as ObservableSource.toObservable. */
    public static Observable3 toObservable(Object source) {
        return ObservableSource.toObservable(source);
    }

    /** No bounds: a wildcard's lower bounds when it has none. */
    public static final java.lang.reflect.Type[] EMPTY_TYPES = new java.lang.reflect.Type[0];

    /** A bound may not be a primitive type. */
    public static void checkType(java.lang.reflect.Type type) {
        Checks.checkArgument(!(type instanceof Class) || !((Class) type).isPrimitive());
    }

    /** Two wildcards are equal when their upper and lower bounds are. */
    public static boolean equalTypes(java.lang.reflect.WildcardType a, java.lang.reflect.WildcardType b) {
        return java.util.Arrays.equals(a.getUpperBounds(), b.getUpperBounds())
                && java.util.Arrays.equals(a.getLowerBounds(), b.getLowerBounds());
    }

    /** A class by its name, any other type by its own text. */
    public static String typeToString(java.lang.reflect.Type type) {
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    /** An insertion-ordered map sized to take expectedSize entries without growing (the graphs' key maps). */
    public static java.util.AbstractMap newMapWithExpectedSize(int expectedSize) {
        return new java.util.LinkedHashMap(expectedSize < 3 ? expectedSize + 1 : (int) Math.ceil(expectedSize / 0.75));
    }

    public static ReactiveOperator map(ObservableCore source, Reducer mapper) {
        return new ReactiveOperator(source, mapper, 1);
    }

    /** A map whose null results go on downstream (a first item of an empty list: no item). */
    public static ReactiveOperator mapWith(ObservableCore source, Reducer mapper) {
        return map(ObservableCore.mapCore(source, mapper, true), RxFunctions.IDENTITY);
    }

    public static ReactiveOperator transform(ObservableCore source, Reducer mapper) {
        return map(source, mapper);
    }

    public static ReactiveOperator wrap(ObservableCore source) {
        return map(source, RxFunctions.IDENTITY);
    }

    /** wrap with the defaults of its optional arguments (mask tells which were left out). */
    public static ReactiveOperator wrap(ObservableCore source, Object context, boolean flag, int mask) {
        return wrap(source);
    }

    /** A single's error handling with the defaults of its optional arguments (mask tells which were left out): errors are handed on. */
    public static Handle withErrorHandling(Handle source, Object context, boolean flag, int mask) {
        return source;
    }

    public static ReactiveOperator create(ObservableCore source, Object context, boolean flag, int mask) {
        return wrap(source);
    }

    public static Observable2 from(ObservableCore source) {
        return Observable2.wrap(source);
    }

    public static ReactiveOperator asObservable(ObservableCore source) {
        return wrap(source);
    }

    public static ReactiveOperator share(ObservableCore source) {
        return wrap(Observable2.wrap(source).share());
    }

    public static Observable2 just(Object value) {
        return Observable2.just(value);
    }

    public static Observable2 combine(ObservableCore first, ObservableCore second) {
        return combineLatest(first, second);
    }

    public static Observable2 combineLatest(ObservableCore first, ObservableCore second) {
        return Observable2.combineLatest(first, second, Pair2::new);
    }

    public static Observable2 combineLatest(ObservableCore first, ObservableCore second, ObservableCore third) {
        return Observable2.combineLatest(first, second, third, ValueTriple::new);
    }

    public static Observable2 combineLatest(ObservableCore first, ObservableCore second, ObservableCore third, ObservableCore fourth) {
        return Observable2.combineLatest(Observable2.combineLatest(first, second, Pair2::new),
                Observable2.combineLatest(third, fourth, Pair2::new),
                (a, b) -> new Quadruple(((Pair2) a).first, ((Pair2) a).second, ((Pair2) b).first, ((Pair2) b).second));
    }

    /** Each value mapped by a function of one value (a Reducer, Invoker or Kotlin function). */
    public static ReactiveOperator mapBy(ObservableCore source, Object function) {
        return map(source, new FunctionAdapter(function, 0));
    }

    public static ReactiveOperator asOperator(ObservableCore source) {
        return source instanceof ReactiveOperator ? (ReactiveOperator) source : wrap(source);
    }

    /** Each value mapped to a stream; only the latest stream's values pass (switch map). */
    public static Observable2 switchBy(ObservableCore source, Object mapper) {
        return Observable2.wrap(source).switchMap(new FunctionAdapter(mapper, 0));
    }

    /** The source without each value equal to the one just before it. */
    public static FunctionObservable distinct(ObservableCore source) {
        return new FunctionObservable(source, null, 0);
    }

    /** The source with each value logged under the tag (flag and mask as wrap's optional arguments). */
    public static Observable2 withLogging(ObservableCore source, String tag, boolean flag, int mask) {
        return Observable2.wrap((ObservableCore) LogConfig.logging(tag).apply(source));
    }

    public static void signal(Subscriber subject) {
        subject.onNext(Unit.INSTANCE);
    }

    /** Runs the work the queue held back. */
    public static void flush(TaskQueue queue) {
        queue.flush();
    }

    /**
     * The app's set-up a content provider starts as its process comes up: AppInitializer's
     * initialization (navigation database, application context, start flow) runs on its event
     * bus's scope.
     */
    public static void setUp(Context context) {
        AppInitializer initializer = AppInitializer.INSTANCE;
        CoroutineLauncher.launch(1, null, initializer.getEventBus().scope,
                (scope, continuation) -> initializer.getEventDispatcher().getFallbackAction().invoke(context, continuation));
    }

    /** The sum of two longs; ArithmeticException when it overflows. */
    public static long safeAdd(long value, long addend) {
        return Math.addExact(value, addend);
    }

    public static long safeAdd(long value, int addend) {
        return Math.addExact(value, (long) addend);
    }

    /** A request's value, for the callbacks built on this (RequestOutcomeDispatcher); nothing by default. */
    public void onSuccess(Object value) {
    }

    /** A request's failure, for the callbacks built on this (RequestOutcomeDispatcher); nothing by default. */
    public void onError(RequestError error) {
    }

    /** Index checks of the immutable lists' views, as Guava's Preconditions. */
    public static int checkElementIndex(int index, int size) {
        return com.google.common.base.Preconditions.checkElementIndex(index, size);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        com.google.common.base.Preconditions.checkPositionIndexes(start, end, size);
    }

    /** The class of a type, as Retrofit's call adapter factories read it. */
    public static Class rawType(java.lang.reflect.Type type) {
        return com.google.common.reflect.TypeToken.of(type).getRawType();
    }

    /** The index-th type argument, or the upper bound of a wildcard there (Call<? extends Foo> gives Foo). */
    public static java.lang.reflect.Type parameterUpperBound(int index, java.lang.reflect.ParameterizedType type) {
        java.lang.reflect.Type[] arguments = type.getActualTypeArguments();
        checkElementIndex(index, arguments.length);
        java.lang.reflect.Type argument = arguments[index];
        return argument instanceof java.lang.reflect.WildcardType
                ? ((java.lang.reflect.WildcardType) argument).getUpperBounds()[0] : argument;
    }

    public static boolean hasAnnotation(java.lang.annotation.Annotation[] annotations, Class type) {
        for (java.lang.annotation.Annotation annotation : annotations) {
            if (type.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }
}
