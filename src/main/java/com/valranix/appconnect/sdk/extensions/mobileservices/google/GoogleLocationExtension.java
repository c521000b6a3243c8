/*
 * Connects the SDK's location and geofencing calls to Google Play services. Geofence lists are
 * converted into native geofences that watch both entering and exiting and never expire, then
 * registered against a pending intent. A too-many-geofences failure triggers one remove-then-add
 * retry. The broadcast handlers turn geofencing and location intents back into SDK objects,
 * returning null for errors, unsupported transitions, availability-only intents and unknown
 * intents. Location updates use a fused provider client created once in the constructor, while
 * each geofence call fetches a geofencing client from the application context provider.
 */
package com.valranix.appconnect.sdk.extensions.mobileservices.google;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.location.AppConnectGeofenceTransition;
import com.valranix.appconnect.sdk.location.AppConnectLocationRequest;
import com.valranix.appconnect.sdk.mobileservices.protocol.LocationExtension;
import com.valranix.appconnect.sdk.mobileservices.protocol.MobileServiceExtension;
import com.valranix.appconnect.sdk.network.models.AppConnectGeofence;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;

class GoogleLocationExtension
		extends MobileServiceExtension
		implements LocationExtension {

	/**
	 * Equals the Play services enter transition value, so transitions read from a GeofencingEvent
	 * can be compared with it directly.
	 */
	private static final int GEOFENCE_TRANSITION_ENTER = 1;

	private static final int GEOFENCE_TRANSITION_EXIT = 2;

	/**
	 * Serves only requestLocationUpdates and removeLocationUpdates; the geofence methods get their
	 * own GeofencingClient on each call.
	 */
	private final FusedLocationProviderClient locationClient;

	private final Logger logger;

	public GoogleLocationExtension(final Context context, final Logger logger) {
		super(context);
		this.logger = logger;
		locationClient = LocationServices.getFusedLocationProviderClient(context);
	}

	@SuppressLint("MissingPermission")
	@Override
	public void addGeofences(final List<AppConnectGeofence> geofenceList,
							 final PendingIntent pendingIntent,
							 final Callback<Void> successCallback,
							 final Callback<Exception> failureCallback) {
		// The public entry always allows one replace-and-retry on a too-many-geofences failure.
		addGeofences(geofenceList, pendingIntent, successCallback, failureCallback, true);
	}

	@SuppressLint("MissingPermission")
	private void addGeofences(final List<AppConnectGeofence> geofenceList,
							  final PendingIntent pendingIntent,
							  final Callback<Void> successCallback,
							  final Callback<Exception> failureCallback,
							  final boolean replaceOnTooMany) {
		GeofencingClient geofencingClient = LocationServices.getGeofencingClient(ApplicationContextProvider.getInstance().getContext());
		// toNativeGeofences and buildGeofencingRequest run before any task exists, so an empty
		// list or invalid coordinates throw to the caller here instead of reaching
		// failureCallback.
		geofencingClient.addGeofences(buildGeofencingRequest(toNativeGeofences(geofenceList)), pendingIntent)
				.addOnSuccessListener(new OnSuccessListener<Void>() {
					@Override
					public void onSuccess(final Void unused) {
						if (successCallback != null) {
							successCallback.onComplete(unused);
						}
					}
				})
				.addOnFailureListener(new OnFailureListener() {
					@Override
					public void onFailure(final Exception exception) {
						// A too-many-geofences failure removes everything registered under this
						// pending intent and adds the list again. The retry comes back through
						// this method without replacing again, so its failures go to failureCallback.
						if (replaceOnTooMany && isTooManyGeofencesError(exception)) {
							replaceGeofences(geofenceList, pendingIntent, successCallback, failureCallback);
						} else if (failureCallback != null) {
							failureCallback.onComplete(exception);
						}
					}
				});
	}

	@Override
	public AppConnectGeofenceTransition onGeofenceTransitionBroadcastReceived(final Intent intent) {
		// A null intent and an intent that yields no event take the same path below.
		GeofencingEvent event = intent == null ? null : GeofencingEvent.fromIntent(intent);

		if (event == null) {
			// No transition could be read at this point, so -1 is logged in its place.
			logger.debug("Unknown geo-fence transition received :" + -1);
			return null;
		}

		// Any error drops the whole event and returns null. The listed codes are logged by name.
		if (event.hasError()) {
			int errorCode = event.getErrorCode();
			String errorName;
			switch (errorCode) {
				case 1000:
					errorName = "GEOFENCE_NOT_AVAILABLE";
					break;
				case 1001:
					errorName = "GEOFENCE_TOO_MANY_GEOFENCES";
					break;
				case 1002:
					errorName = "GEOFENCE_TOO_MANY_PENDING_INTENTS";
					break;
				case 1004:
					errorName = "GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION";
					break;
				default:
					errorName = CommonStatusCodes.getStatusCodeString(errorCode);
					break;
			}
			logger.error("GeofenceBroadcastReceiver event has error. Skipping action" + errorName);
			return null;
		}

		int transition = event.getGeofenceTransition();

		// Dwell is rejected here along with -1, so only enter and exit reach callers.
		if (transition != GEOFENCE_TRANSITION_ENTER && transition != GEOFENCE_TRANSITION_EXIT) {
			logger.debug("Unknown geo-fence transition received :" + transition);
			return null;
		}

		// A null triggering list is treated as empty, so an enter with no geofences still returns
		// a transition whose id array has length 0.
		List<Geofence> geofences = event.getTriggeringGeofences();
		if (geofences == null) {
			geofences = new ArrayList<>();
		}
		logger.verbose(
				"LocationExtension#onGeofenceTransitionBroadcastReceived transition details" +
						buildTransitionMessage(transition, geofences));

		// Holds one id per triggering geofence, in the order the intent delivered them.
		String[] geofenceArray = new String[geofences.size()];

		for (int index = 0; index < geofences.size(); index++) {
			geofenceArray[index] = geofences.get(index).getRequestId();
		}

		// Only 1 or 2 can reach here, so 1 maps to "ON_ENTER" and 2 to "ON_EXIT".
		String transitionName = transition == GEOFENCE_TRANSITION_ENTER ? "ON_ENTER" : "ON_EXIT";

		return new AppConnectGeofenceTransition(transitionName, geofenceArray);
	}

	@Override
	public Location onLocationChangeBroadcastReceived(Intent intent) {

		// A location availability intent may be received instead of a location result.
		if (intent != null && LocationAvailability.hasLocationAvailability(intent)) {
			LocationAvailability locationAvailability = LocationAvailability.extractLocationAvailability(intent);

			if (locationAvailability != null && locationAvailability.isLocationAvailable()) {
				logger.verbose("Location become available");
			} else {
				logger.verbose("Location become unavailable");
			}

			return null;
		}

		// Checked after the availability case, so an intent with neither extra, or a null intent,
		// ends here.
		if (intent == null || !LocationResult.hasResult(intent)) {
			logger.verbose("Unknown location change intent received");
			return null;
		}

		LocationResult locationResult = LocationResult.extractResult(intent);

		// A LocationResult can batch several fixes, and only the most recent one is returned to
		// the caller.
		return locationResult == null ? null : locationResult.getLastLocation();
	}

	@Override
	public void removeGeofences(final PendingIntent geofencePendingIntent,
								final Callback<Void> successCallback,
								final Callback<Exception> failureCallback) {
		GeofencingClient geofencingClient = LocationServices.getGeofencingClient(ApplicationContextProvider.getInstance().getContext());

		geofencingClient.removeGeofences(geofencePendingIntent)
				.addOnSuccessListener(new OnSuccessListener<Void>() {
					@Override
					public void onSuccess(final Void unused) {
						if (successCallback != null) {
							successCallback.onComplete(unused);
						}
					}
				})
				.addOnFailureListener(new OnFailureListener() {
					@Override
					public void onFailure(final Exception exception) {
						if (failureCallback != null) {
							failureCallback.onComplete(exception);
						}
					}
				});
	}

	@SuppressLint("MissingPermission")
	@Override
	public void requestLocationUpdates(AppConnectLocationRequest locationRequest, final PendingIntent intent) {
		// setInterval, setFastestInterval, setPriority and setSmallestDisplacement throw
		// IllegalArgumentException for negative intervals, unknown priorities (other than 100,
		// 102, 104, 105) or a negative displacement, before anything is sent to the client.
		LocationRequest googleLocationRequest = LocationRequest.create()
				.setInterval(locationRequest.getInterval())
				.setFastestInterval(locationRequest.getFastestInterval())
				.setPriority(locationRequest.getPriority())
				.setSmallestDisplacement(locationRequest.getSmallestDisplacement());

		// Updates go to the pending intent and come back through
		// onLocationChangeBroadcastReceived; the call's task is not observed, so failures go
		// unreported here.
		locationClient.requestLocationUpdates(googleLocationRequest, intent);
	}

	@Override
	public int getLocationUpdatePriority() {
		// Fixed at balanced power accuracy, whatever was passed to requestLocationUpdates.
		return LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
	}

	@Override
	public void removeLocationUpdates(final PendingIntent locationIntent) {
		// Stops only the updates registered with this same pending intent.
		locationClient.removeLocationUpdates(locationIntent);
	}

	/**
	 * Used only to build log text, so values other than enter and exit get the generic wording
	 * instead of an error.
	 */
	private String transitionName(int transition) {
		switch (transition) {
			case GEOFENCE_TRANSITION_ENTER:
				return "Entered into geofence area";
			case GEOFENCE_TRANSITION_EXIT:
				return "Exit from geofence area";
		}
		return "Unknown geofence transition";
	}

	private String buildTransitionMessage(int transition, List<Geofence> geofenceList) {
		// For example, transition 1 with ids "a" and "b" gives "Entered into geofence area: a, b".
		StringBuilder builder = new StringBuilder(transitionName(transition));
		ArrayList<String> geofenceArray = new ArrayList<>();

		for (Geofence geofence : geofenceList) {
			geofenceArray.add(geofence.getRequestId());
		}

		builder.append(": ").append(TextUtils.join(", ", geofenceArray));

		return builder.toString();
	}

	/**
	 * A null or empty input gives an empty list, which buildGeofencingRequest then rejects.
	 * Geofence.Builder checks the id, the bounds (latitude in [-90, 90], longitude in
	 * [-180, 180], radius above 0) and throws on invalid values.
	 */
	private ArrayList<Geofence> toNativeGeofences(final List<AppConnectGeofence> geofenceList) {
		ArrayList<Geofence> result = new ArrayList<>();

		if (geofenceList != null && !geofenceList.isEmpty()) {
			for (AppConnectGeofence item : geofenceList) {
				// Each SDK geofence becomes exactly one native geofence, with its id used as the
				// request id that comes back in transition events.
				result.add(new Geofence.Builder()
						.setRequestId(item.getGeofenceId())
						.setCircularRegion(item.getLatitude(), item.getLongitude(), item.getRadius())
						// Every geofence watches both entering and exiting.
						.setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
						// The geofence never expires
						.setExpirationDuration(Geofence.NEVER_EXPIRE)
						.build());
			}
		}

		return result;
	}

	/**
	 * Null entries are skipped, and at least one geofence must remain or the builder throws.
	 */
	private GeofencingRequest buildGeofencingRequest(final ArrayList<Geofence> geofenceList) {
		// An initial trigger of 0 asks for no event at registration time, so a device already
		// inside a geofence is reported only on a later crossing.
		GeofencingRequest.Builder builder = new GeofencingRequest.Builder().setInitialTrigger(0);

		if (geofenceList != null) {
			for (Geofence item : geofenceList) {
				if (item != null) {
					builder.addGeofence(item);
				}
			}
		}

		return builder.build();
	}

	private boolean isTooManyGeofencesError(final Exception exception) {

		try {
			// Casting null succeeds, so the null check covers it, and any exception that is not an
			// ApiException lands in the catch and counts as a different error.
			ApiException apiException = (ApiException) exception;

			return apiException != null &&
					apiException.getStatusCode() == GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES;

		} catch (ClassCastException ex) {
			return false;
		}
	}

	/**
	 * Removal goes by pending intent, so every geofence registered under that intent is cleared,
	 * including ones that are not in geofenceList.
	 */
	private void replaceGeofences(final List<AppConnectGeofence> geofenceList,
								  final PendingIntent pendingIntent,
								  final Callback<Void> successCallback,
								  final Callback<Exception> failureCallback) {

		logger.debug("Trying to delete old geofences and add the news");
		removeGeofences(pendingIntent,
				new Callback<Void>() {
					@Override
					public void onComplete(final Void unused) {
						logger.debug("Old geofences deleted successfully, trying to add news");
						// The false flag means a second too-many failure reaches the inner failure
						// callback, which logs it before passing it on.
						addGeofences(geofenceList,
								pendingIntent,
								new Callback<Void>() {
									@Override
									public void onComplete(final Void unused) {
										logger.debug("Following geofences has been successfully added" + geofenceList);
										if (successCallback != null) {
											// The caller receives null, the same value the
											// single-attempt success path passes through.
											successCallback.onComplete(null);
										}
									}
								},
								new Callback<Exception>() {
									@Override
									public void onComplete(final Exception exception) {
										logger.error("Geofences could not be added due to ", exception.toString());
										if (failureCallback != null) {
											failureCallback.onComplete(exception);
										}
									}
								}, false);
					}
				},
				new Callback<Exception>() {
					@Override
					public void onComplete(final Exception exception) {
						// A failed removal ends the sequence: nothing is re-added, and whatever
						// was registered before stays in place.
						logger.error("Could not delete geofences", exception);
						if (failureCallback != null) {
							failureCallback.onComplete(exception);
						}
					}
				});
	}
}
