package com.lormeno.android.location;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.PolylineOptions;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import standin.Programs;

@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    /** What the map was asked to draw: Play services' map answers nothing under Robolectric. */
    private static final List<PolylineOptions> lines = new ArrayList<>();

    @BeforeClass
    public static void standIn() throws Exception {
        Programs.standIn();
    }

    /** The device's map: every call answers an empty stand-in, route lines are kept. */
    private static <T> T map(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (m.getName().equals("addPolyline")) {
                lines.add((PolylineOptions) a[0]);
            }
            Class<?> r = m.getReturnType();
            return r.isInterface() ? map(r) : r == int.class ? 0 : r == boolean.class ? false : null;
        }));
    }

    /** Picking a drive asks the directions service through its waypoints and draws the route it answers. */
    @Test
    public void pickedDriveDrawsTheRouteThroughItsWaypoints() throws Exception {
        CameraUpdateFactory.zza(map(ICameraUpdateFactoryDelegate.class));
        BitmapDescriptorFactory.zza(map(zzi.class));
        MyLocationHistoryActivityRoutes routes = Robolectric.buildActivity(MyLocationHistoryActivityRoutes.class).setup().get();
        Field mMap = MyLocationHistoryActivityRoutes.class.getDeclaredField("mMap");
        mMap.setAccessible(true);
        mMap.set(routes, new GoogleMap(map(IGoogleMapDelegate.class)));

        routes.loadLocations("2019-11-01");
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);

        LocationFixtures.await(() -> !lines.isEmpty());
        // One straight leg a pair of points: more than two points when the waypoints reached the service.
        assertTrue(lines.get(0).getPoints().size() > 2);
    }
}
