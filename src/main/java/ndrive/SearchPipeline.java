/*
 * Holds the steps of a POI loading pipeline as one function object whose id picks the step, and
 * builds reactive chains by creating further instances on the same loader with other ids. Step 2
 * syncs the loader's list against an updated list through its ticket queue, step 4 configures and
 * starts a stats observer on a native service, and step 7 requests POIs near a point. The default
 * step downloads icons through steps 8 and 9 and then emits the names.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Steps of the POI loading pipeline, selected by id.
 */
public final class SearchPipeline extends Lambda implements Invoker {

    /**
     * Chooses the branch in invoke: 0 to 9 pick those cases, and any other value runs the icon
     * download chain.
     */
    public final int id;
    public final PoiTicketLoader loader;

    public SearchPipeline( PoiTicketLoader loader, int id ) {
        super( 1 );
        this.id = id;
        this.loader = loader;
    }

    // True when the icon has not been downloaded yet.
    private Object isUnknown( Object value ) {
        String name = (String) value;
        PoiTicketLoader loader = this.loader;
        Boolean unknown;
        // The lookup holds the poiIds monitor, as step 1 holds the pois monitor while adding.
        synchronized ( loader.poiIds ) {
            unknown = !loader.poiIds.contains( name );
        }
        return unknown;
    }

