/*
 * Shows a web page in a WebView, with a header title and a loading spinner. The title and URL come
 * from the fragment arguments under key_put_extra_title and key_put_extra_link. A missing title
 * falls back to the app name, and a missing link shows a toast instead of loading. A nested
 * WebChromeClient hides the spinner once the page reports full progress, and going back clears the
 * WebView's form data, history and cache.
 */
package com.ixnedor.app.ui.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.databinding.FragmentDisplayWebBinding
import com.ixnedor.app.ui.main.vm.ActivityViewModel
import org.koin.android.ext.android.inject

class DisplayWebContentFragment : BaseFragment() {

    val viewModel: ActivityViewModel by inject()

    /**
     * Page title
     */
    private var pageTitle: String = ""
    /**
     * Link to the webpage to load
     */
    private var webLink: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        init()

        val binding = DataBindingUtil.inflate<FragmentDisplayWebBinding>(
                inflater,
                R.layout.fragment_display_web,
                container,
                false
        )

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setData needs the inflated view to set the header and load the page, so it runs here
        // rather than in onCreateView.
        setData()
    }

    override fun onBack() {
        // Back navigation is requested before clearing, so the WebView's stored data is wiped as
        // the screen is left.
        activity?.onBackPressed()
        clearCacheWebview()
    }

    override fun getVm(): ActivityViewModel?
        = viewModel

    override fun getTitle(): String? = pageTitle

    /**
     * Sets arguments as class variables
     */
    private fun setData() {
        arguments?.let {
            // Bundle.getString with a default returns the default when the key is missing or null,
            // so an absent link leaves webLink empty and leads to the toast below.
            pageTitle = it.getString("key_put_extra_title", getString(R.string.app_name))
            webLink = it.getString("key_put_extra_link", "")
        } ?: run {
            // With no arguments at all, webLink keeps its empty initial value.
            pageTitle = getString(R.string.app_name)
        }

        requireView().findViewById<TextView>(R.id.tvHeader)?.let {
            it.text = title
        }

        // An empty link never reaches the WebView.
        if (webLink.isEmpty()) {
            Toast.makeText(context, getString(R.string.unable_load_webview), Toast.LENGTH_SHORT).show()
        } else {
            initViews()
        }
    }

    private fun initViews() {
        try {
            // The spinner is shown before loading starts and is hidden by MyWebChromeClient at
            // full progress.
            requireView().findViewById<ProgressBar>(R.id.progressLoading).visibility = View.VISIBLE
            // JavaScript is enabled before loadUrl so the page's scripts run from the first load.
            requireView().findViewById<WebView>(R.id.wvContent).settings.javaScriptEnabled = true
            requireView().findViewById<WebView>(R.id.wvContent).webChromeClient = MyWebChromeClient()
            requireView().findViewById<WebView>(R.id.wvContent).loadUrl(webLink)
        } catch (e: Exception) {
            e.printStackTrace()
            // If any setup step throws, the spinner is hidden so it does not keep spinning with no
            // load in progress.
            requireView().findViewById<ProgressBar>(R.id.progressLoading).visibility = View.GONE
        }
    }

    private fun clearCacheWebview() {
        // The null-safe lookup skips clearing when the layout has no WebView with this id;
        // clearCache(true) also removes cached files on disk.
        requireView().findViewById<WebView>(R.id.wvContent)?.let {
            it.clearFormData()
            it.clearHistory()
            it.clearCache(true)
        }
    }

    /**
     * Receives load progress from the WebView set up in initViews.
     */
    inner class MyWebChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // The progress bar is hidden only at full progress; partial values leave it visible.
            // A page that ends after the screen was left finds no view.
            if (newProgress == 100) {
                view?.findViewById<ProgressBar>(R.id.progressLoading)?.let {
                    it.visibility = View.GONE
                }
            }
        }

        override fun onReceivedTouchIconUrl(view: WebView, url: String, precomposed: Boolean) {
            super.onReceivedTouchIconUrl(view, url, precomposed)
        }
    }

}
