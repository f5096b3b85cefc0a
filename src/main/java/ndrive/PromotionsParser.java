/*
 * Parses a promotions payload into PromotionsData, or, in its other mode, fetches that payload
 * first. Mode 0 builds an icon map from the promotion items and parses the categories with it.
 * Those categories then filter which promotion banners and menu offers are kept, up to each
 * section's card_count. The other mode asks the owner's gateway for the JSON of a query and
 * returns a Pipeline that will run a mode-0 parser on the response.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import kotlin.jvm.internal.Lambda;

public final class PromotionsParser extends Lambda implements Invoker {
    // 0: parse the promotions JSON, otherwise: load the JSON for the given string and parse it
    public final int kind;
    public final SuggestionParser owner;

    public PromotionsParser(SuggestionParser suggestionParser, int i) {
        // Declares this lambda's arity as one argument.
        super(1);
        this.kind = i;
        this.owner = suggestionParser;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    String json = (String) obj;
                    JSONObject root = new JSONObject(json);
                    JSONObject promotions = root.optJSONObject("promotions");
                    Iterable promotionItems = ChannelFactory.asIterable(
                            promotions != null ? promotions.optJSONArray("items") : null);
                    int size = MapUtils.mapCapacity(CollectionUtils3.collectionSizeOrDefault(promotionItems));
                    // The capacity derived from the item count is raised to at least 16.
                    int capacity = size < 16 ? 16 : size;
                    LinkedHashMap iconsById = new LinkedHashMap<>(capacity);
                    for (JSONObject item : (Iterable<JSONObject>) promotionItems) {
                        // If an id repeats, the later item's icon wins; an item without an id is
                        // stored under -1.
                        iconsById.put(item.optLong("product_offer_id", -1L), item.optString("icon"));
                    }
                    LinkedHashMap validIcons = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) iconsById.entrySet()) {
                        // Only positive ids survive; for example, items keyed -1, 0 and 42 leave
                        // just 42.
                        if (((Number) entry.getKey()).longValue() > 0L) {
                            validIcons.put(entry.getKey(), entry.getValue());
                        }
                    }
                    ArrayList categories = SuggestionParser.parseCategories(root.optJSONArray("categories"), validIcons);
                    // Offer ids that occur in the parsed categories; banners and menu offers are
                    // kept only when their id is in this set.
                    Set offerIds = SuggestionParser.collectIds(categories);
                    // When a section is missing, this same list is returned for it, as banners if
                    // "promotions" is absent and as menu offer ids if "menu_offers" is absent.
                    List menuOfferIds = MainThreadScheduler.EMPTY;
                    List banners;
                    if (promotions != null) {
                        int cardCount = promotions.optInt("card_count");
                        Iterable items = ChannelFactory.asIterable(promotions.optJSONArray("items"));
                        ArrayList matching = new ArrayList<>();
                        for (Object item : items) {
                            if (offerIds.contains(((JSONObject) item).optLong("product_offer_id", -1L))) {
                                matching.add(item);
                            }
                        }
                        // Limiting happens before banners are filtered, so fewer than card_count
                        // banners can remain; for example, with card_count 2 and the second item's
                        // banner empty, only one pair is kept.
                        Iterable limited = (Iterable) CollectionUtils2.take(matching, cardCount);
                        ArrayList bannerPairs = new ArrayList<>();
                        for (JSONObject item : (Iterable<JSONObject>) limited) {
                            // getLong throws when the key is absent, unlike optLong; items that
                            // reach this point already matched the set through their id.
                            long offerId = item.getLong("product_offer_id");
                            String banner = ChannelFactory.optString("banner", item);
                            Pair2 pair;
                            if (banner.length() > 0) {
                                pair = new Pair2(Long.valueOf(offerId), banner);
                            } else {
                                pair = null;
                            }
                            if (pair != null) {
                                bannerPairs.add(pair);
                            }
                        }
                        banners = CollectionUtils2.toMutableList(bannerPairs);
                        // The shuffle comes after limiting, so which offers are chosen follows the
                        // JSON order and only their order varies.
                        Collections.shuffle(banners);
                    } else {
                        banners = menuOfferIds;
                    }
                    JSONObject menuOffers = root.optJSONObject("menu_offers");
                    if (menuOffers != null) {
                        int cardCount = menuOffers.optInt("card_count");
                        Iterable items = ChannelFactory.asIterable(menuOffers.optJSONArray("items"));
                        ArrayList matching = new ArrayList<>();
                        for (Object item : items) {
                            if (offerIds.contains(((JSONObject) item).optLong("product_offer_id", -1L))) {
                                matching.add(item);
                            }
                        }
                        Iterable limited = (Iterable) CollectionUtils2.take(matching, cardCount);
                        ArrayList ids = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(limited));
                        menuOfferIds = ids;
                        for (JSONObject item : (Iterable<JSONObject>) limited) {
                            ids.add(Long.valueOf(item.getLong("product_offer_id")));
                        }
                    }
                    return new PromotionsData(categories, banners, menuOfferIds, false);
                }
                default: {
                    String query = (String) obj;
                    SuggestionParser suggestionParser = this.owner;
                    // No parsing happens in this branch: the response handle is wrapped so that a
                    // fresh mode-0 parser runs when its result arrives.
                    Handle<String> response = ((PromotionsService) suggestionParser.gateway.get()).fetch(query);
                    PromotionsParser parser = new PromotionsParser(suggestionParser, 0);
                    FunctionAdapter mapper = new FunctionAdapter(parser, 2);
                    return new Pipeline(response, mapper, 1);
                }
            }
        } catch (Throwable th) {
            // Lets a JSONException from the constructor or getLong leave invoke with its original
            // type, since invoke declares no checked exceptions.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
