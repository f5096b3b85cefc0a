package ndrive;

/**
 * What a suspend block's task or flow factory answers with: a stream or flow of its values (an
 * interval flow, a mapped or retried flow, or the empty result when its period is not positive).
 */
public interface Result2 {
}
