package ndrive;

/** The keys of the ads graph's renderer map: the signals' provider and the renderer defaults. */
public enum RendererKind {
    SIGNALS,
    RENDERER
}
