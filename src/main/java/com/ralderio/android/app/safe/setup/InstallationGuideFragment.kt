/*
 * Shows the installation guide screen. ButterKnife binds its views and click handlers in
 * onCreateView and releases them in onDestroyView. The full-guide button opens GUIDE_URL through
 * an ACTION_VIEW intent, so another app displays it.
 */
package com.ralderio.android.app.safe.setup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.ralderio.android.R

class InstallationGuideFragment: Fragment() {
    companion object {
        const val GUIDE_URL = "https://manuals.example/Installation%20Guide-version%202.pdf"
    }

    /**
     * Set in onCreateView; onDestroyView relies on that having run first.
     */
    private lateinit var mUnbinder: Unbinder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_safe_installation_guide, container, false)
        mUnbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding drops the bound view references once the view is gone.
        mUnbinder.unbind()
    }

    @OnClick(R.id.skip)
    internal fun skip() {
    }

    @OnClick(R.id.get_full_install_guide)
    internal fun openGuide() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(GUIDE_URL)))
    }
}
