package com.valranix.appconnect.sdk.extensions.mobileservices.google;

import a9.u_2;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.location.AppConnectGeofenceTransition;
import com.valranix.appconnect.sdk.location.AppConnectLocationRequest;
import com.valranix.appconnect.sdk.mobileservices.protocol.LocationExtension;
import com.valranix.appconnect.sdk.mobileservices.protocol.MobileServiceExtension;
import com.valranix.appconnect.sdk.network.models.AppConnectGeofence;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import device.a_2;
import device.b_2;
import device.c_2;
import device.d_2;
import device.e_2;

import i8.o_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Location extension built on Google Play services. It registers geofences and location updates,
 * and turns their broadcast intents into SDK types.
 */
class GoogleLocationExtension
		extends MobileServiceExtension
		implements LocationExtension {

	private static final int GEOFENCE_TRANSITION_ENTER = 1;

	private static final int GEOFENCE_TRANSITION_EXIT = 2;

	private final a_2 locationClient;

	private final Logger logger;

	public GoogleLocationExtension(final Context context, final Logger logger) {
		super(context);
		this.logger = logger;
		locationClient = new a_2(context);
	}

	/**
	 * Lint's permission check is suppressed, so callers must already hold location permission
	 * before calling.
	 */
	@SuppressLint("MissingPermission")
	@Override
	public void addGeofences(final List<AppConnectGeofence> geofenceList,
							 final PendingIntent pendingIntent,
							 final Callback<Void> successCallback,
							 final Callback<Exception> failureCallback) {
		// A new client is created on every call from the application context, not from the context
		// given to the constructor.
		c_2 geofencingClient = new c_2(ApplicationContextProvider.getInstance().getContext());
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
						// this method, so its failures are handled here too.
						if (isTooManyGeofencesError(exception)) {
							replaceGeofences(geofenceList, pendingIntent, successCallback, failureCallback);
						} else if (failureCallback != null) {
							failureCallback.onComplete(exception);
						}
					}
				});
	}

	@Override
	public AppConnectGeofenceTransition onGeofenceTransitionBroadcastReceived(final Intent intent) {
		d_2 event;

		if (intent == null) {
			event = null;
		} else {
			// A missing extra gives -1. An error code of -1 means no error when checked below.
			int errorCode = intent.getIntExtra("gms_error_code", -1);
			int transitionExtra = intent.getIntExtra("com.google.android.location.intent.extra.transition", -1);

			// Only enter, exit and dwell (4) transitions are kept, anything else becomes -1
			if (transitionExtra != GEOFENCE_TRANSITION_ENTER
					&& transitionExtra != GEOFENCE_TRANSITION_EXIT
					&& transitionExtra != 4) {
				transitionExtra = -1;
			}

			// Each entry is a marshalled Parcel byte array. An entry that is not a byte[] throws
			// ClassCastException.
			ArrayList<?> serializedGeofences = (ArrayList<?>) intent.getSerializableExtra(
					"com.google.android.location.intent.extra.geofence_list");
			ArrayList<b_2> triggeringGeofences;

			if (serializedGeofences == null) {
				triggeringGeofences = null;
			} else {
				triggeringGeofences = new ArrayList<>(serializedGeofences.size());
				int size = serializedGeofences.size();
				for (int index = 0; index < size; index++) {
					byte[] bytes = (byte[]) serializedGeofences.get(index);
					Parcel parcel = Parcel.obtain();
					parcel.unmarshall(bytes, 0, bytes.length);
					// unmarshall leaves the read position at the end, so it must be rewound before
					// the object is created from the parcel.
					parcel.setDataPosition(0);
					u_2 geofence = u_2.CREATOR.createFromParcel(parcel);
					parcel.recycle();
					triggeringGeofences.add(geofence);
				}
			}

			Location triggeringLocation = (Location) intent.getParcelableExtra(
					"com.google.android.location.intent.extra.triggering_location");
			event = new d_2(errorCode, transitionExtra, triggeringGeofences);
		}

		// Any code other than -1 drops the whole event and returns null. The listed codes are
		// logged by name.
		if (event.a != -1) {
			String errorName;
			switch (event.a) {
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
					errorName = g8.c_2.a(event.a);
					break;
			}
			logger.error("GeofenceBroadcastReceiver event has error. Skipping action" + errorName);
			return null;
		}

		int transition = event.b;

		// Dwell (4) survives extraction but is rejected here along with -1, so only enter and exit
		// reach callers.
		if (transition != GEOFENCE_TRANSITION_ENTER && transition != GEOFENCE_TRANSITION_EXIT) {
			logger.debug("Unknown geo-fence transition received :" + transition);
			return null;
		}

		List<b_2> geofences = event.c;
		logger.verbose(
				"LocationExtension#onGeofenceTransitionBroadcastReceived transition details" +
						buildTransitionMessage(transition, geofences));

		// Holds one string per triggering geofence, in the order the intent delivered them.
		String[] geofenceArray = new String[event.c.size()];

		for (int index = 0; index < event.c.size(); index++) {
			geofenceArray[index] = event.c.get(index).a();
		}

		// Only enter and exit get past the check above, so anything that is not enter is exit.
		String transitionName = transition == GEOFENCE_TRANSITION_ENTER ? "ON_ENTER" : "ON_EXIT";

		return new AppConnectGeofenceTransition(transitionName, geofenceArray);
	}

	@Override
	public Location onLocationChangeBroadcastReceived(Intent intent) {

		// A location availability intent may be received instead of a location result.
		if (intent != null && intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_AVAILABILITY")) {
			LocationAvailability locationAvailability;

			try {
				Bundle extras = intent.getExtras();
				locationAvailability = extras != null
						? (LocationAvailability) extras.getParcelable("com.google.android.gms.location.EXTRA_LOCATION_AVAILABILITY")
						: null;
			} catch (ClassCastException e) {
				locationAvailability = null;
			}

			if (locationAvailability.d < 1000) {
				logger.verbose("Location become available");
			} else {
				logger.verbose("Location become unavailable");
			}

			return null;
		}

		// Result intents must carry the result extra. Anything else returns null.
		if (intent == null || !intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT")) {
			logger.verbose("Unknown location change intent received");
			return null;
		}

		LocationResult locationResult = (LocationResult) intent.getParcelableExtra(
				"com.google.android.gms.location.EXTRA_LOCATION_RESULT");

		return locationResult.e();
	}

	@Override
	public void removeGeofences(final PendingIntent geofencePendingIntent,
								final Callback<Void> successCallback,
								final Callback<Exception> failureCallback) {
		c_2 geofencingClient = new c_2(ApplicationContextProvider.getInstance().getContext());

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

	@Override
	@TargetApi(Build.VERSION_CODES.Q)
	public void requestLocationUpdates(AppConnectLocationRequest locationRequest, final PendingIntent intent) {
		LocationRequest googleLocationRequest = new LocationRequest();
		googleLocationRequest.i = true;

		long interval = locationRequest.getInterval();
		LocationRequest.e(interval);
		googleLocationRequest.b = interval;
		if (!googleLocationRequest.d) {
			// One sixth of the interval, for example 60000 gives 10000.
			googleLocationRequest.c = (long) (interval / 6.0);
		}

		long fastestInterval = locationRequest.getFastestInterval();
		LocationRequest.e(fastestInterval);
		googleLocationRequest.d = true;
		googleLocationRequest.c = fastestInterval;

		int priority = locationRequest.getPriority();
		// Only these four values are accepted. Any other value throws before anything is sent to
		// the location client.
		if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
			throw new IllegalArgumentException("invalid quality: " + priority);
		}
		googleLocationRequest.a = priority;

		float smallestDisplacement = locationRequest.getSmallestDisplacement();
		// Zero is allowed. Only a negative displacement throws.
		if (smallestDisplacement < 0.0F) {
			throw new IllegalArgumentException("invalid displacement: " + smallestDisplacement);
		}
		googleLocationRequest.g = smallestDisplacement;

		locationClient.requestLocationUpdates(googleLocationRequest, intent);
	}

	@Override
	public int getLocationUpdatePriority() {
		// This is fixed and does not depend on the priority of any AppConnectLocationRequest.
		return LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
	}

	@Override
	public void removeLocationUpdates(final PendingIntent locationIntent) {
		locationClient.removeLocationUpdates(locationIntent);
	}

	private String transitionName(int transition) {
		switch (transition) {
			case GEOFENCE_TRANSITION_ENTER:
				return "Entered into geofence area";
			case GEOFENCE_TRANSITION_EXIT:
				return "Exit from geofence area";
		}
		return "Unknown geofence transition";
	}

	private String buildTransitionMessage(int transition, List<b_2> geofenceList) {
		StringBuilder builder = new StringBuilder(transitionName(transition));
		ArrayList<String> geofenceArray = new ArrayList<>();

		for (b_2 geofence : geofenceList) {
			geofenceArray.add(geofence.a());
		}

		builder.append(": ").append(TextUtils.join(", ", geofenceArray));

		return builder.toString();
	}

	/**
	 * A null or empty input gives an empty list, which buildGeofencingRequest then rejects.
	 */
	private ArrayList<b_2> toNativeGeofences(final List<AppConnectGeofence> geofenceList) {
		ArrayList<b_2> result = new ArrayList<>();

		if (geofenceList != null && !geofenceList.isEmpty()) {
			for (AppConnectGeofence item : geofenceList) {
				String geofenceId = item.getGeofenceId();
				o_2.j(geofenceId, "Request ID can't be set to null");
				double latitude = item.getLatitude();
				double longitude = item.getLongitude();
				float radius = item.getRadius();
				// Bounds are inclusive: latitude must be in [-90, 90], longitude in [-180, 180],
				// and the radius strictly above 0. NaN fails these checks too, because NaN <= 90
				// is false.
				o_2.b(!(latitude < -90.0) && latitude <= 90.0, "Invalid latitude: " + latitude);
				o_2.b(!(longitude < -180.0) && longitude <= 180.0, "Invalid longitude: " + longitude);
				o_2.b(radius > 0.0F, "Invalid radius: " + radius);

				// 1 | 2 = 3, so every geofence watches both entering and exiting.
				int transitionTypes = GEOFENCE_TRANSITION_ENTER | GEOFENCE_TRANSITION_EXIT;
				if ((transitionTypes & 4) != 0) {
					throw new IllegalArgumentException("Non-negative loitering delay needs to be set when transition types include GEOFENCE_TRANSITION_DWELLING.");
				}

				// -1 means the geofence never expires
				long expirationDuration = -1L;
				if (expirationDuration == Long.MIN_VALUE) {
					throw new IllegalArgumentException("Expiration not set.");
				}

				result.add(new u_2(geofenceId, transitionTypes, (short) 1, latitude, longitude, radius,
						expirationDuration, 0, -1));
			}
		}

		return result;
	}

	/**
	 * Null entries are skipped. Any other entry must be of the concrete geofence type, and at
	 * least one must remain or the check throws.
	 */
	private e_2 buildGeofencingRequest(final ArrayList<b_2> geofenceList) {
		ArrayList<u_2> result = new ArrayList<>();

		if (geofenceList != null && !geofenceList.isEmpty()) {
			for (b_2 item : geofenceList) {
				if (item != null) {
					o_2.b(item instanceof u_2,
							"Geofence must be created using Geofence.Builder.");
					result.add((u_2) item);
				}
			}
		}

		o_2.b(!result.isEmpty(), "No geofence has been added to this request.");

		return new e_2(result, 0, "", null);
	}

	/**
	 * A null exception or any other exception type gives false, so only this status code triggers
	 * replacement.
	 */
	private boolean isTooManyGeofencesError(final Exception exception) {

		try {
			g8.b_2 apiException = (g8.b_2) exception;

			return apiException != null &&
					apiException.getStatusCode() == GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES;

		} catch (ClassCastException ex) {
			return false;
		}
	}

	/**
	 * Removal must finish before re-adding. A failure at either step goes to failureCallback, and
	 * a full success reports null.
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
						addGeofences(geofenceList,
								pendingIntent,
								new Callback<Void>() {
									@Override
									public void onComplete(final Void unused) {
										logger.debug("Following geofences has been successfully added" + geofenceList);
										if (successCallback != null) {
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
								});
					}
				},
				new Callback<Exception>() {
					@Override
					public void onComplete(final Exception exception) {
						logger.error("Could not delete geofences", exception);
						if (failureCallback != null) {
							failureCallback.onComplete(exception);
						}
					}
				});
	}
}
