package com.norsavio.features.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.maps.HuaweiMapView;
import app.station2.ServiceCategoryAdapter;
import app.torrizo.PlateClickListener;

import backend.Backend;
import backend.StationsApi;

import com.dratelix.data.model.FeatureCategories;
import com.google.gson.Gson;
import com.norsavio.R;
import com.norsavio.core.view.ListPicker;
import com.norsavio.core.platform.OpetApplication;
import com.norsavio.features.MainActivity;
import com.norsavio.features.StartedApp;
import com.norsavio.features.dashboard.presentation.DashboardFragment;
import com.norsavio.features.maps.presentation.fragment.MapsFragment;
import com.norsavio.features.maps.presentation.fragment.StationsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import services.MobileServices;

/**
 * The stations jobs from the start: the Stations tab of the bottom bar opens the map with its list
 * of the stations around the user, a station's detail, the filter and the favourites, as a
 * signed-in member, against the backend stand-in. The device has Huawei's services, whose map the
 * stand-in gives, and its location is off, so the map shows the stored point.
 */
@RunWith(RobolectricTestRunner.class)
public class StationScreensTest extends StartedApp {
    private MainActivity activity;
    private StationsFragment stations;

    @Before
    public void member() {
        signIn();
        OpetApplication.mobileServices = MobileServices.Huawei;
        locationOff();
    }

    /** Opens the Stations tab and waits for the stations of the map's region. */
    private void openStations() {
        onboardingSeen();
        activity = launch(null).get();
        await(activity, DashboardFragment.class);
        tap(activity.findViewById(R.id.tv_stations));
        stations = await(activity, StationsFragment.class);
        settleUntil(() -> texts(activity).contains("Cankaya Station"));
    }

    /** Home: with a fix near Kadikoy, the home screen's nearest-station card gives Kadikoy Station's distance. */
    @Test
    public void theHomeScreensCardGivesTheNearestStationsDistance() {
        startHomeAt(40.99, 29.03);

        settleUntil(() -> texts(activity).contains("1.0 km"));
        assertTrue(texts(activity).toString(), texts(activity).contains("1.0 km"));
    }

    /** The app starts cold on the home screen, with GPS on and its fix at the point. */
    private void startHomeAt(double latitude, double longitude) {
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        onboardingSeen();
        activity = launch(null).get();
        await(activity, DashboardFragment.class);
    }

