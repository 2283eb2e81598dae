/*
 * Walks the user through activating a panic button as a timed sequence of hints and light
 * animations, then moves on to pairing. The fragment shares a SetupViewModel with the rest of the
 * panic setup graph, which supplies the title and the elevation used to wrap the view.
 * onCreateView inflates and wraps the layout, onViewCreated fills in the title, and
 * onActivityCreated starts the animation tied to the view lifecycle. Pressing the next button
 * leaves for the pairing screen.
 */
package com.ralderio.android.app.panic.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.bindViews
import com.ralderio.android.blink
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.getStringOrEmpty
import com.ralderio.android.wrapView
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class ActivateButtonFragment : Fragment(), Injectable {

    @NavGraphQualifier
    @Inject
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>
    /**
     * Scoped to the panicSetupFlow graph, so every fragment in that flow gets the same instance;
     * the injected factory is only read when the view model is first accessed.
     */
    private val setupViewModel: SetupViewModel by navGraphViewModels(R.id.panicSetupFlow) { this.navGraphViewModelFactory.value }

    @BindView(R.id.blink)
    internal lateinit var mBlink: ImageView

    @BindView(R.id.blinkHint)
    internal lateinit var mBlinkHint: TextView

    @BindView(R.id.title)
    internal lateinit var mTitle: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requireNotNull throws if the fragment is added without a parent container.
        return inflater.inflate(R.layout.fragment_panic_activate, container, false)
                .let { wrapView(it, requireNotNull(container), setupViewModel.elevation) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            mTitle.text = getStringOrEmpty(setupViewModel.title)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViewModel.run {
            // Runs only while the view is at least started and is cancelled with the view.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                mBlinkHint.setText(R.string.push_and_hold_the_service_button_and_panic_button)
                mBlink.setImageResource(R.color.darkGrey)
                // The light stays grey for 4 s before any blinking starts.
                delay(TimeUnit.SECONDS.toMillis(4))
                // Waits for both children, so the release hint appears at 4 + 8 = 12 s.
                joinAll(
                    launch {
                        try {
                            // Fast 250 ms blinking is cut off after 8 s.
                            withTimeout(TimeUnit.SECONDS.toMillis(8)) {
                                mBlink.blink(R.color.lightBlue, R.color.alarmRed, 250)
                            }
                        } catch (exc: TimeoutCancellationException) {
                            // quick blinking simply stops once the timeout is reached
                        }
                    },
                    launch {
                        mBlinkHint.setText(R.string.keep_pressing_light_blinks_quickly)
                        // The second hint changes at 4 + 4 = 8 s, halfway through the fast
                        // blinking.
                        delay(TimeUnit.SECONDS.toMillis(4))
                        mBlinkHint.setText(R.string.wait_for_the_light_to_blink_slowly)
                    }
                )
                mBlinkHint.setText(R.string.release_when_light_blinks_slowly)
                // Slower 750 ms blinking marks the release phase.
                mBlink.blink(R.color.lightBlue, R.color.alarmRed, 750)
            }
        }
    }

    @OnClick(R.id.next)
    internal fun next() {
        findNavController().navigate(
            ActivateButtonFragmentDirections.toPair()
        )
    }
}
