/*
 * Shows a payee search screen whose results fill a RecyclerView or give way to an empty-state
 * label. onCreateView inflates a data-bound layout tied to the injected view model. onViewCreated
 * then sets up the adapter and the keyboard's Go action before trying a load with the stored key.
 * Each search goes through the view model and the base loader helper. Tapping a row opens the
 * payee detail destination.
 */
package com.ixnedor.app.ui.payees.view

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.data.model.response.PayeeResponse
import com.ixnedor.app.databinding.FragmentAddNewPayeeBinding
import com.ixnedor.app.ui.payees.adapter.PayeesAdapter
import com.ixnedor.app.ui.payees.vm.PayeeViewModel

import kotlinx.android.synthetic.main.fragment_add_new_payee.*

import org.koin.android.ext.android.inject

class AddNewPayeeFragment : BaseFragment(), PayeesAdapter.OnItemClickListener {

    override fun getVm() = viewModel
    override fun getTitle() = getString(R.string.add_new_payee_label)

    override fun onBack() {
        // Defers to the activity's normal back handling, so the back stack is popped rather than a
        // fixed destination being opened.
        activity!!.onBackPressed()
    }

    private val viewModel: PayeeViewModel by inject()
    /**
     * Holds the last non-empty search term. It starts empty, so the first onViewCreated load is
     * skipped by loadData's guard.
     */
    private var keySearch = ""
    private lateinit var payeeAdapter: PayeesAdapter

    @Nullable
    override fun onCreateView(
        @NonNull inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View {
        init()
        val binding = DataBindingUtil.inflate<FragmentAddNewPayeeBinding>(inflater, R.layout.fragment_add_new_payee, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this@AddNewPayeeFragment
        return binding.root
    }

    override fun onViewCreated(@NonNull view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before loadData, because the success callback writes to the lateinit
        // payeeAdapter that setupRecycler assigns.
        initView()
        // If the view is recreated while this instance lives, for example on returning from the
        // detail screen, this repeats the last search. On first creation it does nothing.
        loadData(keySearch)
    }

    override fun onItemClick(item: PayeeResponse) {
        // The payee is passed under "key_put_extra_data", the argument key PayeeDetailFragment
        // reads.
        getBaseActivity()?.navigate(R.id.payeeDetailFragment, bundleOf("key_put_extra_data" to item))
    }

    private fun initView() {
        setupRecycler()
        // Returning true consumes the Go action. Any other action, or a blank entry, returns false
        // so default editor handling still applies.
        edEnterSearchPayee.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                // Whitespace-only input counts as empty: "  " trims to "" and triggers no search.
                if (!TextUtils.isEmpty(v.text.toString().trim())) {
                    loadData(v.text.toString().trim())
                    val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
    }

    private fun setupRecycler() {
        payeeAdapter = PayeesAdapter(context!!)
        payeeAdapter.setItemClickListener(this)
        rvPayees.layoutManager = LinearLayoutManager(activity)
        rvPayees.adapter = payeeAdapter
    }

    private fun loadData(key: String) {
        if (!TextUtils.isEmpty(key)) {
            // The key is stored only for non-empty input, so the next view recreation can replay
            // it.
            keySearch = key
            subscribeToLoader(viewModel.searchPayee(key))
                    .doOnSubscribe {

                    }
                    .subscribe({
                        // An empty result only hides the list. The adapter keeps the previous
                        // rows, which reappear when a later search returns data.
                        if (it.isEmpty()) {
                            tvNoData.visibility = View.VISIBLE
                            rvPayees.visibility = View.GONE
                        } else {
                            tvNoData.visibility = View.GONE
                            rvPayees.visibility = View.VISIBLE
                            payeeAdapter.setData(it)
                        }
                    }, {
                        handleError(it)
                    })
        }
    }

}
