/*
 * Lists the user's payees, searches that list locally, and sends a tapped payee either to payment
 * or to editing; several controls open the add-payee screen. onViewCreated runs initView first,
 * which creates the adapter and the listeners, and then calls loadData(refresh = true), which asks
 * PayBillsViewModel for the payees. A non-empty result is cached in items and shown, while an
 * empty one switches to the add-a-payee layout. Typed or submitted search text only filters the
 * cached items and never fetches again. The isEdit flag, flipped by the adapter's footer callback,
 * picks the destination of an item tap.
 */
package com.ixnedor.app.ui.main.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.data.model.response.MyPayeeV2Model
import com.ixnedor.app.databinding.FragmentPayBillsBinding
import com.ixnedor.app.ui.main.vm.PayBillsViewModel
import com.ixnedor.app.ui.payees.adapter.MyPayeesAdapter
import org.koin.android.ext.android.getKoin

class PayBillsFragment : BaseFragment(), MyPayeesAdapter.OnItemClickListener {
    /**
     * Resolved lazily from Koin's root scope on first access.
     */
    val viewModel: PayBillsViewModel by lazy { getKoin().rootScope.get() }

    /**
     * Assigned in setupRecycler, and both the search code and loadMyPayees use it, so initView
     * must run before loadData.
     */
    private lateinit var payeeAdapter: MyPayeesAdapter

    /**
     * When true, a tapped payee opens the detail screen flagged for editing instead of the pay
     * screen.
     */
    private var isEdit = false

