/*
 * Connects a Google Map inside a support fragment to the app's station markers, using the maps
 * utility ClusterManager to group nearby stations. setupMap stores the context and requests the
 * map; onMapReady then hides the built-in controls, registers camera-idle and map-tap handling,
 * and builds the cluster manager and station renderer. showMarkers turns incoming markers into
 * StationMapItem entries kept in markers, feeds them to the manager and may fit the camera to
 * them. Selection lives in each item's selected flag and in the renderer's marker icons, and each
 * change is reported to mapViewListener. Calls that need the map skip their map work until
 * onMapReady has set googleMap.
 */
package app.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentManager;

import app.geo.LatLng2;
import app.geo.StationPageType;
import app.geo.VisibleRegionCornerLocations;
import app.maps2.MapClickListener;
import app.maps2.MapReadyListener;
import app.maps2.MapsCameraListener;
import app.maps2.MapsController;
import app.station2.StationClusterRenderer;
import app.station2.StationMapItem;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.norsavio.R;
import com.norsavio.features.maps.presentation.fragment.MapsFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

public final class MapController implements MapsController<GoogleMap>, OnMapReadyCallback, GoogleMap.OnCameraIdleListener, ClusterManager.OnClusterClickListener<StationMapItem>, ClusterManager.OnClusterItemClickListener<StationMapItem> {
    /**
     * Set by setupMap; the selection methods require it non-null, and the cluster manager and
     * renderer are built with it.
     */
    public Context context;
    /**
     * Rebuilt by setupClustering when the map is ready and again after clear; null before that,
     * which the null checks elsewhere guard.
     */
    public ClusterManager<StationMapItem> clusterManager;
    /**
     * Supplies the on-screen Marker for an item, which selection uses to swap icons.
     */
    public StationClusterRenderer clusterRenderer;
    public GoogleMap googleMap;
    public final MapReadyListener mapReadyListener;
    public final MapsCameraListener mapViewListener;
    /**
     * Every StationMapItem added by showMarkers since the last clear, in insertion order;
     * selection searches it by name.
     */
    public ArrayList markers;
    /**
     * Starts true so the first camera-idle event after construction is swallowed; onCameraIdle
     * clears it at that point.
     */
    public boolean skipNextCameraIdle;
    /**
     * Selected items captured at the start of showMarkers; only its first entry is read, to carry
     * the selection onto re-sent markers.
     */
    public List<StationMapItem> selectedMarkers;
    /**
     * Copies of the markers shown since the last clear; showMarkers removes matching entries from
     * its input, with matching resting on Marker2 equality.
     */
    public ArrayList<MapsFragment.Marker2> addedLocations;
    /**
     * Accumulates bound points across showMarkers calls until clear replaces it, so a fit covers
     * all markers shown since then.
     */
    public LatLngBounds.Builder boundsBuilder;

    /**
     * Both listeners are required; a null one throws at once.
     */
    public MapController(MapReadyListener mapReadyListener, MapsCameraListener mapViewListener) {
        Intrinsics.checkNotNullParameter(mapReadyListener, "mapReady");
        Intrinsics.checkNotNullParameter(mapViewListener, "mapViewListener");
        this.mapReadyListener = mapReadyListener;
        this.mapViewListener = mapViewListener;
        markers = new ArrayList<>();
        skipNextCameraIdle = true;
        selectedMarkers = EmptyList.INSTANCE;
        addedLocations = new ArrayList<>();
        boundsBuilder = new LatLngBounds.Builder();
    }

