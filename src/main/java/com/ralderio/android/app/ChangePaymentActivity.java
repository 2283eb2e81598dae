/*
 * Shows the payment sources passed in the launch intent, with one of them preselected, and returns
 * the chosen position when the user saves. getLaunchIntent and onCreate share the two extra keys,
 * so a caller must build its intent through getLaunchIntent. Back finishes without setting a
 * result, so the caller sees RESULT_CANCELED.
 */
package com.ralderio.android.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderio.android.R;
import com.ralderio.android.adapter.ChangePaymentAdapter;
import com.ralderio.android.net.model.PaymentSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one of the given payment methods; save returns its index as "mSelectedIndex".
 */
public class ChangePaymentActivity extends AppCompatActivity {
    private static final String INTENT_EXTRA_PAYMENTS = "mPayments";
    private static final String INTENT_EXTRA_SELECTED_INDEX = "mSelectedIndex";

    public static Intent getLaunchIntent(Context context, List<PaymentSource> payments, int selectedIndex) {
        final Intent intent = new Intent(context, ChangePaymentActivity.class);
        // Copying into an ArrayList gives a Serializable list, so it can travel as a serializable
        // extra whatever List type the caller passes.
        intent.putExtra(INTENT_EXTRA_PAYMENTS, new ArrayList<>(payments));
        intent.putExtra(INTENT_EXTRA_SELECTED_INDEX, selectedIndex);
        return intent;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_payment);

        final List<PaymentSource> payments = (List<PaymentSource>) getIntent().getSerializableExtra(INTENT_EXTRA_PAYMENTS);
        // A missing index extra defaults to position 0, the first entry.
        final ChangePaymentAdapter adapter = new ChangePaymentAdapter(payments,
                getIntent().getIntExtra(INTENT_EXTRA_SELECTED_INDEX, 0));
        final RecyclerView list = findViewById(R.id.change_payment_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.save).setOnClickListener(v -> {
            // The result uses the same key as the launch extra, so callers read the selected
            // position under the name they sent it with.
            setResult(RESULT_OK, new Intent().putExtra(INTENT_EXTRA_SELECTED_INDEX, adapter.getSelectedIndex()));
            finish();
        });
    }
}
