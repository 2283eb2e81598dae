/*
 * Shows a manual entry screen for either a serial number (eight input blocks) or an activation
 * code (six blocks), chosen by a mode string passed to newInstance and kept across recreation.
 * onViewCreated picks the title, description and visible block group for the mode. It also hooks
 * every block to a text watcher and a delete-key listener that move focus along the block list. On
 * continue, the visible blocks are joined and upper-cased; an empty block shows a toast instead. A
 * valid value is stored in the activity-scoped SetupActivityViewModel; for an activation code, the
 * next setup step is also chosen from the setup method.
 */
package com.ralderio.android.app.setup;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralderio.android.R;
import com.ralderio.android.app.safe.setup.AutoSelectEditText;
import com.ralderio.android.app.setup.model.SetupStep;
import com.ralderio.android.utils.ToastHelper;

import java.util.List;
import java.util.Locale;

/**
 * Fragment that provides a manual way of entering the Serial Number or Activation Code
 */
public class EnterNumberFragment extends BaseSetupFragment {
    public static final String TAG = EnterNumberFragment.class.getSimpleName();

    /**
     * The only two values newInstance accepts; onViewCreated and onContinuePressed switch on them.
     */
    public static final String MODE_SERIAL = "serial";
    public static final String MODE_ACTIVATION = "activation";
    /**
     * Bundle key used both for the creation arguments and for the saved instance state, so either
     * source can be read the same way.
     */
    private static final String ARG_MODE = "ARG_MODE";

    private Unbinder mUnbinder;
    @BindView(R.id.enter_serial_title)
    TextView manualTitle;
    @BindView(R.id.enter_serial_text)
    TextView manualText;
    // serial number
    @BindViews({
            // The list order follows the on-screen order, and both the focus moves and
            // buildStringFromBlocks rely on it: block1 is index 0 and block8 is index 7.
            R.id.serial_number_block1, R.id.serial_number_block2, R.id.serial_number_block3, R.id.serial_number_block4,
            R.id.serial_number_block5, R.id.serial_number_block6, R.id.serial_number_block7, R.id.serial_number_block8
    })
    List<AutoSelectEditText> serialBlocks;
    @BindView(R.id.serial_block_group)
    Group serialBlocksGroup;
    // activation code
    @BindViews({
            R.id.activation_code_block1, R.id.activation_code_block2, R.id.activation_code_block3,
            R.id.activation_code_block4, R.id.activation_code_block5, R.id.activation_code_block6
    })
    List<AutoSelectEditText> activationBlocks;
    @BindView(R.id.activation_block_group)
    Group activationBlocksGroup;

    /**
     * Obtained from the activity, so this fragment shares one instance with the activity and any
     * other fragment that asks for it there.
     */
    private SetupActivityViewModel mSetupActivityViewModel;
    /**
     * Must be one of the two mode constants by the time onViewCreated runs, because switching on a
     * null String throws NullPointerException.
     */
    private String mMode;

