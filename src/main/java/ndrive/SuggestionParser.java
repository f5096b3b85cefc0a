/*
 * Turns JSON category arrays into trees of SuggestionCategory and collects offer ids back out of
 * such trees. parseCategories recurses through sub_categories and renames offers from a
 * caller-supplied id-to-name map. collectIds recurses through subCategories to gather every
 * product offer id into one set.
 */
package ndrive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SuggestionParser {
    public final Analytics store;
    public final NotificationHelper clock;
    public final ConfigValue gateway;

    public SuggestionParser(Analytics store, NotificationHelper clock, final ServiceHolder services) {
        super();
        this.store = store;
        this.clock = clock;
        // The gateway is built from a DispatchTask3 that receives this parser, the code 9 and the
        // service holder.
        DispatchTask3 factory = new DispatchTask3(this, 9, services);
        this.gateway = new ConfigValue(factory);
    }

    /**
     * Duplicates collapse in the final set: a category with offers 1 and 2 whose subcategory has
     * offers 2 and 3 yields {1, 2, 3}, and an empty list yields an empty set.
     */
    public static Set collectIds(ArrayList categories) {
        ArrayList parts = new ArrayList(CollectionUtils3.collectionSizeOrDefault(((Iterable)categories)));
        for(Object item: ((Iterable)categories)) {
            SuggestionCategory category = (SuggestionCategory)item;
            ArrayList suggestionIds = new ArrayList(CollectionUtils3.collectionSizeOrDefault(((Iterable)category.productOffers)));
            for(Object offer: ((Iterable)category.productOffers)) {
                suggestionIds.add(Long.valueOf(((CatalogOffer)offer).id));
            }

            parts.add(CollectionUtils2.plus(suggestionIds, (Iterable)collectIds(((ArrayList)category.subCategories))));
        }

        return CollectionUtils2.toSet(CollectionUtils2.flatten(parts));
    }

    public static ArrayList parseCategories(JSONArray categories, LinkedHashMap productNamesMap) throws JSONException {
        Iterable categoryIds = ChannelFactory.iterate(categories);
        ArrayList result1 = new ArrayList();
        for(Object item: categoryIds) {
            // A missing id reads as -1, so categories without an id, or with an id of 0 or below,
            // are dropped.
            if(((JSONObject)item).optLong("id", -1) > 0) {
                result1.add(item);
            }
        }

        ArrayList result2 = new ArrayList(CollectionUtils3.collectionSizeOrDefault(((Iterable)result1)));
        for(Object categoryItem: ((Iterable)result1)) {
            JSONObject valuesMap2 = (JSONObject)categoryItem;
            long id = valuesMap2.getLong("id");
            String name = ChannelFactory.readString("name", valuesMap2);
            ArrayList result3 = new ArrayList();
            ArrayList productOfferSignals = new ArrayList();
            ArrayList productOfferCharts = new ArrayList();
            ArrayList productOfferIds = new ArrayList();
            // The ids come only from suggestions entries with a positive product_offer_id, while
            // the offer objects come from the separate product_offers array.
            Iterable productOfferArray = ChannelFactory.iterate(valuesMap2.optJSONArray("suggestions"));
            ArrayList productOffers = new ArrayList();
            for(Object suggestion: productOfferArray) {
                if(((JSONObject)suggestion).optLong("product_offer_id", -1) > 0) {
                    productOffers.add(suggestion);
                }
            }

            for(Object suggestion: ((Iterable)productOffers)) {
                productOfferIds.add(Long.valueOf(((JSONObject)suggestion).getLong("product_offer_id")));
            }

            boolean osm = valuesMap2.optBoolean("osm");
            productOfferArray = ChannelFactory.iterate(valuesMap2.optJSONArray("product_offers"));
            for(Object offerItem: productOfferArray) {
                CatalogOffer offer = CatalogOffer.parse(((JSONObject)offerItem), false);
                // Entries for which CatalogOffer.parse returns null are skipped without affecting
                // the others.
                if(offer == null) {
                    continue;
                }

                String productName = (String)productNamesMap.get(offer.id);
                // A name found in the map replaces the parsed name through a rebuilt offer; in
                // both cases the offer's signals and the offer itself are appended.
                if(productName != null) {
                    CatalogOfferBuilder choice = new CatalogOfferBuilder(offer);
                    choice.name = productName;
                    offer = new CatalogOffer(choice);
                    productOfferSignals.addAll(offer.signals);
                    productOfferCharts.add(offer);
                    continue;
                }

                productOfferSignals.addAll(offer.signals);
                productOfferCharts.add(offer);
            }

            JSONArray valuesMap1 = valuesMap2.optJSONArray("sub_categories");
            // Sub-categories are parsed with the same name map; when they are absent or empty, the
            // category gets an empty list.
            if(valuesMap1 != null && valuesMap1.length() > 0) {
                result3.addAll(SuggestionParser.parseCategories(valuesMap1, productNamesMap));
            }

            result2.add(new SuggestionCategory(id, osm, name, result3, productOfferSignals, productOfferCharts, productOfferIds));
        }

        return result2;
    }
}
