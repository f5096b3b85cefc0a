package ndrive;

import kotlin.jvm.functions.Function1;

/** Subscribes a stream with Kotlin-style callbacks: onError, onComplete, onNext. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RxSubscriptions {
    private RxSubscriptions() {
    }

    public static Disposable subscribe(ObservableCore source, Function1 onError, ZeroArgFunction onComplete, Invoker onNext) {
        return source.subscribe(onNext::invoke, onError::invoke, onComplete::invoke);
    }
}
