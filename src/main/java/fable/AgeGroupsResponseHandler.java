/*
 * Turns a Resource from the age-groups request into one state posted to its AgeGroupsViewModel's
 * age-groups holder: either an AgeGroupsSuccess holding the body list, or an AgeGroupsError
 * carrying a new IllegalStateException.
 */
package fable;

import androidx.lifecycle.t_2;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.ranges.IntRange;

import app.retrofit.Resource;

import kotlin.jvm.internal.Lambda;

public final class AgeGroupsResponseHandler extends Lambda implements Function1 {
    public final AgeGroupsViewModel viewModel;

    public AgeGroupsResponseHandler(AgeGroupsViewModel ageGroupsViewModel) {
        super(1);
        this.viewModel = ageGroupsViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        Resource resource = (Resource) o;
        boolean successful;
        // 204 counts as success; otherwise a body and a code in 200..400 are needed
        if (resource.rawResponse.code == 204) {
            successful = true;
        } else if (resource.body != null) {
            // getLast of IntRange(200, 400) is 400, so the upper bound is inclusive: a body with
            // code 400 passes, while 401 and 199 do not.
            int last = new IntRange(200, 400).getLast();
            int code = resource.rawResponse.code;
            successful = 200 <= code && code <= last;
        } else {
            successful = false;
        }
        if (successful) {
            t_2<AgeGroupsViewModel.AgeGroupsState> liveData = viewModel.getAgeGroupsLiveData();
            // When present, the body must be an ArrayList, or this cast throws ClassCastException.
            ArrayList arrayList = (ArrayList) resource.body;
            // A 204 with no body is treated as successful yet posts an Error state.
            liveData.i(arrayList != null ? new AgeGroupsViewModel.AgeGroupsState.AgeGroupsSuccess(arrayList) : new AgeGroupsViewModel.AgeGroupsState.AgeGroupsError(new IllegalStateException("getFableAgeGroups is failed.")));
        } else {
            // Each failure builds a new exception, and Throwable equality is by identity, so two
            // successive failure states are not equal.
            viewModel.getAgeGroupsLiveData().i(new AgeGroupsViewModel.AgeGroupsState.AgeGroupsError(new IllegalStateException("getFableAgeGroups is failed.")));
        }
        return Unit.INSTANCE;
    }
}
