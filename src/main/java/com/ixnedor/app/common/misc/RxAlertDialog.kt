/*
 * Wraps AlertDialog in RxJava Observables so a caller can subscribe and learn what the user did.
 * Each method builds and shows its dialog inside Observable.create, so nothing appears until
 * subscription, and every subscription shows a fresh dialog. Button clicks emit one of the
 * companion codes and then complete the stream. Dismissal emits DISMISS_ALERT: the plain and
 * message dialogs emit it without completing, while the custom-layout dialog emits it and
 * completes. The numeric input dialog emits the typed text instead of a code and is dismissed when
 * the subscription is disposed.
 */
package com.ixnedor.app.common.misc

import android.content.Context
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.ixnedor.app.R
import io.reactivex.Observable

class RxAlertDialog {

    companion object {
        /**
         * These are the only values the Int-returning methods emit, so subscribers can compare
         * against them instead of raw numbers.
         */
        const val DISMISS_ALERT = 0 // Dismiss
        const val BUTTON_POSITIVE = 1 // Ok
        const val BUTTON_NEGATIVE = 2 // Cancel

        /**
         * Returns an observable that can be used to decide
         * which option was chosen by user.
         *
         * Used for AlertDialog
         */
        @JvmStatic
        @JvmOverloads
        fun show(
            context: Context,
            @StringRes title: Int? = null,
            @StringRes message: Int? = null,
            @StringRes positiveButton: Int? = null,
            @StringRes negativeButton: Int? = null
        ): Observable<Int> {
            // The dialog is built inside create, so it is shown only once someone subscribes.
            return Observable.create<Int> { emitter ->
                AlertDialog.Builder(context)
                    .setOnDismissListener { emitter.onNext(DISMISS_ALERT) }
                    .apply {
                        // Each argument left null is skipped; with no buttons given, dismissal is
                        // the only outcome a subscriber sees.
                        title?.apply { setTitle(this) }
                        message?.apply { setMessage(this) }
                        positiveButton?.apply {
                            // A builder button also dismisses the dialog after its click listener
                            // runs. The DISMISS_ALERT sent by the dismiss listener then arrives
                            // after onComplete and is ignored by the finished emitter, so a click
                            // yields exactly one value.
                            setPositiveButton(this) { _, _ ->
                                emitter.onNext(BUTTON_POSITIVE)
                                emitter.onComplete()
                            }
                        }
                        negativeButton?.apply {
                            setNegativeButton(this) { _, _ ->
                                emitter.onNext(BUTTON_NEGATIVE)
                                emitter.onComplete()
                            }
                        }
                    }.show()
            }
        }

        /**
         * Returns an observable that can be used to decide
         * which option was chosen by user.
         *
         * Used for AlertDialog with a custom layout
         */
        @JvmStatic
        @JvmOverloads
        fun showCustomAlert(
            context: Context,
            layout: Int,
            @IdRes positiveButton: Int? = null,
            @IdRes negativeButton: Int? = null
        ): Observable<Int> {
            // This is declared outside create so the doFinally below can reach the dialog that the
            // subscription showed.
            var dialog: AlertDialog? = null
            return Observable.create<Int> { emitter ->
                AlertDialog.Builder(context)
                    .setOnDismissListener {
                        emitter.onNext(DISMISS_ALERT)
                        emitter.onComplete()
                    }
                    .apply {
                        val view =
                            LayoutInflater.from(context).inflate(layout, null)

                        setView(view)

                        // These views are plain views in the layout, so clicking them does not
                        // close the dialog; doFinally dismisses it once the stream completes.
                        positiveButton?.apply {
                            // The id must exist in the inflated layout. findViewById returns null
                            // otherwise, and the setOnClickListener call would throw inside
                            // create, ending the stream with an error.
                            view.findViewById<View>(this).setOnClickListener {
                                emitter.onNext(BUTTON_POSITIVE)
                                emitter.onComplete()
                            }
                        }

                        negativeButton?.apply {
                            view.findViewById<View>(this).setOnClickListener {
                                emitter.onNext(BUTTON_NEGATIVE)
                                emitter.onComplete()
                            }
                        }
                    }.show().apply {
                        // The shown dialog is stored here so that ending the stream can dismiss
                        // it.
                        dialog = this

                        // The size is read from dimension resources and truncated to whole pixels
                        // by toInt. setLayout is applied after show() so that it acts on the
                        // window the dialog is actually using.
                        val height =
                            context.resources.getDimension(R.dimen._330sdp).toInt()
                        val width =
                            context.resources.getDimension(R.dimen._260sdp).toInt()

                        window?.setLayout(
                            width,
                            height
                        )
                    }
            }.doFinally {
                // Runs on complete, error or dispose. The dismiss listener's DISMISS_ALERT is
                // dropped, as the emitter has already ended.
                dialog?.dismiss()
            }
        }

        /**
         * Shows a text message with an optional title
         * and a single button.
         */
        @JvmStatic
        @JvmOverloads
        fun showMessage(
            context: Context,
            title: String? = null,
            message: String,
            button: String
        ): Observable<Int> {
            return Observable.create<Int> { emitter ->
                AlertDialog.Builder(context)
                    .setOnDismissListener { emitter.onNext(DISMISS_ALERT) }
                    .apply {
                        title?.apply { setTitle(this) }
                        setMessage(message)
                        button?.apply {
                            setPositiveButton(this) { _, _ ->
                                emitter.onNext(BUTTON_POSITIVE)
                                emitter.onComplete()
                            }
                        }
                    }.show()
            }
        }

        /**
         * Rx alert dialog to input a single string data
         * to be used as password, etc.
         */
        @JvmStatic
        @JvmOverloads
        fun showPasswordInputNumeric(
            context: Context,
            title: String? = null,
            message: String,
            button: String
        ): Observable<String> {
            // Create EditText
            val editText = EditText(context)
            // A number-only keyboard combined with password masking means the digits are hidden as
            // they are typed.
            editText.inputType =
                InputType.TYPE_CLASS_NUMBER
            editText.transformationMethod =
                PasswordTransformationMethod.getInstance()
            // Emits the field's text at most once, on a positive click. Dismissing the dialog in
            // any other way completes the stream without a value.
            return Observable.create<String> { emitter ->
                AlertDialog.Builder(context)
                    .setView(editText)
                    .setOnDismissListener { emitter.onComplete() }
                    .apply {
                        title?.apply { setTitle(this) }
                        setMessage(message)
                        button?.apply {
                            setPositiveButton(this) { _, _ ->
                                emitter.onNext(editText.text.toString())
                                emitter.onComplete()
                            }
                        }
                    }.create().apply {
                        // The keyboard is forced open so the user can type straight into the only
                        // field.
                        window?.setSoftInputMode(
                            WindowManager.LayoutParams
                                .SOFT_INPUT_STATE_ALWAYS_VISIBLE
                        )
                        // show() is called only after the soft input mode is set on the created
                        // dialog's window, so that mode takes effect when the dialog appears.
                        show()
                        // Disposing the subscription closes the dialog. The onComplete then fired
                        // by the dismiss listener hits an already disposed emitter and has no
                        // effect.
                        emitter.setCancellable { dismiss() }
                    }
            }
        }
    }
}
