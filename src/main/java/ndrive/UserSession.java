package ndrive;

/**
 * A stored enum of the databases' entities: rows keep its ordinal, which DispatchAdapter turns
 * back into the value. The code names none of its values, so none is declared here and a stored
 * row can't be read back.
 */
public enum UserSession {
}