    /**
     * Holds the last non-empty list from getMyPayees, which search filters instead of fetching
     * again; an empty fetch leaves the previous list in place.
     */
    private var items: List<MyPayeeV2Model> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        init()
        val binding: FragmentPayBillsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_pay_bills,
            container,
            false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        loadData(refresh = true)
    }

    override fun getVm(): PayBillsViewModel {
        return viewModel
    }

    override fun getTitle(): String {
        return getString(R.string.lbl_paybills)
    }

    override fun onItemClick(item: MyPayeeV2Model) {
        // Both destinations receive the payee under the same key, and only the edit path adds the
        // edit flag.
        val bundle = bundleOf("key_put_extra_data" to item)
        if (isEdit) {
            bundle.putBoolean("key_put_extra_data_action_edit", true)
            navigateToView(R.id.payeeDetailFragment, bundle)
        } else {
            navigateToView(R.id.enterPayBillFragment, bundle)
        }
    }

    // The footer toggles between paying a payee and editing it
    override fun onFooterClick() {
        // Only the state changes here and nothing is redrawn, so the next item tap reads the new
        // value.
        isEdit = !isEdit
    }

    private fun initView() {
        // Reset so that a recreated view starts in pay mode even if this fragment instance kept an
        // earlier true.
        isEdit = false
        setupRecycler()

        requireView().findViewById<EditText>(R.id.edEnterAPayee)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Text is trimmed, so whitespace-only input counts as cleared. The full list
                    // is put back, in place of any no-payee message, only if a cache exists.
                    if (!s.toString().trim().isNullOrEmpty()) {
                        // A non-empty key with refresh false always takes the filter branch of
                        // loadData, so each keystroke filters the cached items.
                        loadData(keySearch = s.toString().trim())
                    } else {
                        if(items.isNotEmpty()){
                            payeeAdapter.setData(items)
                            requireView().findViewById<TextView>(R.id.tvNoPayee).visibility = View.GONE
                            requireView().findViewById<RecyclerView>(R.id.rvMyPayees).visibility = View.VISIBLE
                        }
                    }
                }
            })

        requireView().findViewById<EditText>(R.id.edEnterAPayee)
            .setOnEditorActionListener(
                object : TextView.OnEditorActionListener {
                    override fun onEditorAction(
                        v: TextView?,
                        actionId: Int,
                        event: KeyEvent?
                    ): Boolean {
                        // Only the Go action with non-blank text is consumed; any other action
                        // returns false, so the default editor handling still runs.
                        if (actionId == EditorInfo.IME_ACTION_GO && !v?.text.toString().trim().isNullOrEmpty()) {
                            // Runs the same filter as typing, then hides the keyboard.
                            loadData(keySearch = v?.text.toString().trim())
                            val inputMethodManager =
                                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputMethodManager.hideSoftInputFromWindow(v?.windowToken, 0)
                            return true
                        }
                        return false
                    }
                }
            )

        // These three controls all open the same add-payee destination.
        requireView().findViewById<AppCompatButton>(R.id.btnAddAPayee).setOnClickListener {
            view?.findNavController()?.navigate(R.id.addNewPayeeFragment)
        }

        requireView().findViewById<ImageView>(R.id.ivAdd)?.setOnClickListener {
            view?.findNavController()?.navigate(R.id.addNewPayeeFragment)
        }

        requireView().findViewById<AppCompatButton>(R.id.btnAddNewPayee).setOnClickListener {
            view?.findNavController()?.navigate(R.id.addNewPayeeFragment)
        }
    }

    private fun setupRecycler() {
        // A new adapter is made on each view setup, with this fragment as its listener for item
        // and footer clicks.
        payeeAdapter = MyPayeesAdapter(requireContext())
        payeeAdapter.setItemClickListener(this@PayBillsFragment)
        requireView().findViewById<RecyclerView>(R.id.rvMyPayees).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rvMyPayees).adapter = payeeAdapter
    }

    /**
     * The order of the branches matters: refresh beats a search key, a key beats the cache, and a
     * fetch happens with no key only when nothing is cached. For example, loadData(keySearch =
     * "ab") filters even an empty items list, which shows the no-payee text.
     */
    private fun loadData(keySearch: String = "", refresh: Boolean = false) {
        if (refresh) {
            loadMyPayees()
        } else if (!keySearch.isNullOrEmpty()) {
            filterPayees(keySearch)
        } else if (items.isNotEmpty()) {
            switchUIMyPayees(true)
            payeeAdapter.setData(items)
        } else {
            loadMyPayees()
        }
    }

    private fun loadMyPayees() {
        // A failure goes to handleError and leaves items and the views unchanged.
        subscribeToLoader(viewModel.getMyPayees())
            .doOnSubscribe { }
            .subscribe(
                { listPayees ->
                    if (listPayees.isEmpty()) {
                        // The cache is kept here, so a list loaded earlier can still be searched
                        // after an empty fetch.
                        switchUIMyPayees(false)
                    } else {
                        switchUIMyPayees(true)
                        items = listPayees
                        payeeAdapter.setData(listPayees)
                    }
                },
                {
                    handleError(it)
                }
            )
    }

    /**
     * true shows the payee list with the add icon, and false shows the add-a-payee layout with the
     * notification icon. tvNoPayee and rvMyPayees are left alone because the search code sets them
     * separately.
     */
    private fun switchUIMyPayees(displayMyPayee: Boolean) {
        if (displayMyPayee) {
            requireView().findViewById<LinearLayout>(R.id.layoutAddAPayee).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.layoutMyPayees).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivAdd).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivNotification).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.layoutAddAPayee).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.layoutMyPayees).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivAdd).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivNotification).visibility = View.VISIBLE
        }
    }

    private fun filterPayees(keySearch: String) {
        // Case-insensitive substring match on any of the three fields; for example, key "12"
        // matches a payee whose account number is "0012345" even if its name and code lack it.
        val payeesFilter = items.filter {
            it.payeeName.contains(keySearch, true)
                    || it.payeeCode.contains(keySearch, true)
                    || it.accountNumber.contains(keySearch, true)
        }

        // On no match the adapter keeps its previous rows, which stay hidden behind the no-payee
        // text until a later match or a cleared search.
        if (payeesFilter.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tvNoPayee).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvMyPayees).visibility = View.GONE
        } else {
            payeeAdapter.setData(payeesFilter)
            requireView().findViewById<TextView>(R.id.tvNoPayee).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvMyPayees).visibility = View.VISIBLE
        }
    }
}
