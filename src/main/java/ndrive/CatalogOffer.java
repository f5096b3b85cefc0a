package ndrive;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One offer of the store catalog: its id, text and image, the priced variants it is sold as and the
 * licensing product ids it unlocks. Built once from a CatalogOfferBuilder.
 */
public final class CatalogOffer implements Serializable {
    public final long id;
    public final String name;
    public final String description;
    public final String imageUrl;
    public final List variants;
    public final List productIds;
    public final List products;
    public final AdvancedBuyOptions buyOptions;
    public final boolean pricesLoaded;
    /** The words the offer is found by. */
    public final List signals;
    /** The kind of store item (8: the removal of ads). */
    public final int type;
    /** The images, videos and screenshots shown on the offer's page (PreviewData). */
    public final List previews;

    public CatalogOffer(CatalogOfferBuilder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.description = builder.description;
        this.imageUrl = builder.imageUrl;
        this.variants = builder.variants != null ? builder.variants : new ArrayList();
        this.productIds = builder.productIds != null ? builder.productIds : new ArrayList();
        this.products = builder.products;
        this.buyOptions = builder.buyOptions;
        this.signals = builder.signals != null ? builder.signals : new ArrayList();
        this.pricesLoaded = builder.pricesLoaded;
        this.type = builder.type;
        this.previews = builder.previews != null ? builder.previews : new ArrayList();
    }

    /**
     * An offer of the store catalog from its JSON: id, name, description, image url, product ids and
     * signals, type and previews. An entry without a positive id gives null; pricesLoaded is the given flag.
     */
    public static CatalogOffer parse(JSONObject json, boolean pricesLoaded) {
        long id = json.optLong("id", -1L);
        if (id <= 0L) {
            return null;
        }
        CatalogOfferBuilder builder = new CatalogOfferBuilder();
        builder.id = id;
        builder.name = json.optString("name", null);
        builder.description = json.optString("description", null);
        builder.imageUrl = json.optString("image_url", null);
        ArrayList productIds = new ArrayList();
        JSONArray ids = json.optJSONArray("product_ids");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            productIds.add(Long.valueOf(ids.optLong(i)));
        }
        builder.productIds = productIds;
        builder.signals = ChannelFactory.toStringList(json.optJSONArray("signals"));
        builder.type = json.optInt("type");
        ArrayList previews = new ArrayList();
        JSONArray previewArray = json.optJSONArray("previews");
        for (int i = 0; previewArray != null && i < previewArray.length(); i++) {
            JSONObject item = previewArray.optJSONObject(i);
            if (item != null) {
                PreviewData preview = new PreviewData();
                preview.imageUrl = item.optString("image_url", null);
                preview.title = item.optString("title", null);
                preview.videoUrl = item.optString("video_url", null);
                preview.type = item.optInt("type");
                previews.add(preview);
            }
        }
        builder.previews = previews;
        builder.pricesLoaded = pricesLoaded;
        return new CatalogOffer(builder);
    }
}
