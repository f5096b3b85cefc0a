package ndrive;

import javax.inject.Provider;

/** Hands out the map session's consumer, made on first ask by the provider it is given (DispatchTask5 kind 8). */
public final class MapConsumerHolder {
    public final Provider consumer;

    public MapConsumerHolder(Provider consumer) {
        this.consumer = consumer;
    }
}
