/*
 * Serves as an RxJava Function that turns a y_2 response into an i_2 Boolean. It stores the plate
 * product in AuthManager.plateProduct when the response has a productGroup.
 */
package auth.viewmodel

import auth.AuthManager
import com.dratelix.data.model.PlateProductResponse
import app.retrofit.y_2
import vv.i_2
import io.reactivex.rxjava3.functions.Function
object PlateProductMapper : Function<y_2<*>, i_2<Boolean>> {
    override fun apply(resource: y_2<*>): i_2<Boolean> {
        val plateProductResponse = resource
        val code = plateProductResponse.a.d
        val isLive = code == 204 || plateProductResponse.b != null && code >= 200 && code <= 400
        if (isLive) {
            val body = plateProductResponse.b as PlateProductResponse?
            if (body?.productGroup != null) {
                AuthManager.plateProduct = plateProductResponse.b as PlateProductResponse
                return i_2.d(true)
            }
        }
        // Only a 404 reports that no plate product exists.
        return if (plateProductResponse.a.d == 404) i_2.d(false) else i_2.d(true)
    }
}
