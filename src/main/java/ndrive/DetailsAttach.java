package ndrive;

/**
 * A search hit with the details just loaded for it: the same hit, its details set (kind only tags
 * the call site).
 */
public final class DetailsAttach implements Invoker {
    public final PoiDetailItem item;
    public final int kind;

    public DetailsAttach(PoiDetailItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object details) {
        PoiDetailItem item = this.item;
        PoiDetailItem detailed = new PoiDetailItem(item.getId(), item.getName(), item.label, item.getAddress(), item.getTags(), item.getCity(), item.getRegion(), item.sourceId, item.getLocation(), item.score, details, item.category, item.detailsSource);
        // The answer's fields where the screens read them: its phone among the contacts, its full
        // address as the detailed one.
        if (details instanceof JsonObjectWrapper) {
            JsonObjectWrapper fields = (JsonObjectWrapper) details;
            String phone = fields.getString("phone");
            if (phone != null && !phone.isEmpty()) {
                detailed.telephones.add(phone);
            }
            detailed.detailedAddress = fields.getString("formatted_address");
        }
        return detailed;
    }
}