    /**
     * Rejects any other string, including null, with UnsupportedOperationException before a
     * fragment is built. The mode goes in as a Serializable but is read back with getString, which
     * works because the stored value is a String.
     */
    public static EnterNumberFragment newInstance(String mode) {
        if (!MODE_SERIAL.equals(mode) && !MODE_ACTIVATION.equals(mode)) {
            throw new UnsupportedOperationException("Unsupported mode: " + mode);
        }
        EnterNumberFragment fragment = new EnterNumberFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_MODE, mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state comes first and the arguments are the fallback, so after recreation the mode
        // comes from onSaveInstanceState.
        Bundle args = savedInstanceState;
        if (args == null) {
            args = getArguments();
        }
        if (args != null) {
            mMode = args.getString(ARG_MODE);
        }

        mSetupActivityViewModel = ViewModelProviders.of(getActivity()).get(SetupActivityViewModel.class);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key onCreate reads, so a recreated fragment restores its mode
        // without needing its arguments.
        outState.putString(ARG_MODE, mMode);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enter_serial_number, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound view fields and the continue
        // button listener.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Only sets up the screen; any mode other than the two constants leaves the title, text
        // and group visibility as inflated.
        switch(mMode) {
            case MODE_SERIAL:
                manualTitle.setText(R.string.self_install_setup_enter_serial);
                manualText.setText(R.string.self_install_setup_enter_serial_description);
                serialBlocksGroup.setVisibility(View.VISIBLE);
                activationBlocksGroup.setVisibility(View.GONE);
                break;
            case MODE_ACTIVATION:
                manualTitle.setText(R.string.self_install_setup_enter_activation_code);
                manualText.setText(R.string.self_install_setup_enter_activation_code_description);
                serialBlocksGroup.setVisibility(View.GONE);
                activationBlocksGroup.setVisibility(View.VISIBLE);
                break;
        }

        // Both lists get listeners whatever the mode, so the hidden group is wired too. Each
        // listener gets its own block and the full list, so it can find its neighbours by index.
        for (AutoSelectEditText serialBlock : serialBlocks) {
            serialBlock.addTextChangedListener(new BlockTextWatcher(serialBlock, serialBlocks));
            serialBlock.setOnKeyListener(new EmptyBlockDeleteKeyListener(serialBlock, serialBlocks));
        }

        for (AutoSelectEditText activationBlock : activationBlocks) {
            activationBlock.addTextChangedListener(new BlockTextWatcher(activationBlock, activationBlocks));
            activationBlock.setOnKeyListener(new EmptyBlockDeleteKeyListener(activationBlock, activationBlocks));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run at most once per bind; the binding throws IllegalStateException if its bindings
        // were already cleared.
        mUnbinder.unbind();
    }

    @OnClick(R.id.enter_serial_continue)
    public void onContinuePressed() {
        // In both modes an incomplete entry only shows a toast and leaves the view model
        // unchanged.
        switch (mMode) {
            case MODE_SERIAL:
                String serialNumber = buildStringFromBlocks(serialBlocks);
                if (serialNumber == null) {
                    ToastHelper.show(getActivity(), R.string.self_install_invalid_serial_number);
                } else {
                    mSetupActivityViewModel.setSerialNumber(serialNumber);
                }
                break;
            case MODE_ACTIVATION:
                String activationCode = buildStringFromBlocks(activationBlocks);
                if (activationCode == null) {
                    ToastHelper.show(getActivity(), R.string.self_install_invalid_activation_code);
                } else {
                    mSetupActivityViewModel.setActivationCode(activationCode);
                    // The activation path needs a setup method already chosen in the shared view
                    // model, and fails at once without one.
                    if (mSetupActivityViewModel.getSetupMethod() == null) {
                        throw new RuntimeException("Setup Method is null when entering activation code");
                    }
                    // Only WIFI and ETHERNET move to a connection-check step; any other method
                    // stores the code without changing the step.
                    switch(mSetupActivityViewModel.getSetupMethod()) {
                        case WIFI:
                            mSetupActivityViewModel.setSetupStep(SetupStep.WIFI_CHECK_CONNECTION);
                            break;
                        case ETHERNET:
                            mSetupActivityViewModel.setSetupStep(SetupStep.ETHERNET_CHECK_CONNECTION);
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Joins the blocks in list order and returns null as soon as one is empty. For example, blocks
     * "ab", "12", "cd", "34", "ef", "56" give "AB12CD34EF56". An empty list returns "" rather than
     * null.
     */
    private static String buildStringFromBlocks(List<AutoSelectEditText> blocks) {
        StringBuilder serialBuilder = new StringBuilder();
        for (AutoSelectEditText block : blocks) {
            String blockText = block.getEditableText().toString();
            // if we have any empty blocks, consider the whole string to be empty
            if (TextUtils.isEmpty(blockText)) {
                return null;
            }
            // A fixed English locale keeps case mapping the same on every device, since
            // upper-casing in some default locales, such as Turkish, maps 'i' differently.
            serialBuilder.append(blockText.toUpperCase(Locale.ENGLISH));
        }
        return serialBuilder.toString();
    }

    /**
     * Moves focus one index forward and does nothing on the last block. For example, in the
     * six-block list index 2 moves to 3, while index 5 stays put.
     */
    private static void focusOnNextBlock(AutoSelectEditText block, List<AutoSelectEditText> blocks) {
        int blockPosition = blocks.indexOf(block);
        if (blockPosition < blocks.size() - 1) {
            EditText nextBlock = blocks.get(++blockPosition);
            nextBlock.requestFocus();
        }
    }

    /**
     * Moves focus one index back and does nothing on the first block (index 0).
     */
    private static void focusOnPreviousBlock(AutoSelectEditText block, List<AutoSelectEditText> blocks) {
        int blockPosition = blocks.indexOf(block);
        if (blockPosition > 0) {
            EditText prevBlock = blocks.get(--blockPosition);
            prevBlock.requestFocus();
        }
    }

    /**
     * {@link TextWatcher} used to manage the next / previous blocks, acts automatically on block text changes
     */
    private static class BlockTextWatcher implements TextWatcher {

        private final AutoSelectEditText mBlock;
        private final List<AutoSelectEditText> mBlockGroup;

        public BlockTextWatcher(AutoSelectEditText block, List<AutoSelectEditText> blockGroup) {
            mBlock = block;
            mBlockGroup = blockGroup;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Typing into a block moves focus to the next one, and clearing it moves back. For
            // example, entering a character in serial block 3 focuses block 4, and deleting it
            // focuses block 2.
            if (s.length() > 0) {
                focusOnNextBlock(mBlock, mBlockGroup);
            }
            else if (s.length() == 0) {
                focusOnPreviousBlock(mBlock, mBlockGroup);
            }
        }
    }

    /**
     * Handles delete on a block that is already empty. There the text does not change, so
     * BlockTextWatcher never fires and focus would otherwise stay stuck.
     */
    private static class EmptyBlockDeleteKeyListener implements View.OnKeyListener {

        private final AutoSelectEditText mBlock;
        private final List<AutoSelectEditText> mBlockGroup;

        public EmptyBlockDeleteKeyListener(AutoSelectEditText block, List<AutoSelectEditText> blockGroup) {
            mBlock = block;
            mBlockGroup = blockGroup;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Acting only on key release gives one move per press rather than one for the press
            // and another for the release.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
                if (mBlock.getEditableText().length() == 0) {
                    focusOnPreviousBlock(mBlock, mBlockGroup);
                    // Consumes the event once focus has moved, so the empty block does not process
                    // the delete further.
                    return true;
                }
            }
            // Other keys, and delete on a non-empty block, fall through so normal editing deletes
            // the character.
            return false;
        }
    }
}
