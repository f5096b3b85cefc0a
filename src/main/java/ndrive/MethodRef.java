package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The catalog repository's own steps, one per kind (see CatalogRepository): 0 on the licence
 * manager's signal keeps the licensing library's offers; 2 loads the catalog for a request; 3 the
 * loaded categories one by one; 4 the store offers of the loaded catalog; 5 those of them the
 * licensing library knows; 7 the catalog nodes joined with the offers, as the store's lists
 * (ThreeLists: sections, promotions, updates); 8 publishes them; 9 adds the promotions the store
 * server names; 10 an offer with each variant priced; 13 whether the store offers list the traffic offer; 14 the offers a catalog is built
 * from (the licensing library's); 15 those offers as the catalog's categories, one per offer type;
 * 18 a price came back: the catalog is loaded again; 19 the licence manager's offers as store
 * products (ProductOffer2).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MethodRef implements Invoker, Reducer, Function1 {
    public final CatalogRepository repository;
    public final int kind;

    public MethodRef(CatalogRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return invoke(value);
    }

    @Override
    public final Object invoke(Object value) {
        CatalogRepository repo = this.repository;
        switch (kind) {
            case 0:
                // The licence manager signals a change: keep the licensing library's offers.
                repo.offersSubject.onNext(currentOffers(repo));
                return Unit.INSTANCE;
            case 2:
                return Pipeline.toCore(repo.loadCatalog());
            case 3:
                return Observable2.fromIterable((List) value);
            case 4: {
                // The catalog response is the store's lists (loadCatalog): the offers of its sections.
                ArrayList offers = new ArrayList();
                for (Object section : ((ThreeLists) ((Pair2) value).first).first) {
                    offers.addAll(((ResultPayload) section).entries);
                }
                return Observable2.just(offers);
            }
            case 5: {
                ArrayList known = new ArrayList();
                for (Object each : (List) value) {
                    if (((ProductOffer2) each).offer != null) {
                        known.add(each);
                    }
                }
                return Observable2.just(known);
            }
            case 7: {
                Map byId = new LinkedHashMap();
                for (Object each : currentOffers(repo)) {
                    byId.put(Long.valueOf(((ProductOffer) each).id), each);
                }
                ArrayList sections = new ArrayList();
                for (Object node : (List) value) {
                    CategoryNode category = CatalogRepository.toCatalogResult((CatalogNode) node, byId);
                    sections.add(new ResultPayload(category, new ArrayList(category.items), false));
                }
                // The updates row lists the products with an update waiting.
                ArrayList updates = new ArrayList();
                for (Object section : sections) {
                    for (Object each : ((ResultPayload) section).entries) {
                        if (((ProductOffer2) each).getUpdateCount() > 0) {
                            updates.add(each);
                        }
                    }
                }
                return new ThreeLists(sections, Collections.emptyList(), updates);
            }
            case 9: {
                // The store's lists with the promotions the store server names (the promotions
                // fetch, PromotionsParser); a failed fetch leaves the promotions row empty.
                ThreeLists lists = (ThreeLists) value;
                Handle fetch = (Handle) new PromotionsParser(repo.mapper, 1).invoke(repo.mapper.clock.buildPayload().toString());
                return Pipeline.toStream(fetch)
                        .onErrorReturnItem(new PromotionsData(Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), false))
                        .map(data -> new SwitchTask(lists.first, 7, promotions(repo, lists, (PromotionsData) data)).invoke(lists.third));
            }
            case 8:
                repo.storeSubject.onNext(value);
                return value;
            case 10: {
                CatalogOffer offer = (CatalogOffer) value;
                return Observable2.fromIterable(offer.variants)
                        .flatMap(variant -> Pipeline.toCore(repo.loadVariant(offer, (Variant) variant)));
            }
            case 13: {
                for (Object each : (List) value) {
                    ProductOffer offer = ((ProductOffer2) each).offer;
                    if (offer != null && offer.groupType == ProductOffer.GroupType.TRAFFIC) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            case 14:
                return currentOffers(repo);
            case 15: {
                // One category per offer type, named by it, in the order the types first come.
                Map offersByType = new LinkedHashMap();
                Map idsByType = new LinkedHashMap();
                for (Object each : (List) value) {
                    ProductOffer offer = (ProductOffer) each;
                    CatalogOfferBuilder builder = new CatalogOfferBuilder();
                    builder.id = offer.id;
                    builder.name = offer.name;
                    builder.description = offer.description;
                    builder.productIds = new ArrayList(Collections.singletonList(Long.valueOf(offer.id)));
                    if (!offersByType.containsKey(offer.offerType)) {
                        offersByType.put(offer.offerType, new ArrayList());
                        idsByType.put(offer.offerType, new ArrayList());
                    }
                    ((List) offersByType.get(offer.offerType)).add(new CatalogOffer(builder));
                    ((List) idsByType.get(offer.offerType)).add(Long.valueOf(offer.id));
                }
                ArrayList nodes = new ArrayList();
                long nodeId = 0L;
                for (Object type : offersByType.keySet()) {
                    nodes.add(new CatalogNode(nodeId++, String.valueOf(type), null, Collections.emptyList(), (List) idsByType.get(type), (List) offersByType.get(type), Collections.emptyList()));
                }
                return nodes;
            }
            case 19: {
                ArrayList products = new ArrayList();
                for (Object each : (List) value) {
                    products.add(new ProductOffer2(null, (ProductOffer) each));
                }
                return products;
            }
            default:
                repo.catalogSubject.onNext(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * The promotion banners of the answer as the store's promotion items, each with the offer it
     * promotes (its catalog entry, with the licensing library's offer of that id when it has one);
     * by id, the products the store lists.
     */
    private static ResultsContainer promotions(CatalogRepository repo, ThreeLists lists, PromotionsData data) {
        Map offersById = new LinkedHashMap();
        for (Object each : currentOffers(repo)) {
            offersById.put(Long.valueOf(((ProductOffer) each).id), each);
        }
        ArrayList items = new ArrayList();
        for (Object each : data.banners) {
            Pair2 banner = (Pair2) each;
            CatalogOffer offer = findOffer(data.categories, ((Long) banner.first).longValue());
            if (offer != null) {
                items.add(new PromotionItem((String) banner.second, new ProductOffer2(offer, (ProductOffer) offersById.get(banner.first))));
            }
        }
        Map productsById = new LinkedHashMap();
        for (Object section : lists.first) {
            for (Object each : ((ResultPayload) section).entries) {
                productsById.put(Long.valueOf(((ProductOffer2) each).getId()), each);
            }
        }
        return new ResultsContainer(items, productsById);
    }

    /** The catalog offer with the id in the categories or their subcategories; null when none has it. */
    private static CatalogOffer findOffer(List categories, long id) {
        for (Object each : categories) {
            SuggestionCategory category = (SuggestionCategory) each;
            for (Object offer : category.productOffers) {
                if (((CatalogOffer) offer).id == id) {
                    return (CatalogOffer) offer;
                }
            }
            CatalogOffer found = findOffer(category.subCategories, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The licensing library's offers (ProductOffer). */
    private static List currentOffers(CatalogRepository repo) {
        return new ArrayList(((LicenseManager) repo.app).licenseStateHolder.licensing.getOffers());
    }
}
