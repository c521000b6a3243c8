/*
 * Opens a map app at a station's coordinates when a navigation view is clicked, using the context
 * of the captured layout. It first tries a geo: URI and, if no activity handles it, falls back to
 * a web map URL with the same query.
 */
package alranor;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dratelix.data.model.StationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenMapsClick extends Lambda implements Function1 {

    public final ConstraintLayout layout;
    public final StationResponse response;

    public OpenMapsClick(ConstraintLayout layout, StationResponse response) {
        super(1);
        this.layout = layout;
        this.response = response;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Context context = this.layout.getContext();
        // With no context, or with a missing latitude or longitude, the click is ignored.
        if (context != null) {
            Number latitude = this.response.getLatitude();
            Number longitude = this.response.getLongitude();
            if (latitude != null) {
                latitude.doubleValue();
                if (longitude != null) {
                    longitude.doubleValue();
                    try {
                        // The coordinates go into the query. For example, latitude 41.0 and
                        // longitude 29.0 give geo:0,0?q=41.0,29.0(acme), where the text in
                        // parentheses is the pin label.
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=" + latitude + "," + longitude + "(acme)")));
                    } catch (ActivityNotFoundException unused) {
                        // No app handles geo: URIs, so open the web map instead
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://maps.google.com/maps?q=" + latitude + "," + longitude + "(acme)")));
                    } catch (Exception unused2) {
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
