/*
 * Lists the payment sources saved for one account and lets the user add or delete them. onCreate
 * reads the account id from the launch intent and calls downloadPaymentMethods, which fetches the
 * sources and installs a fresh EditPaymentAdapter. Adding goes through AddCardActivity and comes
 * back as an activity result. Deleting goes through a confirm dialog and deleteCard. A successful
 * add or delete reloads the list through downloadPaymentMethods. The loading view is shown each
 * time a request is queued and hidden when a list arrives or on the failure paths below.
 */
package com.ralderio.android.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.R;
import com.ralderio.android.adapter.EditPaymentAdapter;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.model.PaymentSource;
import com.ralderio.android.utils.DialogHelper;
import com.ralderio.android.utils.ToastHelper;
import com.ralderio.android.viewholder.OnViewHolderClickListener;
import com.ralderio.android.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class EditPaymentActivity extends BaseActivity implements OnViewHolderClickListener {

  private static final int REQUEST_CODE_PAYMENT = 1;

  /**
   * Extra key under which getLaunchIntent stores the account id; onCreate reads it back with -1 as
   * the default if it is absent.
   */
  private static final String INTENT_ACCOUNT_ID = "mAccountId";

  public static Intent getLaunchIntent(Context context, int accountId) {
    Intent intent = new Intent(context, EditPaymentActivity.class);
    intent.putExtra(INTENT_ACCOUNT_ID, accountId);
    return intent;
  }

  /**
   * Account id from the launch intent, or -1 if none was given; every payment request sends it as
   * a decimal string, so 42 becomes "42".
   */
  private int mAccountId;

  /**
   * Stays null until the first download succeeds, and onClickListener ignores row clicks while it
   * is null.
   */
  EditPaymentAdapter mAdapter;

  @BindView(R.id.list_view)
  RecyclerView mListView;

  @BindView(R.id.loading_view)
  LoadingView mLoadingView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_payment);
    ButterKnife.bind(this);
    setTitle(R.string.payment_update_title);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    mListView.setLayoutManager(new LinearLayoutManager(this));
    mAccountId = getIntent().getIntExtra(INTENT_ACCOUNT_ID, -1);
    downloadPaymentMethods();
  }

  private void downloadPaymentMethods() {
    // Fetches every payment source of the account; each call replaces the whole list instead of
    // merging into it.
    Call<List<PaymentSource>> call = ServiceManager.payment(this).getStripeSources(Integer.toString(mAccountId));
    call.enqueue(new ResponseCallback<List<PaymentSource>>() {
      @Override
      public void onSuccess(int responseCode, @NonNull List<PaymentSource> body) {
        // Copies the response body into a new ArrayList before giving it to the adapter.
        ArrayList<PaymentSource> payments = new ArrayList<>(body);
        mAdapter = new EditPaymentAdapter(payments, EditPaymentActivity.this);
        // Replaces whatever adapter an earlier download installed, so a reload after an add or
        // delete shows the new list.
        mListView.swapAdapter(mAdapter, false);
        mLoadingView.hide();
      }
    });
    // Retrofit delivers enqueue callbacks later on the main thread, so this show always runs
    // before the success callback's hide.
    mLoadingView.show();
  }

  @OnClick(R.id.fab)
  void onAddMethodClick() {
    Intent intent = AddCardActivity.getLaunchIntent(EditPaymentActivity.this, mAccountId);
    startActivityForResult(intent, REQUEST_CODE_PAYMENT);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == REQUEST_CODE_PAYMENT) {
      // On RESULT_OK the list is reloaded and a toast shown, and the method returns without
      // calling super; any other result for this request hides the loading view and falls through
      // to super.
      if (resultCode == RESULT_OK) {
        downloadPaymentMethods();
        ToastHelper.show(EditPaymentActivity.this, R.string.toast_payment_update_success_added);
        return;
      } else {
        mLoadingView.hide();
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onClickListener(final RecyclerView.ViewHolder viewHolder) {
    if (mAdapter != null) {
      // Keeps at least one payment source: with one item, or none, only a notice is shown and
      // nothing can be deleted.
      if (mAdapter.getItemCount() <= 1) {
        DialogHelper.withSingleButton(EditPaymentActivity.this, 0, R.string.dialog_payment_update_at_least_one_msg, 0, null);
      } else {
        int position = viewHolder.getAdapterPosition();
        // If no source comes back for the clicked position, no dialog is shown.
        final PaymentSource source = mAdapter.getPaymentSource(position);
        if (source != null) {
          AlertDialog.Builder builder = new AlertDialog.Builder(EditPaymentActivity.this);
          builder.setMessage(R.string.dialog_payment_update_delete_msg);
          builder.setPositiveButton(R.string.button_delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
              deleteCard(source);
            }
          });
          builder.setNegativeButton(R.string.button_cancel, null);
          builder.show();
        }
      }
    }
  }

  private void deleteCard(final PaymentSource source) {
    // The delete request carries the account id as a string and the source's own id.
    Call<ResponseBody> call = ServiceManager.payment(this).delete(Integer.toString(mAccountId), source.getId());
    call.enqueue(new ResponseCallback<ResponseBody>() {
      @Override
      public void onSuccess(int responseCode, @NonNull ResponseBody body) {
        // Success reloads the list, which shows the loading view again. Failure hides the loading
        // view and shows a try-again toast.
        downloadPaymentMethods();
        ToastHelper.show(EditPaymentActivity.this, R.string.toast_payment_update_success_delete);
      }

      @Override
      public void onFailed(int responseCode, String error) {
        mLoadingView.hide();
        ToastHelper.showTryAgain(EditPaymentActivity.this);
      }
    });

    mLoadingView.show();
  }
}
