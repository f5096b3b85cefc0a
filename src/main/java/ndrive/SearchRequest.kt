package ndrive

// The venue search request the nearby search's listener (TaggedDispatcher kind 23) builds its URL
// from is the SearchQuery it is handed: its location is the query's center, its query the keyword,
// its options the result limit, its multi-value params the provider filters (each a list of
// values); its endpoint is the venue service's recommended-places search.

val SearchQuery.location: AddressText?
    get() = center

val SearchQuery.query: String?
    get() = keyword

val SearchQuery.options: Int?
    get() = limit

val SearchQuery.multiValueParams: Map<*, *>?
    get() = filters

val SearchQuery.endpoint: String
    get() = VenueRequestHandler.API_URL + "search/recommendations"
