/*
 * Declares a single method for handing an AbroadCompaniesFragment to an implementer.
 */
package app.agreement.handlers;

import com.norsavio.features.auth.presentation.agreement.AbroadCompaniesFragment;

public interface AbroadCompaniesBinder {
    void attachFragment(AbroadCompaniesFragment fragment);
}
