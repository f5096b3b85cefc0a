package com.kartatech.karta.gps.fr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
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

import sun.misc.Unsafe;
import org.w3c.dom.Comment;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Inflates every layout of the app under the day theme and checks that each view with an id is found,
 * of the class the layout names, and that the code's own *_ViewBinding classes named in the layout's
 * "bound by" comment find every view they require in it. A layout the code inflates into another one's
 * container (a dialog's content into the dialog frame) says so in an "inflated into: frame/container" comment;
 * it is then inflated that way and its bindings run on the frame. Resource ids come from the generated R class.
 * A layout naming a view class that is not in the build yet (a custom view still out of it) is passed
 * over, since inflating it must fail; so is a binding class not yet in the build. Both are listed on
 * stdout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "car")
public class LayoutInflationTest {

    @Test
    public void everyLayoutInflatesWithItsBoundViews() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.NThemeDay);
        LayoutInflater inflater = LayoutInflater.from(context);
        File[] files = new File("src/main/res/layout").listFiles((dir, name) -> name.endsWith(".xml"));
        assertNotNull(files);
        List<String> passedOver = new ArrayList<>();
        List<String> bindingsOut = new ArrayList<>();
        int inflated = 0;
        int bindingsRun = 0;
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
            View root;
            List<String> into = commented(file, "inflated into:");
            if (into.isEmpty()) {
                root = inflater.inflate(layoutId, new FrameLayout(context), false);
            } else {
                // as the code builds it: the frame layout, this layout inflated into its container, bound as one
                String[] frame = into.get(0).split("/");
                root = inflater.inflate(R.layout.class.getField(frame[0]).getInt(null), new FrameLayout(context), false);
                ViewGroup container = root.findViewById(R.id.class.getField(frame[1]).getInt(null));
                assertNotNull(name + ": frame " + frame[0] + " has no " + frame[1], container);
                inflater.inflate(layoutId, container, true);
            }
            for (Map.Entry<String, Class<?>> view : views.entrySet()) {
                int id = R.id.class.getField(view.getKey()).getInt(null);
                View found = root.findViewById(id);
                assertNotNull(name + ": no view with id " + view.getKey(), found);
                assertTrue(name + ": " + view.getKey() + " is not a " + view.getValue().getName(),
                        view.getValue().isInstance(found));
            }
            for (String target : commented(file, "bound by:")) {
                Class<?> binding = loadViewClass(target + "_ViewBinding");
                // an abstract holder is bound through its subclasses' bindings
                if (binding == null || Modifier.isAbstract(loadViewClass(target).getModifiers())) {
                    bindingsOut.add(target);
                    continue;
                }
                runBinding(name, binding, root);
                bindingsRun++;
            }
            inflated++;
        }
        System.out.println("layouts inflated: " + inflated + "; passed over (view class not in the build): " + passedOver);
        System.out.println("bindings run: " + bindingsRun + "; not run (not in the build, or abstract): " + bindingsOut);
        assertEquals(files.length, inflated + passedOver.size());
        assertTrue(inflated > 0);
    }

    /**
     * Runs the binding constructor (target, source) on the inflated layout. The target is allocated
     * without running its constructor: the binding only assigns its fields.
     */
    private static void runBinding(String layout, Class<?> binding, View root) throws Exception {
        Constructor<?> constructor = null;
        for (Constructor<?> c : binding.getConstructors()) {
            Class<?>[] params = c.getParameterTypes();
            if (params.length == 2 && params[1] == View.class) constructor = c;
        }
        assertNotNull(binding.getName() + " has no (target, View) constructor", constructor);
        Object target = UNSAFE.allocateInstance(constructor.getParameterTypes()[0]);
        try {
            constructor.newInstance(target, root);
        } catch (InvocationTargetException e) {
            throw new AssertionError(layout + ": " + binding.getSimpleName() + ": " + e.getCause().getMessage(), e.getCause());
        }
    }

    /** The comma-separated names of the layout's top-level comment starting with the given key. */
    private static List<String> commented(File file, String key) throws Exception {
        List<String> targets = new ArrayList<>();
        NodeList nodes = parse(file).getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i) instanceof Comment) {
                String text = nodes.item(i).getTextContent().trim();
                if (text.startsWith(key)) {
                    for (String name : text.substring(key.length()).split(",")) targets.add(name.trim());
                }
            }
        }
        return targets;
    }

    private static final Unsafe UNSAFE = unsafe();

    private static Unsafe unsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
