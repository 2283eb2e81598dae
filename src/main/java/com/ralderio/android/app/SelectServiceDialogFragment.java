/*
 * Lets the user pick exactly one of five services and hands the choice back as an appointment
 * type. A click on any service row marks only that row selected and enables OK. OK reads which row
 * is selected, puts the matching type into a result bundle and dismisses, while Cancel dismisses
 * with no result set.
 */
package com.ralderio.android.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.R;
import com.ralderio.android.net.model.Appointment;
import com.ralderio.android.utils.Asserts;

public class SelectServiceDialogFragment extends BaseDialogFragment {


    public static final String TAG = SelectServiceDialogFragment.class.getSimpleName();
    /**
     * Bundle key under which onProceed stores the chosen Appointment.Type as a Serializable.
     */
    public static final String RESULT_SERVICE_SELECTED = "RESULT_SERVICE_SELECTED";


    @BindView(R.id.lawn_cutting)
    TextView mLawnCutting;
    @BindView(R.id.mail_pickup)
    TextView mMailPickup;
    @BindView(R.id.snow_removal)
    TextView mSnowRemoval;
    @BindView(R.id.utility)
    TextView mUtility;
    @BindView(R.id.walkaround)
    TextView mWalkaround;
    @BindView(R.id.cancel)
    Button mCancel;
    @BindView(R.id.ok)
    Button mOk;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_service, container, false);
        // Binding has to happen before any click handler runs, since the handlers read the bound
        // row and button fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.lawn_cutting, R.id.mail_pickup, R.id.snow_removal, R.id.utility, R.id.walkaround})
    void onServiceClick(TextView view) {
        // Ids are compared, so a row ends up selected only if it is the one tapped; tapping lawn
        // cutting and then snow removal leaves only snow removal selected.
        int viewId = view.getId();
        mLawnCutting.setSelected(mLawnCutting.getId() == viewId);
        mMailPickup.setSelected(mMailPickup.getId() == viewId);
        mSnowRemoval.setSelected(mSnowRemoval.getId() == viewId);
        mUtility.setSelected(mUtility.getId() == viewId);
        mWalkaround.setSelected(mWalkaround.getId() == viewId);

        // Any service click leaves OK enabled, and onProceed relies on this to find a selected
        // row.
        mOk.setEnabled(true);
    }

    @OnClick(R.id.cancel)
    void onCancel() {
        dismiss();
    }

    @OnClick(R.id.ok)
    void onProceed() {
        Appointment.Type result = null;
        // The checks run in row order and stop at the first selected row, and onServiceClick keeps
        // at most one row selected.
        if (mLawnCutting.isSelected()) {
            result = Appointment.Type.LAWN_CUTTING;
        } else if (mMailPickup.isSelected()) {
            result = Appointment.Type.MAIL_PICKUP;
        } else if (mSnowRemoval.isSelected()) {
            result = Appointment.Type.SNOW_REMOVAL;
        } else if (mUtility.isSelected()) {
            result = Appointment.Type.UTILITY_MAINTENANCE;
        } else if (mWalkaround.isSelected()) {
            result = Appointment.Type.PROPERTY_WALKAROUND;
        } else {
            // Should never get here!
            Asserts.throwException("Nothing is selected, how come?!");
        }

        Bundle results = new Bundle();
        results.putSerializable(RESULT_SERVICE_SELECTED, result);

        setResult(results);

        dismiss();
    }

}
