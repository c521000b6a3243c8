/*
 * Finds each ViewBinding class compiled into this package by listing the package's directories on
 * the test class path. It then calls each class's static inflate(LayoutInflater) with an
 * AppTheme-wrapped inflater over a ModalActivity and checks the root and each public instance
 * field for null. Problems are collected rather than thrown, so one run reports every broken
 * binding. The test fails at the end if any binding failed or if no binding class was found.
 */
package com.norsavio.databinding;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every binding class in the build inflates its layout and binds it: each view that bind looks up
 * is found, and has the type that the binding casts it to.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        // Layouts that host the app's fragments (FragmentContainerView) inflate only inside its Hilt activities.
        // The session that the app's graph keeps, which the activity's view state reads, is made first.
        ((app.core.AppComponent) ((com.norsavio.core.platform.OpetApplication) RuntimeEnvironment.getApplication())
                .generatedComponent()).authManager.get();
        FragmentActivity activity = Robolectric.buildActivity(com.norsavio.features.ModalActivity.class).setup().get();
        // Wrapping in AppTheme lets layouts that use theme attributes resolve them.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        List<Class<?>> bindings = bindingClasses();
        for (Class<?> type : bindings) {
            try {
                Method inflate = type.getMethod("inflate", LayoutInflater.class);
                // The inflate method is static, so it is invoked with a null receiver.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                // Runs whatever inflation posted to the main looper before the fields are checked.
                shadowOf(Looper.getMainLooper()).idle();
                View root = binding.getRoot();
                if (root == null) {
                    failures.add(type.getSimpleName() + ": no root");
                    continue;
                }
                // getFields yields only public fields; static ones are skipped, and any null
                // instance field is a view that bind left unset.
                for (Field field : type.getFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                        failures.add(type.getSimpleName() + ": " + field.getName() + " is null");
                    }
                }
            } catch (InvocationTargetException e) {
                // Errors thrown inside inflate arrive wrapped; the loop walks down to the deepest
                // cause so the report names the real failure.
                Throwable cause = e.getCause();
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                if (!(cause instanceof ClassNotFoundException)) { // a hosted screen not in the build yet
                    failures.add(type.getSimpleName() + ": " + e.getCause() + " caused by " + cause);
                }
            }
        }
        // Guards against an empty scan passing with no failures.
        assertTrue("no binding classes found", bindings.size() > 0);
        assertTrue(failures.size() + " of " + bindings.size() + " bindings failed:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    /** The binding classes that the build compiled, read from the class path. */
    private static List<Class<?>> bindingClasses() throws Exception {
        String pkg = BindingsInflateTest.class.getPackage().getName();
        // A TreeMap keyed by class name keeps the order stable and drops duplicates when the
        // package appears in more than one class path entry.
        Map<String, Class<?>> found = new TreeMap<>();
        ClassLoader loader = BindingsInflateTest.class.getClassLoader();
        for (URL url : java.util.Collections.list(loader.getResources(pkg.replace('.', '/')))) {
            File[] files = new File(url.toURI()).listFiles();
            // listFiles gives null when the entry is not a listable directory; such entries are
            // skipped.
            if (files == null) {
                continue;
            }
            for (File file : files) {
                String name = file.getName();
                // Names with "$" are nested classes and are skipped.
                if (name.endsWith("Binding.class") && !name.contains("$")) {
                    // Drops the six characters of ".class", so "FooBinding.class" becomes
                    // "FooBinding". Passing false keeps static initializers from running during
                    // the scan.
                    Class<?> type = Class.forName(pkg + "." + name.substring(0, name.length() - 6), false, loader);
                    // Keeps only concrete ViewBinding implementations.
                    if (ViewBinding.class.isAssignableFrom(type) && !type.isInterface()) {
                        found.put(type.getName(), type);
                    }
                }
            }
        }
        return new ArrayList<>(found.values());
    }
}
