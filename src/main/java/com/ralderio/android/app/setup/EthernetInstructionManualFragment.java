/*
 * Hosts a multi-step ethernet setup guide: a title view above a child frame whose content is
 * swapped as the current step changes. A view model scoped to this fragment holds two LiveData
 * values, a title string and the current EthernetInstructionStep. onCreate observes both, pushing
 * the title into the bound TextView and routing each step through onInstructionStep to one show
 * method. Each show method replaces whatever sits in the instruction frame through the child
 * fragment manager, so one step fragment is shown at a time. The guide starts at the place-device
 * step unless a step fragment already occupies the frame.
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
import com.ralderio.android.app.setup.model.EthernetInstructionStep;
import com.ralderio.android.app.setup.model.InstallOption;

/**
 * Hub base with a title and child Fragment frame, usually overwritten by
 * installation instructions
 */

public class EthernetInstructionManualFragment extends BaseSetupFragment {

    public static EthernetInstructionManualFragment newInstance(){
        return new EthernetInstructionManualFragment();
    }

    @BindView(R.id.instruction_title)
    TextView mTitle;

    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so both LiveData values survive configuration
        // changes, and anything that sets the title or step has to get it with this fragment as
        // the store owner.
        final EthernetInstructionManualViewModel instructionManualViewModel =
                ViewModelProviders.of(this).get(EthernetInstructionManualViewModel.class);

        // Observers run only while this fragment is at least started, by which point onCreateView
        // has bound mTitle; a null title leaves the current text unchanged.
        instructionManualViewModel.getTitleObservable().observe(this, title -> {
            if(title != null) {
                mTitle.setText(title);
            }
        });

        // After recreation, the new observer receives the retained latest step, so the frame is
        // replaced with a fresh instance of that step's fragment.
        instructionManualViewModel.getInstructionStepObservable()
                .observe(this, this::onInstructionStep);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.fragment_instruction_manual, container, false);
        // Binds mTitle to the inflated view; the returned Unbinder is released in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // if were revisiting this view by reverse navigation, maintain current step, else
        // start at the beginning
        if (getChildFragmentManager().findFragmentById(R.id.instruction_frame) == null) {
            // An empty frame means first display, so the guide opens on the place-device step
            // without any step being set in the view model.
            showPlaceDeviceFragment();
        }
    }

    /**
     * Each show method uses replace and records no back-stack entry, so the previous step fragment
     * is removed from the frame.
     */
    private void showPlaceDeviceFragment() {
        Fragment fragment = EthernetPlaceDeviceFragment.newInstance();

        getChildFragmentManager().beginTransaction()
                .replace(R.id.instruction_frame, fragment)
                .commit();
    }

    private void showCheck3GFragment() {
        Fragment fragment = EthernetInstructionCheck3GSignalFragment.getInstance();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.instruction_frame, fragment).commit();
    }

    private void showInstallationOptionsFragment() {
        Fragment fragment = EthernetInstallationOptionsFragment.newInstance();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.instruction_frame, fragment).commit();
    }

    private void showConnectRJ11Fragment() {
        Fragment fragment = EthernetConnectRJ11Fragment.newInstance();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.instruction_frame, fragment).commit();
    }

    private void showConnectEthernetFragment() {
        Fragment fragment = EthernetConnectLANFragment.newInstance();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.instruction_frame, fragment).commit();
    }

    private void showVerifyLightsFragment() {
        Fragment fragment = EthernetVerifyLightsFragment.newInstance();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.instruction_frame, fragment).commit();
    }

    /**
     * One fragment class serves both cable steps, parameterised by the install option;
     * CONNECT_CABLE_TCLIP passes T_CLIP and CONNECT_CABLE_STRIPPED passes STRIPPED.
     */
    private void showConnectCableFragment(InstallOption installOption) {
        Fragment fragment = EthernetConnectCableFragment.newInstance(installOption);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.instruction_frame, fragment).commit();
    }

    /**
     * Maps each step to its show method; a null step, or a value with no matching case, leaves the
     * frame as it is. For example, setInstructionStep(VERIFY_LIGHTS) swaps in the verify-lights
     * fragment.
     */
    private void onInstructionStep(EthernetInstructionStep step) {
        if(step != null) {
            switch(step) {
                case PLACE_DEVICE:
                    showPlaceDeviceFragment();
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
                case CONNECT_ETHERNET:
                    showConnectEthernetFragment();
                    break;
                case VERIFY_LIGHTS:
                    showVerifyLightsFragment();
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings so mTitle does not hold the destroyed view; mUnbinder is set only
        // in onCreateView, so that must have run first.
        mUnbinder.unbind();
    }

    /**
     * Holds the guide's title and current step as LiveData; both setters use setValue, so they
     * must be called on the main thread.
     */
    public static class EthernetInstructionManualViewModel extends AndroidViewModel {

        private final MutableLiveData<String> mTitleObservable = new MutableLiveData<>();

        private final MutableLiveData<EthernetInstructionStep> mInstructionStepObservable =
                new MutableLiveData<>();

        public EthernetInstructionManualViewModel(@NonNull final Application application) {
            super(application);

        }

        /**
         * Observers see only the most recent title, not every value set.
         */
        public void setTitle(@NonNull String title) {
            mTitleObservable.setValue(title);
        }

        public LiveData<String> getTitleObservable() {
            return mTitleObservable;
        }

        /**
         * Setting the same step again still notifies observers, which replaces the frame with a
         * new fragment for that step.
         */
        public void setInstructionStep(@NonNull EthernetInstructionStep step) {
            mInstructionStepObservable.setValue(step);
        }

        public LiveData<EthernetInstructionStep> getInstructionStepObservable() {
            return mInstructionStepObservable;
        }

    }
}
