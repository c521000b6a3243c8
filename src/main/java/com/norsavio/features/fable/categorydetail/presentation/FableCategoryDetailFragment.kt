/*
 * Shows the fables of one category, with a text search box and an age-group picker above the list.
 * onViewCreated reads the category id from the arguments, sets up the header, search box and
 * picker, starts the age-group request and the category load, and observes two LiveData streams
 * for the results. setAgeGroupList fills the picker, setFableList fills the list or shows the
 * empty state, and filterFables narrows the current adapter. The list, search box and picker share
 * visibility with noResultView, which updateEmptyState configures.
 */
package com.norsavio.features.fable.categorydetail.presentation

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.x0_2
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.c_2
import input.BackKeyPressHandler as BackKeyListener
import app.fable.FableDetailAdapter
import app.fable.ui.AgeGroupObserver
import app.fable.ui.FableCategoryCallbacks as FableClickListener
import app.fable.ui.FableListObserver
import app.fable.ui.SearchEditorActionListener
import app.fable.ui.SearchTextWatcher
import app.imageloading.ColorUtils
import app.imageloading.StringResources
import app.imageloading.hide
import app.imageloading.show
import app.pickers.AgeGroupSelectListener
import app.resources.ViewFinder
import util.RxUtils
import app.ui.BackPressClickListener
import app.ui.ItemModel as PickerItem
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dratelix.data.model.FableAgeGroupsResponse
import com.dratelix.data.model.FableDetailResponse
import com.norsavio.R
import com.norsavio.core.view.NoResultView
import com.norsavio.databinding.FragmentFableCategoryDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import fable.AgeGroupsErrorHandler
import fable.AgeGroupsResponseHandler
import fable.AgeGroupsViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@AndroidEntryPoint
class FableCategoryDetailFragment : Hilt_FableCategoryDetailFragment(c_2()) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays 0 when the arguments carry no category id, and the details are then loaded with 0.
     */
    var categoryId: Int = 0
    /**
     * Binds to requireView(), so it is only usable while the fragment has a view, from
     * onViewCreated on.
     */
    val binding by viewBinding { FragmentFableCategoryDetailBinding.bind(it.requireView()) }

    /**
     * Built lazily on first access from requireActivity() and the injected factory, so it must not
     * be read before the fragment is attached and injected.
     */
    val viewModel: AgeGroupsViewModel by lazy {
        x0_2.a(requireActivity(), viewModelFactory, AgeGroupsViewModel::class.java) as AgeGroupsViewModel
    }

    @JvmField var searchQuery: String = ""

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is instead handled by setHeaderTitle, which gives the header a top margin
        // of statusBarHeight.
        skipApplyStatusBarPadding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { arguments ->
            arguments.getSerializable("ARGS_CATEGORY_ID")?.let {
                // The serialized value goes through its string form, so an Integer 5 gives "5" and
                // then 5; a value whose text is not an integer throws NumberFormatException.
                categoryId = it.toString().toInt()
            }
        }

        with(binding) {

            // Called with an empty title here; this also wires the back button and applies the
            // status-bar margin to the header.
            setHeaderTitle("")
            // Search input
            slivSearch
                .apply {
                    setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ViewFinder.getDrawable(R.drawable.ic_search_blue, requireContext()),
                        null
                    )
                    hint = StringResources.get(R.string.placeholder_search_text)
                }
                .addTextChangedListener(SearchTextWatcher(this@FableCategoryDetailFragment))
            slivSearch.setOnBackKeyPressListener(BackKeyListener(this@FableCategoryDetailFragment, 14))
            slivSearch.setOnEditorActionListener(SearchEditorActionListener(this@FableCategoryDetailFragment))

            ageGroupText.text = StringResources.get(R.string.label_fable_ageGroup_text)
            lpAgeGroups
                .apply {
                    setTextColor(ColorUtils.getColor(R.color.color_default_hint, context))
                    // Until the age groups arrive, the picker shows the "all" label as its
                    // selection.
                    setSelectedItem(StringResources.get(R.string.label_fable_category_all_text)) // default all
                    isEnabled = true
                }
        }

        with(viewModel) {
            observeProgressState(progressState)

            // Load the age groups offered by the picker
            val dataSource = repository
            val io = Schedulers.io()
            // The age-group request is set to run on the io scheduler, and its result is delivered
            // on the main thread to AgeGroupsErrorHandler or AgeGroupsResponseHandler; the
            // subscription is passed along with the view model's disposables.
            c_2.q(
                prepareRequest(
                    RxUtils.mapResponse(dataSource.opetService.getTalesAgeGroups().i(io), dataSource.responseHandler),
                    io
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = { AgeGroupsErrorHandler(this)(it) }, onSuccess = { AgeGroupsResponseHandler(this)(it) }),
                disposables
            )
            // Must run after the arguments are parsed above, otherwise it would always load
            // category 0.
            loadCategoryDetails(categoryId, null)

            // Both observers are bound to viewLifecycleOwner, so their updates stop once the view
            // is destroyed.
            getAgeGroupsLiveData().observe(viewLifecycleOwner) { AgeGroupObserver(this@FableCategoryDetailFragment)(it) }
            getCategoryDetailsLiveData().observe(viewLifecycleOwner) { FableListObserver(this@FableCategoryDetailFragment)(it) }
        }
    }

    fun setAgeGroupList(list: ArrayList<FableAgeGroupsResponse>) {
        val items = ArrayList<PickerItem>()
        // The first entry, with an empty id, is always "all", so the picker can clear the age
        // filter.
        items.add(PickerItem("", StringResources.get(R.string.label_fable_category_all_text)))
        for (response in list) {
            val id = response.id
            // Responses without an id or without a title are dropped; for example [ (3, "3-5"),
            // (null, "x") ] yields "all" plus one entry with id "3" and name "3-5".
            if (id != null) {
                val name = response.title
                if (name != null) {
                    items.add(PickerItem(id.toString(), name))
                }
            }
        }
        val picker = binding.lpAgeGroups
        if (items.size == 0) {
            picker.isEnabled = false
        } else {
            picker.setItemsWithTitle("", items, 0, AgeGroupSelectListener(picker, this, 7))
        }
        // After the items are replaced, the selection is reset to "all".
        binding.lpAgeGroups.setSelectedItem(StringResources.get(R.string.label_fable_category_all_text))
    }

    fun setFableList(list: ArrayList<FableDetailResponse>) {
        if (list.isNotEmpty()) {
            binding.noResultView.hide()
            binding.rvFables.apply {
                visibility = View.VISIBLE
                // A new adapter is created for every non-empty list, so any filtering on the
                // previous adapter is discarded.
                adapter = FableDetailAdapter(list, FableClickListener(this@FableCategoryDetailFragment))
            }
        } else {
            // The non-search empty state also hides the search box and the picker, because there
            // is nothing to search in.
            updateEmptyState(false)
        }
    }

    fun filterFables(query: CharSequence) {
        // Returns without effect if no non-empty list has been shown yet, since there is no
        // FableDetailAdapter then.
        val adapter = binding.rvFables.adapter as? FableDetailAdapter ?: return
        // Restoring the full list first makes each query filter all items rather than the results
        // of the previous query.
        adapter.filteredItems = adapter.items
        FableDetailAdapter.FableFilter(adapter).filter(query)
    }

    fun setHeaderTitle(title: String) {
        binding.headerBar.apply {
            withPageTitle {
                it.text = title
            }
            withBackButton {
                it.setOnClickListener(
                    BackPressClickListener(this@FableCategoryDetailFragment, 6)
                )
            }

            (layoutParams as ConstraintLayout.LayoutParams).apply {
                // Pushes the header below the status bar; reassigning layoutParams afterwards
                // makes the changed margin take effect.
                topMargin = statusBarHeight
            }.let {
                layoutParams = it
            }
        }
    }

    fun updateEmptyState(isSearchResult: Boolean) {
        with(binding.noResultView) {
            // A search with no match hides only the list, so the search box stays available for a
            // new query; the other branch hides the search box and picker too.
            if (isSearchResult) {
                setTitle(StringResources.get(R.string.label_emptyview_info_title))
                setMessage(StringResources.get(R.string.label_emptyview_fable_search_text))
                setIcon(R.drawable.illis_no_result)
                setVisibilityChangedListener(object : NoResultView.VisibilityListener {
                    override fun onShown() {
                        this@FableCategoryDetailFragment.binding.rvFables.hide()
                    }

                    override fun onHidden() {
                        this@FableCategoryDetailFragment.binding.rvFables.show()
                    }
                })
            } else {
                setTitle(StringResources.get(R.string.label_emptyview_info_title))
                setMessage(StringResources.get(R.string.label_emptyview_fable_text))
                setIcon(R.drawable.illis_no_result)
                setVisibilityChangedListener(object : NoResultView.VisibilityListener {
                    override fun onShown() {
                        this@FableCategoryDetailFragment.binding.rvFables.hide()
                        this@FableCategoryDetailFragment.binding.slivSearch.hide()
                        this@FableCategoryDetailFragment.binding.lpAgeGroups.hide()
                    }

                    override fun onHidden() {
                        this@FableCategoryDetailFragment.binding.rvFables.show()
                        this@FableCategoryDetailFragment.binding.slivSearch.show()
                        this@FableCategoryDetailFragment.binding.lpAgeGroups.show()
                    }
                })
            }
            // The listener is installed above before the view is made visible here.
            visibility = View.VISIBLE
        }
    }
}
