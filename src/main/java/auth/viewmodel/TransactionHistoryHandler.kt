package auth.viewmodel

import com.dratelix.data.model.TransactionHistoryResponse
import app.retrofit.y_2

class TransactionHistoryHandler(val viewModel: AccountViewModel) :
    (y_2<*>?) -> Unit {
    override fun invoke(response: y_2<*>?) {
        var transactionResponse: TransactionHistoryResponse? = null
        // A null response throws here instead of emitting the error state.
        val code = response!!.a.d
        // A non-null body and a code from 200 to 400 are needed; a 204 without a body is an
        // error.
        if (response.b != null && code >= 200 && code <= 400) {
            transactionResponse = response.b as TransactionHistoryResponse
            viewModel.transactionsState.i(
                AccountViewModel.TransactionResult.TransactionSuccess(
                    transactionResponse
                )
            )
        } else {
            viewModel.transactionsState.i(AccountViewModel.TransactionResult.TransactionError())
        }
    }
}
