/*
 * Handles the abroad-companies result from the account view model. On success it rebuilds the
 * fragment's abroadCompanies list, keeping only entries whose title, id and usedFor are all
 * non-null. Any other result leaves the list as it was. In every case it then shows the
 * ABROAD_COMPANIES consent section, so the section appears even after a failure.
 */
package app.register.ui;

import com.dratelix.data.model.AbroadCompaniesResponse;
import com.norsavio.features.auth.presentation.register.RegisterFragment;

import auth.viewmodel.AccountViewModel;

import consent.ConsentSection;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AbroadCompaniesHandler extends Lambda implements Function1 {
    public final RegisterFragment fragment;

    @Override
    public final Object invoke(Object value) {
        AccountViewModel.AbroadCompaniesResult result = (AccountViewModel.AbroadCompaniesResult) value;
        if (result instanceof AccountViewModel.AbroadCompaniesResult.AbroadCompaniesSuccess) {
            // Clearing before refilling keeps repeated success results from piling up entries. The
            // list is also cleared when the success carries a null list, which leaves it empty.
            this.fragment.abroadCompanies.clear();
            ArrayList companies = ((AccountViewModel.AbroadCompaniesResult.AbroadCompaniesSuccess) result).abroadCompanies;
            if (companies != null) {
                RegisterFragment target = this.fragment;
                Iterator iterator = companies.iterator();
                while (iterator.hasNext()) {
                    AbroadCompaniesResponse company = (AbroadCompaniesResponse) iterator.next();
                    String title = company.getTitle();
                    if (title != null) {
                        String id = company.getId();
                        if (id != null) {
                            String usedFor = company.getUsedFor();
                            if (usedFor != null) {
                                // Each kept item is rebuilt from the three checked values. For
                                // example, an item with a null usedFor is dropped entirely.
                                target.abroadCompanies.add(new AbroadCompaniesResponse(id, title, usedFor));
                            }
                        }
                    }
                }
            }
        } else {
            boolean isError = result instanceof AccountViewModel.AbroadCompaniesResult.AbroadCompaniesError;
        }

        // Reached on both the success and non-success paths.
        this.fragment.showSection(ConsentSection.ABROAD_COMPANIES);
        return Unit.INSTANCE;
    }

    public AbroadCompaniesHandler(RegisterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
