package ndrive;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.kartatech.karta.gps.fr.AppHost;
import com.sysator.app.Application;
import com.sysator.libmi9.liblicensing.objects.DownloadPackage;
import com.sysator.libmi9.liblicensing.objects.FileWithSize;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.store.server.StoreStandInServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * A map's download past its licence (which the licensing stand-in never gives, so a download from
 * the store stops before): its package lists the files of the store's data file, on the store
 * server, and the product download's fetch and move steps put them in the map folder.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MapDownloadTest {

    @Test
    public void mapFilesComeFromTheStoreServerIntoTheMapFolder() throws Exception {
        StoreStandInServer server = new StoreStandInServer();
        server.start(StoreStandInServer.DEFAULT_PORT);
        try {
            AppHost.launch();
            AppComponent graph = (AppComponent) Application.currentInstance.component;
            LicenseManager manager = (LicenseManager) graph.get(LicenseManager.class);
            OfferView queue = (OfferView) graph.get(OfferView.class);
            ProductOffer france = (ProductOffer) manager.licenseStateHolder.licensing.getOffers().get(0);
            assertEquals(7L, france.id);

            DownloadPackage pkg = (DownloadPackage) manager.collectDownloadPackage(france).await();
            DownloadBatch batch = (DownloadBatch) new DownloadMapper(manager, france, 0).invoke(pkg);
            assertEquals(Arrays.asList("http://localhost:18767/fr_roads.map", "http://localhost:18767/fr_places.map"),
                    Arrays.asList(((DownloadItem) batch.items.get(0)).url, ((DownloadItem) batch.items.get(1)).url));

            // What ProductDownloadTask runs once the licence is given (its file written in the map
            // folder): each file fetched into the download's folder, with its progress in the
            // queue's state, then moved to its path.
            new File(manager.storageDir).mkdirs();
            String folder = new File(queue.storage.rootPath, "download").getPath();
            new SingleTask(Observable3.fromValue(batch.data).chain(new TaskDispatcher3(queue, folder, new AtomicLong(0L), 7)).toList()).await();
            assertEquals(1f, ((ValueTriple) queue.state.getValue()).third);
            new SingleTask(Observable3.fromValue(batch.data).transform(new ResultDispatcher(folder, 3, new File(folder))).toList()).await();
            for (Object each : pkg.files) {
                FileWithSize file = (FileWithSize) each;
                File written = new File(manager.storageDir, new File(file.path).getName());
                assertEquals(written.getPath(), file.path);
                assertArrayEquals(StoreStandInServer.mapFile(written.getName()), Files.readAllBytes(written.toPath()));
                assertEquals(written.length(), file.size);
            }
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void aMapWhoseDownloadedFileIsMissingKeepsTheMapAlreadyThere() throws Exception {
        File folder = Files.createTempDirectory("download").toFile();
        File map = new File(Files.createTempDirectory("maps").toFile(), "fr_roads.map");
        Files.write(map.toPath(), StoreStandInServer.mapFile("fr_roads.map"));
        ResultDispatcher move = new ResultDispatcher(folder.getPath(), 3, folder);
        assertThrows(RuntimeException.class, () -> move.accept(new FileMoveRequest("fr_roads.map", map.getPath())));
        assertArrayEquals(StoreStandInServer.mapFile("fr_roads.map"), Files.readAllBytes(map.toPath()));
    }
}