    @Override
    public final Object invoke( Object p ) {
        switch ( this.id ) {
            case 0: {
                Pair2 pair = (Pair2) p;
                Checks.check( pair.first );
                String name = (String) pair.second;
                throw null;
            }
            case 1: {
                List pois = (List) p;
                PoiTicketLoader loader = this.loader;
                synchronized ( loader.pois ) {
                    loader.pois.addAll( (Collection) pois );
                }
                return Unit.INSTANCE;
            }
            // Given the current and updated lists, CollectionUtils2.minus is applied both ways:
            // current minus updated goes to a PoiListAction, and updated minus current is fetched
            // and stored through step 1.
            case 2: {
                Pair2 pair = (Pair2) p;
                List pois = (List) pair.first;
                List poiIds = (List) pair.second;
                PoiTicketLoader loader = this.loader;
                TicketLine queue = loader.ticketLine;
                Iterable current = (Iterable) pois;
                Iterable updated = (Iterable) poiIds;
                List removed = CollectionUtils2.minus( current, updated );
                CompletableOp removal = new CompletableOp( new PoiListAction( loader, 0, removed ), 1 );
                Observable2 added = Observable2.fromIterable( (Iterable) CollectionUtils2.minus( updated, current ) );
                // Each added item is expanded through IndexedFunction, mapped by step 0 and
                // collected into a list before step 1 adds it to loader.pois.
                Observable2 flatMapped = added.flatMap( new FunctionAdapter( new IndexedFunction( 1, 17 ), 9 ), true, 30, Observable2.BUFFER_SIZE );
                Observable2 mapped = new TransformedObservable( flatMapped, new FunctionAdapter( new SearchPipeline( loader, 0 ), 2 ), 1 );
                SingleConversion collected = new SingleConversion( mapped, 1 );
                SingleChain stored = new SingleChain( collected, new FunctionAdapter( new SearchPipeline( loader, 1 ), 0 ), 0 );
                // The removal and the storing chain go into one job submitted to the loader's
                // ticket queue, and invoke returns what submit returns.
                Iterable jobs = (Iterable) ArrayUtils.toList( new Observable2[] { removal, new CompletableOp( stored, 2 ) } );
                return queue.submit( new CompletableOp( Observable2.fromIterable( jobs ), 4, new FunctionAdapter() ) );
            }
            case 3: {
                Map map = (Map) p;
                PoiTicketLoader loader = this.loader;
                // Casts the POI loader's client to StateSubject and signals it, returning Unit.
                ObservableFactory.signal( (StateSubject) loader.poiLoader.client );
                return Unit.INSTANCE;
            }
            case 4: {
                PathNode service = (PathNode) p;

                // The native service must create the StatsObserver child first; if it refuses, the
                // step fails with a RuntimeException rather than an empty stream.
                if ( !service.tryCall( "CreateStatsObserver", new Cor3Value( "StatsObserver" ) ) )
                    throw new RuntimeException( "Unable to create pois stats observer" );

                PathNode statsObserver = new NativeChild( service, "StatsObserver", service.transport );
                PoiTicketLoader loader = this.loader;

                Integer reportPeriod = loader.minZoomLevel;
                Objects.requireNonNull( reportPeriod );

                Integer minimumTime = loader.maxZoomLevel;
                Objects.requireNonNull( minimumTime );

                Map stringIntegerMap =
                        MapFactory.mapOf(
                                new Pair2( "report_period", reportPeriod ),
                                new Pair2( "minimum_time", minimumTime ) );

                // Only entries with non-null values are copied into a HashMap sized to the source
                // map.
                Map map = new HashMap( stringIntegerMap.size() );
                for ( Map.Entry entry : (Set<Map.Entry>) stringIntegerMap.entrySet() ) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();

                    if ( value != null ) {
                        map.put( key, value );
                    }
                }

                Observable2 result;
                // If Set accepts the parameters, the Start call is observed, filtered by
                // MultiFunction3 22 and mapped by MultiFunction3 23; otherwise the step gives an
                // empty stream.
                if ( statsObserver.tryCall( "Set", new JsonObjectWrapper( map ) ) ) {
                    Observable3 stream = statsObserver.observeCall( "Start" );
                    FilteredStream filtered = new FilteredStream( stream, new MultiFunction3( 22 ), 0 );
                    result = new TransformedObservable( filtered, new MultiFunction3( 23 ), 1 );
                } else {
                    int bufferSize = Observable2.BUFFER_SIZE;
                    result = EmptyObservable.INSTANCE;
                }
                return result;
            }
            case 5: {
                List remote = (List) p;
                this.loader.mapView.onPoisImpressed( remote );
                return Unit.INSTANCE;
            }
            case 6: {
                Pair2 pair = (Pair2) p;
                // True when the zoom in the pair's second value is below the loader's zoom level,
                // so zoom 12 against level 14 passes.
                int zoom = ((Number) pair.second).intValue();
                return zoom < this.loader.zoomLevel;
            }
            case 7: {
                Pair2 key = (Pair2) p;
                GeoPoint point = (GeoPoint) key.first;
                PoiTicketLoader loader = this.loader;

                ApiClient poiClient = loader.config;

                Analytics transport = poiClient.config;
                Objects.requireNonNull( transport );

                HashMap hashMap = new HashMap();
                // Request parameters are the uid from the client's config, lat and lon as strings
                // with any comma turned into a dot, the loader's radius as r, and debug only when
                // the client has it on.
                hashMap.put( "uid", transport.uid );
                hashMap.put( "lat", String.valueOf( point.latitude ).replace( ",", "." ) );
                hashMap.put( "lon", String.valueOf( point.longitude ).replace( ",", "." ) );
                hashMap.put( "r", loader.radius );

                if ( poiClient.debug ) {
                    hashMap.put( "debug", Boolean.TRUE );
                }

                // The raw response goes through PoiResponseMapper and then MultiFunction 1, with
                // the whole chain subscribed on the IO scheduler.
                SubscribeDispatcher response = new SubscribeDispatcher( transport.request( 32, hashMap ), 4 );
                Pipeline parsed = new Pipeline( response, new FunctionAdapter( new PoiResponseMapper( poiClient, 1 ), 0 ), 0 );
                return ObservableFactory.wrap( new Pipeline( parsed, new MultiFunction( 1 ), 1 ).toObservable() )
                        .subscribeOn( IoSchedulers.get() );
            }
            case 8: {
                return isUnknown( p );
            }
            case 9: {
                String name = (String) p;
                PoiTicketLoader loader = this.loader;

                ResourceResolver resolver = (ResourceResolver) loader.scheduler.providerOne.getValue();
                HttpRequest2 request = new HttpRequest2( name );
                // The icon is written to the pin file name built from the loader and the name.
                request.targetFile = new File( PoiTicketLoader.toPinFileName( loader, name ) );

                Handle download = resolver.getResource( request );
                // DownloadCompletionHandler runs on the result for this name; the completable is
                // then wrapped with RxFunctions.alwaysTrue and subscribed on the IO scheduler.
                FunctionAdapter onDownloaded = new FunctionAdapter( new DownloadCompletionHandler( loader, name, 1 ), 2 );
                Pipeline handled = new Pipeline( download, onDownloaded, 0 );
                CompletableOp completable = new CompletableOp( handled.toObservable(), 2 );
                return new CompletableOp( completable, 1, RxFunctions.alwaysTrue )
                        .subscribeOn( IoSchedulers.get() );
            }
            default: {
                List names = (List) p;
                Observable2 source = Observable2.fromIterable( (Iterable) names );
                // Names are mapped, duplicates dropped, and only icons not yet downloaded are
                // fetched, all of them at once.
                Observable2 mapped = new TransformedObservable( source, new MultiFunction( 4 ), 1 );
                UniqueObservable unique = new UniqueObservable( mapped );
                PoiTicketLoader loader = this.loader;
                Observable2 missing = new FilteredStream( unique, new FunctionAdapter( new SearchPipeline( loader, 8 ), 12 ), 0 );
                Observable2 downloads = new CompletableOp( missing, 4, new FunctionAdapter( new SearchPipeline( loader, 9 ), 13 ) );
                // The names follow the downloads in one concatenated stream.
                SubscribeDispatcher result = Handle.of( names );
                return Observable2.concat( downloads, result.toObservable() );
            }
        }
    }

}
