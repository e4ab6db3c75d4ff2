/*
 * Base fragment for the app's screens. init() prepares a disposable container and the view model
 * when the view is built, onResume tells a MainActivity host whether to show its bottom menu, and
 * onDestroyView disposes whatever was added to compositeDisposable. subscribeToLoader wraps a
 * request so the host's loading view follows it and its failures reach handleError, which turns
 * ApiException reasons into toasts. The dialog helpers inflate fixed layouts and need an attached
 * fragment, since they call requireContext(); the navigation helper goes through
 * getBaseActivity().
 */
package com.ixnedor.app.common.base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixnedor.app.R;
import com.ixnedor.app.common.constants.Constants;
import com.ixnedor.app.common.util.AppUtil;
import com.ixnedor.app.common.util.ViewExtKt;
import com.ixnedor.app.data.api.ApiException;
import com.ixnedor.app.ui.main.view.MainActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of every screen. Written in Java so that Kotlin subclasses can reach the host both as
 * getBaseActivity() and as the property baseActivity.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Holds the subscriptions tied to the current view. RxJava disposes anything added to an
     * already disposed CompositeDisposable straight away, which is why init() replaces it after
     * onDestroyView.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Nullable
    public abstract BaseViewModel getVm();

    /**
     * Title of the screen; none by default.
     */
    @Nullable
    public String getTitle() {
        return null;
    }

    /**
     * Read in onResume, and only a MainActivity host acts on it.
     */
    public boolean isBottomMenuVisible() {
        return true;
    }

    /**
     * What the screen's back action does: go up in the host's navigation.
     */
    public void onBack() {
        if (getActivity() != null) getActivity().onBackPressed();
    }

    @Nullable
    public BaseActivity getBaseActivity() {
        // Null before attach, after detach, or when the host is not a BaseActivity; the callers
        // here then do nothing.
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    /**
     * Called first in onCreateView: a fresh disposable for the view, and the view model's setup.
     */
    public void init() {
        // A view built again after onDestroyView would otherwise add its subscriptions to the
        // disposed container.
        if (compositeDisposable.isDisposed()) compositeDisposable = new CompositeDisposable();
        BaseViewModel vm = getVm();
        if (vm != null) vm.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setBottomMenuVisibility(isBottomMenuVisible());
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing ends the view's requests, and doFinally in subscribeToLoader also runs on
        // disposal, so the loader is hidden.
        compositeDisposable.dispose();
        super.onDestroyView();
    }

    public <T> Observable<T> subscribeToLoader(Observable<T> o) {
        return subscribeToLoader(o, true);
    }

    /**
     * Shows the host's loading view while the request runs; an error also shows its message
     * unless showApiError is false.
     */
    public <T> Observable<T> subscribeToLoader(Observable<T> o, boolean showApiError) {
        // Nothing runs until the caller subscribes. doFinally fires on completion, error and
        // disposal, so the loader is hidden whichever way the request ends. All requests share one
        // loading view, so with two running, the first to end hides it for both.
        return o.doOnSubscribe(d -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .doOnError(t -> {
                    if (showApiError) handleError(t);
                });
    }

    private void showLoading(boolean show) {
        BaseActivity activity = getBaseActivity();
        View loading = activity != null ? activity.getLoadingView() : null;
        // Without a BaseActivity host, or with the default null loading view, this does nothing.
        if (loading != null) loading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void handleError(Throwable t) {
        View view = getView();
        // An error that arrives after the view is gone is dropped, because the toast needs a view.
        if (view == null) return;
        if (t instanceof ApiException) {
            switch (((ApiException) t).getReason()) {
                case UNAUTHORIZED:
                    ViewExtKt.showInfoToast(view, getString(R.string.info_signed_out), Toast.LENGTH_LONG);
                    return;
                case SERVER_ERROR:
                    ViewExtKt.showErrorToast(view, getString(R.string.api_error_server), Toast.LENGTH_LONG);
                    return;
                case NETWORK_ERROR:
                    ViewExtKt.showErrorToast(view, getString(R.string.error_network), Toast.LENGTH_LONG);
                    return;
                // Other reasons fall through to the message toast below.
                default:
            }
        }
        // An exception with no message shows the server error text instead.
        ViewExtKt.showErrorToast(view, t.getMessage() != null ? t.getMessage() : getString(R.string.api_error_server), Toast.LENGTH_LONG);
    }

    /**
     * A signed-out session is told as such; any other error shows the given message.
     */
    public void handleErrorDefault(Throwable t, String message) {
        // Only UNAUTHORIZED goes to handleError, which shows the signed-out info toast; every
        // other error, ApiException or not, gets the dialog.
        if (t instanceof ApiException && ((ApiException) t).getReason() == ApiException.Reason.UNAUTHORIZED) {
            handleError(t);
        } else {
            dialogMessageInfo(getString(R.string.error_label), message);
        }
    }

    public void dialogMessageInfo(String title, String message) {
        View dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_information, null);
        ((TextView) dialogView.findViewById(R.id.tvTitle)).setText(title);
        ((TextView) dialogView.findViewById(R.id.tvContent)).setText(message);
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(dialogView).show();
        // Not cancelable, so only tapping OK closes it.
        dialog.setCancelable(false);
        dialogView.findViewById(R.id.tvOK).setOnClickListener(v -> dialog.dismiss());
    }

    public void dialogCustomerServiceDefault(String title, String message) {
        View dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_call_now, null);
        ((TextView) dialogView.findViewById(R.id.tvTitle)).setText(title);
        ((TextView) dialogView.findViewById(R.id.tvContent)).setText(message);
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(dialogView).show();
        dialog.setCancelable(false);
        dialogView.findViewById(R.id.tvLater).setOnClickListener(v -> dialog.dismiss());
        // Call now leaves the dialog open; only Later dismisses it.
        dialogView.findViewById(R.id.tvCallNow).setOnClickListener(v -> actionCall());
    }

    /**
     * Calls customer support, asking for the phone permission first when it is missing.
     */
    public void actionCall() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            AppUtil.Companion.callPhone(requireContext(), Constants.HOTLINE_DEFAULT);
        } else {
            // No call is placed on this path; the permission result goes to the host activity
            // under PERMISSION_REQUEST_CODE.
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CALL_PHONE}, Constants.PERMISSION_REQUEST_CODE);
        }
    }

    public void navigateToView(int id, @Nullable Bundle args) {
        BaseActivity activity = getBaseActivity();
        // Passes no NavOptions, so the navigation graph's own options apply.
        if (activity != null) activity.navigate(id, args, null);
    }
}
