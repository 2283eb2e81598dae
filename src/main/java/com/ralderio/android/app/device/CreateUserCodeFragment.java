/*
 * Shows a full-width dialog where the user enters a first name, last name and user code for one
 * piece of hardware, then asks the activity-scoped UserCodeViewModel to create it. The hardware id
 * travels in the fragment arguments and is saved again on recreation, so onCreate can build the
 * view model factory with it. Save runs checkInputs first and only then observes the create call,
 * showing progress while loading, dismissing on success and toasting on error. The code field
 * offers the preset codes from the same view model.
 */
package com.ralderio.android.app.device;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralderio.android.R;
import com.ralderio.android.utils.StringUtils;
import com.ralderio.android.utils.ToastHelper;
import com.ralderio.android.widget.ClickToSelectEditText;

public class CreateUserCodeFragment extends DialogFragment {
    public static final String TAG = CreateUserCodeFragment.class.getSimpleName();

    private static final String ARG_HARDWARE_ID = "arg_hardware_id";

    @BindView(R.id.create_user_code_firstname) EditText mFirstName;
    @BindView(R.id.create_user_code_lastname) EditText mLastName;
    @BindView(R.id.create_user_code_number) ClickToSelectEditText mNumber;
    @BindView(R.id.create_user_code_progress) ProgressBar mProgress;
    private Unbinder mUnbinder;

    /**
     * -1 means no id was found in the arguments or saved state; it is still passed to the factory
     * as is.
     */
    private int mHardwareId = -1;
    private UserCodeViewModel mUserCodeViewModel;

    public static CreateUserCodeFragment newInstance(int hardwareId) {
        CreateUserCodeFragment fragment = new CreateUserCodeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_HARDWARE_ID, hardwareId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments; onSaveInstanceState writes the id under the same
        // key, so either bundle yields it.
        Bundle args = savedInstanceState == null ? getArguments() : savedInstanceState;
        if (args != null) {
            mHardwareId = args.getInt(ARG_HARDWARE_ID, -1);
        }
        // Scoped to the activity: the factory is only consulted when the activity holds no
        // UserCodeViewModel yet, otherwise the existing instance is returned.
        mUserCodeViewModel = ViewModelProviders
                .of(getActivity(), new UserCodeViewModelFactory(mHardwareId))
                .get(UserCodeViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_create_user_code, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs after the ButterKnife binding in onCreateView, so mNumber is set; the presets
        // become the choices for the code field.
        mNumber.setItems(mUserCodeViewModel.getPresetUserCodes());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog window exists by onResume, so the width is stretched to the screen here while
        // the height follows the content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners; calling it a second time throws.
        mUnbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ARG_HARDWARE_ID, mHardwareId);
    }

    @OnClick(R.id.create_user_code_save)
    public void onCreateUserCode() {
        if (checkInputs()) {
            mUserCodeViewModel.createUserCode(getCode(), getFirstName(), getLastName())
                    .observe(this, resource -> {
                        if (resource != null) {
                            switch (resource.status) {
                                case "LOADING":
                                    mProgress.setVisibility(View.VISIBLE);
                                    break;

                                case "SUCCESS":
                                    mProgress.setVisibility(View.GONE);
                                    dismiss();
                                    break;

                                case "ERROR":
                                    mProgress.setVisibility(View.GONE);
                                    ToastHelper.show(getContext(), R.string.user_code_error_code_conflict);
                                    break;
                            }
                        }
                    });
        }
    }

    @OnClick(R.id.create_user_code_close)
    public void onClose() {
        dismiss();
    }

    private String getFirstName() {
        return mFirstName.getText().toString();
    }

    private String getLastName() {
        return mLastName.getText().toString();
    }

    private String getCode() {
        return mNumber.getText().toString();
    }

    private boolean checkInputs() {
        // Every field is tested instead of stopping at the first failure, so each empty one shows
        // its own error at once; for a first name of two spaces and an empty code, two errors
        // appear and false is returned.
        boolean passed = true;
        if (StringUtils.isEmptyOrWhiteSpace(getFirstName())) {
            mFirstName.setError(getString(R.string.user_code_error_empty_firstname));
            passed = false;
        }
        if (StringUtils.isEmptyOrWhiteSpace(getLastName())) {
            mLastName.setError(getString(R.string.user_code_error_empty_lastname));
            passed = false;
        }
        if (StringUtils.isEmptyOrWhiteSpace(getCode())) {
            mNumber.setError(getString(R.string.user_code_error_empty_code));
            passed = false;
        }
        return passed;
    }
}
