package ndrive;

/** A state of the store screens, as MappingFunction code 7 hands it on. */
public interface StoreState {
}
