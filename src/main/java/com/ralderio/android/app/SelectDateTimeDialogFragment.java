/*
 * Shows a two-step dialog: the user first picks a day no earlier than today, then a time, and the
 * dialog returns the combined moment. The mIsPickingTime flag drives all of it. setIsPickingTime
 * swaps which picker is visible and relabels both buttons. The cancel handler steps back or
 * dismisses. The ok handler either moves on to the time step or builds a Date from both pickers
 * and hands it to setResult in a Bundle under RESULT_DATE_TIME_SELECTED.
 */
package com.ralderio.android.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.R;

import java.util.Calendar;
import java.util.Date;

public class SelectDateTimeDialogFragment extends BaseDialogFragment implements TimePicker.OnTimeChangedListener {

    public static final String TAG = SelectDateTimeDialogFragment.class.getSimpleName();
    public static final String RESULT_DATE_TIME_SELECTED = "RESULT_DATE_TIME_SELECTED";

    @BindView(R.id.date_picker) DatePicker mDatePicker;
    @BindView(R.id.time_picker) TimePicker mTimePicker;
    @BindView(R.id.cancel) Button mCancel;
    @BindView(R.id.ok) Button mOk;

    /**
     * False means the date step; visibility and button labels are changed only through
     * setIsPickingTime, so they stay in step with this flag.
     */
    private boolean mIsPickingTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_date_time, container, false);
        ButterKnife.bind(this, view);
        // Setting the minimum to the current instant stops the user from choosing any earlier day.
        mDatePicker.setMinDate(System.currentTimeMillis());
        mTimePicker.setOnTimeChangedListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reapplies whatever step the flag holds once the views exist, so the layout's defaults
        // never disagree with mIsPickingTime.
        setIsPickingTime(mIsPickingTime);
    }

    private void setIsPickingTime(boolean isPickingTime) {
        if (isPickingTime) {
            mDatePicker.setVisibility(View.GONE);
            mTimePicker.setVisibility(View.VISIBLE);
            mCancel.setText(R.string.button_back);
            mOk.setText(R.string.button_ok);
        } else {
            mDatePicker.setVisibility(View.VISIBLE);
            mTimePicker.setVisibility(View.GONE);
            mCancel.setText(R.string.button_cancel);
            mOk.setText(R.string.button_next);
        }
        mIsPickingTime = isPickingTime;
    }

    @OnClick(R.id.cancel) void onCancel() {
        // Cancel during the time step returns to the date step instead of closing, and the date
        // already chosen stays in the picker.
        if (mIsPickingTime) setIsPickingTime(false);
        else dismiss();
    }

    @OnClick(R.id.ok) void onProceed() {
        if (mIsPickingTime) {
            int year = mDatePicker.getYear();
            // DatePicker months are zero-based, as Calendar.set expects, so the value passes
            // through unchanged.
            int month = mDatePicker.getMonth();
            int day = mDatePicker.getDayOfMonth();
            // getCurrentHour gives 0 to 23 whether the picker displays 12 or 24 hour time, which
            // matches the hour field of Calendar.set.
            int hour = mTimePicker.getCurrentHour();
            int minute = mTimePicker.getCurrentMinute();
            Calendar calendar = Calendar.getInstance();
            // clear resets every field first, so seconds and milliseconds come out as 0 instead of
            // inheriting the current time; a pick of 14:05 yields exactly 14:05:00.000.
            calendar.clear();
            calendar.set(year, month, day, hour, minute);
            Date dateSelected = calendar.getTime();
            Bundle result = new Bundle();
            result.putSerializable(RESULT_DATE_TIME_SELECTED, dateSelected);
            setResult(result);
            dismiss();
        } else {
            setIsPickingTime(true);
        }
    }

    @Override
    public void onTimeChanged(TimePicker view, int i, int i1) {
        // do nothing
    }
}
