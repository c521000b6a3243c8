/*
 * Observer over contact-category states that passes a loaded category list to its message fragment
 * and logs failures at debug level; states other than success and error have no effect.
 */
package app.contactcenter.listeners;

import com.dratelix.data.model.ContactCategoriesResponse;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment;

import app.station.search.StationSearchViewModel.ContactCategoriesState;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import timber.log.Timber;

public final class CategoriesObserver extends Lambda implements Function1 {
    /**
     * The fragment that receives the categories; set once in the constructor.
     */
    public final ContactCenterMessageFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ContactCategoriesState state = (ContactCategoriesState) obj;
        if (state instanceof ContactCategoriesState.ContactCategoriesSuccessState) {
            ArrayList<ContactCategoriesResponse> arrayList = ((ContactCategoriesState.ContactCategoriesSuccessState) state).contactCategories;
            // A success state with a null list is ignored, so fillCategories never receives null
            // from here.
            if (arrayList != null) {
                this.fragment.fillCategories(arrayList);
            }
        } else if (state instanceof ContactCategoriesState.ContactCategoriesErrorState) {
            Timber.d("CategoriesList not success");
        }
        return Unit.INSTANCE;
    }

    public CategoriesObserver(ContactCenterMessageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