    /**
     * A tap on a station that is already selected unselects it and reports that to the listener.
     * Otherwise the other selected items are unselected with reports, and the tapped item is then
     * flagged and selected.
     */
    @Override
    public final boolean onClusterItemClick(StationMapItem item) {
        StationMapItem stationItem = (StationMapItem) item;
        if (stationItem != null) {
            if (stationItem.selected) {
                stationItem.selected = false;
                deselectMarker(stationItem, false);
            } else {
                Iterable iterable = a4.a_2.U(markers);
                if (iterable != null) {
                    ArrayList selected = new ArrayList<>();
                    for (Object o : iterable) {
                        Object element;
                        Object candidate = element = o;
                        if (((StationMapItem) element).selected) {
                            selected.add(candidate);
                        }
                    }
                    for (StationMapItem other : (ArrayList<StationMapItem>) selected) {
                        if (!Intrinsics.areEqual(other, stationItem)) {
                            deselectMarker(other, false);
                        }
                    }
                    // The tapped item also goes through deselectMarker before it is selected, so
                    // the listener receives onMarkerUnSelected and then onMarkerSelected for the
                    // same station.
                    deselectMarker(stationItem, false);
                }
                // The flag is set here because selectMarker only changes the icon and sends the
                // report.
                stationItem.selected = true;
                selectMarker(stationItem, false);
            }
        }
        // The tap is handled here; the map shows no info window for it.
        return true;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        googleMap = map;
        // The screen has its own zoom, location and direction controls.
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setMapToolbarEnabled(false);
        uiSettings.setCompassEnabled(false);
        // The listener is told before the idle and click handlers and clustering are in place, so
        // on the first ready call clusterManager is still null while it runs.
        mapReadyListener.onMapReady();
        GoogleMap idleMap = googleMap;
        if (idleMap != null) {
            // The first idle event delivered to this listener is dropped through
            // skipNextCameraIdle.
            idleMap.setOnCameraIdleListener(this);
        }
        GoogleMap callbackMap = googleMap;
        if (callbackMap != null) {
            // A tap on the map outside a marker drops the selection.
            callbackMap.setOnMapClickListener(position -> deselectAllMarkers(false));
        }
        // Needs context from setupMap, since the ClusterManager and renderer are built with it.
        setupClustering();
    }

