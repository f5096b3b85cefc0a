package ndrive;

import java.util.List;

/**
 * A gantry of matrix signs: its id, what each sign shows (MatrixSignState) and where it stands
 * (null when unknown).
 */
public final class PortalResult {
    public final String id;
    public final List signs;
    public final List positions;

    public PortalResult(String id, List signs, List positions) {
        this.id = id;
        this.signs = signs;
        this.positions = positions;
    }
}
