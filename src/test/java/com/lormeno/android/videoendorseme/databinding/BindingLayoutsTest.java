package com.lormeno.android.videoendorseme.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lormeno.android.videoendorseme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates the layout of every view-binding class and binds it: a view that is missing from a
 * layout, or has another class than its binding declares, makes bind() throw.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        // a created Activity's inflater, under the app theme: it handles <fragment> tags (the maps)
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // the Play services version meta-data that the manifest declares with the app's
        // components; the maps fragment checks it when it inflates
        Bundle metaData = new Bundle();
        metaData.putInt("com.google.android.gms.version", activity.getResources().getInteger(
                com.google.android.gms.base.R.integer.google_play_services_version));
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData = metaData;
        LayoutInflater inflater = activity.getLayoutInflater();
        // the compiled package folder of the binding classes
        File dir = new File(ActivityAboutBinding.class.getResource("ActivityAboutBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> c = Class.forName(getClass().getPackage().getName() + "." + name.replace(".class", ""));
            count++;
            try {
                Object binding;
                try {
                    binding = c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException e) {
                    // <merge> layouts inflate into a parent
                    binding = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, new FrameLayout(activity));
                }
                Method getRoot = c.getMethod("getRoot");
                assertNotNull(c.getSimpleName(), getRoot.invoke(binding));
                // a <fragment> id may be inflated once per host: drop the maps fragment again
                FragmentManager fragments = activity.getSupportFragmentManager();
                for (Fragment f : fragments.getFragments()) {
                    fragments.beginTransaction().remove(f).commitNow();
                }
            } catch (InvocationTargetException e) {
                failures.add(c.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue("binding classes found: " + count, count >= 216);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
