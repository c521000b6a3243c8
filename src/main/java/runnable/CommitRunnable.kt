package runnable

import androidx.fragment.app.FragmentTransaction

/** Commits a screen's transaction, on the back stack under the screen's tag. */
class CommitRunnable(private val transaction: FragmentTransaction, private val tag: String) : Runnable {
    override fun run() {
        transaction.addToBackStack(tag)
        transaction.commitAllowingStateLoss()
    }
}