    /** Home: with a fix near Besiktas, a tap on the nearest-station card lists the nearest stations, Besiktas Station first. */
    @Test
    public void theHomeScreensCardOpensTheNearestStations() {
        startHomeAt(41.04, 29.00);
        settleUntil(() -> texts(activity).contains("Dashboard tools nearest station"));

        tapText(activity, "Dashboard tools nearest station");
        settleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Activity list = shown(activity);
        ViewGroup rows = list.findViewById(R.id.rc_station_list);
        assertTrue(texts(list).toString(), rows != null && rows.getChildCount() > 0);
        assertEquals("Besiktas Station", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_station_title)).getText().toString());
    }

    /** Map and list: the stations of the map's region are its markers and the list's rows. */
    @Test
    public void theStationsTabListsTheStationsOfTheMap() {
        openStations();
        // The map shows the stored point (Ankara); Istanbul's stations are outside it.
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("Cankaya Station"));
        assertFalse(texts.toString(), texts.contains("Kadikoy Station"));
        MapsFragment maps = (MapsFragment) stations.getChildFragmentManager().findFragmentById(R.id.fragment_maps_container);
        assertEquals(1, ((HuaweiMapView) maps.mapView).map.markers.size());
    }

    /** Detail: a station of the list shows its detail, whose bookmark makes it a favourite. */
    @Test
    public void aStationOfTheListShowsItsDetailAndIsBookmarked() {
        openStations();
        tap(((ViewGroup) activity.findViewById(R.id.rc_station_list)).getChildAt(0));
        settleUntil(() -> texts(activity).contains("0850 000 0101"));
        assertTrue(texts(activity).toString(), texts(activity).contains("0850 000 0101"));

        tap(activity.findViewById(R.id.ftv_station_bookmark));
        settleUntil(() -> !StationsApi.favoritesOf(Backend.state(), "7000000000000001").isEmpty());
        assertTrue(StationsApi.favoritesOf(Backend.state(), "7000000000000001").contains("101"));

        // Tapped again, the bookmark takes the favourite off.
        tap(activity.findViewById(R.id.ftv_station_bookmark));
        settleUntil(() -> StationsApi.favoritesOf(Backend.state(), "7000000000000001").isEmpty());
        assertTrue(StationsApi.favoritesOf(Backend.state(), "7000000000000001").isEmpty());
    }

    /** Detail's services: a row first bound to a category without a title shows the title of a titled one. */
    @Test
    public void aServiceRowReusedForATitledCategoryShowsItsTitle() {
        Gson gson = new Gson();
        ServiceCategoryAdapter adapter = new ServiceCategoryAdapter(Arrays.asList(
                gson.fromJson("{\"stationFeatures\":[]}", FeatureCategories.class),
                gson.fromJson("{\"label\":\"Services\",\"stationFeatures\":[]}", FeatureCategories.class)));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tv_services_title).getVisibility());
    }

    /** Filter: two services picked in the filter list the stations that offer both, wherever they are. */
    @Test
    public void twoServicesPickedInTheFilterListTheirStations() {
        openStations();
        tap(activity.findViewById(R.id.ftv_filter));
        settleUntil(() -> texts(activity).contains("Service 006002"));
        tapText(activity, "Service 006001");
        tapText(activity, "Service 006002");
        tap(activity.findViewById(R.id.obtn_filter));

        settleUntil(() -> !texts(activity).contains("Service 006002"));
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("Cankaya Station"));
        assertFalse(texts.toString(), texts.contains("Besiktas Station"));
        assertFalse(texts.toString(), texts.contains("Kadikoy Station"));
    }

    /** Search: a city picked in the filter lists its stations. */
    @Test
    public void aCityPickedInTheFilterListsItsStations() {
        openStations();
        tap(activity.findViewById(R.id.ftv_filter));
        settleUntil(() -> ((ListPicker) activity.findViewById(R.id.lp_province)).items.size() > 1);
        ((ListPicker) activity.findViewById(R.id.lp_province)).setSelectedItem("34");
        tap(activity.findViewById(R.id.obtn_filter));

        settleUntil(() -> texts(activity).contains("Besiktas Station"));
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("Kadikoy Station"));
        assertFalse(texts.toString(), texts.contains("Cankaya Station"));
    }

    /** The station link: opet://station/<id> shows that station with its detail. */
    @Test
    public void theStationLinkShowsThatStation() {
        Activity shown = open("opet://station/202");
        settleUntil(() -> texts(shown).contains("0850 000 0202"));

        List<String> texts = texts(shown);
        assertTrue(texts.toString(), texts.contains("Besiktas Station"));
        assertTrue(texts.toString(), texts.contains("0850 000 0202"));
    }

    /** Favourites: the map's favourites button lists the member's favourite station. */
    @Test
    public void theFavouritesListTheMembersFavouriteStation() throws Exception {
        call("POST", "api/stations/favorite", "{\"stationId\":\"202\"}");
        openStations();
        tap(activity.findViewById(R.id.ftv_gas_station));

        settleUntil(() -> texts(activity).contains("Besiktas Station"));
        assertTrue(texts(activity).toString(), texts(activity).contains("Besiktas Station"));
    }

    /** A service category's tap hands that category to the listener. */
    @Test
    public void aServiceCategoryTapHandsTheCategoryToItsListener() {
        Parcel parcel = Parcel.obtain();
        parcel.writeValue(1);
        parcel.writeString(null);
        parcel.writeString("Services");
        parcel.writeTypedList(null);
        parcel.setDataPosition(0);
        FeatureCategories category = new FeatureCategories(parcel);
        List<FeatureCategories> picked = new ArrayList<>();
        new PlateClickListener((ServiceCategoryAdapter.ServiceItemListener) picked::add, category, 1).onClick(null);
        assertEquals(List.of(category), picked);
    }
}
