/*
 * Turns the Resource from a bonus request into a BonusResult and hands it to k on the view model's
 * bonus holder. The result is either a success carrying the raw ResponseBody or an error wrapping
 * an IllegalStateException. The handler keeps no state beyond the view model it writes to, and it
 * returns Unit.
 */
package app.briletec;

import app.retrofit.Resource;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import kotlin.ranges.IntRange;

public final class BonusResponseHandler extends Lambda implements Function1 {
    public final BrileTecViewModel viewModel;

    public BonusResponseHandler(BrileTecViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource bonus = (Resource) obj;
        // 204 counts as success; otherwise a body and a code within 200..400 are needed
        int code = bonus.response.code;
        boolean success = false;
        if (code != 204) {
            if (bonus.data != null) {
                int last = new IntRange(200, 400).getLast();
                int responseCode = bonus.response.code;
                if (200 <= responseCode && responseCode <= last) {
                    success = true;
                }
            }
        } else {
            success = true;
        }
        // Example: 204 with no body gives a success whose response is null; 200 with a body
        // succeeds; 404 with a body, or 200 without one, gives the error.
        if (success) {
            this.viewModel.getBonusState().k(new BrileTecViewModel.BonusResult.BonusResultSuccess((okhttp3.ResponseBody) bonus.data));
        } else {
            this.viewModel.getBonusState().k(new BrileTecViewModel.BonusResult.BonusResultError(new IllegalStateException("BrileTec is failed.")));
        }
        return Unit.INSTANCE;
    }
}
