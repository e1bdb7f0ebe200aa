/*
 * Shows a web page in a WebView. initData loads the url extra, and the chrome client copies the
 * page title and load progress into the header. When the page asks for a file, the request is kept
 * in filePathCallback and fileLauncher opens the system content picker, whose result goes to
 * WebListener.
 */
package com.zenvezo.fox.ui.web

import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import app.episode.WebListener
import app.ui.ClickHandler
import app.ui.base.BaseActivity
import app.viewbinding.WebPageBinding

/**
 * In-app web page for the "url" extra, with the page title and load progress above it.
 */
class WebActivity : BaseActivity<WebPageBinding>() {

    /**
     * The page's pending file chooser request; WebListener answers it with the picked file.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity is started.
     */
    private val fileLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent(), WebListener(this))

    override fun getViewBinding(): WebPageBinding = WebPageBinding.inflate(layoutInflater)

    override fun initViews() {
        // Back steps through the page history first (ClickHandler's WebActivity kind).
        binding.iconImage.setOnClickListener(ClickHandler(4, this))
        binding.closeImage.setOnClickListener { finish() }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                binding.titleText.text = title
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The bar is hidden once loading reaches 100 and shown again when a new load
                // reports less.
                binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }

            override fun onShowFileChooser(
                webView: WebView,
                callback: ValueCallback<Array<Uri>>,
                params: FileChooserParams
            ): Boolean {
                filePathCallback = callback
                // Any MIME type is offered; the page's accept types in params are not used.
                fileLauncher.launch("*/*")
                // True means the app takes the request, so the page waits for filePathCallback to
                // be answered.
                return true
            }
        }
    }

    override fun initData() {
        // An empty string is loaded when the extra is missing.
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
