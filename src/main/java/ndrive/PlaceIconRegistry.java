/*
 * Builds three lookup tables that map string keys of the form T plus a number to Android drawable
 * resource ids, one table per icon style: ic_ map icons, ai_ variants and empty-state artwork. A
 * single shared instance is created when the class initializes, and its constructor fills all
 * three maps in one pass: first poiIcons, then aiIcons, then emptyStateIcons. Most keys in a table
 * share a few boxed ids held in locals, and many entries go in two keys at a time through
 * HashUtils.putPair and putIdPair. Some blocks keep what putPair returns and reuse it as the value
 * for the next run of keys. Callers read the public maps with get, so a key the constructor never
 * inserts yields null rather than a default icon.
 */
package ndrive;

import com.kartatech.karta.gps.fr.R;

import java.util.HashMap;

public final class PlaceIconRegistry {
    /**
     * Created eagerly during class initialization, so the first use of PlaceIconRegistry runs the
     * whole constructor, and all three maps are filled before instance can be read. The JVM's
     * class-initialization lock makes the filled maps visible to every thread that reads instance
     * afterwards. HashMap itself does no locking, so that visibility covers only what the
     * constructor wrote.
     */
    public static final PlaceIconRegistry instance = new PlaceIconRegistry();
    /**
     * Drawable ids from the ai_ resource family, keyed by the same T-number strings as poiIcons.
     * The final modifier fixes only the reference. The map stays mutable, so any code holding
     * instance can add or replace entries and change what every other reader sees.
     */
    public final HashMap<String, Integer> aiIcons;
    /**
     * Empty-state artwork keyed by T-number strings. The constructor's puts for this map start at
     * T2 and never name T1, so get("T1") returns null here, and unboxing that result to int throws
     * NullPointerException.
     */
    public final HashMap<String, Integer> emptyStateIcons;
    /**
     * Map icons from the ic_ resource family. This key set is the widest of the three: the
     * constructor names every key from T1 through T295, including T292 to T295, which are inserted
     * out of numeric order.
     */
    public final HashMap<String, Integer> poiIcons;

