package ndrive;

/**
 * Hands out a value on request (the lazily made singletons and flag holders implement it).
 */
public interface Provider2 {
    Object get();
}
