/*
 * Full-screen frameless dialog whose disarm button asks for a passcode and sends a "disarm" action
 * through SummaryViewModel, which is built by the injected fragment factory. Tapping the root view
 * calls back(). A disarm shows the loading view, waits two seconds, then also calls back().
 */
package com.ralderio.android.app.safe.usage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.back
import com.ralderio.android.bindViews
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.passcode.requestPasscode
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.Injectable
import com.ralderio.android.widget.LoadingView
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AlarmCancelledFragment : DialogFragment(), Injectable {
    @Inject
    @field:FragmentQualifier
    internal lateinit var fragmentViewModelFactory: ViewModelFactory

    private val summaryViewModel: SummaryViewModel by viewModels {
        fragmentViewModelFactory
    }

    @BindView(R.id.loading)
    internal lateinit var mLoading: LoadingView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME removes the dialog frame, and onResume then stretches the window over the
        // whole screen.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_NoTitle_Transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_alarm_cancelled, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()

        view.setOnClickListener { back() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, and the ?. chain does nothing if there is no dialog or
        // window.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    @OnClick(R.id.button_disarm)
    internal fun disarm() {
        // The job is tied to the view lifecycle: it is cancelled when the view is destroyed and
        // paused while the fragment is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // A null result sends nothing and leaves the dialog open.
            val code = requestPasscode() ?: return@launchWhenStarted

            try {
                mLoading.show()
                summaryViewModel.createAction("disarm", code)

                delay(TimeUnit.SECONDS.toMillis(2))

                back()
            } finally {
                // This runs even when createAction throws or the job is cancelled, so the loading
                // view is not left showing.
                mLoading.hide()
            }
        }
    }
}
