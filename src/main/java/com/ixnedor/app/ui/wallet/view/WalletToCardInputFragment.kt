/*
 * Collects an amount to move from the wallet to a card, validates it and submits the transfer.
 * onCreateView inflates a data-bound layout tied to the view model, and onViewCreated wires the
 * listeners before filling in labels and view-model fields. The amount can be typed or picked from
 * three preset options. A text watcher limits the typed value to two decimals and clears the
 * preset highlight when the text no longer matches a preset. The keyboard Done action and the
 * continue button both lead to actionTransferFunds, which parses, stores and validates the amount,
 * then requests the transfer and either navigates or shows a dialog.
 */
package com.ixnedor.app.ui.wallet.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import org.koin.android.ext.android.getKoin

import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.common.util.FormatUtils
import com.ixnedor.app.databinding.FragmentWalletToCardInputBinding
import com.ixnedor.app.ui.wallet.vm.WalletToCardViewModel

class WalletToCardInputFragment : BaseFragment() {

    /**
     * Resolved lazily from Koin's root scope, so the first access (the binding in onCreateView)
     * creates or fetches it rather than fragment construction.
     */
    val viewModel: WalletToCardViewModel by lazy {
        getKoin().rootScope.get(WalletToCardViewModel::class, null, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        init()

        val binding: FragmentWalletToCardInputBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_wallet_to_card_input, container, false
        )
        binding.viewModel = viewModel
        // Lets observable values bound in the layout, such as the walletToCard fields set in
        // initData, refresh on screen.
        binding.lifecycleOwner = this

        return binding.root
    }

