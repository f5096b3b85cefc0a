package ndrive;

/**
 * chain and mapWith return a Transformer, so calls can be chained.
 */
public interface Transformer {
    Transformer chain(Transformer transformer);

    Transformer mapWith(ExecutionContext executionContext);

    Object apply(Object obj, BinaryFunction binaryFunction);

    KeyProvider resolve(ExecutionContext executionContext);
}
