/*
 * Shows one payee in one of two modes, chosen by the fragment arguments: adding a new payee from a
 * PayeeResponse, or viewing a saved MyPayeeV2Model that can only be deleted. onCreateView binds
 * the injected PayeeDetailViewModel to the layout. onViewCreated then wires the buttons and reads
 * the arguments to fill the fields, so both steps depend on the view already existing. Save and
 * delete each pass a view-model call through subscribeToLoader, block clicks on their button while
 * subscribed, and re-enable it on either result or error. A successful add shows a dialog that a
 * delayed handler task dismisses before going back, and onDestroyView cancels any such pending
 * task.
 */
package com.ixnedor.app.ui.payees.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.common.util.showErrorToast
import com.ixnedor.app.common.util.showInfoToast
import com.ixnedor.app.data.model.response.MyPayeeV2Model
import com.ixnedor.app.data.model.response.PayeeResponse
import com.ixnedor.app.databinding.FragmentPayeeDetailBinding
import com.ixnedor.app.ui.payees.vm.PayeeDetailViewModel
import java.io.Serializable
import org.koin.android.ext.android.inject

class PayeeDetailFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        init()
        val viewDataBinding = DataBindingUtil.inflate<FragmentPayeeDetailBinding>(inflater, R.layout.fragment_payee_detail, container, false)
        viewDataBinding.viewModel = viewModel
        // Setting the lifecycle owner lets the binding observe lifecycle-aware values the layout
        // reads from the view model.
        viewDataBinding.lifecycleOwner = this
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        retrieveData()
    }

    override fun getVm() = viewModel
    override fun getTitle(): String {
        return getString(R.string.add_payee_details_label)
    }

    override fun onBack() {
        requireActivity().onBackPressed()
    }

    override fun onDestroyView() {
        // A screen left before the success dialog's delay ends closes the dialog itself.
        handler.removeCallbacksAndMessages(null)
        dialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * Set only when the payload is a PayeeResponse, which means add mode; saving requires it.
     */
    private var data: PayeeResponse? = null
    /**
     * Set only when the payload is a MyPayeeV2Model, which means edit mode; deleting requires it.
     */
    private var dataEdit: MyPayeeV2Model? = null
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the fragment.
     */
    private val handler = Handler()
    /**
     * Kept so onDestroyView can dismiss a success dialog that is still showing.
     */
    private var dialog: AlertDialog? = null
    private fun initView() {
        // Empties the form before autoFillData writes any argument values into it.
        viewModel.addBillerForm.clear()
        requireView().findViewById<AppCompatButton>(R.id.btnSave).setOnClickListener {
            saveBiller()
        }
        requireView().findViewById<AppCompatButton>(R.id.btnDelete).setOnClickListener {
            deleteBiller()
        }

    }

    private var isEdit = false
    private fun retrieveData() {
        val args = arguments
        val dataGot: Serializable? = args?.getSerializable("key_put_extra_data")
        // Arguments are required here: without them this line throws, even though the line above
        // reads them null-safely.
        isEdit = args!!.getBoolean(
            "key_put_extra_data_action_edit",
            false
        )
        // A payload of any other type, or none at all, leaves both data and dataEdit null, so save
        // and delete then show their invalid-code errors.
        if (dataGot is PayeeResponse) {
            data = dataGot
        } else if (dataGot is MyPayeeV2Model) {
            dataEdit = dataGot
        }
        autoFillData(isEdit)
    }

    /**
     * In update mode the fields are locked and only delete is offered. Otherwise only the payee
     * name is shown and save is offered.
     */
    private fun autoFillData(isUpdate: Boolean = false) {
        if(isUpdate){
            requireView().findViewById<TextView>(R.id.tvHeader)?.text = getString(R.string.lbl_paybills)
            viewModel.addBillerForm.accountNo.value = dataEdit?.accountNumber
            // TextUtils.isEmpty treats null as empty, so a missing name also hides the name line.
            if (!TextUtils.isEmpty(dataEdit?.payeeName)) {
                requireView().findViewById<TextView>(R.id.tvPayeeName).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvPayeeName).text =
                    dataEdit?.payeeName ?: ""
            } else {
                requireView().findViewById<TextView>(R.id.tvPayeeName).visibility = View.GONE
            }
            requireView().findViewById<TextView>(R.id.tvNickname).visibility = View.GONE
            requireView().findViewById<EditText>(R.id.edtAccountNumber).isEnabled = false
            requireView().findViewById<EditText>(R.id.edtNickname).isEnabled = false
            requireView().findViewById<AppCompatButton>(R.id.btnDelete).visibility = View.VISIBLE
            requireView().findViewById<AppCompatButton>(R.id.btnSave).visibility = View.GONE
        }
        else {
            requireView().findViewById<TextView>(R.id.tvPayeeName).text = data?.payeeName
            requireView().findViewById<AppCompatButton>(R.id.btnSave).visibility = View.VISIBLE
            requireView().findViewById<AppCompatButton>(R.id.btnDelete).visibility = View.GONE
        }

    }

    @SuppressLint("CheckResult")
    private fun deleteBiller() {

        // Deleting needs the saved payee, because its account number and payee code identify what
        // to remove.
        if (dataEdit == null) {
            view?.let {
                it.showErrorToast(
                    getString(R.string.biller_accessor_id_is_invalid),
                    Toast.LENGTH_SHORT
                )
            }
            return
        }

        subscribeToLoader(
            viewModel.deletePayee(
                dataEdit!!.accountNumber,
                dataEdit!!.payeeCode
            )
        )
            .doOnSubscribe {
                // Blocking clicks while the request is in flight stops repeated taps from sending
                // duplicate deletes.
                requireView().findViewById<AppCompatButton>(R.id.btnDelete).isClickable = false
            }
            .subscribe({

                requireView().findViewById<AppCompatButton>(R.id.btnDelete).isClickable = true
                // On a non-success status the server's detail text is shown as an error. On
                // success the same text is shown as info, and then the screen closes.
                if (it.statusCode != Constants.RESPONSE_SUCCESS_STATUS_CODE) {
                    view?.let { fragmentView ->
                        fragmentView.showErrorToast(
                            it.detail, Toast.LENGTH_SHORT)
                    }
                } else {
                    view?.let { fragmentView ->
                        fragmentView.showInfoToast(
                            it.detail, Toast.LENGTH_SHORT)
                    }
                    onBack()
                }
            }, {
                requireView().findViewById<AppCompatButton>(R.id.btnDelete).isClickable = true
                handleError(it)
            })
    }




    @SuppressLint("CheckResult")
    private fun saveBiller() {
        // Saving needs a PayeeResponse with a non-empty payeeCode, which is passed to addNewPayee.
        if (data == null || TextUtils.isEmpty(data!!.payeeCode)) {
            view?.let {
                it.showErrorToast(
                    getString(R.string.biller_code_is_invalid),
                    Toast.LENGTH_SHORT
                )
            }
            return
        }

        // The account number is checked after trimming. For example, "   " is rejected, while "
        // 123 " passes and is sent as "123".
        if (viewModel.addBillerForm.accountNo.value == null
            || viewModel.addBillerForm.accountNo.value.toString().trim().isEmpty()
        ) {

            view?.let {
                it.showErrorToast(
                    getString(R.string.enter_account_number_label),
                    Toast.LENGTH_SHORT
                )
            }
            return
        }
        subscribeToLoader(
            viewModel.addNewPayee(
                data!!.payeeCode,
                data!!.payeeName,
                viewModel.addBillerForm.accountNo.value.toString().trim(),
                viewModel.addBillerForm.nickname.value.toString().trim()
            )
        )
            .doOnSubscribe {
                // Blocking clicks while the request is in flight stops repeated taps from adding
                // the same payee twice.
                requireView().findViewById<AppCompatButton>(R.id.btnSave).isClickable = false
            }
            .subscribe({

                requireView().findViewById<AppCompatButton>(R.id.btnSave).isClickable = true
                if (it.statusCode != Constants.RESPONSE_SUCCESS_STATUS_CODE) {
                    // This status gets a fixed local message instead of the server's detail text.
                    if (it.statusCode == Constants.PAYEE_ADD_EDIT_ALREADY_SET_UP) {
                        view?.let { fragmentView ->
                            fragmentView.showErrorToast(
                                getString(R.string.error_payee_has_already_been_set_up),
                                Toast.LENGTH_SHORT
                            )
                        }
                    }
                    else {
                        view?.let { fragmentView -> fragmentView.showErrorToast(it.detail, Toast.LENGTH_SHORT) }
                    }
                } else {
                   // The screen stays open here; dialogSuccess closes it later.
                   dialogSuccess()

                }
            }, {
                // The button is re-enabled on failure as well, so the user can retry after
                // handleError reports the problem.
                requireView().findViewById<AppCompatButton>(R.id.btnSave).isClickable = true

                handleError(it)
            })

    }

    private fun dialogSuccess(){
        // builder.show() both creates and displays the dialog, and the dialog is stored so that
        // both the delayed task and onDestroyView can dismiss it.
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        val layoutInflater = LayoutInflater.from(requireContext())
        val dialogView = layoutInflater.inflate(R.layout.dialog_payee_added_sucessful, null)
        builder.setView(dialogView)
        dialog = builder.show()
        // Close the success dialog and leave the screen after a short delay
        handler.postDelayed({
            // Safe to call because the dialog was assigned before this task was posted.
            // onDestroyView removes the task if the view is destroyed first.
            dialog!!.dismiss()
            onBack()
        }, Constants.TIME_OUT_DIALOG)
    }

    /**
     * Resolved lazily by Koin on first access, which happens in onCreateView.
     */
    val viewModel: PayeeDetailViewModel by inject()
}
