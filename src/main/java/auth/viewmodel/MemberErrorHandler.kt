package auth.viewmodel

/** The member could not be fetched: the card screen is told, as MemberHandler tells a success. */
class MemberErrorHandler(val viewModel: AccountViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.memberState.i(AccountViewModel.MemberResult.MemberError(t))
    }
}
