/*
 * Decides whether a failed ApiResult shows an error alert on a PrileZaFragment, judging by the
 * body type, the request URL and the status code.
 */
package prileza.ui;

import network.ApiResult;
import com.dratelix.data.model.ErrorResponse;
import com.norsavio.features.prileza.presentation.PrileZaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorAlertHandler extends Lambda implements Function1 {

    public final PrileZaFragment fragment;

    @Override
    public  Object invoke(Object o) {

        ApiResult apiResult = (ApiResult)o;

        PrileZaFragment fragment = this.fragment;

        Object body = apiResult.body;
        String url = apiResult.request.url();

        if (body instanceof ErrorResponse) {
            // These are case-sensitive substring checks. A prices URL qualifies unless the status
            // is 404, while lastupdate and provinces URLs qualify at any status.
            boolean isAlertedPath = kotlin.text.StringsKt.contains(url, "/api/prileza/prices", false) && apiResult.statusCode != 404
                    || kotlin.text.StringsKt.contains(url, "/api/prileza/lastupdate", false)
                    || kotlin.text.StringsKt.contains(url, "/api/prileza/provinces", false);
            boolean isByLocation = kotlin.text.StringsKt.contains(url, "/api/prileza/prices/bylocation", false);
            // A bylocation URL also contains "/api/prileza/prices", so this exclusion is needed;
            // for example, ".../prices/bylocation" with status 500 sets both flags and shows
            // nothing.
            if ((isAlertedPath) && !(isByLocation)) {

                // Shows the message carried by the server's ErrorResponse.
                fragment.showErrorAlert(((ErrorResponse) body).getErrorMessage());


            }

        } else {
            // For any other body, including null, showErrorAlert is called with a null message
            // unless the request was a bylocation one.
            boolean isByLocationRequest = kotlin.text.StringsKt.contains(url, "/api/prileza/prices/bylocation", false);
            if (!(isByLocationRequest)) {
                PrileZaFragment alertTarget = this.fragment;

                PrileZaFragment.Companion companion = PrileZaFragment.Companion;
                alertTarget.showErrorAlert(null);
            }
        }
        return Unit.INSTANCE;

    }


    public ErrorAlertHandler(PrileZaFragment prileZaFragment) {
        super(1);
        this.fragment = prileZaFragment;

    }
}
