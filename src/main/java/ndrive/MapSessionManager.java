package ndrive;

import javax.inject.Provider;

/** Hands out the map session's consumer, made on first ask by the provider it is given (DispatchTask5 kind 8). */
public final class MapSessionManager {
    public final Provider consumer;

    public MapSessionManager(Provider consumer) {
        this.consumer = consumer;
    }
}