    @Override
    public final boolean onClusterClick(Cluster<StationMapItem> cluster) {
        GoogleMap map = googleMap;
        if (map != null && cluster != null) {
            LatLng position = cluster.getPosition();
            // Centres on the cluster at once before animating. Taking the floor of zoom + 2 gives
            // a whole level: from 11.6 the target is floor(13.6) = 13, which is 1.4 levels in.
            map.moveCamera(CameraUpdateFactory.newLatLng(position));
            // Zoom in two levels on the cluster, then re-cluster when done
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.getPosition(), (float) Math.floor(map.getCameraPosition().zoom + 2.0)), 300, new ClusterFinishCallback(this));
        }
        // True marks the click as consumed, so the map does not also run its default marker
        // behaviour.
        return true;
    }

    @Override
    public final void clear() {
        GoogleMap map = googleMap;
        if (map != null) {
            map.clear();
        }
        markers.clear();
        addedLocations.clear();
        // A new builder keeps bounds from earlier markers out of the next fit.
        boundsBuilder = new LatLngBounds.Builder();
        // Replaces the cluster manager and renderer, whose markers map.clear has just removed; the
        // next showMarkers adds to the new manager.
        setupClustering();
    }

    /**
     * Returns null when no drawable is resolved for resId; the callers pass that result straight
     * to setIcon.
     */
    public final BitmapDescriptor createMarkerIcon(Context context, int resId) {
        Object resolver = j0.a_2.a;
        Drawable drawable = j0.a_2.c_2.b(context, resId);
        if (drawable != null) {
            // Draw paints only inside the drawable's bounds, so they are set to its intrinsic
            // size, which is also the bitmap's size, before drawing.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
            drawable.draw(new Canvas(bitmap));
            return a4.a_2.Q(bitmap);
        }
        return null;
    }

    public final void setupClustering() {
        GoogleMap map = googleMap;
        if (map != null) {
            // A new manager on each call; the previous one and its items are dropped, and the
            // map's marker and info-window clicks are rerouted to the new one below.
            ClusterManager<StationMapItem> manager = new ClusterManager<>(context, map);
            clusterManager = manager;
            clusterRenderer = new StationClusterRenderer(context, map, manager);
            GoogleMap markerClickMap = googleMap;
            if (markerClickMap != null) {
                // Routing marker clicks through the manager is what makes onClusterClick and
                // onClusterItemClick fire.
                markerClickMap.setOnMarkerClickListener(manager);
            }
            GoogleMap infoWindowMap = googleMap;
            if (infoWindowMap != null) {
                infoWindowMap.setOnInfoWindowClickListener(manager);
            }
            manager.setOnClusterItemClickListener(this);
            manager.setOnClusterClickListener(this);
            // Swap the default renderer for the station renderer; the manager carries the
            // listeners over to it.
            manager.setRenderer(clusterRenderer);
            // Renders the items the manager holds, which are none right after it is created.
            manager.cluster();
        }
    }

    /**
     * Shows the selected icon on the item's marker, then reports onMarkerSelected with silent
     * passed on; unlike deselectMarker, the report is sent even when silent is true. Nothing
     * happens before the renderer exists, and the item's own selected flag is left to callers.
     */
    public final void selectMarker(StationMapItem item, boolean silent) {
        if (item != null) {
            StationClusterRenderer renderer = clusterRenderer;
            if (renderer != null) {
                // Null when the item is drawn inside a cluster rather than as its own marker; the
                // icon change is then skipped, but the report still goes out.
                Marker marker = renderer.getMarker(item);
                if (marker != null) {
                    Context currentContext = context;
                    // Throws if setupMap never stored a context.
                    Intrinsics.checkNotNull(currentContext);
                    marker.setIcon(createMarkerIcon(currentContext, R.drawable.ic_opet_map_marker_selected));
                }
                ArrayList allMarkers = this.markers;
                ArrayList list = new ArrayList<>();
                for (Object o : allMarkers) {
                    Object element;
                    Object candidate = element = o;
                    // Matches by name, so the report describes the first stored item with that
                    // name, which may be a different object from item.
                    if (Intrinsics.areEqual(((StationMapItem) element).name, item.name)) {
                        list.add(candidate);
                    }
                }
                StationMapItem match = (StationMapItem) kotlin.collections.CollectionsKt.getOrNull(list, 0);
                if (match != null) {
                    LatLng position;
                    // The reported Marker2 carries selected false and an empty marker id.
                    mapViewListener.onMarkerSelected(new MapsFragment.Marker2((position = match.position).latitude, position.longitude, false, match.name, ""), silent);
                }
            }
        }
    }

    public final void deselectMarker(StationMapItem item, boolean silent) {
        if (item != null) {
            // The flag is cleared even when there is no renderer or the icon update fails.
            item.selected = false;
            StationClusterRenderer renderer = clusterRenderer;
            if (renderer != null) {
                try {
                    Marker marker = renderer.getMarker(item);
                    if (marker != null) {
                        Context currentContext = context;
                        Intrinsics.checkNotNull(currentContext);
                        marker.setIcon(createMarkerIcon(currentContext, R.drawable.ic_opet_map_marker));
                    }
                } catch (Exception ignored) {}
            }
            // silent suppresses only this report; the icon is reset either way.
            if (!silent) {
                LatLng position;
                mapViewListener.onMarkerUnSelected(new MapsFragment.Marker2((position = item.position).latitude, position.longitude, false, item.name, ""));
            }
        }
    }

    /**
     * Null before the map is ready; otherwise the north-east and south-west corners of the current
     * visible bounds.
     */
    @Override
    public final VisibleRegionCornerLocations getVisibleRegion() {
        GoogleMap map = googleMap;
        if (map != null) {
            LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;
            LatLng northeast;
            LatLng southwest;
            return new VisibleRegionCornerLocations(new LatLng2((northeast = bounds.northeast).latitude, northeast.longitude), new LatLng2((southwest = bounds.southwest).latitude, southwest.longitude));
        }
        return null;
    }

    @Override
    public final void zoomIn() {
        GoogleMap map = googleMap;
        if (map != null) {
            CameraUpdate update = CameraUpdateFactory.zoomIn();
            GoogleMap.CancelableCallback listener = new GoogleMap.CancelableCallback() {
                @Override
                public final void onFinish() {
                    ClusterManager<StationMapItem> manager = MapController.this.clusterManager;
                    if (manager != null) {
                        manager.cluster();
                    }
                    MapController controller = MapController.this;
                    MapsCameraListener listenerView = controller.mapViewListener;
                    GoogleMap currentMap = controller.googleMap;
                    CameraPosition position;
                    Float zoom;
                    if (currentMap != null && (position = currentMap.getCameraPosition()) != null) {
                        zoom = position.zoom;
                    } else {
                        zoom = null;
                    }
                    listenerView.onCameraIdle(zoom);
                }

                @Override
                public final void onCancel() {}
            };
            // Zooms one level in over 500 ms. When the animation finishes, the clusters are
            // rebuilt for the new zoom and the listener gets that zoom, or null if there is no
            // map; a cancelled animation reports nothing.
            map.animateCamera(update, 500, listener);
        }
    }

    /**
     * Turns on the my-location layer. The caller must already hold location permission, because
     * the map throws SecurityException without it and the lint check is suppressed here.
     */
    @Override
    @SuppressLint("MissingPermission")
    public final void isMyLocationEnabled() {
        GoogleMap map = googleMap;
        if (map != null) {
            map.setMyLocationEnabled(true);
        }
    }

    @Override
    public final void zoomOut() {
        GoogleMap map = googleMap;
        if (map != null) {
            CameraUpdate update = CameraUpdateFactory.zoomOut();
            GoogleMap.CancelableCallback listener = new GoogleMap.CancelableCallback() {
                @Override
                public final void onFinish() {
                    ClusterManager<StationMapItem> manager = MapController.this.clusterManager;
                    if (manager != null) {
                        manager.cluster();
                    }
                    MapController controller = MapController.this;
                    MapsCameraListener listenerView = controller.mapViewListener;
                    GoogleMap currentMap = controller.googleMap;
                    CameraPosition position;
                    Float zoom;
                    if (currentMap != null && (position = currentMap.getCameraPosition()) != null) {
                        zoom = position.zoom;
                    } else {
                        zoom = null;
                    }
                    listenerView.onCameraIdle(zoom);
                }

                @Override
                public final void onCancel() {}
            };
            // Same as zoomIn but one level out, with the same finish handling.
            map.animateCamera(update, 500, listener);
        }
    }

    @Override
    public final void showNearbyMarkers(ArrayList<MapsFragment.Marker2> locations, int padding, StationPageType stationPageType) {
        Intrinsics.checkNotNullParameter(locations, "locations");
        Intrinsics.checkNotNullParameter(stationPageType, "stationPageType");
        // A fresh builder, separate from boundsBuilder, so only these locations decide the fit.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (MapsFragment.Marker2 marker : locations) {
            builder.include(new LatLng(marker.latitude, marker.longitude));
        }
        GoogleMap map = googleMap;
        if (map != null) {
            // With the map ready, locations must hold at least one point, since
            // LatLngBounds.Builder.build throws when nothing has been included; padding is in
            // pixels around the bounds.
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding), 500, null);
        }
    }

    @Override
    public final void selectMarker(MapsFragment.Marker2 marker, boolean silent) {
        // Finds the first stored item whose name equals the marker's stationId; with no match,
        // null is passed on and selectMarker does nothing. The item's selected flag is not set
        // here.
        Iterator iterator = markers.iterator();
        Object o;
        do {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }
            o = iterator.next();
        } while (!Intrinsics.areEqual(((StationMapItem) o).name, marker.stationId));
        selectMarker((StationMapItem) o, silent);
    }

    @Override
    public final void deselectAllMarkers(boolean silent) {
        ArrayList allMarkers = this.markers;
        // Forgets the selection saved for showMarkers before each item is unselected.
        selectedMarkers = EmptyList.INSTANCE;
        if (a4.a_2.U(allMarkers) != null) {
            for (StationMapItem item : (ArrayList<StationMapItem>) allMarkers) {
                deselectMarker(item, silent);
            }
        }
        // Sent once at the end whatever silent is, while the per-item reports from deselectMarker
        // are skipped when silent is true.
        mapViewListener.onAllMarkerUnSelected(silent);
    }

    @Override
    public final void onCameraIdle() {
        // The first idle after construction is dropped; each later one re-clusters and reports the
        // zoom, or null without a map.
        if (!skipNextCameraIdle) {
            ClusterManager<StationMapItem> manager = clusterManager;
            if (manager != null) {
                manager.cluster();
            }
            MapsCameraListener listenerView = mapViewListener;
            GoogleMap map = googleMap;
            CameraPosition position;
            Float zoom;
            if (map != null && (position = map.getCameraPosition()) != null) {
                zoom = position.zoom;
            } else {
                zoom = null;
            }
            listenerView.onCameraIdle(zoom);
        } else {
            skipNextCameraIdle = false;
        }
    }

    @Override
    public final void setMapListener(MapClickListener listener) {
        GoogleMap map = googleMap;
        if (map != null) {
            // Takes effect only once the map exists. The map keeps a single loaded callback, so
            // this one and the one showMarkers sets replace each other.
            map.setOnMapLoadedCallback(listener::onMapReady);
        }
    }

    @Override
    public final void moveCamera(double latitude, double longitude, float zoom) {
        GoogleMap map = googleMap;
        if (map != null) {
            // Jumps without animation and leaves re-clustering to the camera-idle handling.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
        }
    }

    @Override
    public final LatLng2 getCameraPosition() {
        GoogleMap map = googleMap;
        if (map != null) {
            LatLng target = map.getCameraPosition().target;
            if (target != null) {
                return new LatLng2(target.latitude, target.longitude);
            }
        }
        return null;
    }

    @Override
    public final void setupMap(Context context, FragmentManager fragmentManager) {
        // Stored here because setupClustering and the marker icons use it. getMapAsync later calls
        // onMapReady with the map.
        this.context = context;
        SupportMapFragment fragment = SupportMapFragment.newInstance();
        // Replaces whatever fragment occupies R.id.map_frame with a new map fragment.
        fragmentManager.beginTransaction().replace(R.id.map_frame, fragment, null).commit();
        fragment.getMapAsync(this);
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        GoogleMap map = googleMap;
        if (map != null) {
            map.setPadding(left, top, right, bottom);
        }
    }

    @Override
    public final void setTrafficEnabled(boolean enabled) {
        GoogleMap map = googleMap;
        if (map != null) {
            map.setTrafficEnabled(enabled);
        }
    }

    @Override
    public final void showMarkers(ArrayList<MapsFragment.Marker2> markers, StationPageType stationPageType, boolean fitBounds, boolean boundToFirst, LatLng2 latLng) {
        Intrinsics.checkNotNullParameter(markers, "markers");
        Intrinsics.checkNotNullParameter(stationPageType, "stationPageType");
        // Mutates the caller's list, dropping locations already shown since the last clear, so
        // repeated calls add only new ones.
        markers.removeAll(addedLocations);
        ArrayList list = new ArrayList<>();
        ArrayList allMarkers = this.markers;
        ArrayList selected = new ArrayList<>();
        // Saves the currently selected items so their selection can be carried onto markers that
        // are sent again below.
        for (Object o : allMarkers) {
            Object element;
            Object candidate = element = o;
            if (((StationMapItem) element).selected) {
                selected.add(candidate);
            }
        }
        List selectedList = a4.a_2.U(selected);
        if (selectedList != null) {
            selectedMarkers = selectedList;
        }
        // Padding is 200 for NEAREST, or when bounding to a reference point, and 0 otherwise.
        // NEAREST with any flags gives 200, another type with boundToFirst and latLng set gives
        // 200, and another type with boundToFirst false gives 0.
        int padding = stationPageType != StationPageType.NEAREST && (!boundToFirst || latLng == null) ? 0 : 200;
        Iterator<MapsFragment.Marker2> iterator = markers.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            MapsFragment.Marker2 marker = iterator.next();
            // With a reference point, bounds cover only it and the first marker
            if (boundToFirst && index == 0 && latLng != null) {
                boundsBuilder.include(new LatLng(latLng.latitude, latLng.longitude));
                boundsBuilder.include(new LatLng(marker.latitude, marker.longitude));
            } else if (!boundToFirst || latLng == null) {
                boundsBuilder.include(new LatLng(marker.latitude, marker.longitude));
            }
            // Only the first saved selection counts: each marker's flag becomes whether its
            // stationId equals that item's name. With no saved selection, the incoming flag is
            // kept.
            StationMapItem item = kotlin.collections.CollectionsKt.getOrNull(selectedMarkers, 0);
            if (item != null) {
                marker.isSelected = Intrinsics.areEqual(marker.stationId, item.name);
            }
            // Recorded so later calls can drop this location from their input.
            addedLocations.add(new MapsFragment.Marker2(marker.latitude, marker.longitude, marker.isSelected, marker.stationId, marker.markerId));
            StationMapItem stationItem = new StationMapItem(new LatLng(marker.latitude, marker.longitude), marker.isSelected, marker.stationId);
            list.add(stationItem);
            this.markers.add(stationItem);
            index = nextIndex;
        }
        StationPageType nearest = StationPageType.NEAREST;
        // Fits to the accumulated bounds for NEAREST or when fitBounds is set, provided something
        // has been shown since clear.
        if ((stationPageType == nearest || fitBounds) && !addedLocations.isEmpty()) {
            CameraUpdate update = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding);
            GoogleMap map = googleMap;
            if (map != null) {
                // The camera fits the markers once the map has laid out its tiles.
                map.setOnMapLoadedCallback(() -> map.animateCamera(update));
            }
        }
        ClusterManager<StationMapItem> manager = clusterManager;
        if (manager != null) {
            // The manager receives the whole markers list, including items added by earlier calls
            // since clear.
            List itemList = a4.a_2.U(this.markers);
            if (itemList != null) {
                manager.addItems(itemList);
                // On NEAREST the first stored item, the oldest since clear, is flagged and
                // selected with a report.
                if (stationPageType == nearest) {
                    ((StationMapItem) this.markers.get(0)).selected = true;
                    selectMarker((StationMapItem) itemList.get(0), false);
                }
                // Re-clusters so the added items appear on the map.
                manager.cluster();
            }
        }
    }
}
