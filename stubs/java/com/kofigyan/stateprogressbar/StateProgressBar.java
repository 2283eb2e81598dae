// Stand-in for StateProgressBar of com.kofigyan.stateprogressbar (a step indicator view), which no
// Maven registry here serves. Only the members the old setup screen calls: it keeps the step
// labels and the current step, and draws nothing of its own.
package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StateProgressBar extends View {
    public enum StateNumber { ONE, TWO, THREE, FOUR, FIVE }

    private String[] mStateDescriptionData = new String[0];
    private StateNumber mCurrentStateNumber = StateNumber.ONE;

    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStateDescriptionData(String[] stateDescriptionData) {
        mStateDescriptionData = stateDescriptionData;
        invalidate();
    }

    public void setCurrentStateNumber(StateNumber currentStateNumber) {
        mCurrentStateNumber = currentStateNumber;
        invalidate();
    }
}
