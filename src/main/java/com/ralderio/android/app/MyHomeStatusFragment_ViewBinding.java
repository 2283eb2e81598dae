/*
 * Looks up the fragment's views in the inflated layout and assigns them to its bound fields. It
 * attaches click listeners that call the fragment's handlers for smart things, monitoring,
 * referral, arm away, arm stay and disarm. The constructor does all binding; unbind() clears the
 * fields and listeners and may run only once.
 */
package com.ralderio.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class MyHomeStatusFragment_ViewBinding implements Unbinder {

	private MyHomeStatusFragment target;

	/**
	 * Clickable views are kept here so unbind() can detach their listeners, including views the
	 * fragment has no field for.
	 */
	private View smartThingsView;
	private View activateMonitoringView;
	private View closeReferralView;
	private View learnHowView;
	private View armAwayView;
	private View armStayView;
	private View disarmView;

	@UiThread
	public MyHomeStatusFragment_ViewBinding( MyHomeStatusFragment target, View source ) {
		this.target = target;

		// A required lookup fails with an exception naming the field when the id is absent or the
		// view has another type.
		target.mRefreshLayout = Utils.findRequiredViewAsType( source, R.id.pr_layout, "field 'mRefreshLayout'",
				SwipeRefreshLayout.class );
		target.mReferralCard = Utils.findRequiredViewAsType( source, R.id.referral_card, "field 'mReferralCard'",
				CardView.class );
		target.mStatusCard = Utils.findRequiredViewAsType( source, R.id.status_card, "field 'mStatusCard'",
				CardView.class );
		target.mSmartHomeDevices = Utils.findRequiredViewAsType( source, R.id.smarthome_devices,
				"field 'mSmartHomeDevices'", RecyclerView.class );
		// One lookup serves both the mButtonNest field and its click handler. The description
		// names both so an error message points at each.
		View view = Utils.findRequiredView( source, R.id.button_smart_things,
				"field 'mButtonNest' and method 'onSmartThingsClick'" );
		target.mButtonNest = Utils.castView( view, R.id.button_smart_things, "field 'mButtonNest'", CardView.class );
		smartThingsView = view;
		// DebouncingOnClickListener drops further clicks until the current one has been handled,
		// so a quick double tap does not start two activities.
		view.setOnClickListener( new DebouncingOnClickListener() {
			@Override
			public void doClick( View view ) {
				target.onSmartThingsClick();
			}
		} );
		target.mActivateText = Utils
				.findRequiredViewAsType( source, R.id.text_monitor_activate, "field 'mActivateText'", TextView.class );
		view = Utils
				.findRequiredView( source, R.id.button_monitor_activate,
						"field 'mActivateButton' and method 'onActivateMonitoring'" );
		target.mActivateButton = Utils
				.castView( view, R.id.button_monitor_activate, "field 'mActivateButton'", TextView.class );
		activateMonitoringView = view;
		view.setOnClickListener( new DebouncingOnClickListener() {
			@Override
			public void doClick( View view ) {
				target.onActivateMonitoring();
			}
		} );
		// Views that only carry a click handler are not stored in the fragment; they are kept here
		// for unbind().
		view = Utils.findRequiredView( source, R.id.referral_card_close, "method 'onCloseReferralCard'" );
		closeReferralView = view;
		view.setOnClickListener( new DebouncingOnClickListener() {
			@Override
			public void doClick( View view ) {
				target.onCloseReferralCard();
			}
		} );
		view = Utils.findRequiredView( source, R.id.referral_learn_how, "method 'onClickReferralLearnHow'" );
		learnHowView = view;
		view.setOnClickListener( new DebouncingOnClickListener() {
			@Override
			public void doClick( View view ) {
				target.onClickReferralLearnHow();
			}
		} );
		view = Utils.findRequiredView( source, R.id.button_arm_away, "method 'onArmAwayClick'" );
		armAwayView = view;
		view.setOnClickListener( new DebouncingOnClickListener() {
			@Override
			public void doClick( View view ) {
				target.onArmAwayClick();
			}
		} );
		view = Utils.findRequiredView( source, R.id.button_arm_stay, "method 'onArmStayClick'" );
		armStayView = view;
		view.setOnClickListener( new DebouncingOnClickListener() {
			@Override
			public void doClick( View view ) {
				target.onArmStayClick();
			}
		} );
		view = Utils.findRequiredView( source, R.id.button_disarm, "method 'onDisarmClick'" );
		disarmView = view;
		view.setOnClickListener( new DebouncingOnClickListener() {
			@Override
			public void doClick( View view ) {
				target.onDisarmClick();
			}
		} );
	}

	@Override
	@CallSuper
	public void unbind() {
		MyHomeStatusFragment target = this.target;
		// A second call to unbind() throws instead of silently doing nothing.
		if ( target == null ) {
			throw new IllegalStateException( "Bindings already cleared." );
		}
		// The target is cleared before the fields, so a later unbind() call sees null and fails at
		// the check above.
		this.target = null;

		target.mRefreshLayout = null;
		target.mReferralCard = null;
		target.mStatusCard = null;
		target.mSmartHomeDevices = null;
		target.mButtonNest = null;
		target.mActivateText = null;
		target.mActivateButton = null;

		// Removing the listeners stops the views from holding a reference to the fragment after
		// unbind.
		smartThingsView.setOnClickListener( null );
		smartThingsView = null;
		activateMonitoringView.setOnClickListener( null );
		activateMonitoringView = null;
		closeReferralView.setOnClickListener( null );
		closeReferralView = null;
		learnHowView.setOnClickListener( null );
		learnHowView = null;
		armAwayView.setOnClickListener( null );
		armAwayView = null;
		armStayView.setOnClickListener( null );
		armStayView = null;
		disarmView.setOnClickListener( null );
		disarmView = null;
	}
}
