package ndrive;

import java.util.List;

/**
 * A gantry of matrix signs: its id, what each sign shows (MatrixSignState) and where it stands
 * (null when unknown). The matrix sign warning the warning overlay shows, as the C-ITS pipeline makes it.
 */
public final class PortalResult extends MatrixSignWarning {
    public final List positions;

    public PortalResult(String id, List signs, List positions) {
        super(id, positions, signs);
        this.positions = positions;
    }
}
