package ndrive;

/** Reads the category the item index made (CreateCategory's reply). */
public final class CategoryRequest implements Reducer {
    @Override
    public final Object apply(Object value) {
        return new Category(((ConfigParser) value).getMap().getString("identifier"));
    }
}
