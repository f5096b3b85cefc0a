/*
 * Immutable width, height and fluid-height triple, with readSizes turning a JSON array of size
 * objects into a list of them in array order.
 */
package ndrive;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public final class ImageSize {
    public final int width;
    public final int height;
    public final boolean fluidHeight;

    public ImageSize(int width, boolean fluidHeight, int height) {
        super();
        this.width = width;
        this.height = height;
        this.fluidHeight = fluidHeight;
    }

    /**
     * The keys width, height and is_fluid_height are read and anything else is skipped. A missing
     * key leaves 0, 0 or false, a repeated key keeps its last value, and an empty array gives an
     * empty list.
     */
    public static ArrayList readSizes(JsonReader reader) throws IOException {
        ArrayList imageSizes = new ArrayList();
        reader.beginArray();
        while(reader.hasNext()) {
            reader.beginObject();
            int width = 0;
            int height = 0;
            boolean fluidHeight = false;
            while(reader.hasNext()) {
                String key = reader.nextName();
                if("width".equals(key)) {
                    width = reader.nextInt();
                }
                else if("height".equals(key)) {
                    height = reader.nextInt();
                }
                else if("is_fluid_height".equals(key)) {
                    fluidHeight = reader.nextBoolean();
                }
                else {
                    reader.skipValue();
                }
            }

            reader.endObject();
            // The constructor takes its arguments in the order width, fluidHeight, height.
            imageSizes.add(new ImageSize(width, fluidHeight, height));
        }

        reader.endArray();
        return imageSizes;
    }
}
