/*
 * Checks that every PNG in src/main/res/drawable loads through the application's getDrawable as a
 * BitmapDrawable whose width matches the width written in the file's own PNG header. For each file
 * it reads the width straight from the file's bytes, finds the resource id by the file's name on
 * the generated R.drawable class, and compares the two widths.
 */
package com.kartatech.karta.gps.fr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Each placeholder image the code names loads, as the app loads it, as a bitmap of its file's size. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaceholderArtTest {

    @Test
    public void everyPlaceholderImageLoadsAsABitmap() throws Exception {
        File[] files = new File("src/main/res/drawable").listFiles((dir, name) -> name.endsWith(".png"));
        assertNotNull(files);
        assertTrue(files.length > 0);
        for (File file : files) {
            String name = file.getName().replace(".png", "");
            int width;
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                // A PNG opens with an 8-byte signature, then the IHDR chunk's 4-byte length and
                // 4-byte type, so the width begins at offset 16; readInt reads it big-endian,
                // which is how PNG stores it.
                in.skipBytes(16); // signature and IHDR header, then the width
                width = in.readInt();
            }
            // The R.drawable field name is the file name without .png; if no such field exists,
            // getField throws NoSuchFieldException and the test fails here.
            Drawable drawable = RuntimeEnvironment.getApplication().getDrawable(R.drawable.class.getField(name).getInt(null));
            assertTrue(name + " is not a bitmap", drawable instanceof BitmapDrawable);
            // Only the width is compared, so the assert also requires that loading did not rescale
            // the bitmap away from the file's pixel width.
            assertEquals(name, width, ((BitmapDrawable) drawable).getBitmap().getWidth());
        }
    }
}
