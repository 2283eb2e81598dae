/*
 * Checks the password form when the update button is pressed and, if it passes, sends the change
 * to the user service while a loading view is shown. The current password must be non-empty, and
 * the new password must equal the confirmation. Each failed check sets an error on its field and
 * stops. On success the screen closes; on failure the loading view hides and the server's message
 * is shown as a toast.
 */
package com.ralderio.android.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralderio.android.R;
import com.ralderio.android.User;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.model.UserInfo;
import com.ralderio.android.widget.LoadingView;

/**
 * Changes the password of the signed-in user; the new password has to be typed twice.
 */
public class ChangePasswordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_change_password);

        final EditText current = findViewById(R.id.current_password);
        final EditText password = findViewById(R.id.new_password);
        final EditText confirm = findViewById(R.id.confirm_password);
        final LoadingView loading = findViewById(R.id.change_password_loading);

        findViewById(R.id.update_password).setOnClickListener(v -> {
            final String newPassword = password.getText().toString();
            // Only emptiness is checked here; an empty new password with an empty confirmation
            // passes both checks, because "" equals "".
            if (TextUtils.isEmpty(current.getText())) {
                current.setError(getString(R.string.change_password_error_current_password_empty));
                return;
            }
            if (!newPassword.equals(confirm.getText().toString())) {
                confirm.setError(getString(R.string.sign_up_error_invalid_confirm_password));
                return;
            }
            loading.show();
            // The new password fills both the new and the confirm arguments; the local check above
            // has already matched it against the confirm field.
            ServiceManager.user2(this)
                    .updatePassword(User.getUserId(this), current.getText().toString(), newPassword, newPassword)
                    .enqueue(new ResponseCallback<UserInfo>() {
                        @Override
                        public void onSuccess(int statusCode, UserInfo response) {
                            loading.hide();
                            finish();
                        }

                        @Override
                        public void onFailed(int statusCode, String errorMessage) {
                            loading.hide();
                            Toast.makeText(ChangePasswordActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
        });
    }
}
