/*
 * Collects the fields for a new or existing alarm zone and sends them off as a create, update or
 * remove request. Launch arguments come from the Intent or the saved Bundle and go into the shared
 * AddZoneViewModel before the layout is bound. The fields and the heading are then filled from
 * that model's LiveData. Tapping the room name or zone type opens a setup fragment in a frame, and
 * setting a value in the model closes that fragment again. The save button goes to an open
 * fragment if there is one; otherwise the form is checked here and sent through the model, and
 * this screen reacts to the request's status.
 */
package com.ralderio.android.app.setup;

import android.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.R;
import com.ralderio.android.app.BaseActivity;
import com.ralderio.android.net.hardware.Partition;
import com.ralderio.android.utils.NumberUtils;
import com.ralderio.android.utils.ToastHelper;

import java.util.Locale;

public class AddZoneActivity extends BaseActivity {
    private static final String TAG = AddZoneActivity.class.getSimpleName();
    /**
     * Keys shared by the launch Intent extras and the saved-instance Bundle, so both restore paths
     * read the same names.
     */
    private static final String ARG_ZONE_ID = "ARG_ZONE_ID";
    private static final String ARG_ROOM_NAME = "ARG_ROOM_NAME";
    private static final String ARG_ZONE_TYPE = "ARG_ZONE_TYPE";
    private static final String ARG_ZONE_NUMBER = "ARG_ZONE_NUMBER";
    private static final String ARG_PARTITION_ID = "ARG_PARTITION_ID";
    private static final String ARG_HARDWARE_ID = "ARG_HARDWARE_ID";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.add_zone_title)
    TextView mAddZoneTitle;
    @BindView(R.id.add_zone_room_name)
    EditText mRoomName;
    @BindView(R.id.add_zone_type)
    EditText mTypeName;
    @BindView(R.id.add_zone_number)
    EditText mZoneNumber;
    @BindView(R.id.add_zone_progress)
    View mProgress;
    @BindView(R.id.edit_zone_delete)
    Button mRemoveButton;

    /**
     * A zoneId above zero opens the screen in edit mode (see setTitle and AddZoneViewModel.save);
     * a zoneNumber other than -1 shows the remove button at start.
     */
    public static Intent getIntent(Context context, int zoneId, String roomName, String zoneType, int zoneNumber,
                                   int partitionId, int hardwareId) {
        Intent intent = new Intent(context, AddZoneActivity.class);
        intent.putExtra(ARG_ZONE_ID, zoneId);
        intent.putExtra(ARG_ROOM_NAME, roomName);
        intent.putExtra(ARG_ZONE_TYPE, zoneType);
        intent.putExtra(ARG_ZONE_NUMBER, zoneNumber);
        intent.putExtra(ARG_PARTITION_ID, partitionId);
        intent.putExtra(ARG_HARDWARE_ID, hardwareId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AddZoneViewModel addZoneViewModel = ViewModelProviders.of(this).get(AddZoneViewModel.class);
        // State is copied into the ViewModel before the layout is bound, taking the saved Bundle
        // over the Intent; the Bundle path reads zone number, partition and hardware with a
        // default of 0, while the Intent path uses -1.
        if (savedInstanceState != null) {
            addZoneViewModel.setZoneId(savedInstanceState.getInt(ARG_ZONE_ID, -1));
            addZoneViewModel.setRoomName(savedInstanceState.getString(ARG_ROOM_NAME));
            addZoneViewModel.setZoneType(savedInstanceState.getString(ARG_ZONE_TYPE));
            addZoneViewModel.setZoneNumber(savedInstanceState.getInt(ARG_ZONE_NUMBER));
            addZoneViewModel.setPartitionId(savedInstanceState.getInt(ARG_PARTITION_ID));
            addZoneViewModel.setHardwareId(savedInstanceState.getInt(ARG_HARDWARE_ID));
        } else {
            addZoneViewModel.setZoneId(getIntent().getIntExtra(ARG_ZONE_ID, -1));
            addZoneViewModel.setRoomName(getIntent().getStringExtra(ARG_ROOM_NAME));
            addZoneViewModel.setZoneType(getIntent().getStringExtra(ARG_ZONE_TYPE));
            addZoneViewModel.setZoneNumber(getIntent().getIntExtra(ARG_ZONE_NUMBER, -1));
            addZoneViewModel.setPartitionId(getIntent().getIntExtra(ARG_PARTITION_ID, -1));
            addZoneViewModel.setHardwareId(getIntent().getIntExtra(ARG_HARDWARE_ID, -1));
        }
        // ButterKnife.bind must follow setContentView so that the bound views exist.
        setContentView(R.layout.activity_add_zone);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // LiveData observers only get values once the activity is started, so the title and fields
        // are filled after onCreate returns, from whatever the ViewModel holds at that point.
        addZoneViewModel.getZoneTitleObservable().observe(this, title -> {
            if (title != null) {
                mAddZoneTitle.setText(title);
            }
        });
        addZoneViewModel.getRoomNameObservable().observe(this, this::onRoomNameSet);
        addZoneViewModel.getZoneTypeObservable().observe(this, this::onZoneTypeSet);
        addZoneViewModel.getZoneNumberObservable().observe(this, this::onZoneNumberSet);
        // When a partition arrives, its role decides the remove button: it is shown only for
        // "master". This overrides the zone-number check below, which runs first.
        addZoneViewModel.getPartition(addZoneViewModel.getPartitionId()).observe(this, this::onPartition);
        // -1 is the Intent default when no zone number was passed, meaning a new zone; any other
        // value offers removal.
        if (addZoneViewModel.getZoneNumber().intValue() != -1) {
            mRemoveButton.setVisibility(View.VISIBLE);
        }
        setTitle();
        // Rebuilds the title once the last setup fragment is popped, so an edit title picks up a
        // room name changed while that fragment was open.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                setTitle();
            }
        });
    }

    /**
     * Writes the heading through the ViewModel instead of the TextView, so the title observer in
     * onCreate applies it. Zone id 7 with room "Kitchen" fills edit_zone_title with "Kitchen";
     * zone id -1 gives add_zone_title.
     */
    private void setTitle() {
        AddZoneViewModel addZoneViewModel = ViewModelProviders.of(this).get(AddZoneViewModel.class);
        if (addZoneViewModel.getZoneId() > 0) {
            addZoneViewModel.setZoneTitle(String.format(getString(R.string.edit_zone_title), addZoneViewModel.getRoomName()));
        } else {
            addZoneViewModel.setZoneTitle(getString(R.string.add_zone_title));
        }
    }

    /**
     * Saves the ViewModel fields under the same keys onCreate reads, so a recreated activity can
     * rebuild the form from the Bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        AddZoneViewModel addZoneViewModel = ViewModelProviders.of(this).get(AddZoneViewModel.class);
        outState.putInt(ARG_ZONE_ID, addZoneViewModel.getZoneId());
        outState.putString(ARG_ROOM_NAME, addZoneViewModel.getRoomName());
        outState.putString(ARG_ZONE_TYPE, addZoneViewModel.getZoneType());
        outState.putInt(ARG_ZONE_NUMBER, addZoneViewModel.getZoneNumber());
        outState.putInt(ARG_PARTITION_ID, addZoneViewModel.getPartitionId());
        outState.putInt(ARG_HARDWARE_ID, addZoneViewModel.getHardwareId());
    }

    /**
     * The save button serves both the form and any open setup fragment: a fragment in the frame
     * gets the click instead, and it must extend BaseZoneSetupFragment or the cast fails.
     */
    @OnClick(R.id.add_zone_save)
    public void onSaveClick() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.add_zone_fragment_frame);
        if (fragment != null) {
            ((BaseZoneSetupFragment) fragment).onSaveClicked();
        } else {
            save();
        }
    }

    /**
     * Removal runs only after the user confirms; the negative button just dismisses the dialog.
     */
    @OnClick(R.id.edit_zone_delete)
    public void onDeleteZone() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.zone_setup_remove_confirm)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> removeZone())
                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                })
                .show();
    }

    private void onPartition(@Nullable Partition partition) {
        if (partition != null) {
            mRemoveButton.setVisibility("master".equals(partition.getRole())
                    ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Fills the number field only when it is empty and the value is positive. A suggestion from
     * the ViewModel therefore never overwrites what the user typed, and the -1 or 0 placeholders
     * never show.
     */
    private void onZoneNumberSet(@Nullable Integer zoneNumber) {
        if (zoneNumber != null && TextUtils.isEmpty(mZoneNumber.getText().toString())
                && zoneNumber.intValue() > 0) {
            mZoneNumber.setText(String.format(Locale.ENGLISH, "%d", zoneNumber));
        }
    }

    /**
     * A non-empty room name fills the field. If the room fragment is open, its back-stack entry is
     * popped inclusive, so choosing a name closes it. The first value, from the Intent, fills the
     * field without popping anything.
     */
    private void onRoomNameSet(@Nullable String roomName) {
        if (!TextUtils.isEmpty(roomName)) {
            mRoomName.setText(roomName);
            if (getSupportFragmentManager().findFragmentByTag(RoomNameSetupFragment.TAG) != null) {
                getSupportFragmentManager().popBackStack(RoomNameSetupFragment.TAG,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    /**
     * Same pattern as onRoomNameSet, for the zone type fragment.
     */
    private void onZoneTypeSet(@Nullable String zoneType) {
        if (!TextUtils.isEmpty(zoneType)) {
            mTypeName.setText(zoneType);
            if (getSupportFragmentManager().findFragmentByTag(ZoneTypeSetupFragment.TAG) != null) {
                getSupportFragmentManager().popBackStack(ZoneTypeSetupFragment.TAG,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    /**
     * Each setup fragment replaces the frame content and goes on the back stack under its own tag,
     * which is the name onRoomNameSet and onZoneTypeSet pop by; focus leaves the number field
     * first.
     */
    @OnClick(R.id.add_zone_room_name)
    public void onRoomNameClicked() {
        mZoneNumber.clearFocus();
        Fragment fragment = RoomNameSetupFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.add_zone_fragment_frame, fragment, RoomNameSetupFragment.TAG)
                .addToBackStack(RoomNameSetupFragment.TAG)
                .commit();
    }

    @OnClick(R.id.add_zone_type)
    public void onZoneTypeClicked() {
        mZoneNumber.clearFocus();
        Fragment fragment = ZoneTypeSetupFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.add_zone_fragment_frame, fragment, ZoneTypeSetupFragment.TAG)
                .addToBackStack(ZoneTypeSetupFragment.TAG)
                .commit();
    }

    /**
     * Also bound to the on-screen back view, so it acts like the system back key: an open setup
     * fragment closes first, otherwise the activity does.
     */
    @Override
    @OnClick(R.id.add_zone_back)
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Checks room name, then zone type, then zone number, and stops at the first failure with its
     * own toast. The number is read from the EditText, not the ViewModel, and is only copied in
     * here: "5" is stored, while "0", "" or "abc" are rejected.
     */
    private void save() {
        AddZoneViewModel addZoneViewModel = ViewModelProviders.of(this).get(AddZoneViewModel.class);
        if (TextUtils.isEmpty(addZoneViewModel.getRoomName())) {
            ToastHelper.show(this, R.string.zone_setup_room_name_error);
        } else if (TextUtils.isEmpty(addZoneViewModel.getZoneType())) {
            ToastHelper.show(this, R.string.zone_setup_zone_type_error);
        } else {
            String zoneNumberStr = mZoneNumber.getText().toString();
            if (NumberUtils.isInteger(zoneNumberStr) && Integer.parseInt(zoneNumberStr) > 0) {
                addZoneViewModel.setZoneNumber(Integer.parseInt(zoneNumberStr));
                // Each save call observes a new LiveData. LOADING shows the progress view, SUCCESS
                // closes the screen, and ERROR hides the progress and shows a toast; an immediate
                // error from the ViewModel's own checks arrives the same way.
                addZoneViewModel.save().observe(this, networkResource -> {
                    if (networkResource != null) {
                        switch (networkResource.status) {
                            case "SUCCESS":
                                finish();
                                break;
                            case "LOADING":
                                mProgress.setVisibility(View.VISIBLE);
                                break;
                            case "ERROR":
                                mProgress.setVisibility(View.GONE);
                                ToastHelper.show(this, R.string.zone_setup_save_error);
                                break;
                        }
                    }
                });
            } else {
                ToastHelper.show(this, R.string.zone_setup_zone_number_error);
            }
        }
    }

    /**
     * Uses the same status handling as save. Without a positive zone id the ViewModel returns an
     * error at once, which shows the remove-error toast.
     */
    private void removeZone() {
        AddZoneViewModel addZoneViewModel = ViewModelProviders.of(this).get(AddZoneViewModel.class);
        addZoneViewModel.removeZone().observe(this, networkResource -> {
            if (networkResource != null) {
                switch (networkResource.status) {
                    case "SUCCESS":
                        finish();
                        break;
                    case "LOADING":
                        mProgress.setVisibility(View.VISIBLE);
                        break;
                    case "ERROR":
                        mProgress.setVisibility(View.GONE);
                        ToastHelper.show(this, R.string.zone_setup_remove_error);
                        break;
                }
            }
        });
    }
}
