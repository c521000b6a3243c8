/*
 * A ConstraintLayout holding a loading overlay, inflated from ViewHudBinding, with a Lottie
 * animation and an abort label. show() reapplies the stored theme and reveals the overlay. hide()
 * hides the overlay and its label, and detaching from the window calls hide(). A theme passed to
 * apply() is kept for later show() calls. attachTo() moves the overlay root into another
 * ConstraintLayout at full size.
 */
package app.location

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.hud.HudController
import app.resources.toColor
import app.theme.fallback.NoThemeProvider
import com.airbnb.lottie.LottieDrawable
import com.norsavio.databinding.ViewHudBinding
import java.util.concurrent.TimeUnit
import ui.theme.ThemeApplier
import ui.theme.ThemeProvider

class HudView(context: Context) : ConstraintLayout(context), HudController, ThemeApplier {
    /**
     * apply() ignores NoThemeProvider, so show() changes nothing visual until a real theme has
     * been applied once.
     */
    private var theme: ThemeProvider = NoThemeProvider()
    private val compositeDisposable = wv.a_2()
    @JvmField val binding = ViewHudBinding.inflate(LayoutInflater.from(context), this, true)
    var allowAbortButton: Boolean = true

    init {
        binding.root.visibility = View.GONE
        // The flag is set to true by its initializer just above, so this listener is always
        // registered. Setting the flag to false later does not remove it.
        if (allowAbortButton) binding.tvAbort.setOnClickListener { hide() }
    }

    override fun show() {
        apply(theme)
        binding.root.visibility = VISIBLE
        // With abort disallowed, show() stops right after revealing the overlay and leaves the
        // abort label's visibility as it was.
        if (!allowAbortButton) return
        // Number of disposables still held by the composite
        var size = 0
        // b is read once without the lock and again inside a block synchronized on the composite.
        // size stays 0 if either read is true or a is null.
        if (!compositeDisposable.b) {
            synchronized(compositeDisposable) {
                if (!compositeDisposable.b) {
                    val resources = compositeDisposable.a
                    if (resources != null) {
                        size = resources.b
                    }
                }
            }
        }
        // If something is still held from an earlier show(), the label is hidden and e() is called
        // before a new observer is added.
        if (size > 0) {
            binding.tvAbort.visibility = GONE
            compositeDisposable.e()
        }
        if (!allowAbortButton) return
        val unit = TimeUnit.MILLISECONDS
        val timer = vv.e_2.k(15000L).h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        // The first lambda makes the abort label visible. The other two arguments are taken from
        // aw.a_2.
        val observer = cw.e_2<Long>({
                    binding.tvAbort.visibility = VISIBLE }, aw.a_2.d, aw.a_2.b)
        timer.c(observer)
        // The observer is added to the same composite that show() inspects and hide() calls e()
        // on.
        compositeDisposable.d(observer)
    }

    override fun hide() {
        binding.root.visibility = GONE
        binding.tvAbort.visibility = GONE
        compositeDisposable.e()
    }

    override fun apply(theme: ThemeProvider) {
        // Returning early also keeps the previously stored theme in place.
        if (theme is NoThemeProvider) return
        this.theme = theme
        binding.lavLoading.apply {
            // animationRes is resolved through getString to the asset name Lottie loads. The
            // animation then loops without end.
            setAnimation(context.getString(theme.hudStyle().animationRes))
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        binding.tvAbort.setTextColor(theme.hudStyle().textColorRes.toColor(binding.tvAbort.context))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Hiding on detach means a view attached again starts out hidden.
        hide()
    }

    /**
     * @param displayView attaches its binding view to constraint layout provided as an argument
     */
    fun attachTo(displayView: ViewGroup) {
        // Any parent that is not a ConstraintLayout is silently ignored.
        if (displayView !is ConstraintLayout) return
        binding.root.layoutParams =
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        // An Android view may have only one parent, and addView throws IllegalStateException
        // otherwise, so the root is detached first.
        if (binding.root.parent != null) {
            (binding.root.parent as ViewGroup).removeView(binding.root)
        }
        displayView.addView(binding.root)
    }


    companion object {
        @JvmField val hudVisible = androidx.lifecycle.t_2<Boolean>()
    }
}
