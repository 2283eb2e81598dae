/*
 * Shows one appointment row. The name, time and body text views hide themselves when given empty
 * text, and setStatus sets the status label and chooses which of the edit, pay, cancel and refund
 * buttons are shown and enabled. A tap on one of those buttons is passed as a ClickType and
 * adapter position to the listener set with setOnButtonClickListener.
 */
package com.ralderio.android.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.R;
import com.ralderio.android.net.model.Appointment;

public class AppointmentViewHolder extends BaseViewHolder {
    @BindView(R.id.name)
    TextView mName;

    @BindView(R.id.time)
    TextView mTime;

    @BindView(R.id.status)
    TextView mStatus;

    @BindView(R.id.body)
    TextView mBody;

    @BindView(R.id.edit)
    TextView mEditButton;

    @BindView(R.id.pay)
    TextView mPayButton;

    @BindView(R.id.cancel)
    TextView mCancelButton;

    @BindView(R.id.refund)
    TextView mRefundButton;

    OnButtonClickListener mButtonClickListener;

    public AppointmentViewHolder(View view) {
        super(view);

        ButterKnife.bind(this, view);
    }

    /**
     * Null and empty text both hide the view, and the text is cleared too, so a recycled row never
     * keeps an old name.
     */
    public void setName(String name) {
        if (TextUtils.isEmpty(name)) {
            mName.setVisibility(View.GONE);
            mName.setText(null);
        } else {
            mName.setVisibility(View.VISIBLE);
            mName.setText(name);
        }
    }

    public void setTimestamp(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            mTime.setVisibility(View.GONE);
            mTime.setText(null);
        } else {
            mTime.setVisibility(View.VISIBLE);
            mTime.setText(timestamp);
        }
    }

    public void setStatus(Appointment.Status status) {
        // The label text comes from the status itself, using the row's context; status must not be
        // null.
        mStatus.setText(status.getTranslatedName(itemView.getContext()));

        // Each branch sets the visibility of all four buttons, because a recycled holder may still
        // show the buttons of an earlier status. For example, PENDING shows edit enabled and pay
        // disabled, and hides cancel and refund.
        switch (status) {
            case PENDING:
                mEditButton.setVisibility(View.VISIBLE);
                mEditButton.setEnabled(true);
                mPayButton.setVisibility(View.VISIBLE);
                mPayButton.setEnabled(false);
                mCancelButton.setVisibility(View.GONE);
                mRefundButton.setVisibility(View.GONE);
                break;

            case ACCEPTED:
                mEditButton.setVisibility(View.GONE);
                mPayButton.setVisibility(View.VISIBLE);
                mPayButton.setEnabled(true);
                mCancelButton.setVisibility(View.VISIBLE);
                mCancelButton.setEnabled(true);
                mRefundButton.setVisibility(View.GONE);
                break;

            case CONFIRMED:
                mEditButton.setVisibility(View.VISIBLE);
                mEditButton.setEnabled(true);
                mPayButton.setVisibility(View.GONE);
                mCancelButton.setVisibility(View.GONE);
                mRefundButton.setVisibility(View.GONE);
                mRefundButton.setEnabled(true);
                break;

            case PROCESSING_PAYMENT:
                mEditButton.setVisibility(View.VISIBLE);
                mEditButton.setEnabled(false);
                mPayButton.setVisibility(View.VISIBLE);
                mPayButton.setEnabled(false);
                mCancelButton.setVisibility(View.GONE);
                mRefundButton.setVisibility(View.GONE);
                break;

            // Any other status hides all four buttons.
            default:
                mEditButton.setVisibility(View.GONE);
                mPayButton.setVisibility(View.GONE);
                mCancelButton.setVisibility(View.GONE);
                mRefundButton.setVisibility(View.GONE);
                break;
        }
    }

    public void setBody(String body) {
        if (TextUtils.isEmpty(body)) {
            mBody.setVisibility(View.GONE);
            mBody.setText(null);
        } else {
            mBody.setVisibility(View.VISIBLE);
            mBody.setText(body);
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener l) {
        mButtonClickListener = l;
    }

    @OnClick({ R.id.pay, R.id.cancel, R.id.edit, R.id.refund })
    protected void onButtonClick(View view) {
        // Without a listener a tap is ignored; the switch leaves type null for any id outside the
        // four bound buttons.
        if (mButtonClickListener != null) {
            ClickType type = null;

            switch (view.getId()) {
                case R.id.pay: type = ClickType.PAY; break;
                case R.id.cancel: type = ClickType.CANCEL; break;
                case R.id.edit: type = ClickType.EDIT; break;
                case R.id.refund: type = ClickType.REFUND; break;
            }

            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is no
            // longer bound, and the listener receives that value unchanged.
            mButtonClickListener.onButtonClick(getAdapterPosition(), type);
        }
    }

    /**
     * Identifies which action button was tapped; onButtonClick maps the pay, cancel, edit and
     * refund ids onto these values.
     */
    public enum ClickType {
        EDIT,
        PAY,
        CANCEL,
        REFUND
    }

    public interface OnButtonClickListener {
        void onButtonClick(int position, ClickType type);
    }
}
