/*
 * Drives the app's map controller on the Huawei map SDK. setupMap stores the context and requests
 * the map; onMapReady stores the map, turns off built-in controls, re-adds markers queued before
 * it existed and registers the click and camera listeners. showMarkers places station markers,
 * keeping a MarkerHolder for each in markers and a plain copy in locations so that later calls
 * skip stations already shown. onMarkerClick and the selectMarker overloads swap icons and report
 * changes to mapViewListener, and ignoreCameraIdle suppresses the idle report after the view's own
 * camera moves. Camera, padding and traffic calls do nothing until onMapReady has run.
 */
package app.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentManager;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import app.geo.StationPageType;
import app.geo.VisibleRegionCornerLocations;
import app.logging.Logger;
import app.maps2.MapClickListener;
import app.maps2.MapReadyListener;
import app.maps2.MapsCameraListener;
import app.maps2.MapsController;
import app.util.ViewFinder;

import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.MapsInitializer;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.Projection;
import com.huawei.hms.maps.SupportMapFragment;
import com.huawei.hms.maps.UiSettings;
import com.huawei.hms.maps.model.BitmapDescriptor;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.norsavio.R;
import com.norsavio.features.maps.presentation.fragment.MapsFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Selection state lives in each info.isSelected flag, and markers are identified by their title.
 */
