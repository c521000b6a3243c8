/*
 * Serves as the viewBinding factory, binding FragmentContactCenterMessageBinding to the fragment's
 * existing root view, so it throws if no view exists yet.
 */
package com.norsavio.features.contactcenter.presentation.fragment

import androidx.fragment.app.Fragment
import com.norsavio.databinding.FragmentContactCenterMessageBinding

class ContactCenterMessageFragmentViewBinder : (Fragment) -> FragmentContactCenterMessageBinding {
    override fun invoke(fragment: Fragment): FragmentContactCenterMessageBinding {
        return FragmentContactCenterMessageBinding.bind(fragment.requireView())
    }
}
