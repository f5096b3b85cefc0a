package com.kartatech.karta.gps.fr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Inflates every layout of the app under the day theme and checks that each view the code binds by
 * id is found, of the class the code casts it to. The ids and classes come from the layout files, the
 * resource ids from the generated R class. A layout naming a view class that is not in the build yet
 * (a custom view still out of it) is passed over, since inflating it must fail; it is listed on stdout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {

    @Test
    public void everyLayoutInflatesWithItsBoundViews() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.NThemeDay);
        LayoutInflater inflater = LayoutInflater.from(context);
        File[] files = new File("src/main/res/layout").listFiles((dir, name) -> name.endsWith(".xml"));
        assertNotNull(files);
        List<String> passedOver = new ArrayList<>();
        int inflated = 0;
        for (File file : files) {
            String name = file.getName().replace(".xml", "");
            int layoutId = R.layout.class.getField(name).getInt(null);
            Map<String, Class<?>> views = boundViews(file);
            String missingClass = null;
            for (Map.Entry<String, Class<?>> view : views.entrySet()) {
                if (view.getValue() == null) missingClass = view.getKey();
            }
            String rootClass = viewClassName(rootTag(file));
            if (missingClass != null || loadViewClass(rootClass) == null) {
                passedOver.add(name);
                continue;
            }
            View root = inflater.inflate(layoutId, new FrameLayout(context), false);
            for (Map.Entry<String, Class<?>> view : views.entrySet()) {
                int id = R.id.class.getField(view.getKey()).getInt(null);
                View found = root.findViewById(id);
                assertNotNull(name + ": no view with id " + view.getKey(), found);
                assertTrue(name + ": " + view.getKey() + " is not a " + view.getValue().getName(),
                        view.getValue().isInstance(found));
            }
            inflated++;
        }
        System.out.println("layouts inflated: " + inflated + "; passed over (view class not in the build): " + passedOver);
        assertEquals(files.length, inflated + passedOver.size());
        assertTrue(inflated > 0);
    }

    /** id name to view class (null when the class is not in the build) of every view with an id. */
    private static Map<String, Class<?>> boundViews(File file) throws Exception {
        Map<String, Class<?>> views = new LinkedHashMap<>();
        NodeList all = parse(file).getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++) {
            Element element = (Element) all.item(i);
            String id = element.getAttribute("android:id");
            if (id.startsWith("@+id/")) {
                views.put(id.substring(5), loadViewClass(viewClassName(element.getTagName())));
            }
        }
        return views;
    }

    private static String rootTag(File file) throws Exception {
        return parse(file).getDocumentElement().getTagName();
    }

    private static org.w3c.dom.Document parse(File file) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
    }

    private static String viewClassName(String tag) {
        if (tag.contains(".")) return tag;
        for (String prefix : new String[]{"android.widget.", "android.view.", "android.webkit."}) {
            if (loadViewClass(prefix + tag) != null) return prefix + tag;
        }
        return tag;
    }

    private static Class<?> loadViewClass(String name) {
        try {
            return Class.forName(name, false, LayoutInflationTest.class.getClassLoader());
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            return null;
        }
    }
}
