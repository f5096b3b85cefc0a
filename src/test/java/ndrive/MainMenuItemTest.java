package ndrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kartatech.karta.gps.fr.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The car menu's key list resolves to its tiles in order; the update dots fall on the update tiles. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class MainMenuItemTest {

    @Test
    public void menuKeysResolveToTilesInArrayOrder() {
        String[] keys = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.moca_automotive_menu_items);
        // The lookup MainMenuFragment does for each key.
        List<MainMenuItem> tiles = new ArrayList<>();
        for (String key : keys) {
            for (MainMenuItem item : MainMenuItem.values()) {
                if (item.key.equals(key)) {
                    tiles.add(item);
                    break;
                }
            }
        }
        assertEquals(keys.length, tiles.size());
        assertEquals(MainMenuItem.MAP, tiles.get(0));
        assertTrue(!tiles.contains(MainMenuItem.MORE_MENUS));
        // MainMenuPageFragment shows the dots on ordinals 4 and 5.
        assertEquals(MainMenuItem.UPDATES, MainMenuItem.values()[4]);
        assertEquals(MainMenuItem.SETTINGS, MainMenuItem.values()[5]);
        for (MainMenuItem item : MainMenuItem.values()) {
            assertTrue(RuntimeEnvironment.getApplication().getString(item.labelRes).length() > 0);
            assertTrue(RuntimeEnvironment.getApplication().getDrawable(item.iconRes) != null);
        }
    }
}
