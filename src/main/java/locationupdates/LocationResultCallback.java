package locationupdates;

/** Stands for Play services' LocationCallback (the fused client's location results). */
public abstract class LocationResultCallback extends com.google.android.gms.location.LocationCallback {
}
