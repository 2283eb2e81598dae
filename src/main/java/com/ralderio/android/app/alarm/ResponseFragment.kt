/*
 * Lists neighbour responses for an alarm and lets the user start a call to one. The view is
 * wrapped with a title before it is returned. After creation the list gets its adapter and
 * divider. Once the activity exists, the fragment observes alarmResponsesFlow and pushes each
 * non-null list into the adapter.
 */
package com.ralderio.android.app.alarm

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.ralderio.android.DividerItemDecoration
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.wrapView
import javax.inject.Inject
import kotlin.Lazy

class ResponseFragment : androidx.fragment.app.Fragment(), Injectable {
    private lateinit var mResponseAdapter: ResponseAdapter

    /**
     * Scoped to the alarmFlow navigation graph, so this instance is shared with the other
     * destinations in that graph. The factory is read only on first access, which must come after
     * injection.
     */
    private val alarmViewModel: AlarmViewModel by navGraphViewModels(R.id.alarmFlow) { navGraphViewModelFactory.value }

    @NavGraphQualifier
    @Inject
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    @BindView(R.id.responses)
    internal lateinit var mResponse: RecyclerView

    /**
     * requireNotNull throws if the fragment is inflated without a parent container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_alarm_responses, container, false)
                    .run { wrapView( this, requireNotNull(container), requireContext().resources.getDimension(R.dimen.four_dp), R.string.neighbour_response) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews {
            // Built inside bindViews so mResponse is already bound when the adapter is attached.
            mResponseAdapter = ResponseAdapter(this@ResponseFragment::onCall).also( mResponse::setAdapter)
            mResponse.addItemDecoration(DividerItemDecoration(view.context, LinearLayout.VERTICAL)
                    .also { gd -> gd.setDrawable(requireNotNull(ContextCompat.getDrawable(view.context, R.drawable.recyclerview_gray_divider))) })
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so mResponseAdapter exists. Tying the observer to
        // viewLifecycleOwner stops updates once the view is destroyed.
        alarmViewModel.alarmResponsesFlow.observe(viewLifecycleOwner, Observer(this::onResponses))
    }

    private fun onResponses(responses: List<AlarmResponse>?) {
        // A null emission leaves the current list on screen.
        if(responses != null) {
            mResponseAdapter.setResponses(responses)
        }
    }

    fun onCall(phone: String ) {
        // ACTION_DIAL only opens the dialer with the number filled in; the number goes into the
        // "tel:" URI unencoded.
        Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phone") }.apply( this::startActivity )
    }
}
