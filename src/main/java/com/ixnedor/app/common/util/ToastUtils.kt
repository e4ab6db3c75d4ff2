package com.ixnedor.app.common.util

import android.view.View
import android.widget.Toast

/**
 * Toast helpers for callers that hold a view which may be gone (Fragment.view) or that also hide
 * the view they show the toast from.
 */
fun showErrorToast(view: View?, text: String, timeLength: Int) {
    // A null view, such as Fragment.view after the view is destroyed, shows nothing.
    view?.showErrorToast(text, timeLength)
}

fun showInfoToast(view: View?, text: String, timeLength: Int) {
    view?.showInfoToast(text, timeLength)
}

/**
 * isHideParent also hides the given view, e.g. the screen's content once the session is signed out.
 */
fun showErrorToast(view: View, text: String, isHideParent: Boolean) {
    view.showErrorToast(text, Toast.LENGTH_LONG)
    // GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
    if (isHideParent) view.visibility = View.GONE
}

fun showInfoToast(view: View, text: String, isHideParent: Boolean) {
    view.showInfoToast(text, Toast.LENGTH_LONG)
    if (isHideParent) view.visibility = View.GONE
}
