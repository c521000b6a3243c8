/*
 * Builds the dashboard view binding from the fragment's already-inflated root view, for the
 * binding delegate in DashboardFragment.
 */
package com.norsavio.features.dashboard.presentation

import androidx.fragment.app.Fragment
import com.norsavio.databinding.FragmentDashboardBinding

class FragmentBindingFactory : (Fragment) -> FragmentDashboardBinding {
    override fun invoke(fragment: Fragment): FragmentDashboardBinding {
        return FragmentDashboardBinding.bind(fragment.requireView())
    }
}
