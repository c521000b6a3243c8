/*
 * Shows the campaigns the user has taken part in for one tab. The tab comes from the fragment
 * arguments. onCreate stores the tab name, and onViewCreated sets up the header, search field and
 * list spacing. It then looks up that tab's list in the shared view model's campaignsData and
 * either fills the RecyclerView or shows the no-result view. updateEmptyState picks the empty-view
 * texts and a visibility listener that shows or hides the scroll container, search field and list.
 * When a transition ends without notify, the target fragment gets RESULT_OK with a no-refetch
 * extra.
 */
package com.norsavio.features.campaigns.presentation

import app.campaign2.CampaignAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.x0_2
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.c_2
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norsavio.R
import com.norsavio.core.view.NoResultView
import com.norsavio.databinding.FragmentCampaignsParticipatedBinding
import app.ui.decoration.GridSpacingItemDecoration
import javax.inject.Inject
import app.campaign3.FocusChangeListener
import app.campaigns.CampaignsParticipatedButtonBinder
import app.campaigns.CampaignsParticipatedEditorActionListener
import app.campaigns.CampaignsParticipatedTitleSetter
import app.campaigns.ParticipatedSearchWatcher
import app.imageloading.StringResources
import app.allowance.CampaignsViewModel

class CampaignsParticipatedFragment :
    Hilt_CampaignsParticipatedFragment(c_2()) {
    val binding: FragmentCampaignsParticipatedBinding by viewBinding(
        FragmentCampaignsParticipatedBinding::bind
    )

    /**
     * Built lazily on first read, in onViewCreated, so viewModelFactory is already injected by
     * then. It is tied to requireActivity(), so reading it before the fragment is attached throws.
     */
    private val viewModel: CampaignsViewModel by lazy {
        x0_2.a(requireActivity(), viewModelFactory, CampaignsViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Key into campaignsHashMap; if it stays null, onViewCreated falls back to showing the
     * no-result view.
     */
    private var tabName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a present, non-null argument overwrites tabName; a missing argument leaves it null.
        arguments?.getString("ARG_CAMPAIGN_TAB_NAME")?.let { tabName = it }
    }

    override fun onTransitionAnimFinished(afterNotify: Boolean) {
        super.onTransitionAnimFinished(afterNotify)

        // A result is sent only when afterNotify is false; afterNotify true does nothing here.
        when (!afterNotify) {
            true -> {
                // Returns early with no target, so no result is sent at all.
                val targetFragment = targetFragment ?: return
                val targetRequestCode = targetRequestCode
                val intent = Intent().apply {
                    // The false extra tells the receiving fragment it need not fetch the campaigns
                    // again.
                    putExtra("SHOULD_RE_FETCH_CAMPAIGNS", false)
                }
                targetFragment.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.headerBar.run {
            withPageTitle { CampaignsParticipatedTitleSetter.INSTANCE.invoke(it) }
            withBackButton { CampaignsParticipatedButtonBinder(this@CampaignsParticipatedFragment).invoke(it) }
        }

        val focusChangeListener = FocusChangeListener(this, 1)

        binding.slivSearch.run {
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_search_blue),
                null
            )
            setHint(StringResources.getString(R.string.placeholder_search_text))
            addTextChangedListener(ParticipatedSearchWatcher(this@CampaignsParticipatedFragment))
            setOnBackKeyPressListener { this@CampaignsParticipatedFragment.requireActivity().onBackPressed() }
            setOnEditorActionListener(CampaignsParticipatedEditorActionListener(this@CampaignsParticipatedFragment))

            // The focus listener goes on the root view, not on the search field it sits beside.
            binding.root.setOnFocusChangeListener(focusChangeListener)

        }

        binding.rcCampaigns.run {
            // toInt truncates fractional pixels, e.g. 16.7 becomes 16, and that one value is
            // passed as the first three spacing arguments.
            val spacing = resources.getDimension(R.dimen.spacing_component_2x).toInt()
            addItemDecoration(GridSpacingItemDecoration(spacing, spacing, spacing, 0, 0, 224))
        }

        // Sets the participated texts and listener before the data check, so any branch that shows
        // the no-result view shows the right message.
        updateEmptyState(true)

        // The no-result view is shown if campaignsData is null, tabName is null or the tab key is
        // missing. The inner let returns Unit once the key is found, so the elvis fallbacks run
        // only in those three cases.
        viewModel.campaignsData?.let { tempCampaignsData ->
            tabName?.let { tempTabName ->
                tempCampaignsData.campaignsHashMap[tempTabName]?.let { tempCampaignsList ->
                    binding.noResultView.hide()
                    updateEmptyState(true)
                    // An empty list shows the no-result view, whose participated onShown listener
                    // hides nsvCampaigns.
                    if (tempCampaignsList.isEmpty()) {
                        binding.noResultView.setVisibility(View.VISIBLE)
                    } else {
                        binding.noResultView.hide()
                        binding.rcCampaigns.run {
                            // Wrapping in a new ArrayList gives the adapter its own list, separate
                            // from the map's list.
                            adapter = CampaignAdapter(
                                ArrayList(tempCampaignsList),
                                false,
                                CampaignsParticipatedFragmentCallback(this@CampaignsParticipatedFragment)
                            )
                            // The layout manager is set only in the non-empty branch, together
                            // with the adapter.
                            layoutManager = LinearLayoutManager(requireContext())
                        }
                    }
                }
            } ?: binding.noResultView.setVisibility(View.VISIBLE)
        } ?: binding.noResultView.setVisibility(View.VISIBLE)
    }

    /**
     * true selects the participated texts, false the search texts. Each call replaces the previous
     * visibilityChangedListener, so the latest call decides what showing or hiding does.
     */
    fun updateEmptyState(isParticipated: Boolean) {
        binding.noResultView.run {
            if (isParticipated) {
                setTitle(StringResources.getString(R.string.label_emptyview_info_title))
                setMessage(StringResources.getString(R.string.label_emptyview_campaigns_participated_text))
                visibilityChangedListener = object : NoResultView.VisibilityListener {
                    override fun onShown() {
                        // In participated mode the whole scroll container disappears while the
                        // empty message is shown.
                        this@CampaignsParticipatedFragment.binding.nsvCampaigns.visibility = View.GONE
                    }

                    override fun onHidden() {
                        this@CampaignsParticipatedFragment.binding.nsvCampaigns.visibility = View.VISIBLE
                        this@CampaignsParticipatedFragment.binding.slivSearch.visibility = View.VISIBLE
                        this@CampaignsParticipatedFragment.binding.rcCampaigns.visibility = View.VISIBLE
                    }
                }
            } else {
                setTitle(StringResources.getString(R.string.label_emptyview_generic_title))
                setMessage(StringResources.getString(R.string.label_emptyview_campaigns_search_text))
                visibilityChangedListener = object : NoResultView.VisibilityListener {
                    // In search mode the search field stays visible so the query can be changed,
                    // while only the list is hidden.
                    override fun onShown() {
                        this@CampaignsParticipatedFragment.binding.slivSearch.visibility = View.VISIBLE
                        this@CampaignsParticipatedFragment.binding.rcCampaigns.visibility = View.GONE
                        this@CampaignsParticipatedFragment.binding.nsvCampaigns.run {
                            (layoutParams as ConstraintLayout.LayoutParams).apply {
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                                layoutParams = this
                            }
                            visibility = View.VISIBLE
                        }
                    }

                    override fun onHidden() {
                        this@CampaignsParticipatedFragment.binding.nsvCampaigns.run {
                            (layoutParams as ConstraintLayout.LayoutParams).apply {
                                // MATCH_CONSTRAINT lets the constraints size the container again,
                                // undoing the WRAP_CONTENT set in onShown.
                                height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                                layoutParams = this
                            }
                        }
                        this@CampaignsParticipatedFragment.binding.slivSearch.visibility = View.VISIBLE
                        this@CampaignsParticipatedFragment.binding.rcCampaigns.visibility = View.VISIBLE
                        this@CampaignsParticipatedFragment.binding.nsvCampaigns.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    companion object
}
