package ndrive;

/**
 * An engine object that search requests are made under (see Cor3RequestBuilder).
 */
public interface RequestNode extends PathElement {
}
