/*
 * Shows a panic setup step where the user picks beep only, flashlight only, or both, and types a
 * message. SetupViewModel is shared across the panicSetupFlow graph and supplies the title, the
 * elevation and the stored sound message, which fills the form once observed. Next sends the
 * choice through the view model and navigates only when that succeeds.
 */
package com.ralderio.android.app.panic.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.panic.customize.SoundMessage
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.getStringOrEmpty
import com.ralderio.android.nonBlankText
import com.ralderio.android.wrapView
import javax.inject.Inject

class CustomizeFragment : Fragment(), Injectable {

    @BindView(R.id.title)
    internal lateinit var mTitle: TextView

    @BindView(R.id.message)
    internal lateinit var mMessage: EditText

    @BindView(R.id.soundGroup)
    internal lateinit var mSoundGroup: RadioGroup

    @NavGraphQualifier
    @Inject
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>
    /**
     * Scoped to the panicSetupFlow back stack entry, so every fragment in that graph gets the same
     * instance. The injected factory is read only when this property is first used.
     */
    private val setupViewModel: SetupViewModel by navGraphViewModels(R.id.panicSetupFlow) { navGraphViewModelFactory.value }


    /**
     * requireNotNull throws IllegalArgumentException when the fragment is inflated without a
     * parent container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_panic_customize, container, false)
            .let { wrapView(it, requireNotNull(container), setupViewModel.elevation) }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews { mTitle.text = getStringOrEmpty(setupViewModel.title) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not register a second callback.
        setupViewModel.soundMessageFlow.observe(viewLifecycleOwner, Observer { onSoundMessage(it) })
    }

    @OnClick(R.id.next)
    internal fun next() {
        // A null result returns here, so nothing is sent while the message is blank.
        val message = mMessage.nonBlankText { R.string.message_cannot_be_empty } ?: return
        // The block suspends while the view lifecycle is below STARTED and is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                // The inverse of onSoundMessage: 0 beep only, 1 flashlight only, 2 both.
                val sound = when (mSoundGroup.checkedRadioButtonId) {
                    R.id.beepOnly -> 0
                    R.id.flashLightOnly -> 1
                    else -> 2
                }
                setupViewModel.updateSoundMessage(sound, message)
            } catch (e: HUB6APIRequestException) {
                // A failed update leaves the user on this screen, because navigation is reached
                // only after a successful update.
                return@launchWhenStarted
            }

            try {
                onUpdateSuccess()
            } catch (e: HUB6APIRequestException) {
                // Request failures are ignored
            }
        }
    }

    /**
     * A null value changes nothing. Any sound other than 0 or 1, such as 5, checks both, and
     * next() sends 2 when no button is checked.
     */
    private fun onSoundMessage(soundMessage: SoundMessage?) {
        if (soundMessage != null) {
            mSoundGroup.check(
                when (soundMessage.sound) {
                    0 -> R.id.beepOnly
                    1 -> R.id.flashLightOnly
                    else -> R.id.beepAndFlashLight
                }
            )
            mMessage.setText(soundMessage.message)
        }
    }

    private fun onUpdateSuccess() {
        val controller = findNavController()
        // If this screen is the view model's destination, the setup flow ends here. Otherwise it
        // continues to the panic name step.
        if (controller.currentDestination?.id == setupViewModel.destinationId) {
            controller.navigate(R.id.quitPanicSetup)
        } else {
            controller.navigate(CustomizeFragmentDirections.toPanicName())
        }
    }
}