public final class HuaweiMapView implements MapsController<HuaweiMap>, OnMapReadyCallback, HuaweiMap.OnCameraIdleListener,
        HuaweiMap.OnMarkerClickListener {
    /**
     * Set only by setupMap; the icon-building paths require it non-null, so setupMap has to run
     * before markers are placed on a map or selected.
     */
    public Context context;
    public final MapReadyListener mapReady;
    /**
     * Starts true, so the first camera-idle event after the map attaches is not reported;
     * showNearbyMarkers and the move-started listener set it again, and onCameraIdle clears it.
     */
    public boolean ignoreCameraIdle;
    /**
     * One holder per shown station, in insertion order; lookups scan it linearly for the first
     * stationId match. Holders added before the map exists carry a null Marker.
     */
    public final ArrayList<MarkerHolder> markers;
    /**
     * Remembered selection that showMarkers uses to pre-select a station among newly added
     * markers; deselectAllMarkers replaces it with an empty list.
     */
    public List<MarkerHolder> selectedMarkers;
    /**
     * Copies of the marker infos passed to showMarkers, used with removeAll to skip stations
     * already shown; cleared together with markers.
     */
    public ArrayList<MapsFragment.Marker2> locations;
    public HuaweiMap map;
    public final MapsCameraListener mapViewListener;
    /**
     * Listener passed to setMapListener while the map was still null; onMapReady hands it back to
     * setMapListener.
     */
    public MapClickListener pendingReadyCallback;

    /**
     * Pairs the SDK marker (null when created before the map was ready) with the app's marker
     * info; equals and hashCode combine both fields, allowing a null marker but not a null info.
     */
    public static final class MarkerHolder {
        public final MapsFragment.Marker2 info;
        public final Marker marker;

        public MarkerHolder(Marker marker, MapsFragment.Marker2 info) {
            this.marker = marker;
            this.info = info;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("HuaweiMarker(markerObj=");
            builder.append(this.marker);
            builder.append(", markerInfo=");
            builder.append(this.info);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof MarkerHolder)) {
                return false;
            } else {
                MarkerHolder holder = (MarkerHolder) other;
                if (!Objects.equals(this.marker, holder.marker)) {
                    return false;
                } else {
                    return Objects.equals(this.info, holder.info);
                }
            }
        }

        @Override
        public final int hashCode() {
            Marker marker = this.marker;
            int markerHash;
            if (marker == null) {
                markerHash = 0;
            } else {
                markerHash = marker.hashCode();
            }

            // Combines the hashes as 31 * markerHash + info hash; for example, a null marker
            // contributes 0, leaving only the info's hash.
            return (markerHash * 31 + this.info.hashCode());
        }
    }

    public HuaweiMapView(MapReadyListener mapReady, MapsCameraListener mapViewListener) {
        this.mapReady = mapReady;
        this.mapViewListener = mapViewListener;
        this.markers = new ArrayList<>();
        this.ignoreCameraIdle = true;
        this.selectedMarkers = new ArrayList<>();
        this.locations = new ArrayList<>();
    }

    /**
     * Draws the drawable at its intrinsic size into a new ARGB_8888 bitmap and wraps it for the
     * map; returns null when the resource yields no drawable.
     */
    public final BitmapDescriptor createMarkerIcon(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            // Bounds must be set before draw; otherwise the drawable paints into an empty area and
            // the bitmap stays transparent.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            drawable.draw(new Canvas(bitmap));
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        return null;
    }

    /**
     * Clears the flag and resets the normal icon. Unless silent, it reports a new Marker2 built
     * from the marker's current position and stationId, with isSelected false and an empty
     * markerId, and only when the holder has a placed marker with a position.
     */
    public final void deselectMarker(MarkerHolder holder, boolean silent) {
        if (holder != null) {
            holder.info.isSelected = false;

            // Any exception while resetting the icon, including from a missing context, is caught,
            // so the flag change above and the report below still happen.
            try {
                Marker marker = holder.marker;
                if (marker != null) {
                    Context context = this.context;
                    Objects.requireNonNull(context);
                    marker.setIcon(this.createMarkerIcon(context, R.drawable.ic_opet_map_marker));
                }
            } catch (Exception e) {
                // A failed icon update leaves the marker as it is.
            }

            if (!silent) {
                Marker marker = holder.marker;
                if (marker != null) {
                    LatLng position = marker.getPosition();
                    if (position != null) {
                        MapsCameraListener listener = this.mapViewListener;
                        MapsFragment.Marker2 unselected = new MapsFragment.Marker2(position.latitude, position.longitude,
                                false, holder.info.stationId, "");
                        listener.onMarkerUnSelected(unselected);
                    }
                }
            }
        }

    }

    /**
     * When no holder's stationId equals this marker's title, nothing changes and nothing is
     * reported. Otherwise the other selected holders are deselected with reports, this one gets
     * the selected icon, and onMarkerSelected receives its info with the caller's silent flag.
     */
    public final void selectMarker(Marker marker, boolean silent) {
        if (marker != null) {
            Iterator<MarkerHolder> iterator = this.markers.iterator();

            MarkerHolder holder;
            // Search loop: it leaves holder at the first match, or at null once the iterator runs
            // out, so an empty list also yields null.
            do {
                if (!iterator.hasNext()) {
                    holder = null;
                    break;
                }

                holder = iterator.next();
            } while (!Objects.equals(holder.info.stationId, marker.getTitle()));

            if (holder != null) {
                // deselectOthers also deselects the target itself, resetting its icon to the
                // normal one without notification. The selected icon below must
                // therefore be set after this call, or it would be overwritten.
                this.deselectOthers(this.markers, holder);
                holder.info.isSelected = true;
            }

            if (holder != null) {
                Marker markerObj = holder.marker;
                if (markerObj != null) {
                    Context context = this.context;
                    Objects.requireNonNull(context);
                    BitmapDescriptor icon = this.createMarkerIcon(context, R.drawable.ic_opet_map_marker_selected);
                    markerObj.setIcon(icon);
                }

                this.mapViewListener.onMarkerSelected(holder.info, silent);
            }
        }

    }

    /**
     * Works in two passes. Flagged holders are gathered first, then each one not equal to target
     * (same marker and equal info) is deselected with a report, giving one onMarkerUnSelected per
     * previously selected placed station. When nonEmptyOrNull returns null for list, nothing
     * happens, and target is not reset either.
     */
    public final void deselectOthers(ArrayList<MarkerHolder> list, MarkerHolder target) {
        if (ViewFinder.nonEmptyOrNull(list) != null) {
            ArrayList<MarkerHolder> selected = new ArrayList<>();
            Iterator<MarkerHolder> iterator = list.iterator();

            while (iterator.hasNext()) {
                MarkerHolder holder = iterator.next();
                if (holder.info.isSelected) {
                    selected.add(holder);
                }
            }

            for (MarkerHolder holder : selected) {
                if (!Objects.equals(holder, target)) {
                    this.deselectMarker(holder, false);
                }
            }

            // The target is deselected silently whether or not it was flagged.
            this.deselectMarker(target, true);
        }

    }

    /**
     * Removes every marker from the map and empties both lists, so a later showMarkers adds all
     * its stations again; selectedMarkers and pendingReadyCallback stay as they are, so the
     * remembered selection can still apply.
     */
    @Override
    public final void clear() {
        HuaweiMap map = this.map;
        if (map != null) {
            map.clear();
        }

        this.markers.clear();
        this.locations.clear();
    }

    /**
     * Converts the projection's visible bounds into app coordinates, northeast corner first and
     * southwest second; returns null before the map is ready or when the map has no projection.
     */
    @Override
    public final VisibleRegionCornerLocations getVisibleRegion() {
        HuaweiMap map = this.map;
        if (map != null) {
            Projection projection = map.getProjection();
            if (projection != null) {
                LatLngBounds bounds = projection.getVisibleRegion().latLngBounds;
                LatLng northeast = bounds.northeast;
                LatLng southwest = bounds.southwest;
                return new VisibleRegionCornerLocations(new app.geo.LatLng2(northeast.latitude, northeast.longitude),
                        new app.geo.LatLng2(southwest.latitude, southwest.longitude));
            }
        }

        return null;
    }

    /**
     * Animates one zoom step in over 500 ms. On finish, the new zoom goes straight to the
     * listener's onCameraIdle regardless of ignoreCameraIdle, or as null if no camera position is
     * available; a cancelled animation reports nothing.
     */
    @Override
    public final void zoomIn() {
        HuaweiMap map = this.map;
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.zoomIn(), 500, new HuaweiMap.CancelableCallback() {
                @Override
                public final void onFinish() {
                    MapsCameraListener listener = HuaweiMapView.this.mapViewListener;
                    HuaweiMap map = HuaweiMapView.this.map;
                    CameraPosition cameraPosition;
                    Float zoom;
                    if (map != null && (cameraPosition = map.getCameraPosition()) != null) {
                        zoom = cameraPosition.zoom;
                    } else {
                        zoom = null;
                    }

                    listener.onCameraIdle(zoom);
                }

                @Override
                public final void onCancel() {
                }
            });
        }

    }

    /**
     * Turns on the map's my-location layer while hiding the SDK's own location button; only the
     * UiSettings part is wrapped, and exceptions from it are logged with Timber instead of thrown.
     */
    @Override
    public final void isMyLocationEnabled() {
        HuaweiMap map = this.map;
        if (map != null) {
            map.setMyLocationEnabled(true);
        }

        int index = 0;
        try {
            HuaweiMap currentMap = this.map;
            UiSettings uiSettings;
            if (currentMap != null) {
                uiSettings = currentMap.getUiSettings();
            } else {
                uiSettings = null;
            }

            if (uiSettings != null) {
                uiSettings.setMyLocationButtonEnabled(false);
            }
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
    }

    /**
     * Same as zoomIn with a zoom-out step: a 500 ms animation and a direct zoom report when it
     * finishes.
     */
    @Override
    public final void zoomOut() {
        HuaweiMap map = this.map;
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.zoomOut(), 500, new HuaweiMap.CancelableCallback() {
                @Override
                public final void onFinish() {
                    MapsCameraListener listener = HuaweiMapView.this.mapViewListener;
                    HuaweiMap map = HuaweiMapView.this.map;
                    CameraPosition cameraPosition;
                    Float zoom;
                    if (map != null && (cameraPosition = map.getCameraPosition()) != null) {
                        zoom = cameraPosition.zoom;
                    } else {
                        zoom = null;
                    }

                    listener.onCameraIdle(zoom);
                }

                @Override
                public final void onCancel() {
                }
            });
        }

    }

    /**
     * Animates the camera to show every given location: a single location is centred at zoom 20
     * with the current tilt and bearing kept, and several are fitted as a bounding box inset by
     * padding.
     */
    @Override
    public final void showNearbyMarkers(ArrayList<MapsFragment.Marker2> locations, int padding,
            StationPageType stationPageType) {
        // The index-0 reads below depend on this check having passed for a non-empty list.
        if (ViewFinder.nonEmptyOrNull(locations) != null) {
            ArrayList<Double> latitudes = new ArrayList<>();
            ArrayList<Double> longitudes = new ArrayList<>();

            for (MapsFragment.Marker2 location : locations) {
                latitudes.add(location.latitude);
                longitudes.add(location.longitude);
            }

            // Sorted separately so the first and last entries span the bounds.
            CollectionsKt.sort(latitudes);
            CollectionsKt.sort(longitudes);
            // Because each axis was sorted on its own, the corners are the minimum and maximum per
            // axis, not input points: for example, (41.0, 29.0) and (40.9, 29.2) give southwest
            // (40.9, 29.0) and northeast (41.0, 29.2).
            LatLng southwest = new LatLng(latitudes.get(0), longitudes.get(0));
            LatLng northeast = new LatLng(latitudes.get(latitudes.size() - 1), longitudes.get(longitudes.size() - 1));
            // Set before animating so that onCameraIdle swallows the idle event ending this move
            // instead of reporting it.
            this.ignoreCameraIdle = true;
            // One point cannot span a bounds box, so the camera centres on it instead.
            if (latitudes.size() < 2) {
                HuaweiMap map = this.map;
                if (map != null) {
                    LatLng target = new LatLng(latitudes.get(0), longitudes.get(0));
                    float tilt = map.getCameraPosition().tilt;
                    float bearing = map.getCameraPosition().bearing;
                    map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(target, 20.0F, tilt,
                            bearing)), 500, null);
                }
            } else {
                LatLngBounds bounds = new LatLngBounds(southwest, northeast);
                HuaweiMap map = this.map;
                if (map != null) {
                    map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding), 500, null);
                }
            }
        }
    }

    /**
     * Looks up the holder by stationId and delegates to the Marker overload, which searches again
     * by title; a station with no holder, or whose holder has no placed marker, is ignored and its
     * flag is left alone.
     */
    @Override
    public final void selectMarker(MapsFragment.Marker2 location, boolean silent) {
        Iterator<MarkerHolder> iterator = this.markers.iterator();

        MarkerHolder holder;
        do {
            if (!iterator.hasNext()) {
                holder = null;
                break;
            }

            holder = iterator.next();
        } while (!Objects.equals(holder.info.stationId, location.stationId));

        if (holder != null) {
            Marker marker = holder.marker;
            if (marker != null) {
                this.selectMarker(marker, silent);
            }
        }

    }

    /**
     * Forgets the remembered selection first so that later showMarkers calls stop pre-selecting
     * it. It then deselects every holder with the caller's silent flag, whether or not each was
     * selected, and always sends onAllMarkerUnSelected, even when there are no markers.
     */
    @Override
    public final void deselectAllMarkers(boolean silent) {
        ArrayList<MarkerHolder> markers = this.markers;
        this.selectedMarkers = EmptyList.INSTANCE;
        if (ViewFinder.nonEmptyOrNull(markers) != null) {
            for (MarkerHolder holder : markers) {
                this.deselectMarker(holder, silent);
            }
        }

        this.mapViewListener.onAllMarkerUnSelected(silent);
    }

    @Override
    public final void onCameraIdle() {
        // The first idle event after a programmatic camera move is not reported.
        if (!this.ignoreCameraIdle) {
            MapsCameraListener listener = this.mapViewListener;
            HuaweiMap map = this.map;
            CameraPosition cameraPosition;
            Float zoom;
            if (map != null && (cameraPosition = map.getCameraPosition()) != null) {
                zoom = cameraPosition.zoom;
            } else {
                zoom = null;
            }

            listener.onCameraIdle(zoom);
        } else {
            // Clearing the flag here means one idle event is dropped each time the flag is set;
            // the next idle event is reported.
            this.ignoreCameraIdle = false;
        }

    }

    /**
     * A null map is ignored entirely. Otherwise the map is stored before anything else, because
     * every later call reads it from this field, and each UiSettings change is skipped on its own
     * if settings are unavailable.
     */
    @Override
    public final void onMapReady(HuaweiMap huaweiMap) {
        if (huaweiMap != null) {
            this.map = huaweiMap;
            UiSettings settings = huaweiMap.getUiSettings();
            if (settings != null) {
                settings.setCompassEnabled(false);
            }

            HuaweiMap map = this.map;
            UiSettings uiSettings;
            if (map != null) {
                uiSettings = map.getUiSettings();
            } else {
                uiSettings = null;
            }

            if (uiSettings != null) {
                uiSettings.setRotateGesturesEnabled(false);
            }

            map = this.map;
            if (map != null) {
                uiSettings = map.getUiSettings();
            } else {
                uiSettings = null;
            }

            if (uiSettings != null) {
                uiSettings.setZoomControlsEnabled(false);
            }

            map = this.map;
            if (map != null) {
                uiSettings = map.getUiSettings();
            } else {
                uiSettings = null;
            }

            if (uiSettings != null) {
                uiSettings.setMapToolbarEnabled(false);
            }

            map = this.map;
            if (map != null) {
                uiSettings = map.getUiSettings();
            } else {
                uiSettings = null;
            }

            if (uiSettings != null) {
                uiSettings.setMyLocationButtonEnabled(false);
            }

            // Markers added before the map was ready are placed again.
            if (ViewFinder.nonEmptyOrNull(this.markers) != null) {
                ArrayList<MarkerHolder> markers = this.markers;
                ArrayList<MapsFragment.Marker2> infos = new ArrayList<>(
                        CollectionsKt.collectionSizeOrDefault(markers, 10));
                for (MarkerHolder holder : markers) {
                    infos.add(holder.info);
                }

                // Both lists are emptied before re-adding; otherwise removeAll in showMarkers
                // would find these infos in locations and skip them, and the null-marker holders
                // would remain alongside the new ones.
                this.markers.clear();
                this.locations.clear();

                // Re-adds the queued infos through MapsController.Defaults with this view as the
                // controller, so each one now gets a real marker, icon and title.
                MapsController.Defaults.showMarkers$default(this, infos, null, false, false, null, 30, null);
                // The pending listener is handed over only inside this branch, that is, only when
                // markers were queued before the map was ready.
                MapClickListener pending = this.pendingReadyCallback;
                if (pending != null) {
                    this.setMapListener(pending);
                }
            }

            map = this.map;
            if (map != null) {
                map.setOnMarkerClickListener(this);
            }

            // mapReady is told after the marker click listener is in place but before the camera
            // idle and move-started listeners are registered.
            this.mapReady.onMapReady();
            map = this.map;
            if (map != null) {
                map.setOnCameraIdleListener(this);
            }

            map = this.map;
            if (map != null) {
                // Only a camera move the app starts itself (reason 3) skips the next idle event.
                map.setOnCameraMoveStartedListener(reason -> {
                    if (reason == 3) {
                        this.ignoreCameraIdle = true;
                    }
                });
            }

        }
    }

    /**
     * Toggles the clicked station. A selected one is unflagged and deselected with a report; an
     * unselected one becomes the only selected one through deselectOthers and selectMarker, with
     * reports. Returns true in every case, so the click counts as handled, including on markers
     * that have no holder.
     */
    @Override
    public final boolean onMarkerClick(Marker marker) {
        if (marker != null) {
            Iterator<MarkerHolder> iterator = this.markers.iterator();

            MarkerHolder holder;
            do {
                if (!iterator.hasNext()) {
                    holder = null;
                    break;
                }

                holder = iterator.next();
            } while (!Objects.equals(holder.info.stationId, marker.getTitle()));

            if (holder != null) {
                if (holder.info.isSelected) {
                    holder.info.isSelected = false;
                    this.deselectMarker(holder, false);
                } else {
                    this.deselectOthers(this.markers, holder);
                    holder.info.isSelected = true;
                    this.selectMarker(marker, false);
                }
            }

            return true;
        } else {
            return true;
        }
    }

    /**
     * With a map present, the listener's onMapReady is registered as the map-loaded callback;
     * without one, the listener is parked in pendingReadyCallback.
     */
    @Override
    public final void setMapListener(MapClickListener listener) {
        HuaweiMap map = this.map;
        boolean registered;
        if (map != null) {
            map.setOnMapLoadedCallback(listener::onMapReady);
            registered = true;
        } else {
            registered = false;
        }

        // Kept until the map is ready.
        if (!registered) {
            this.pendingReadyCallback = listener;
        }

    }

    /**
     * Jumps to the point at the given zoom without animation and leaves ignoreCameraIdle alone, so
     * whether the following idle is reported depends on the move-started listener set in
     * onMapReady.
     */
    @Override
    public final void moveCamera(double latitude, double longitude, float zoom) {
        HuaweiMap map = this.map;
        if (map != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
        }

    }

    /**
     * Returns the current camera target in app coordinates, or null before the map is ready.
     */
    @Override
    public final app.geo.LatLng2 getCameraPosition() {
        HuaweiMap map = this.map;
        if (map != null) {
            LatLng target = map.getCameraPosition().target;
            if (target != null) {
                return new app.geo.LatLng2(target.latitude, target.longitude);
            }
        }

        return null;
    }

    /**
     * Needs to run before markers are placed: it stores the context the icon code needs,
     * initialises the SDK before any map object is created, and commits a new SupportMapFragment
     * with the map_frame id; getMapAsync later calls onMapReady.
     */
    @Override
    public final void setupMap(Context context, FragmentManager fragmentManager) {
        this.context = context;
        MapsInitializer.initialize(context);
        SupportMapFragment fragment = SupportMapFragment.newInstance();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.h(R.id.map_frame, fragment, null);
        transaction.d();
        fragment.getMapAsync(this);
    }

    /**
     * Applied only to an existing map; a call made before onMapReady is dropped, not remembered.
     */
    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        HuaweiMap map = this.map;
        if (map != null) {
            map.setPadding(left, top, right, bottom);
        }

    }

    @Override
    public final void setTrafficEnabled(boolean enabled) {
        HuaweiMap map = this.map;
        if (map != null) {
            map.setTrafficEnabled(enabled);
        }

    }

    /**
     * Adds markers for stations not already shown, keeps their holders, and optionally fits the
     * camera. The caller's list is changed in place: markerIds are reset, stations already shown
     * are removed, isSelected may be rewritten, and camera fitting uses what remains.
     */
    @Override
    public final void showMarkers(ArrayList<MapsFragment.Marker2> markers, StationPageType stationPageType,
            boolean fitToMarkers, boolean includeUserLocation, app.geo.LatLng2 userLocation) {
        for (MapsFragment.Marker2 location : markers) {
            // Reset so that each incoming info and the copies in locations, which are also built
            // with an empty markerId, agree on markerId before removeAll compares them.
            location.markerId = "";
        }

        markers.removeAll(this.locations);
        ArrayList<MarkerHolder> added = new ArrayList<>();
        ArrayList<MarkerHolder> selected = new ArrayList<>();
        for (MarkerHolder holder : this.markers) {
            if (holder.info.isSelected) {
                selected.add(holder);
            }
        }

        // The remembered selection is replaced only when some current holder is flagged; with none
        // flagged, the earlier selectedMarkers stays in force, even across clear.
        List<MarkerHolder> selectedOrNull = ViewFinder.nonEmptyOrNull(selected);
        if (selectedOrNull != null) {
            this.selectedMarkers = selectedOrNull;
        }

        for (MapsFragment.Marker2 location : markers) {
            this.locations.add(new MapsFragment.Marker2(location.latitude, location.longitude, location.isSelected,
                    location.stationId, ""));
            // Only the first remembered holder counts: if it has stationId "A", an incoming "A"
            // becomes selected and every other incoming station becomes unselected, whatever flag
            // it carried. With no remembered selection, the incoming flag is kept.
            MarkerHolder firstSelected = CollectionsKt.getOrNull(this.selectedMarkers, 0);
            if (firstSelected != null) {
                location.isSelected = Objects.equals(location.stationId, firstSelected.info.stationId);
            }

            HuaweiMap map = this.map;
            Marker marker;
            if (map != null) {
                MarkerOptions options = new MarkerOptions().position(new LatLng(location.latitude, location.longitude));
                Context context = this.context;
                Objects.requireNonNull(context);
                BitmapDescriptor icon;
                if (location.isSelected) {
                    icon = this.createMarkerIcon(context, R.drawable.ic_opet_map_marker_selected);
                } else {
                    icon = this.createMarkerIcon(context, R.drawable.ic_opet_map_marker);
                }

                marker = map.addMarker(options.icon(icon).clusterable(true));
            } else {
                marker = null;
            }

            String id;
            // Without a map no marker exists and markerId stays empty, but the holder is still
            // kept so that onMapReady can add it later.
            if (marker == null || (id = marker.getId()) == null) {
                id = "";
            }

            if (marker != null) {
                // Click and selectMarker lookups compare this title with holder stationIds.
                marker.setTitle(location.stationId);
            }

            location.markerId = id;
            // Only a selected station that actually got a marker is reported, and never silently.
            if (!Objects.equals(id, "") && location.isSelected) {
                this.mapViewListener.onMarkerSelected(location, false);
            }

            added.add(new MarkerHolder(marker, location));
        }

        // The camera moves only when something new was added. With a user location to include, the
        // view spans the first remaining station and the user. Otherwise all new stations are
        // fitted, but only on the NEAREST page or when fitToMarkers is set, and only without a
        // user location.
        if (ViewFinder.nonEmptyOrNull(added) != null) {
            this.markers.addAll(added);
            if (includeUserLocation && userLocation != null) {
                ArrayList<MapsFragment.Marker2> bounds = new ArrayList<>();
                bounds.add(markers.get(0));
                bounds.add(new MapsFragment.Marker2(userLocation.latitude, userLocation.longitude, false, "", ""));
                this.showNearbyMarkers(bounds, 0, stationPageType);
            } else if ((stationPageType == StationPageType.NEAREST || fitToMarkers) && userLocation == null) {
                this.showNearbyMarkers(markers, 0, stationPageType);
            }
        }

        // Both calls repeat on every showMarkers and are skipped while the map is null.
        HuaweiMap map = this.map;
        if (map != null) {
            map.setOnCameraIdleListener(this);
        }

        map = this.map;
        if (map != null) {
            map.setMarkersClustering(true);
        }

    }
}