    /**
     * The constructor is public, so besides the shared instance any caller can build a separate
     * registry. Each construction allocates three fresh HashMaps and performs several hundred
     * insertions, so it is not cheap to repeat.
     */
    public PlaceIconRegistry() {
        // Each map is created in a local and stored in its final field at once. The body then
        // fills the maps through the locals, which refer to the same objects as the fields.
        // Assigning all three final fields before any other statement meets the language rule that
        // a final field is assigned exactly once on every constructor path.
        HashMap<String, Integer> poiIcons = new HashMap<>();
        this.poiIcons = poiIcons;
        HashMap<String, Integer> aiIcons = new HashMap<>();
        this.aiIcons = aiIcons;
        HashMap<String, Integer> emptyStateIcons = new HashMap<>();
        this.emptyStateIcons = emptyStateIcons;

        // --- Map icons (poiIcons) ---
        poiIcons.put("T1", Integer.valueOf(R.drawable.ic_places_tabs));
        // One boxed restaurant id is reused for the long run of keys below instead of calling
        // Integer.valueOf for each entry. Changing this local changes the icon of every poiIcons
        // key that references it; aiIcons and emptyStateIcons keep separate locals of their own.
        Integer _restaurant = Integer.valueOf(R.drawable.ic_poi_main_restaurants);
        // Keys T2 through T32 all receive _restaurant. Lookups compare the whole string, so "T2"
        // matches, but "t2" or "T02" do not; HashMap keys are case-sensitive and are not parsed as
        // numbers.
        poiIcons.put("T2", _restaurant);
        poiIcons.put("T3", _restaurant);
        poiIcons.put("T4", _restaurant);
        poiIcons.put("T5", _restaurant);
        poiIcons.put("T6", _restaurant);
        poiIcons.put("T7", _restaurant);
        poiIcons.put("T8", _restaurant);
        poiIcons.put("T9", _restaurant);
        poiIcons.put("T10", _restaurant);
        poiIcons.put("T11", _restaurant);
        poiIcons.put("T12", _restaurant);
        poiIcons.put("T13", _restaurant);
        poiIcons.put("T14", _restaurant);
        poiIcons.put("T15", _restaurant);
        poiIcons.put("T16", _restaurant);
        poiIcons.put("T17", _restaurant);
        poiIcons.put("T18", _restaurant);
        poiIcons.put("T19", _restaurant);
        poiIcons.put("T20", _restaurant);
        poiIcons.put("T21", _restaurant);
        poiIcons.put("T22", _restaurant);
        poiIcons.put("T23", _restaurant);
        poiIcons.put("T24", _restaurant);
        poiIcons.put("T25", _restaurant);
        poiIcons.put("T26", _restaurant);
        poiIcons.put("T27", _restaurant);
        poiIcons.put("T28", _restaurant);
        poiIcons.put("T29", _restaurant);
        poiIcons.put("T30", _restaurant);
        poiIcons.put("T31", _restaurant);
        poiIcons.put("T32", _restaurant);

        // HashUtils.putPair takes the map, two keys and two values: here T33 and T34, with
        // _restaurant and the creperie icon. Its return value is ignored at this call. How the two
        // values are split between the two keys is decided inside putPair, so read its body before
        // reordering these arguments.
        HashUtils.putPair(poiIcons, "T33", _restaurant, Integer.valueOf(R.drawable.ic_poi_creperie), "T34");
        // The restaurant run resumes at T35 and continues unbroken to T76.
        poiIcons.put("T35", _restaurant);
        poiIcons.put("T36", _restaurant);
        poiIcons.put("T37", _restaurant);
        poiIcons.put("T38", _restaurant);
        poiIcons.put("T39", _restaurant);
        poiIcons.put("T40", _restaurant);
        poiIcons.put("T41", _restaurant);
        poiIcons.put("T42", _restaurant);
        poiIcons.put("T43", _restaurant);
        poiIcons.put("T44", _restaurant);
        poiIcons.put("T45", _restaurant);
        poiIcons.put("T46", _restaurant);
        poiIcons.put("T47", _restaurant);
        poiIcons.put("T48", _restaurant);
        poiIcons.put("T49", _restaurant);
        poiIcons.put("T50", _restaurant);
        poiIcons.put("T51", _restaurant);
        poiIcons.put("T52", _restaurant);
        poiIcons.put("T53", _restaurant);
        poiIcons.put("T54", _restaurant);
        poiIcons.put("T55", _restaurant);
        poiIcons.put("T56", _restaurant);
        poiIcons.put("T57", _restaurant);
        poiIcons.put("T58", _restaurant);
        poiIcons.put("T59", _restaurant);
        poiIcons.put("T60", _restaurant);
        poiIcons.put("T61", _restaurant);
        poiIcons.put("T62", _restaurant);
        poiIcons.put("T63", _restaurant);
        poiIcons.put("T64", _restaurant);
        poiIcons.put("T65", _restaurant);
        poiIcons.put("T66", _restaurant);
        poiIcons.put("T67", _restaurant);
        poiIcons.put("T68", _restaurant);
        poiIcons.put("T69", _restaurant);
        poiIcons.put("T70", _restaurant);
        poiIcons.put("T71", _restaurant);
        poiIcons.put("T72", _restaurant);
        poiIcons.put("T73", _restaurant);
        poiIcons.put("T74", _restaurant);
        poiIcons.put("T75", _restaurant);
        poiIcons.put("T76", _restaurant);
        // A putPair breaks the run here: T77 and T78 are handed _restaurant and the ice cream
        // parlor icon. The next line puts T79 directly with a freshly boxed doughnuts id. In
        // aiIcons and emptyStateIcons, by contrast, T78 and T79 both receive a coffee value.
        HashUtils.putPair(poiIcons, "T77", _restaurant, Integer.valueOf(R.drawable.ic_poi_ice_cream_parlor), "T78");
        poiIcons.put("T79", Integer.valueOf(R.drawable.ic_poi_doughnuts));
        // From T80 to T139 the keys again share _restaurant. That makes restaurant the icon for
        // most T-numbers below T140 in this table.
        poiIcons.put("T80", _restaurant);
        poiIcons.put("T81", _restaurant);
        poiIcons.put("T82", _restaurant);
        poiIcons.put("T83", _restaurant);
        poiIcons.put("T84", _restaurant);
        poiIcons.put("T85", _restaurant);
        poiIcons.put("T86", _restaurant);
        poiIcons.put("T87", _restaurant);
        poiIcons.put("T88", _restaurant);
        poiIcons.put("T89", _restaurant);
        poiIcons.put("T90", _restaurant);
        poiIcons.put("T91", _restaurant);
        poiIcons.put("T92", _restaurant);
        poiIcons.put("T93", _restaurant);
        poiIcons.put("T94", _restaurant);
        poiIcons.put("T95", _restaurant);
        poiIcons.put("T96", _restaurant);
        poiIcons.put("T97", _restaurant);
        poiIcons.put("T98", _restaurant);
        poiIcons.put("T99", _restaurant);
        poiIcons.put("T100", _restaurant);
        poiIcons.put("T101", _restaurant);
        poiIcons.put("T102", _restaurant);
        poiIcons.put("T103", _restaurant);
        poiIcons.put("T104", _restaurant);
        poiIcons.put("T105", _restaurant);
        poiIcons.put("T106", _restaurant);
        poiIcons.put("T107", _restaurant);
        poiIcons.put("T108", _restaurant);
        poiIcons.put("T109", _restaurant);
        poiIcons.put("T110", _restaurant);
        poiIcons.put("T111", _restaurant);
        poiIcons.put("T112", _restaurant);
        poiIcons.put("T113", _restaurant);
        poiIcons.put("T114", _restaurant);
        poiIcons.put("T115", _restaurant);
        poiIcons.put("T116", _restaurant);
        poiIcons.put("T117", _restaurant);
        poiIcons.put("T118", _restaurant);
        poiIcons.put("T119", _restaurant);
        poiIcons.put("T120", _restaurant);
        poiIcons.put("T121", _restaurant);
        poiIcons.put("T122", _restaurant);
        poiIcons.put("T123", _restaurant);
        poiIcons.put("T124", _restaurant);
        poiIcons.put("T125", _restaurant);
        poiIcons.put("T126", _restaurant);
        poiIcons.put("T127", _restaurant);
        poiIcons.put("T128", _restaurant);
        poiIcons.put("T129", _restaurant);
        poiIcons.put("T130", _restaurant);
        poiIcons.put("T131", _restaurant);
        poiIcons.put("T132", _restaurant);
        poiIcons.put("T133", _restaurant);
        poiIcons.put("T134", _restaurant);
        poiIcons.put("T135", _restaurant);
        poiIcons.put("T136", _restaurant);
        poiIcons.put("T137", _restaurant);
        poiIcons.put("T138", _restaurant);
        poiIcons.put("T139", _restaurant);

        // From here the table is filled mostly two keys per call. putPair covers T140 and T141
        // with _restaurant and the cafe icon, and the returned Integer is discarded because no
        // later line needs it.
        HashUtils.putPair(poiIcons, "T140", _restaurant, Integer.valueOf(R.drawable.ic_poi_cafe), "T141");
        // T142 and T143 pair _restaurant with the yogurt juice bar icon. The cafe id is boxed
        // again on the next line rather than shared through a local. Separately boxed copies of
        // one id are equal under equals, so callers should unbox or use equals, not ==, when they
        // compare icons.
        HashUtils.putPair(poiIcons, "T142", _restaurant, Integer.valueOf(R.drawable.ic_poi_yogurt_juice_bar), "T143");
        HashUtils.putPair(poiIcons, "T144", _restaurant, Integer.valueOf(R.drawable.ic_poi_cafe), "T145");
        // putIdPair takes one id as a plain int first, then the map, a key, a boxed value and a
        // second key. Here that is the pub id and the internet cafe icon, with T146 and T147.
        // Which key receives the int is settled inside putIdPair.
        HashUtils.putIdPair(R.drawable.ic_poi_pub, poiIcons, "T146", Integer.valueOf(R.drawable.ic_poi_internet_cafe), "T147");
        HashUtils.putIdPair(R.drawable.ic_poi_tea_house, poiIcons, "T148", Integer.valueOf(R.drawable.ic_poi_cafe), "T149");
        // The main shopping id appears here as the boxed value for T150/T151, and again as both
        // arguments for T154/T155 two lines down. Swapping that drawable therefore moves the icon
        // of several keys at once.
        HashUtils.putIdPair(R.drawable.ic_poi_microbrewery, poiIcons, "T150", Integer.valueOf(R.drawable.ic_poi_main_shopping), "T151");
        HashUtils.putIdPair(R.drawable.ic_poi_department_store, poiIcons, "T152", Integer.valueOf(R.drawable.ic_poi_shop), "T153");
        // The int and the boxed value are the same main shopping id, so however putIdPair assigns
        // them, this call cannot give T154 and T155 different icons. The same pattern recurs below
        // for cocktail bar, factory and main place of worship.
        HashUtils.putIdPair(R.drawable.ic_poi_main_shopping, poiIcons, "T154", Integer.valueOf(R.drawable.ic_poi_main_shopping), "T155");
        // Leisure keys start here, with main leisure and amusement park for T156/T157. Main
        // leisure is reused as the value for T161 and as the int for T162.
        HashUtils.putIdPair(R.drawable.ic_poi_main_leisure, poiIcons, "T156", Integer.valueOf(R.drawable.ic_poi_amusement_park), "T157");
        HashUtils.putIdPair(R.drawable.ic_poi_casino, poiIcons, "T158", Integer.valueOf(R.drawable.ic_poi_cinema), "T159");
        HashUtils.putIdPair(R.drawable.ic_poi_theater, poiIcons, "T160", Integer.valueOf(R.drawable.ic_poi_main_leisure), "T161");
        HashUtils.putIdPair(R.drawable.ic_poi_main_leisure, poiIcons, "T162", Integer.valueOf(R.drawable.ic_poi_museum), "T163");
        HashUtils.putIdPair(R.drawable.ic_poi_disco, poiIcons, "T164", Integer.valueOf(R.drawable.ic_poi_private_club), "T165");
        // Cocktail bar is passed as both arguments, so T166 and T167 resolve to the same drawable.
        HashUtils.putIdPair(R.drawable.ic_poi_cocktail_bar, poiIcons, "T166", Integer.valueOf(R.drawable.ic_poi_cocktail_bar), "T167");
        HashUtils.putIdPair(R.drawable.ic_poi_wine_bar, poiIcons, "T168", Integer.valueOf(R.drawable.ic_poi_jazz_club), "T169");
        HashUtils.putIdPair(R.drawable.ic_poi_comedy, poiIcons, "T170", Integer.valueOf(R.drawable.ic_poi_karaoke), "T171");
        // T172 and T173 get park and trail. aiIcons passes its ai_ park and trail ids with the
        // same two keys, one of the few calls where the two tables line up argument for argument.
        HashUtils.putIdPair(R.drawable.ic_poi_park, poiIcons, "T172", Integer.valueOf(R.drawable.ic_poi_trail), "T173");
        // The theater id appears three times in this stretch: as the int for T160/T161 and
        // T174/T175, and as the boxed value for T178/T179.
        HashUtils.putIdPair(R.drawable.ic_poi_theater, poiIcons, "T174", Integer.valueOf(R.drawable.ic_poi_winery), "T175");
        HashUtils.putIdPair(R.drawable.ic_poi_port, poiIcons, "T176", Integer.valueOf(R.drawable.ic_poi_zoo), "T177");
        HashUtils.putIdPair(R.drawable.ic_poi_community_center, poiIcons, "T178", Integer.valueOf(R.drawable.ic_poi_theater), "T179");

        // A second shared local starts the accommodation group. It is passed to two putPair calls
        // and put directly for T182 and T189.
        Integer _accommodation = Integer.valueOf(R.drawable.ic_poi_main_accommodation);
        // T180/T181 pair accommodation with camping; the return value is dropped here and for the
        // hostel pair at T183/T184.
        HashUtils.putPair(poiIcons, "T180", _accommodation, Integer.valueOf(R.drawable.ic_poi_camping), "T181");
        poiIcons.put("T182", _accommodation);
        HashUtils.putPair(poiIcons, "T183", _accommodation, Integer.valueOf(R.drawable.ic_poi_hostel), "T184");
        // Resort/motel and cabins/rest camp go in through putIdPair, each boxing its value inline,
        // so these four keys do not use _accommodation.
        HashUtils.putIdPair(R.drawable.ic_poi_resort, poiIcons, "T185", Integer.valueOf(R.drawable.ic_poi_motel), "T186");
        HashUtils.putIdPair(R.drawable.ic_poi_cabins, poiIcons, "T187", Integer.valueOf(R.drawable.ic_poi_rest_camp), "T188");
        poiIcons.put("T189", _accommodation);

        // Here the return value matters. Whatever putPair gives back for the T190/T191 call with
        // _accommodation and the main transport icon is stored in _transport. It is then reused as
        // a value for T192/T193, for T198/T199 and for T201, so changing putPair's return would
        // change those entries too.
        Integer _transport = HashUtils.putPair(poiIcons, "T190", _accommodation, Integer.valueOf(R.drawable.ic_poi_main_transport), "T191");
        HashUtils.putPair(poiIcons, "T192", _transport, Integer.valueOf(R.drawable.ic_poi_airport), "T193");
        // T292 and T293 are inserted between T193 and T194. HashMap keeps neither insertion nor
        // numeric order, so this placement matters only to readers, and iterating poiIcons will
        // not list keys in T order either way.
        HashUtils.putIdPair(R.drawable.ic_poi_departures, poiIcons, "T292", Integer.valueOf(R.drawable.ic_poi_arrivals), "T293");
        HashUtils.putIdPair(R.drawable.ic_poi_ferry, poiIcons, "T194", Integer.valueOf(R.drawable.ic_poi_frontier_crossing), "T195");
        HashUtils.putIdPair(R.drawable.ic_poi_mountain_pass, poiIcons, "T196", Integer.valueOf(R.drawable.ic_poi_port), "T197");
        // Taxi stand pairs with _transport for T198/T199. The next two lines give T200 a freshly
        // boxed tram id and T201 the shared _transport value.
        HashUtils.putPair(poiIcons, "T198", _transport, Integer.valueOf(R.drawable.ic_poi_taxi_stand), "T199");
        poiIcons.put("T200", Integer.valueOf(R.drawable.ic_poi_tram));
        poiIcons.put("T201", _transport);
        HashUtils.putIdPair(R.drawable.ic_poi_metro, poiIcons, "T202", Integer.valueOf(R.drawable.ic_poi_railway), "T203");
        // T204/T205 combine helipad with main medical, so the medical group begins in the middle
        // of a pair. Main medical is boxed again for T206/T207 on the next line.
        HashUtils.putIdPair(R.drawable.ic_poi_helipad, poiIcons, "T204", Integer.valueOf(R.drawable.ic_poi_main_medical), "T205");
        HashUtils.putIdPair(R.drawable.ic_poi_dentist, poiIcons, "T206", Integer.valueOf(R.drawable.ic_poi_main_medical), "T207");
        HashUtils.putIdPair(R.drawable.ic_poi_hospital, poiIcons, "T208", Integer.valueOf(R.drawable.ic_poi_pharmacy), "T209");
        HashUtils.putIdPair(R.drawable.ic_poi_veterinarian, poiIcons, "T210", Integer.valueOf(R.drawable.ic_poi_health_care), "T211");

        // _parking covers T212 to T214 directly, and it also feeds the T215/T216 pair below.
        Integer _parking = Integer.valueOf(R.drawable.ic_poi_main_parking);
        poiIcons.put("T212", _parking);
        poiIcons.put("T213", _parking);
        poiIcons.put("T214", _parking);
        // Parking and gas station share one call for T215/T216. The next line passes the gas
        // station id as the int, with the charge station icon, for T217/T218.
        HashUtils.putPair(poiIcons, "T215", _parking, Integer.valueOf(R.drawable.ic_poi_main_gas_station), "T216");
        HashUtils.putIdPair(R.drawable.ic_poi_main_gas_station, poiIcons, "T217", Integer.valueOf(R.drawable.ic_poi_charge_station), "T218");
        // Business keys T219 to T224 come in through three putIdPair calls, with main business as
        // either the int or the boxed value. In this table no local holds the business id, unlike
        // aiIcons and emptyStateIcons.
        HashUtils.putIdPair(R.drawable.ic_poi_main_business, poiIcons, "T219", Integer.valueOf(R.drawable.ic_poi_bank), "T220");
        HashUtils.putIdPair(R.drawable.ic_poi_main_business, poiIcons, "T221", Integer.valueOf(R.drawable.ic_poi_atm), "T222");
        HashUtils.putIdPair(R.drawable.ic_poi_commercial_building, poiIcons, "T223", Integer.valueOf(R.drawable.ic_poi_main_business), "T224");
        HashUtils.putIdPair(R.drawable.ic_poi_exhibition_center, poiIcons, "T225", Integer.valueOf(R.drawable.ic_poi_exchange), "T226");
        // Factory is passed as both arguments, so T227 and T228 share that drawable.
        HashUtils.putIdPair(R.drawable.ic_poi_factory, poiIcons, "T227", Integer.valueOf(R.drawable.ic_poi_factory), "T228");
        HashUtils.putIdPair(R.drawable.ic_poi_media_facility, poiIcons, "T229", Integer.valueOf(R.drawable.ic_poi_research_facility), "T230");
        // T231 and T232 are put directly, with agriculture business and main public services.
        poiIcons.put("T231", Integer.valueOf(R.drawable.ic_poi_agriculture_business));
        poiIcons.put("T232", Integer.valueOf(R.drawable.ic_poi_main_public_services));
        HashUtils.putIdPair(R.drawable.ic_poi_university, poiIcons, "T233", Integer.valueOf(R.drawable.ic_poi_courthouse), "T234");
        // Integer.valueOf of main public services is called again for T232, T235, T242, T243,
        // T245, T246 and T248 instead of being kept in a local. Each call yields an Integer equal
        // to the others, so lookups behave the same.
        HashUtils.putPair(poiIcons, "T235", Integer.valueOf(R.drawable.ic_poi_main_public_services), Integer.valueOf(R.drawable.ic_poi_government_office), "T236");
        HashUtils.putIdPair(R.drawable.ic_poi_library, poiIcons, "T237", Integer.valueOf(R.drawable.ic_poi_native_reservation), "T238");
        HashUtils.putIdPair(R.drawable.ic_poi_police_station, poiIcons, "T239", Integer.valueOf(R.drawable.ic_poi_post_office), "T240");
        poiIcons.put("T241", Integer.valueOf(R.drawable.ic_poi_school));
        poiIcons.put("T242", Integer.valueOf(R.drawable.ic_poi_main_public_services));
        HashUtils.putPair(poiIcons, "T243", Integer.valueOf(R.drawable.ic_poi_main_public_services), Integer.valueOf(R.drawable.ic_poi_fire_station), "T244");
        poiIcons.put("T245", Integer.valueOf(R.drawable.ic_poi_main_public_services));
        HashUtils.putPair(poiIcons, "T246", Integer.valueOf(R.drawable.ic_poi_main_public_services), Integer.valueOf(R.drawable.ic_poi_prison), "T247");
        HashUtils.putPair(poiIcons, "T248", Integer.valueOf(R.drawable.ic_poi_main_public_services), Integer.valueOf(R.drawable.ic_poi_military_installation), "T249");
        // Traffic service and main sports share the T250/T251 call, so this pair straddles the
        // public-services and sports groups.
        HashUtils.putIdPair(R.drawable.ic_poi_traffic_service, poiIcons, "T250", Integer.valueOf(R.drawable.ic_poi_main_sports), "T251");
        HashUtils.putIdPair(R.drawable.ic_poi_golf, poiIcons, "T252", Integer.valueOf(R.drawable.ic_poi_ice_skating), "T253");
        HashUtils.putIdPair(R.drawable.ic_poi_sports_center, poiIcons, "T254", Integer.valueOf(R.drawable.ic_poi_stadium), "T255");
        HashUtils.putIdPair(R.drawable.ic_poi_swimming_pool, poiIcons, "T256", Integer.valueOf(R.drawable.ic_poi_tennis_court), "T257");
        // Main sports and main tourism are passed together for T258/T259, where the sports keys
        // give way to tourism keys.
        HashUtils.putIdPair(R.drawable.ic_poi_main_sports, poiIcons, "T258", Integer.valueOf(R.drawable.ic_poi_main_tourism), "T259");
        HashUtils.putIdPair(R.drawable.ic_poi_beach, poiIcons, "T260", Integer.valueOf(R.drawable.ic_poi_building), "T261");
        HashUtils.putIdPair(R.drawable.ic_poi_monument, poiIcons, "T262", Integer.valueOf(R.drawable.ic_poi_natural_attraction), "T263");
        HashUtils.putIdPair(R.drawable.ic_poi_observatory, poiIcons, "T264", Integer.valueOf(R.drawable.ic_poi_planetarium), "T265");
        HashUtils.putIdPair(R.drawable.ic_poi_dam, poiIcons, "T266", Integer.valueOf(R.drawable.ic_poi_tunnel), "T267");
        HashUtils.putIdPair(R.drawable.ic_poi_tower, poiIcons, "T268", Integer.valueOf(R.drawable.ic_poi_bridge), "T269");
        HashUtils.putIdPair(R.drawable.ic_poi_mausoleum, poiIcons, "T270", Integer.valueOf(R.drawable.ic_poi_arch), "T271");
        HashUtils.putIdPair(R.drawable.ic_poi_statue, poiIcons, "T272", Integer.valueOf(R.drawable.ic_poi_water_hole), "T273");
        HashUtils.putIdPair(R.drawable.ic_poi_panoramic_view, poiIcons, "T274", Integer.valueOf(R.drawable.ic_poi_tourist_office), "T275");
        HashUtils.putIdPair(R.drawable.ic_poi_adventure_sports, poiIcons, "T276", Integer.valueOf(R.drawable.ic_poi_mountain_peak), "T277");
        // Main place of worship is passed as both arguments for T278/T279. Specific religious
        // buildings follow for T280 to T285.
        HashUtils.putIdPair(R.drawable.ic_poi_main_place_worship, poiIcons, "T278", Integer.valueOf(R.drawable.ic_poi_main_place_worship), "T279");
        HashUtils.putIdPair(R.drawable.ic_poi_mosque, poiIcons, "T280", Integer.valueOf(R.drawable.ic_poi_synagogue), "T281");
        HashUtils.putIdPair(R.drawable.ic_poi_temple, poiIcons, "T282", Integer.valueOf(R.drawable.ic_poi_gurudwara), "T283");
        HashUtils.putIdPair(R.drawable.ic_poi_ashram, poiIcons, "T284", Integer.valueOf(R.drawable.ic_poi_temple), "T285");
        // The first key here is T294, not T286, so this call covers T294 and T286 with cemetery
        // and main automotive. The other tables group T294 differently: aiIcons pairs it with
        // T285, and emptyStateIcons pairs it with T286 but uses worship and automotive artwork.
        HashUtils.putIdPair(R.drawable.ic_poi_cemetery, poiIcons, "T294", Integer.valueOf(R.drawable.ic_poi_main_automotive), "T286");
        HashUtils.putIdPair(R.drawable.ic_poi_automotive_dealer, poiIcons, "T287", Integer.valueOf(R.drawable.ic_poi_repair_facility), "T288");
        HashUtils.putIdPair(R.drawable.ic_poi_car_wash, poiIcons, "T289", Integer.valueOf(R.drawable.ic_poi_rent_car), "T290");
        // Rest area and the ic_poi_meo icon for T291 and T295 close poiIcons. T295 is the highest
        // key named anywhere, and the aiIcons block never names it, so the same key can hit in one
        // map and miss in another.
        HashUtils.putIdPair(R.drawable.ic_poi_rest_area, poiIcons, "T291", Integer.valueOf(R.drawable.ic_poi_meo), "T295");

        // --- ai_ icon variants (aiIcons) ---
        aiIcons.put("T1", Integer.valueOf(R.drawable.ai_places_tabs));
        // The ai_ table follows the key layout of poiIcons with its own locals; keys T2 to T32
        // share this boxed restaurant id.
        Integer _ai_restaurant = Integer.valueOf(R.drawable.ai_poi_main_restaurants);
        aiIcons.put("T2", _ai_restaurant);
        aiIcons.put("T3", _ai_restaurant);
        aiIcons.put("T4", _ai_restaurant);
        aiIcons.put("T5", _ai_restaurant);
        aiIcons.put("T6", _ai_restaurant);
        aiIcons.put("T7", _ai_restaurant);
        aiIcons.put("T8", _ai_restaurant);
        aiIcons.put("T9", _ai_restaurant);
        aiIcons.put("T10", _ai_restaurant);
        aiIcons.put("T11", _ai_restaurant);
        aiIcons.put("T12", _ai_restaurant);
        aiIcons.put("T13", _ai_restaurant);
        aiIcons.put("T14", _ai_restaurant);
        aiIcons.put("T15", _ai_restaurant);
        aiIcons.put("T16", _ai_restaurant);
        aiIcons.put("T17", _ai_restaurant);
        aiIcons.put("T18", _ai_restaurant);
        aiIcons.put("T19", _ai_restaurant);
        aiIcons.put("T20", _ai_restaurant);
        aiIcons.put("T21", _ai_restaurant);
        aiIcons.put("T22", _ai_restaurant);
        aiIcons.put("T23", _ai_restaurant);
        aiIcons.put("T24", _ai_restaurant);
        aiIcons.put("T25", _ai_restaurant);
        aiIcons.put("T26", _ai_restaurant);
        aiIcons.put("T27", _ai_restaurant);
        aiIcons.put("T28", _ai_restaurant);
        aiIcons.put("T29", _ai_restaurant);
        aiIcons.put("T30", _ai_restaurant);
        aiIcons.put("T31", _ai_restaurant);
        aiIcons.put("T32", _ai_restaurant);

        // _ai_coffee is boxed once and passed into putPair for T33/T34. Later coffee-style keys
        // (T78, T79, T141, T143, T147 to T149, and the T145 pair) take the returned _ai_coffee2,
        // not _ai_coffee itself.
        Integer _ai_coffee = Integer.valueOf(R.drawable.ai_poi_cafe);
        Integer _ai_coffee2 = HashUtils.putPair(aiIcons, "T33", _ai_restaurant, _ai_coffee, "T34");
        aiIcons.put("T35", _ai_restaurant);
        aiIcons.put("T36", _ai_restaurant);
        aiIcons.put("T37", _ai_restaurant);
        aiIcons.put("T38", _ai_restaurant);
        aiIcons.put("T39", _ai_restaurant);
        aiIcons.put("T40", _ai_restaurant);
        aiIcons.put("T41", _ai_restaurant);
        aiIcons.put("T42", _ai_restaurant);
        aiIcons.put("T43", _ai_restaurant);
        aiIcons.put("T44", _ai_restaurant);
        aiIcons.put("T45", _ai_restaurant);
        aiIcons.put("T46", _ai_restaurant);
        aiIcons.put("T47", _ai_restaurant);
        aiIcons.put("T48", _ai_restaurant);
        aiIcons.put("T49", _ai_restaurant);
        aiIcons.put("T50", _ai_restaurant);
        aiIcons.put("T51", _ai_restaurant);
        aiIcons.put("T52", _ai_restaurant);
        aiIcons.put("T53", _ai_restaurant);
        aiIcons.put("T54", _ai_restaurant);
        aiIcons.put("T55", _ai_restaurant);
        aiIcons.put("T56", _ai_restaurant);
        aiIcons.put("T57", _ai_restaurant);
        aiIcons.put("T58", _ai_restaurant);
        aiIcons.put("T59", _ai_restaurant);
        aiIcons.put("T60", _ai_restaurant);
        aiIcons.put("T61", _ai_restaurant);
        aiIcons.put("T62", _ai_restaurant);
        aiIcons.put("T63", _ai_restaurant);
        aiIcons.put("T64", _ai_restaurant);
        aiIcons.put("T65", _ai_restaurant);
        aiIcons.put("T66", _ai_restaurant);
        aiIcons.put("T67", _ai_restaurant);
        aiIcons.put("T68", _ai_restaurant);
        aiIcons.put("T69", _ai_restaurant);
        aiIcons.put("T70", _ai_restaurant);
        aiIcons.put("T71", _ai_restaurant);
        aiIcons.put("T72", _ai_restaurant);
        aiIcons.put("T73", _ai_restaurant);
        aiIcons.put("T74", _ai_restaurant);
        aiIcons.put("T75", _ai_restaurant);
        aiIcons.put("T76", _ai_restaurant);
        aiIcons.put("T77", _ai_restaurant);
        // T78 and T79 both take _ai_coffee2 here, whereas poiIcons gives them ice cream parlor and
        // doughnuts. The tables do not follow a single icon per key, so each block has to be
        // edited separately.
        aiIcons.put("T78", _ai_coffee2);
        aiIcons.put("T79", _ai_coffee2);
        aiIcons.put("T80", _ai_restaurant);
        aiIcons.put("T81", _ai_restaurant);
        aiIcons.put("T82", _ai_restaurant);
        aiIcons.put("T83", _ai_restaurant);
        aiIcons.put("T84", _ai_restaurant);
        aiIcons.put("T85", _ai_restaurant);
        aiIcons.put("T86", _ai_restaurant);
        aiIcons.put("T87", _ai_restaurant);
        aiIcons.put("T88", _ai_restaurant);
        aiIcons.put("T89", _ai_restaurant);
        aiIcons.put("T90", _ai_restaurant);
        aiIcons.put("T91", _ai_restaurant);
        aiIcons.put("T92", _ai_restaurant);
        aiIcons.put("T93", _ai_restaurant);
        aiIcons.put("T94", _ai_restaurant);
        aiIcons.put("T95", _ai_restaurant);
        aiIcons.put("T96", _ai_restaurant);
        aiIcons.put("T97", _ai_restaurant);
        aiIcons.put("T98", _ai_restaurant);
        aiIcons.put("T99", _ai_restaurant);
        aiIcons.put("T100", _ai_restaurant);
        aiIcons.put("T101", _ai_restaurant);
        aiIcons.put("T102", _ai_restaurant);
        aiIcons.put("T103", _ai_restaurant);
        aiIcons.put("T104", _ai_restaurant);
        aiIcons.put("T105", _ai_restaurant);
        aiIcons.put("T106", _ai_restaurant);
        aiIcons.put("T107", _ai_restaurant);
        aiIcons.put("T108", _ai_restaurant);
        aiIcons.put("T109", _ai_restaurant);
        aiIcons.put("T110", _ai_restaurant);
        aiIcons.put("T111", _ai_restaurant);
        aiIcons.put("T112", _ai_restaurant);
        aiIcons.put("T113", _ai_restaurant);
        aiIcons.put("T114", _ai_restaurant);
        aiIcons.put("T115", _ai_restaurant);
        aiIcons.put("T116", _ai_restaurant);
        aiIcons.put("T117", _ai_restaurant);
        aiIcons.put("T118", _ai_restaurant);
        aiIcons.put("T119", _ai_restaurant);
        aiIcons.put("T120", _ai_restaurant);
        aiIcons.put("T121", _ai_restaurant);
        aiIcons.put("T122", _ai_restaurant);
        aiIcons.put("T123", _ai_restaurant);
        aiIcons.put("T124", _ai_restaurant);
        aiIcons.put("T125", _ai_restaurant);
        aiIcons.put("T126", _ai_restaurant);
        aiIcons.put("T127", _ai_restaurant);
        aiIcons.put("T128", _ai_restaurant);
        aiIcons.put("T129", _ai_restaurant);
        aiIcons.put("T130", _ai_restaurant);
        aiIcons.put("T131", _ai_restaurant);
        aiIcons.put("T132", _ai_restaurant);
        aiIcons.put("T133", _ai_restaurant);
        aiIcons.put("T134", _ai_restaurant);
        aiIcons.put("T135", _ai_restaurant);
        aiIcons.put("T136", _ai_restaurant);
        aiIcons.put("T137", _ai_restaurant);
        aiIcons.put("T138", _ai_restaurant);
        aiIcons.put("T139", _ai_restaurant);
        aiIcons.put("T140", _ai_restaurant);
        // T141 and T143 take _ai_coffee2, while T140, T142 and T144 stay on restaurant. This
        // follows the alternating pairs of poiIcons without a separate yogurt bar icon.
        aiIcons.put("T141", _ai_coffee2);
        aiIcons.put("T142", _ai_restaurant);
        aiIcons.put("T143", _ai_coffee2);

        aiIcons.put("T144", _ai_restaurant);
        // A chain of groups begins here. Each group's boxed id is passed as the second value of a
        // putPair whose first value is the previous group's returned Integer, and the new return
        // value becomes that group's local. Here T145/T146 link coffee to bar. _ai_bar2 then
        // serves the shopping link at T150 and the bar keys T166, T167, T168 and T175.
        Integer _ai_bar = Integer.valueOf(R.drawable.ai_poi_bar);
        Integer _ai_bar2 = HashUtils.putPair(aiIcons, "T145", _ai_coffee2, _ai_bar, "T146");
        aiIcons.put("T147", _ai_coffee2);
        aiIcons.put("T148", _ai_coffee2);
        aiIcons.put("T149", _ai_coffee2);
        // Shopping continues the chain. T150/T151 are handed _ai_bar2 and _ai_shopping, and the
        // result covers T152 to T154 and starts the next link at T155.
        Integer _ai_shopping = Integer.valueOf(R.drawable.ai_poi_main_shopping);
        Integer _ai_shopping2 = HashUtils.putPair(aiIcons, "T150", _ai_bar2, _ai_shopping, "T151");
        aiIcons.put("T152", _ai_shopping2);
        aiIcons.put("T153", _ai_shopping2);
        aiIcons.put("T154", _ai_shopping2);
        // Leisure links at T155/T156. _ai_leisure2 then covers scattered keys from T157 to T178,
        // between cultural-center, bar and disco entries.
        Integer _ai_leisure = Integer.valueOf(R.drawable.ai_poi_main_leisure);
        Integer _ai_leisure2 = HashUtils.putPair(aiIcons, "T155", _ai_shopping2, _ai_leisure, "T156");
        aiIcons.put("T157", _ai_leisure2);
        // The result of the cinema pair is dropped, so no later key in aiIcons reuses it.
        HashUtils.putPair(aiIcons, "T158", _ai_leisure2, Integer.valueOf(R.drawable.ai_poi_cinema), "T159");
        // _ai_cultural is a plain boxed id, not a putPair result. It is put for T160 and T174 and
        // passed as the first value of the T163, T170 and T179 pairs.
        Integer _ai_cultural = Integer.valueOf(R.drawable.ai_poi_cultural_center);
        aiIcons.put("T160", _ai_cultural);
        aiIcons.put("T161", _ai_leisure2);
        aiIcons.put("T162", _ai_leisure2);
        // The disco id is boxed inline three times, for the T163/T164, T168/T169 and T170/T171
        // pairs, each with a different first value.
        HashUtils.putPair(aiIcons, "T163", _ai_cultural, Integer.valueOf(R.drawable.ai_poi_disco), "T164");
        aiIcons.put("T165", _ai_leisure2);
        aiIcons.put("T166", _ai_bar2);
        aiIcons.put("T167", _ai_bar2);
        HashUtils.putPair(aiIcons, "T168", _ai_bar2, Integer.valueOf(R.drawable.ai_poi_disco), "T169");
        HashUtils.putPair(aiIcons, "T170", _ai_cultural, Integer.valueOf(R.drawable.ai_poi_disco), "T171");
        HashUtils.putIdPair(R.drawable.ai_poi_park, aiIcons, "T172", Integer.valueOf(R.drawable.ai_poi_trail), "T173");
        aiIcons.put("T174", _ai_cultural);

        // T175/T176 pair _ai_bar2 with the port icon; then T177 gets zoo and T178 returns to
        // _ai_leisure2. poiIcons splits the same keys as theater/winery, port/zoo and community
        // center/theater.
        HashUtils.putPair(aiIcons, "T175", _ai_bar2, Integer.valueOf(R.drawable.ai_poi_port), "T176");
        aiIcons.put("T177", Integer.valueOf(R.drawable.ai_poi_zoo));
        aiIcons.put("T178", _ai_leisure2);
        // The T179/T180 call mixes _ai_cultural with the accommodation icon. Its returned Integer
        // becomes _ai_accommodation and fills T182 to T189, while T181 alone gets camping.
        Integer _ai_accommodation = HashUtils.putPair(aiIcons, "T179", _ai_cultural,
                Integer.valueOf(R.drawable.ai_poi_main_accommodation), "T180");
        aiIcons.put("T181", Integer.valueOf(R.drawable.ai_poi_camping));
        aiIcons.put("T182", _ai_accommodation);
        aiIcons.put("T183", _ai_accommodation);
        aiIcons.put("T184", _ai_accommodation);
        aiIcons.put("T185", _ai_accommodation);
        aiIcons.put("T186", _ai_accommodation);
        aiIcons.put("T187", _ai_accommodation);
        aiIcons.put("T188", _ai_accommodation);
        aiIcons.put("T189", _ai_accommodation);

        // The result of the transport pair is dropped, unlike _transport in poiIcons. Later
        // transport keys box ai_poi_main_transport again inside putIdPair calls.
        HashUtils.putPair(aiIcons, "T190", _ai_accommodation, Integer.valueOf(
                R.drawable.ai_poi_main_transport), "T191");
        HashUtils.putIdPair(R.drawable.ai_poi_main_transport, aiIcons, "T192",
                Integer.valueOf(R.drawable.ai_poi_airport), "T193");
        // Airport is given as both arguments for T292/T293. That is the same drawable that appears
        // as the boxed value in the T192/T193 call.
        HashUtils.putIdPair(R.drawable.ai_poi_airport, aiIcons, "T292",
                Integer.valueOf(R.drawable.ai_poi_airport), "T293");
        HashUtils.putIdPair(R.drawable.ai_poi_ferry, aiIcons, "T194",
                Integer.valueOf(R.drawable.ai_poi_frontier_crossing), "T195");
        HashUtils.putIdPair(R.drawable.ai_poi_mountain_pass, aiIcons, "T196",
                Integer.valueOf(R.drawable.ai_poi_port), "T197");
        HashUtils.putIdPair(R.drawable.ai_poi_main_transport, aiIcons, "T198",
                Integer.valueOf(R.drawable.ai_poi_taxi), "T199");
        HashUtils.putIdPair(R.drawable.ai_poi_tram, aiIcons, "T200", Integer.valueOf(
                R.drawable.ai_poi_main_transport), "T201");
        HashUtils.putIdPair(R.drawable.ai_poi_metro, aiIcons, "T202",
                Integer.valueOf(R.drawable.ai_poi_railway), "T203");
        HashUtils.putIdPair(R.drawable.ai_poi_helipad, aiIcons, "T204",
                Integer.valueOf(R.drawable.ai_poi_main_medical), "T205");
        // Main medical is passed as both arguments for T206/T207; the same happens for parking at
        // T212 to T215 and for gas station at T216/T217. Where one id fills both arguments, the
        // call cannot give its two keys different icons.
        HashUtils.putIdPair(R.drawable.ai_poi_main_medical, aiIcons, "T206",
                Integer.valueOf(R.drawable.ai_poi_main_medical), "T207");
        HashUtils.putIdPair(R.drawable.ai_poi_hospital, aiIcons, "T208",
                Integer.valueOf(R.drawable.ai_poi_pharmacy), "T209");
        HashUtils.putIdPair(R.drawable.ai_poi_veterinarian, aiIcons, "T210",
                Integer.valueOf(R.drawable.ai_poi_main_medical), "T211");
        HashUtils.putIdPair(R.drawable.ai_poi_main_parking, aiIcons, "T212",
                Integer.valueOf(R.drawable.ai_poi_main_parking), "T213");
        HashUtils.putIdPair(R.drawable.ai_poi_main_parking, aiIcons, "T214",
                Integer.valueOf(R.drawable.ai_poi_main_parking), "T215");
        HashUtils.putIdPair(R.drawable.ai_poi_main_gas_station, aiIcons, "T216",
                Integer.valueOf(R.drawable.ai_poi_main_gas_station), "T217");
        // Charge station is boxed inline for T218; the business keys start after it.
        aiIcons.put("T218", Integer.valueOf(R.drawable.ai_poi_charge_station));
        // _ai_business serves T219, T221, T223 to T225, T229 and T230, and the T226 and T231
        // pairs. Bank at T220 and atm at T222 are interleaved with it.
        Integer _ai_business = Integer.valueOf(R.drawable.ai_poi_main_business);
        aiIcons.put("T219", _ai_business);
        aiIcons.put("T220", Integer.valueOf(R.drawable.ai_poi_bank));
        aiIcons.put("T221", _ai_business);
        aiIcons.put("T222", Integer.valueOf(R.drawable.ai_poi_atm));
        aiIcons.put("T223", _ai_business);
        aiIcons.put("T224", _ai_business);
        aiIcons.put("T225", _ai_business);

        // T226/T227 pair business with factory, and T228 is then put directly with factory again.
        HashUtils.putPair(aiIcons, "T226", _ai_business, Integer.valueOf(
                R.drawable.ai_poi_factory),
                "T227");
        aiIcons.put("T228", Integer.valueOf(R.drawable.ai_poi_factory));
        aiIcons.put("T229", _ai_business);
        aiIcons.put("T230", _ai_business);
        // Public services continue the chain at T231/T232, linking from _ai_business.
        // _ai_public_services2 then covers most keys up to T249; the exceptions are university at
        // T233 and the police, post office, school and fire station entries.
        Integer _ai_public_services = Integer.valueOf(
                R.drawable.ai_poi_main_public_services);
        Integer _ai_public_services2 = HashUtils.putPair(aiIcons, "T231", _ai_business, _ai_public_services, "T232");
        // University is boxed inline for T233 alone.
        aiIcons.put("T233", Integer.valueOf(R.drawable.ai_poi_university));
        aiIcons.put("T234", _ai_public_services2);

        aiIcons.put("T235", _ai_public_services2);
        aiIcons.put("T236", _ai_public_services2);
        aiIcons.put("T237", _ai_public_services2);

        // The result of the police station pair is dropped; the public-services local keeps
        // serving the keys that follow.
        HashUtils.putPair(aiIcons, "T238", _ai_public_services2, Integer.valueOf(
                R.drawable.ai_poi_police_station), "T239");
        // Post office and school go in for T240/T241. This is a putIdPair with no public-services
        // value.
        HashUtils.putIdPair(R.drawable.ai_poi_post_office, aiIcons, "T240", Integer.valueOf(
                R.drawable.ai_poi_school), "T241");
        aiIcons.put("T242", _ai_public_services2);

        HashUtils.putPair(aiIcons, "T243", _ai_public_services2, Integer.valueOf(
                R.drawable.ai_poi_fire_station),
                "T244");
        aiIcons.put("T245", _ai_public_services2);
        aiIcons.put("T246", _ai_public_services2);
        aiIcons.put("T247", _ai_public_services2);
        aiIcons.put("T248", _ai_public_services2);
        aiIcons.put("T249", _ai_public_services2);

        // Sports open with a putPair from _ai_public_services2 for T250/T251, but its result is
        // dropped. Later sports keys box ai_poi_main_sports again.
        HashUtils.putPair(aiIcons, "T250", _ai_public_services2, Integer.valueOf(
                R.drawable.ai_poi_main_sports), "T251");
        HashUtils.putIdPair(R.drawable.ai_poi_golf, aiIcons, "T252", Integer.valueOf(
                R.drawable.ai_poi_main_sports), "T253");
        HashUtils.putIdPair(R.drawable.ai_poi_main_sports, aiIcons, "T254",
                Integer.valueOf(R.drawable.ai_poi_stadium), "T255");
        // ai_poi_swimming and ai_poi_tennis are the ai_ names used for T256/T257, where poiIcons
        // uses swimming_pool and tennis_court.
        HashUtils.putIdPair(R.drawable.ai_poi_swimming, aiIcons, "T256",
                Integer.valueOf(R.drawable.ai_poi_tennis), "T257");
        // T258 gets main sports directly, whereas poiIcons puts T258 in a pair with main tourism.
        aiIcons.put("T258", Integer.valueOf(R.drawable.ai_poi_main_sports));
        // _ai_tourism is a boxed local, not a chain result. It covers T259, T261 to T267, T270 to
        // T273 and T276, with beach, bridge and tourist office as the exceptions.
        Integer _ai_tourism = Integer.valueOf(R.drawable.ai_poi_main_tourism);
        aiIcons.put("T259", _ai_tourism);
        aiIcons.put("T260", Integer.valueOf(R.drawable.ai_poi_beach));
        aiIcons.put("T261", _ai_tourism);
        aiIcons.put("T262", _ai_tourism);
        aiIcons.put("T263", _ai_tourism);
        aiIcons.put("T264", _ai_tourism);

        aiIcons.put("T265", _ai_tourism);

        aiIcons.put("T266", _ai_tourism);
        aiIcons.put("T267", _ai_tourism);

        // The bridge pair keeps _ai_tourism as its first value, so T268/T269 stay inside the
        // tourism group.
        HashUtils.putPair(aiIcons, "T268", _ai_tourism, Integer.valueOf(
                R.drawable.ai_poi_bridge), "T269");
        aiIcons.put("T270", _ai_tourism);
        aiIcons.put("T271", _ai_tourism);
        aiIcons.put("T272", _ai_tourism);
        aiIcons.put("T273", _ai_tourism);

        HashUtils.putPair(aiIcons, "T274", _ai_tourism, Integer.valueOf(
                R.drawable.ai_poi_tourist_office), "T275");
        aiIcons.put("T276", _ai_tourism);
        // _ai_worship comes from the T277/T278 putPair that links from _ai_tourism. It fills T279
        // to T284 and is the first value of the T285 pair.
        Integer _ai_worship = HashUtils.putPair(aiIcons, "T277", _ai_tourism,
                Integer.valueOf(R.drawable.ai_poi_main_place_worship), "T278");
        aiIcons.put("T279", _ai_worship);
        aiIcons.put("T280", _ai_worship);
        aiIcons.put("T281", _ai_worship);
        aiIcons.put("T282", _ai_worship);
        aiIcons.put("T283", _ai_worship);
        aiIcons.put("T284", _ai_worship);

        // T285 and T294 are passed with worship and cemetery. Here T294 therefore sits beside a
        // worship key, while the other two tables pair T294 with T286.
        HashUtils.putPair(aiIcons, "T285", _ai_worship,
                Integer.valueOf(R.drawable.ai_poi_cemetery), "T294");
        // Main automotive is given twice for T286/T287 and again for T290/T291. The automotive
        // keys in aiIcons thus use three drawables: main automotive, car repair and car wash.
        HashUtils.putIdPair(R.drawable.ai_poi_main_automotive, aiIcons, "T286",
                Integer.valueOf(R.drawable.ai_poi_main_automotive), "T287");
        HashUtils.putIdPair(R.drawable.ai_poi_car_repair, aiIcons, "T288", Integer.valueOf(
                R.drawable.ai_poi_car_wash), "T289");
        // T291 is the last key this block names. The block names no T295, so aiIcons.get("T295")
        // returns null.
        HashUtils.putIdPair(R.drawable.ai_poi_main_automotive, aiIcons, "T290",
                Integer.valueOf(R.drawable.ai_poi_main_automotive), "T291");

        // --- empty state icons (emptyStateIcons) ---
        Integer _empty_restaurant = Integer.valueOf(R.drawable.empty_state_restaurant);
        // Empty-state entries start at T2. No put in this block names T1, so
        // emptyStateIcons.get("T1") returns null. Keys T2 to T32 share the restaurant artwork.
        emptyStateIcons.put("T2", _empty_restaurant);
        emptyStateIcons.put("T3", _empty_restaurant);
        emptyStateIcons.put("T4", _empty_restaurant);
        emptyStateIcons.put("T5", _empty_restaurant);
        emptyStateIcons.put("T6", _empty_restaurant);
        emptyStateIcons.put("T7", _empty_restaurant);
        emptyStateIcons.put("T8", _empty_restaurant);
        emptyStateIcons.put("T9", _empty_restaurant);
        emptyStateIcons.put("T10", _empty_restaurant);
        emptyStateIcons.put("T11", _empty_restaurant);
        emptyStateIcons.put("T12", _empty_restaurant);

        emptyStateIcons.put("T13", _empty_restaurant);
        emptyStateIcons.put("T14", _empty_restaurant);
        emptyStateIcons.put("T15", _empty_restaurant);

        emptyStateIcons.put("T16", _empty_restaurant);
        emptyStateIcons.put("T17", _empty_restaurant);
        emptyStateIcons.put("T18", _empty_restaurant);
        emptyStateIcons.put("T19", _empty_restaurant);
        emptyStateIcons.put("T20", _empty_restaurant);
        emptyStateIcons.put("T21", _empty_restaurant);
        emptyStateIcons.put("T22", _empty_restaurant);
        emptyStateIcons.put("T23", _empty_restaurant);
        emptyStateIcons.put("T24", _empty_restaurant);
        emptyStateIcons.put("T25", _empty_restaurant);
        emptyStateIcons.put("T26", _empty_restaurant);
        emptyStateIcons.put("T27", _empty_restaurant);
        emptyStateIcons.put("T28", _empty_restaurant);
        emptyStateIcons.put("T29", _empty_restaurant);
        emptyStateIcons.put("T30", _empty_restaurant);
        emptyStateIcons.put("T31", _empty_restaurant);
        emptyStateIcons.put("T32", _empty_restaurant);

        // As in aiIcons, the coffee id goes through putPair for T33/T34. The returned
        // _empty_coffee2 is the value later put for T78, T79, T141, T143 and T147 to T149.
        Integer _empty_coffee = Integer.valueOf(R.drawable.empty_state_coffee_shop);
        Integer _empty_coffee2 = HashUtils.putPair(emptyStateIcons, "T33", _empty_restaurant, _empty_coffee, "T34");
        emptyStateIcons.put("T35", _empty_restaurant);
        emptyStateIcons.put("T36", _empty_restaurant);
        emptyStateIcons.put("T37", _empty_restaurant);
        emptyStateIcons.put("T38", _empty_restaurant);
        emptyStateIcons.put("T39", _empty_restaurant);
        emptyStateIcons.put("T40", _empty_restaurant);
        emptyStateIcons.put("T41", _empty_restaurant);
        emptyStateIcons.put("T42", _empty_restaurant);
        emptyStateIcons.put("T43", _empty_restaurant);
        emptyStateIcons.put("T44", _empty_restaurant);
        emptyStateIcons.put("T45", _empty_restaurant);
        emptyStateIcons.put("T46", _empty_restaurant);
        emptyStateIcons.put("T47", _empty_restaurant);
        emptyStateIcons.put("T48", _empty_restaurant);
        emptyStateIcons.put("T49", _empty_restaurant);
        emptyStateIcons.put("T50", _empty_restaurant);
        emptyStateIcons.put("T51", _empty_restaurant);
        emptyStateIcons.put("T52", _empty_restaurant);
        emptyStateIcons.put("T53", _empty_restaurant);
        emptyStateIcons.put("T54", _empty_restaurant);
        emptyStateIcons.put("T55", _empty_restaurant);
        emptyStateIcons.put("T56", _empty_restaurant);
        emptyStateIcons.put("T57", _empty_restaurant);
        emptyStateIcons.put("T58", _empty_restaurant);
        emptyStateIcons.put("T59", _empty_restaurant);
        emptyStateIcons.put("T60", _empty_restaurant);
        emptyStateIcons.put("T61", _empty_restaurant);
        emptyStateIcons.put("T62", _empty_restaurant);
        emptyStateIcons.put("T63", _empty_restaurant);
        emptyStateIcons.put("T64", _empty_restaurant);
        emptyStateIcons.put("T65", _empty_restaurant);
        emptyStateIcons.put("T66", _empty_restaurant);
        emptyStateIcons.put("T67", _empty_restaurant);
        emptyStateIcons.put("T68", _empty_restaurant);
        emptyStateIcons.put("T69", _empty_restaurant);

        emptyStateIcons.put("T70", _empty_restaurant);
        emptyStateIcons.put("T71", _empty_restaurant);
        emptyStateIcons.put("T72", _empty_restaurant);
        emptyStateIcons.put("T73", _empty_restaurant);

        emptyStateIcons.put("T74", _empty_restaurant);
        emptyStateIcons.put("T75", _empty_restaurant);
        emptyStateIcons.put("T76", _empty_restaurant);
        emptyStateIcons.put("T77", _empty_restaurant);
        // T78 and T79 use coffee-shop artwork here, which matches aiIcons and not poiIcons.
        emptyStateIcons.put("T78", _empty_coffee2);
        emptyStateIcons.put("T79", _empty_coffee2);
        emptyStateIcons.put("T80", _empty_restaurant);
        emptyStateIcons.put("T81", _empty_restaurant);
        emptyStateIcons.put("T82", _empty_restaurant);
        emptyStateIcons.put("T83", _empty_restaurant);
        emptyStateIcons.put("T84", _empty_restaurant);

        emptyStateIcons.put("T85", _empty_restaurant);
        emptyStateIcons.put("T86", _empty_restaurant);
        emptyStateIcons.put("T87", _empty_restaurant);
        emptyStateIcons.put("T88", _empty_restaurant);
        emptyStateIcons.put("T89", _empty_restaurant);
        emptyStateIcons.put("T90", _empty_restaurant);
        emptyStateIcons.put("T91", _empty_restaurant);
        emptyStateIcons.put("T92", _empty_restaurant);
        emptyStateIcons.put("T93", _empty_restaurant);
        emptyStateIcons.put("T94", _empty_restaurant);
        emptyStateIcons.put("T95", _empty_restaurant);

        emptyStateIcons.put("T96", _empty_restaurant);
        emptyStateIcons.put("T97", _empty_restaurant);
        emptyStateIcons.put("T98", _empty_restaurant);
        emptyStateIcons.put("T99", _empty_restaurant);
        emptyStateIcons.put("T100", _empty_restaurant);
        emptyStateIcons.put("T101", _empty_restaurant);
        emptyStateIcons.put("T102", _empty_restaurant);

        emptyStateIcons.put("T103", _empty_restaurant);
        emptyStateIcons.put("T104", _empty_restaurant);
        emptyStateIcons.put("T105", _empty_restaurant);
        emptyStateIcons.put("T106", _empty_restaurant);
        emptyStateIcons.put("T107", _empty_restaurant);
        emptyStateIcons.put("T108", _empty_restaurant);

        emptyStateIcons.put("T109", _empty_restaurant);
        emptyStateIcons.put("T110", _empty_restaurant);
        emptyStateIcons.put("T111", _empty_restaurant);
        emptyStateIcons.put("T112", _empty_restaurant);
        emptyStateIcons.put("T113", _empty_restaurant);
        emptyStateIcons.put("T114", _empty_restaurant);
        emptyStateIcons.put("T115", _empty_restaurant);

        emptyStateIcons.put("T116", _empty_restaurant);
        emptyStateIcons.put("T117", _empty_restaurant);
        emptyStateIcons.put("T118", _empty_restaurant);
        emptyStateIcons.put("T119", _empty_restaurant);
        emptyStateIcons.put("T120", _empty_restaurant);
        emptyStateIcons.put("T121", _empty_restaurant);

        emptyStateIcons.put("T122", _empty_restaurant);
        emptyStateIcons.put("T123", _empty_restaurant);
        emptyStateIcons.put("T124", _empty_restaurant);

        emptyStateIcons.put("T125", _empty_restaurant);
        emptyStateIcons.put("T126", _empty_restaurant);
        emptyStateIcons.put("T127", _empty_restaurant);
        emptyStateIcons.put("T128", _empty_restaurant);
        emptyStateIcons.put("T129", _empty_restaurant);
        emptyStateIcons.put("T130", _empty_restaurant);
        emptyStateIcons.put("T131", _empty_restaurant);
        emptyStateIcons.put("T132", _empty_restaurant);
        emptyStateIcons.put("T133", _empty_restaurant);

        emptyStateIcons.put("T134", _empty_restaurant);
        emptyStateIcons.put("T135", _empty_restaurant);
        emptyStateIcons.put("T136", _empty_restaurant);
        emptyStateIcons.put("T137", _empty_restaurant);
        emptyStateIcons.put("T138", _empty_restaurant);
        emptyStateIcons.put("T139", _empty_restaurant);
        emptyStateIcons.put("T140", _empty_restaurant);
        // T141 and T143 get coffee-shop artwork between restaurant keys, with the same alternation
        // as aiIcons.
        emptyStateIcons.put("T141", _empty_coffee2);
        emptyStateIcons.put("T142", _empty_restaurant);
        emptyStateIcons.put("T143", _empty_coffee2);

        emptyStateIcons.put("T144", _empty_restaurant);
        // The chain follows the aiIcons pattern. Bar links from _empty_coffee2 at T145/T146, and
        // _empty_bar2 becomes both the first value of the shopping link and the icon for T166 to
        // T168 and T175.
        Integer _empty_bar = Integer.valueOf(
                R.drawable.empty_state_bar);
        Integer _empty_bar2 = HashUtils.putPair(emptyStateIcons, "T145", _empty_coffee2, _empty_bar, "T146");
        emptyStateIcons.put("T147", _empty_coffee2);
        emptyStateIcons.put("T148", _empty_coffee2);
        emptyStateIcons.put("T149", _empty_coffee2);

        Integer _empty_shopping = Integer.valueOf(
                R.drawable.empty_state_shopping);
        // Shopping links from _empty_bar2 at T150/T151; _empty_shopping2 covers T152 to T154 and
        // starts the leisure link.
        Integer _empty_shopping2 = HashUtils.putPair(emptyStateIcons, "T150", _empty_bar2, _empty_shopping, "T151");
        emptyStateIcons.put("T152", _empty_shopping2);
        emptyStateIcons.put("T153", _empty_shopping2);
        emptyStateIcons.put("T154", _empty_shopping2);

        // Leisure links at T155/T156. After that, T157 to T178 are put one by one, mostly with
        // _empty_leisure2, so the cinema, disco, park and zoo icons of the other tables all give
        // way to leisure artwork here.
        Integer _empty_leisure = Integer.valueOf(R.drawable.empty_state_leisure);
        Integer _empty_leisure2 = HashUtils.putPair(emptyStateIcons, "T155", _empty_shopping2, _empty_leisure, "T156");
        emptyStateIcons.put("T157", _empty_leisure2);
        emptyStateIcons.put("T158", _empty_leisure2);
        emptyStateIcons.put("T159", _empty_leisure2);
        emptyStateIcons.put("T160", _empty_leisure2);
        emptyStateIcons.put("T161", _empty_leisure2);
        emptyStateIcons.put("T162", _empty_leisure2);
        emptyStateIcons.put("T163", _empty_leisure2);
        emptyStateIcons.put("T164", _empty_leisure2);
        emptyStateIcons.put("T165", _empty_leisure2);
        // T166 to T168 switch to bar artwork inside the leisure run, and T169 returns to leisure.
        emptyStateIcons.put("T166", _empty_bar2);
        emptyStateIcons.put("T167", _empty_bar2);
        emptyStateIcons.put("T168", _empty_bar2);
        emptyStateIcons.put("T169", _empty_leisure2);
        emptyStateIcons.put("T170", _empty_leisure2);
        emptyStateIcons.put("T171", _empty_leisure2);
        emptyStateIcons.put("T172", _empty_leisure2);
        emptyStateIcons.put("T173", _empty_leisure2);
        emptyStateIcons.put("T174", _empty_leisure2);
        // T175 takes bar artwork in the middle of the leisure run, matching the _ai_bar2 first
        // value of the T175 pair in aiIcons.
        emptyStateIcons.put("T175", _empty_bar2);
        emptyStateIcons.put("T176", _empty_leisure2);
        emptyStateIcons.put("T177", _empty_leisure2);
        emptyStateIcons.put("T178", _empty_leisure2);

        // Accommodation links from _empty_leisure2 at T179/T180. _empty_lodge2 covers T181 to T189
        // without the camping exception that aiIcons has.
        Integer _empty_lodge = Integer.valueOf(R.drawable.empty_state_accomodation);
        Integer _empty_lodge2 = HashUtils.putPair(emptyStateIcons, "T179", _empty_leisure2, _empty_lodge, "T180");
        emptyStateIcons.put("T181", _empty_lodge2);
        emptyStateIcons.put("T182", _empty_lodge2);
        emptyStateIcons.put("T183", _empty_lodge2);
        emptyStateIcons.put("T184", _empty_lodge2);
        emptyStateIcons.put("T185", _empty_lodge2);
        emptyStateIcons.put("T186", _empty_lodge2);
        emptyStateIcons.put("T187", _empty_lodge2);
        emptyStateIcons.put("T188", _empty_lodge2);
        emptyStateIcons.put("T189", _empty_lodge2);

        // Transport links at T190/T191. _empty_traffic2 then covers T192 to T203, including T292
        // and T293, which are put between T193 and T194 as in the other tables.
        Integer _empty_traffic = Integer.valueOf(R.drawable.empty_state_transportation);
        Integer _empty_traffic2 = HashUtils.putPair(emptyStateIcons, "T190", _empty_lodge2, _empty_traffic, "T191");

        emptyStateIcons.put("T192", _empty_traffic2);
        emptyStateIcons.put("T193", _empty_traffic2);
        emptyStateIcons.put("T292", _empty_traffic2);
        emptyStateIcons.put("T293", _empty_traffic2);
        emptyStateIcons.put("T194", _empty_traffic2);
        emptyStateIcons.put("T195", _empty_traffic2);
        emptyStateIcons.put("T196", _empty_traffic2);
        emptyStateIcons.put("T197", _empty_traffic2);
        emptyStateIcons.put("T198", _empty_traffic2);
        emptyStateIcons.put("T199", _empty_traffic2);
        emptyStateIcons.put("T200", _empty_traffic2);
        emptyStateIcons.put("T201", _empty_traffic2);
        emptyStateIcons.put("T202", _empty_traffic2);
        emptyStateIcons.put("T203", _empty_traffic2);

        // Medical links from _empty_traffic2 at T204/T205, and _empty_healthcare2 then covers T206
        // to T210.
        Integer _empty_healthcare = Integer.valueOf(R.drawable.empty_state_medical);
        Integer _empty_healthcare2 = HashUtils.putPair(emptyStateIcons, "T204", _empty_traffic2,
                _empty_healthcare, "T205");
        emptyStateIcons.put("T206", _empty_healthcare2);
        emptyStateIcons.put("T207", _empty_healthcare2);
        emptyStateIcons.put("T208", _empty_healthcare2);
        emptyStateIcons.put("T209", _empty_healthcare2);
        emptyStateIcons.put("T210", _empty_healthcare2);

        // The result of the parking pair is dropped, so the next calls pass the parking and gas
        // station ids again as ints. T213/T214 get parking twice and T217/T218 get gas station
        // twice, so the charge-station key T218 shows gas station artwork in this table.
        HashUtils.putPair(emptyStateIcons, "T211", _empty_healthcare2, Integer.valueOf(R.drawable.empty_state_parking), "T212");
        HashUtils.putIdPair(R.drawable.empty_state_parking, emptyStateIcons, "T213", Integer.valueOf(R.drawable.empty_state_parking), "T214");
        HashUtils.putIdPair(R.drawable.empty_state_parking, emptyStateIcons, "T215", Integer.valueOf(R.drawable.empty_state_gas_station), "T216");
        HashUtils.putIdPair(R.drawable.empty_state_gas_station, emptyStateIcons, "T217", Integer.valueOf(R.drawable.empty_state_gas_station), "T218");

        // _empty_office is a plain boxed local. It is used for T219 to T230, as the first value of
        // the public-services link at T231, and again for T295 at the very end.
        Integer _empty_office = Integer.valueOf(
                R.drawable.empty_state_business);
        emptyStateIcons.put("T219", _empty_office);
        emptyStateIcons.put("T220", _empty_office);
        emptyStateIcons.put("T221", _empty_office);
        emptyStateIcons.put("T222", _empty_office);
        emptyStateIcons.put("T223", _empty_office);
        emptyStateIcons.put("T224", _empty_office);
        emptyStateIcons.put("T225", _empty_office);
        emptyStateIcons.put("T226", _empty_office);
        emptyStateIcons.put("T227", _empty_office);
        emptyStateIcons.put("T228", _empty_office);
        emptyStateIcons.put("T229", _empty_office);
        emptyStateIcons.put("T230", _empty_office);
        Integer _empty_pubservice = Integer.valueOf(
                R.drawable.empty_state_public_places);
        // Public services link from _empty_office at T231/T232. _empty_pubservice2 fills T234 to
        // T237, T242 and T245 to T249, and it is the first value of the police, school and fire
        // pairs.
        Integer _empty_pubservice2 = HashUtils.putPair(emptyStateIcons, "T231", _empty_office, _empty_pubservice,
                "T232");

        // School artwork is boxed separately for T233 and again inside the T240/T241 pair. The two
        // Integers are equal, so lookups see the same icon.
        emptyStateIcons.put("T233", Integer.valueOf(
                R.drawable.empty_state_school));
        emptyStateIcons.put("T234", _empty_pubservice2);
        emptyStateIcons.put("T235", _empty_pubservice2);
        emptyStateIcons.put("T236", _empty_pubservice2);
        emptyStateIcons.put("T237", _empty_pubservice2);

        // Police, school and fire station each get their own putPair with _empty_pubservice2 as
        // the first value, and all three results are dropped.
        HashUtils.putPair(emptyStateIcons, "T238", _empty_pubservice2, Integer.valueOf(R.drawable.empty_state_police), "T239");
        HashUtils.putPair(emptyStateIcons, "T240", _empty_pubservice2, Integer.valueOf(R.drawable.empty_state_school), "T241");
        emptyStateIcons.put("T242", _empty_pubservice2);

        HashUtils.putPair(emptyStateIcons, "T243", _empty_pubservice2, Integer.valueOf(R.drawable.empty_state_fire), "T244");
        emptyStateIcons.put("T245", _empty_pubservice2);
        emptyStateIcons.put("T246", _empty_pubservice2);
        emptyStateIcons.put("T247", _empty_pubservice2);
        emptyStateIcons.put("T248", _empty_pubservice2);
        emptyStateIcons.put("T249", _empty_pubservice2);

        Integer _empty_sports = Integer.valueOf(
                R.drawable.empty_state_sports);
        // Sports link from _empty_pubservice2 at T250/T251, and _empty_sports2 covers T252 to T257
        // with no per-sport artwork.
        Integer _empty_sports2 = HashUtils.putPair(emptyStateIcons, "T250", _empty_pubservice2, _empty_sports, "T251");
        emptyStateIcons.put("T252", _empty_sports2);
        emptyStateIcons.put("T253", _empty_sports2);
        emptyStateIcons.put("T254", _empty_sports2);
        emptyStateIcons.put("T255", _empty_sports2);
        emptyStateIcons.put("T256", _empty_sports2);
        emptyStateIcons.put("T257", _empty_sports2);

        Integer _empty_tourism = Integer.valueOf(R.drawable.empty_state_tourism);
        // Tourism links from _empty_sports2 at T258/T259. _empty_tourism2 then covers T260 to
        // T276, so beach, bridge and tourist office share the general tourism artwork here.
        Integer _empty_tourism2 = HashUtils.putPair(emptyStateIcons, "T258", _empty_sports2, _empty_tourism, "T259");
        emptyStateIcons.put("T260", _empty_tourism2);
        emptyStateIcons.put("T261", _empty_tourism2);
        emptyStateIcons.put("T262", _empty_tourism2);
        emptyStateIcons.put("T263", _empty_tourism2);
        emptyStateIcons.put("T264", _empty_tourism2);
        emptyStateIcons.put("T265", _empty_tourism2);
        emptyStateIcons.put("T266", _empty_tourism2);
        emptyStateIcons.put("T267", _empty_tourism2);
        emptyStateIcons.put("T268", _empty_tourism2);
        emptyStateIcons.put("T269", _empty_tourism2);
        emptyStateIcons.put("T270", _empty_tourism2);
        emptyStateIcons.put("T271", _empty_tourism2);
        emptyStateIcons.put("T272", _empty_tourism2);
        emptyStateIcons.put("T273", _empty_tourism2);
        emptyStateIcons.put("T274", _empty_tourism2);
        emptyStateIcons.put("T275", _empty_tourism2);
        emptyStateIcons.put("T276", _empty_tourism2);

        Integer _empty_places_worship = Integer.valueOf(R.drawable.empty_state_places_of_worship);
        // Worship links from _empty_tourism2 at T277/T278, and _empty_places_worship2 fills T279
        // to T285.
        Integer _empty_places_worship2 = HashUtils.putPair(emptyStateIcons, "T277", _empty_tourism2,
                _empty_places_worship, "T278");
        emptyStateIcons.put("T279", _empty_places_worship2);
        emptyStateIcons.put("T280", _empty_places_worship2);
        emptyStateIcons.put("T281", _empty_places_worship2);
        emptyStateIcons.put("T282", _empty_places_worship2);

        emptyStateIcons.put("T283", _empty_places_worship2);
        emptyStateIcons.put("T284", _empty_places_worship2);
        emptyStateIcons.put("T285", _empty_places_worship2);

        Integer _empty_automotive = Integer.valueOf(R.drawable.empty_state_automotive);
        // Automotive links from worship at T294/T286, so T294 falls on the boundary between those
        // two groups. _empty_automotive2 then fills T287 to T291.
        Integer _empty_automotive2 = HashUtils.putPair(emptyStateIcons, "T294", _empty_places_worship2,
                _empty_automotive, "T286");
        emptyStateIcons.put("T287", _empty_automotive2);
        emptyStateIcons.put("T288", _empty_automotive2);

        emptyStateIcons.put("T289", _empty_automotive2);
        emptyStateIcons.put("T290", _empty_automotive2);
        emptyStateIcons.put("T291", _empty_automotive2);

        // T295 gets business artwork through _empty_office, not the automotive local just above.
        // This last put ends the constructor with all three tables filled.
        emptyStateIcons.put("T295", _empty_office);
    }
}