    /**
     * setupView runs before initData, but initData never writes edtAmount, so the text watcher is
     * not triggered by it.
     */
    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)

        setupView()
        initData()
    }

    /**
     * Hands the same lazily resolved view model to the base fragment.
     */
    override fun getVm(): WalletToCardViewModel {
        return viewModel
    }

    override fun getTitle(): String {
        return getString(R.string.wallet_to_card_label)
    }

    private fun setupView() {

        // Only IME_ACTION_DONE is consumed: it hides the keyboard and submits. Other actions
        // return false, so the editor handles them normally.
        requireView().findViewById<EditText>(R.id.edtAmount)
            .setOnEditorActionListener { v: TextView?, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val inputMethodManager =
                        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(v!!.windowToken, 0)
                    actionTransferFunds()
                    return@setOnEditorActionListener true
                }
                false
            }

        requireView().findViewById<EditText>(R.id.edtAmount)
            .addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    // The watcher detaches itself because trimming extra decimals calls setText,
                    // which would otherwise re-enter onTextChanged. Every branch below falls
                    // through to the re-add at the end.
                    requireView().findViewById<EditText>(R.id.edtAmount)
                        .removeTextChangedListener(this)
                    if (!TextUtils.isEmpty(s)) {
                        // pointIndex stays -1 when there is no point, which leaves decimals empty
                        // and skips the trimming.
                        var pointIndex = if (!TextUtils.isEmpty(s)) {
                            s!!.indexOf(".")
                        } else {
                            -1
                        }

                        // allow at most two decimal digits
                        val amountValue = s.toString().trim()
                            .replace(",", "")
                            .toDoubleOrNull() ?: 0.0
                        var decimals = ""
                        // A point in first position (".5") leaves pointIndex at 0, so its
                        // fractional digits are not limited here.
                        if (pointIndex > 0) {
                            decimals = if (s!!.length > pointIndex) {
                                // Step past the point so decimals holds only the fractional part,
                                // e.g. "12.34" gives pointIndex 2, then 3, and decimals "34".
                                pointIndex++
                                s.subSequence(
                                    pointIndex, s.length
                                ).toString()
                            } else {
                                ""
                            }
                        }

                        // Only the last typed character is dropped. For example, "12.345" gives
                        // decimals "345" (length 3), so the text becomes "12.34", and the cursor
                        // is moved back to the end because setText resets it.
                        if (!TextUtils.isEmpty(decimals) && decimals.length > 2) {
                            requireView()
                                .findViewById<EditText>(R.id.edtAmount).setText(
                                    s.toString().substring(
                                        0, s.toString().length - 1
                                    )
                                )
                            requireView().findViewById<EditText>(
                                R.id.edtAmount
                            ).setSelection(
                                requireView().findViewById<EditText>(R.id.edtAmount).text.length
                            )
                        } else {
                            // A value equal to one of the presets keeps the current highlight. A
                            // preset click's own formatted text therefore leaves its highlight in
                            // place, provided it parses back to that preset after commas are
                            // removed.
                            if (Constants.AMOUNT_DEFAULT_250 != amountValue && Constants.AMOUNT_DEFAULT_500 != amountValue && Constants.AMOUNT_DEFAULT_1000 != amountValue) {
                                resetOptionView()
                            }
                        }
                    } else {
                        // Clearing the field also clears any preset highlight.
                        resetOptionView()
                    }

                    requireView()
                        .findViewById<EditText>(R.id.edtAmount).addTextChangedListener(this)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

        // Shares the submit path with the keyboard Done action.
        requireView().findViewById<AppCompatButton>(R.id.buttonContinue).setOnClickListener {
            actionTransferFunds()
        }

        // Clears any validation error, writes the formatted preset amount and highlights this
        // option while bordering the other two. The setText call fires the watcher first; setting
        // the backgrounds afterwards means this highlight wins even if the watcher reset them.
        requireView().findViewById<TextView>(R.id.tvOption250).setOnClickListener {

            requireView().findViewById<EditText>(R.id.edtAmount).error = null
            requireView().findViewById<EditText>(R.id.edtAmount)
                .setText(FormatUtils.getFormattedAmount(Constants.AMOUNT_DEFAULT_250))

            requireView().findViewById<TextView>(R.id.tvOption250)
                .background =
                requireContext().getDrawable(R.drawable.layout_selected_without_radius)
            requireView().findViewById<TextView>(R.id.tvOption500)
                .background =
                requireContext().getDrawable(R.drawable.layout_border_without_radius)
            requireView().findViewById<TextView>(R.id.tvOption1000)
                .background =
                requireContext().getDrawable(R.drawable.layout_border_without_radius)
        }

        // Same sequence as the 250 option, with the 500 option highlighted.
        requireView().findViewById<TextView>(R.id.tvOption500).setOnClickListener {
            requireView().findViewById<EditText>(R.id.edtAmount).error = null
            requireView().findViewById<EditText>(R.id.edtAmount)
                .setText(FormatUtils.getFormattedAmount(Constants.AMOUNT_DEFAULT_500))

            requireView().findViewById<TextView>(R.id.tvOption250)
                .background =
                requireContext().getDrawable(R.drawable.layout_border_without_radius)
            requireView().findViewById<TextView>(R.id.tvOption500)
                .background =
                requireContext().getDrawable(R.drawable.layout_selected_without_radius)
            requireView().findViewById<TextView>(R.id.tvOption1000)
                .background =
                requireContext().getDrawable(R.drawable.layout_border_without_radius)
        }

        // Same sequence again, with the 1000 option highlighted.
        requireView().findViewById<TextView>(R.id.tvOption1000).setOnClickListener {
            requireView().findViewById<EditText>(R.id.edtAmount).error = null
            requireView().findViewById<EditText>(R.id.edtAmount)
                .setText(FormatUtils.getFormattedAmount(Constants.AMOUNT_DEFAULT_1000))

            requireView().findViewById<TextView>(R.id.tvOption250)
                .background =
                requireContext().getDrawable(R.drawable.layout_border_without_radius)
            requireView().findViewById<TextView>(R.id.tvOption500)
                .background =
                requireContext().getDrawable(R.drawable.layout_border_without_radius)
            requireView().findViewById<TextView>(R.id.tvOption1000)
                .background =
                requireContext().getDrawable(R.drawable.layout_selected_without_radius)
        }
    }

    /**
     * Gives all three presets the plain border drawable, so no option appears selected.
     */
    private fun resetOptionView() {
        requireView().findViewById<TextView>(R.id.tvOption250)
            .background =
            requireContext().getDrawable(R.drawable.layout_border_without_radius)
        requireView().findViewById<TextView>(R.id.tvOption500)
            .background =
            requireContext().getDrawable(R.drawable.layout_border_without_radius)
        requireView().findViewById<TextView>(R.id.tvOption1000)
            .background =
            requireContext().getDrawable(R.drawable.layout_border_without_radius)
    }

    /**
     * Chooses the currency symbol from the client id through Constants. It fills the transfer's
     * destination with the session's masked card number and its source with the wallet label.
     */
    private fun initData() {

        val currencySymbol = getString(Constants.currencySymbol(viewModel.appClientId))

        viewModel.walletToCard.toCardNumber.value = viewModel.session.cardNumberMasked
        viewModel.walletToCard.fromWallet.value = getString(R.string.ixnedor_wallet_label)

        requireView().findViewById<TextView>(R.id.tvCurrencySymbol).text = currencySymbol
        // Preset labels use getFormattedPoints with the symbol prefixed, while a preset click
        // writes getFormattedAmount into the field.
        requireView().findViewById<TextView>(R.id.tvOption250).text =
            String.format("%s%s", currencySymbol, FormatUtils.getFormattedPoints(Constants.AMOUNT_DEFAULT_250))
        requireView().findViewById<TextView>(R.id.tvOption500).text =
            String.format("%s%s", currencySymbol, FormatUtils.getFormattedPoints(Constants.AMOUNT_DEFAULT_500))
        requireView().findViewById<TextView>(R.id.tvOption1000).text =
            String.format("%s%s", currencySymbol, FormatUtils.getFormattedPoints(Constants.AMOUNT_DEFAULT_1000))
    }

    private fun actionTransferFunds() {

        val amount = requireView().findViewById<EditText>(R.id.edtAmount).text.toString()
        // Commas and surrounding spaces are removed before parsing, so "1,250.50" becomes 1250.5.
        // Text that does not parse becomes 0.0, which validateAmount rejects as below 1.
        val amountValue = amount.trim()
            .replace(",", "")
            .toDoubleOrNull() ?: 0.0

        // The amount is stored before validation, so walletToCard holds the last attempted value
        // even when the checks fail.
        viewModel.walletToCard.amount.value = amountValue

        if (validateAmount(amountValue)) {
            // The bundle carrying walletToCard is only used if the request succeeds, for the
            // success screen.
            requestTransferWalletToCard(
                amountValue,
                bundleOf("key_put_extra_data" to viewModel.walletToCard)
            )
        }
    }

    private fun requestTransferWalletToCard(amountValue: Double, bundle: Bundle) {

        // The subscription is held in compositeDisposable from the base fragment.
        compositeDisposable.add(subscribeToLoader(viewModel.transferWalletToCard(amountValue))
            .subscribe({
                // Success needs a non-null response whose status code equals the success constant.
                // The transactions are refreshed before navigating. Any other response shows the
                // generic error dialog.
                if (it != null && it.statusCode == Constants.RESPONSE_SUCCESS_STATUS_CODE) {
                    viewModel.refreshTransaction()
                    navigateToView(R.id.walletToCardSuccessFragment, bundle)
                } else {
                    dialogMessageInfo(
                        getString(
                            R.string.error_label
                        ), getString(
                            R.string.we_are_unable_to_process_your_request_message
                        )
                    )
                }
            }, {
                // Stream errors go to the base handler with the connection-failure message as the
                // fallback text.
                handleErrorDefault(it,
                    getString(R.string.failed_to_connect_to_server_message)
                )
            })
        )
    }

    /**
     * Checks run in order: below 1, then above LIMIT_MAXIMUM_TRANSFER, then against the session's
     * reserveBalance. The first two mark the field as invalid, and a shortfall shows a dialog
     * instead. The bounds are inclusive: exactly 1, exactly the limit, or an amount equal to the
     * balance passes. For example, with a balance of 300, the amount 250 returns true while 500
     * shows insufficient funds.
     */
    private fun validateAmount(amountValue: Double): Boolean {

        return if (amountValue < 1) {
            requireView().findViewById<EditText>(R.id.edtAmount)
                .error = getString(R.string.invalid)
            false
        } else if (amountValue > Constants.LIMIT_MAXIMUM_TRANSFER) {
            requireView().findViewById<EditText>(R.id.edtAmount)
                .error = getString(R.string.invalid)
            false
        } else if (viewModel.session.reserveBalance!! >= amountValue) {
            true
        } else {
            dialogMessageInfo(
                getString(
                    R.string.error_label
                ), getString(
                    R.string.insufficient_funds_message
                )
            )
            false
        }
    }
}
