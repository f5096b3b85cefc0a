package ndrive;

/**
 * DetailsPresenter's stream steps: 0 whether the shown place has no contacts (state -> Boolean),
 * 1 renders a details state on the view, 2 turns a location fix into a map position,
 * 3 shows the distance text on the view.
 */
public final class DetailsFunctions implements Reducer, PairCallback {
    public final int kind;

    public DetailsFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                SearchResult2 shown = ((DetailsState) value).place;
                return shown == null || shown.getContacts().isEmpty();
            case 2:
                LocationFix fix = (LocationFix) value;
                return new AddressText(fix.longitude, fix.latitude);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public final void accept(Object view, Object value) {
        switch (kind) {
            case 1:
                ((DetailsView) view).renderDetails((DetailsState) value);
                break;
            case 3:
                ((DetailsView) view).updateDistance((String) value);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
