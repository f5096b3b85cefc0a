package ndrive;

/**
 * One loaded database entity.
 */
public final class EntityHolder {
    public final Entity entity;

    public EntityHolder(Entity entity) {
        this.entity = entity;
    }
}
