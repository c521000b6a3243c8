/*
 * Base class for screens shown as a bottom sheet. It inflates a shared outer layout, places the
 * subclass's view binding inside it and expands the sheet once the view exists. It closes the
 * sheet when the sheet is dragged to its collapsed position or below, or when back is pressed.
 * Closing reverses the outer background transition, collapses the sheet and calls onCloseRequest,
 * guarded so this happens once per created view. Bindings exist only from onCreateView to
 * onDestroyView.
 */
package com.norsavio.core.platform

import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norsavio.databinding.LayoutBaseModalFragmentBinding
import logging.Logger2
import ui.theme.ThemeProvider

abstract class BaseModalFragment<T : ViewBinding>(
    private val bindingClass: Class<T>,
    pageTheme: ThemeProvider
) : BaseFragment(0, pageTheme) {
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    private var layoutBinding: LayoutBaseModalFragmentBinding? = null
    private var contentBinding: T? = null
    /**
     * Reset in onViewCreated and set by closeSheet, so repeated slide callbacks and back presses
     * trigger only one close.
     */
    private var isClosing = false

    abstract fun onCloseRequest()

    /**
     * Does nothing unless the outer container's background is a TransitionDrawable, so with any
     * other background onCloseRequest is never called.
     */
    private fun closeSheet() {
        val drawable = layoutBinding?.rootContainer?.background
        if (drawable is TransitionDrawable && !isClosing) {
            isClosing = true
            drawable.reverseTransition(10)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            onCloseRequest()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The outer layout is inflated first. The content binding after it is created by
        // reflection, where Boolean::class.java resolves to the primitive boolean so the lookup
        // matches the generated inflate(LayoutInflater, ViewGroup, boolean).
        layoutBinding = LayoutBaseModalFragmentBinding.inflate(inflater, container, false)

        // The content binding is inflated through its generated static inflate method
        contentBinding = bindingClass.getDeclaredMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        ).invoke(null, inflater, container, false) as T
        layoutBinding?.clInner?.apply {
            addView(
                getBinding().root,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    // A vertical bias of 0 keeps the content at the top of clInner.
                    verticalBias = 0.0f
                }
            )
        }

        return layoutBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        contentBinding = null
        layoutBinding = null
    }

    override fun onTransitionAnimFinished(state: Boolean) {
        super.onTransitionAnimFinished(state)

        // Only a finished transition with state true fades the background forward, over 100 ms;
        // closeSheet later reverses it.
        if (state) {
            val drawable = layoutBinding?.rootContainer?.background
            if (drawable is TransitionDrawable) {
                drawable.startTransition(100)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isClosing = false
        bottomSheetBehavior = layoutBinding?.run {
            BottomSheetBehavior.from(clModalBottomSheet)?.apply {
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet : View, newState : Int) = Unit
                    override fun onSlide(bottomSheet : View, slideOffset : Float) {
                        Logger2.debug("slideOffset: $slideOffset")
                        // Offsets run from 1 when expanded to 0 at the collapsed position and go
                        // negative toward hidden, so reaching 0 or lower while sliding down starts
                        // the close.
                        if (slideOffset <= 0.0f) {
                            closeSheet()
                        }
                    }
                })
            }
        }

        // Expanding after the callback is attached lets the sheet open; state changes themselves
        // are ignored, and only slide offsets drive closing.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    internal fun getBinding(): T {
        return contentBinding!!
    }

    /**
     * Starts the close and always reports false.
     */
    override fun backPressAvailable(): Boolean {
        closeSheet()
        return false
    }
}
