package account

import auth.viewmodel.AccountViewModel

/** A failed abroad companies call is told to the register screen as the companies' error result. */
class AbroadCompaniesErrorHandler(private val viewModel: AccountViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.abroadCompaniesResults.onNext(AccountViewModel.AbroadCompaniesResult.AbroadCompaniesError(error))
    }
}
