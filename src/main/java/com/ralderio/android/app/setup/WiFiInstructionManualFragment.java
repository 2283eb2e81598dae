/*
 * Hosts a step-by-step WiFi setup guide in which one frame holds a single child fragment for the
 * current step. A view model owned by this fragment carries the current title and step. Children
 * obtain that same view model through their parent fragment and post a new step to it. The step
 * observer then replaces the child in the frame with the fragment for that step, and the title
 * observer copies each posted title into the header text view.
 */
package com.ralderio.android.app.setup;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralderio.android.R;
import com.ralderio.android.app.setup.model.InstallOption;
import com.ralderio.android.app.setup.model.WiFiInstructionStep;

public class WiFiInstructionManualFragment extends Fragment {
    /**
     * Bound in onCreateView and cleared by the unbinder in onDestroyView, so it can only be used
     * while the view exists.
     */
    @BindView(R.id.instruction_title)
    TextView mTitle;

    private Unbinder mUnbinder;

    public static WiFiInstructionManualFragment newInstance() {
        return new WiFiInstructionManualFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both observers are tied to this fragment's lifecycle, so they deliver only while it is
        // started, which is after onCreateView has bound mTitle. LiveData redelivers the latest
        // title and step to a new observer. After recreation, the last step is therefore applied
        // again, replacing the restored child with a fresh instance of that step.
        WiFiInstructionViewModel wiFiInstructionViewModel = ViewModelProviders.of(this)
                .get(WiFiInstructionViewModel.class);
        wiFiInstructionViewModel.getTitleObservable().observe(this, title -> {
            // A null title leaves the current header text unchanged.
            if (null != title) {
                mTitle.setText(title);
            }
        });
        wiFiInstructionViewModel.getInstructionStepObservable()
                .observe(this, this::onInstructionStep);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_instruction_manual, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The first step is seeded only when the frame is empty. After recreation, the child
        // manager has already restored the previous child, and seeding here would return the user
        // to the first step.
        if (null == getChildFragmentManager().findFragmentById(R.id.instruction_frame)){
            showPlaceDeviceFragment();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    /**
     * Every show method uses replace, so the frame holds one step at a time. None of them adds to
     * the back stack, so the system back key does not reverse a step change.
     */
    private void showPlaceDeviceFragment() {
        Fragment fragment = WiFiPlaceDeviceFragment.newInstance();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.instruction_frame, fragment)
                .commit();
    }

    private void showCheckWiFiFragment() {
        Fragment fragment = WiFiCheckStrengthFragment.newInstance();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.instruction_frame, fragment)
                .commit();
    }

    private void showCheck3GFragment() {
        Fragment fragment = WiFiInstructionCheck3GSignalFragment.newInstance();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.instruction_frame, fragment)
                .commit();
    }

    private void showInstallationOptionsFragment() {
        Fragment fragment = WiFiInstallationOptionsFragment.newInstance();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.instruction_frame, fragment)
                .commit();
    }

    /**
     * The install option passed in is the only difference between the two cable steps.
     */
    private void showConnectCableFragment(InstallOption installOption) {
        Fragment fragment = WiFiConnectCableFragment.newInstance(installOption);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.instruction_frame, fragment)
                .commit();
    }

    private void showConnectRJ11Fragment() {
        Fragment fragment = WiFiConnectRJ11Fragment.newInstance();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.instruction_frame, fragment)
                .commit();
    }

    private void showVerifyLightsFragment() {
        Fragment fragment = WiFiVerifyLIghtsFragment.newInstance();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.instruction_frame, fragment)
                .commit();
    }

    /**
     * Maps each posted step to its child fragment; a null step is ignored.
     */
    private void onInstructionStep(WiFiInstructionStep step) {
        if (null != step) {
            switch (step) {
                case PLACE_DEVICE:
                    showPlaceDeviceFragment();
                    break;
                case CHECK_WIFI_SIGNAL:
                    showCheckWiFiFragment();
                    break;
                case CHECK_3G_SIGNAL:
                    showCheck3GFragment();
                    break;
                case INSTALLATION_OPTIONS:
                    showInstallationOptionsFragment();
                    break;
                case CONNECT_CABLE_TCLIP:
                    showConnectCableFragment(InstallOption.T_CLIP);
                    break;
                case CONNECT_CABLE_STRIPPED:
                    showConnectCableFragment(InstallOption.STRIPPED);
                    break;
                case CONNECT_RJ11:
                    showConnectRJ11Fragment();
                    break;
                case VERIFY_LIGHTS:
                    showVerifyLightsFragment();
                    break;
                // A step with no case here leaves the current child shown.
                default:
                    // Do nothing ...
                    break;
            }
        }
    }

    /**
     * Scoped to the manual fragment and kept across configuration changes. It is shared with
     * children that look it up through getParentFragment().
     */
    public static class WiFiInstructionViewModel extends AndroidViewModel {
        private final MutableLiveData<String> mTitleObservable = new MutableLiveData<>();
        private final MutableLiveData<WiFiInstructionStep> mWiFiInstructionStep = new MutableLiveData<>();

        public WiFiInstructionViewModel(@NonNull Application application) {
            super(application);
        }

        /**
         * setValue must be called on the main thread. Active observers receive the value at once;
         * inactive ones receive it when they next become active.
         */
        public void setTitle(@NonNull String title) {
            mTitleObservable.setValue(title);
        }

        public LiveData<String> getTitleObservable() {
            return mTitleObservable;
        }

        /**
         * LiveData does not skip equal values, so posting the same step twice replaces the child
         * again with a fresh fragment.
         */
        public void setInstructionStep(@NonNull WiFiInstructionStep step) {
            mWiFiInstructionStep.setValue(step);
        }

        /**
         * Callers get read-only LiveData, so any change has to go through setInstructionStep.
         */
        public LiveData<WiFiInstructionStep> getInstructionStepObservable() {
            return mWiFiInstructionStep;
        }
    }
}
