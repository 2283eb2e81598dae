/*
 * Hosts the app's three top-level screens as fragments declared in the layout, and switches among
 * them from a bottom navigation bar by showing one and hiding the other two. Creation binds the
 * views and looks up the fragments. It then selects the home tab, keeps the screen on, and
 * observes a view-model flag that toggles the alarm badge on the neighbourhood tab. A deep link
 * with scheme "hub6" and host "nest" whose "state" parameter passes the check becomes a token
 * request that carries its "code" parameter and a partition id from shared preferences. Back
 * presses first return to the home tab, and only leave from there.
 */
package com.ralderio.android.app;

import androidx.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;
import com.ralderio.android.SharedPrefs;
import com.ralderio.android.app.neighbourhood.NeighbourhoodFragment;
import com.ralderio.android.utils.ToastHelper;

public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Filled by ButterKnife.bind in onCreate, so these are null until setContentView and bind have
     * run.
     */
    @BindView(R.id.bottom_nav) BottomNavigationView mBottomNav;
    @BindView(R.id.bottom_neighbourhood_alarm_superscript)
    View mBottomNeighbourhoodAlarmSuperscript;

    /**
     * These fragments are found by id, not created, so they live in the layout; all three must be
     * non-null, or the show/hide transactions below fail.
     */
    MyHomeMainFragment  mMyHomeFragment;
    NeighbourhoodFragment   mNeighbourhoodFragment;
    MoreFragment    mMoreFragment;

    private NeighbourhoodAlarmViewModel mNeighbourhooldAlarmViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_main);

        // Binding must follow setContentView so the ids resolve against the inflated layout.
        ButterKnife.bind(this);

        FragmentManager fm = getSupportFragmentManager();
        mMyHomeFragment = (MyHomeMainFragment)fm.findFragmentById(R.id.my_home_main_fragment);
        mNeighbourhoodFragment  = (NeighbourhoodFragment)fm.findFragmentById(R.id.my_neighborhood_fragment);
        mMoreFragment   = (MoreFragment)fm.findFragmentById(R.id.more_fragment);

        // Runs after the fragment lookups because selecting the home item calls
        // onNavigationItemSelected, which shows and hides those fragments.
        setupBottomNav();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Scoped to this activity and observed with it as lifecycle owner, so badge updates stop
        // once the activity is destroyed.
        mNeighbourhooldAlarmViewModel = ViewModelProviders.of(this).get(NeighbourhoodAlarmViewModel.class);
        mNeighbourhooldAlarmViewModel.getNeighbourhoodAlarmObservable()
                .observe(this, this::showNeighbourhoodAlarmSuperscript);

        // Only on first creation is the launching intent handled like a new one; after recreation
        // savedInstanceState is non-null, so the same link is not processed a second time.
        if (savedInstanceState == null && getIntent() != null) {
            onNewIntent(getIntent());
        }
    }

    private void setupBottomNav() {
        mBottomNav.setOnNavigationItemSelectedListener(this);
        mBottomNav.setSelectedItemId(R.id.my_home);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // All conditions must hold; any other intent, or one with no data, is ignored without
        // feedback.
        Uri data = intent.getData();
        if (data != null && "hub6".equals(data.getScheme()) && "nest".equals(data.getHost())
                && SmartThingsBrandsActivity.isNestState(this, data.getQueryParameter("state"))) {
            onReceiveNestIntent(data);
        }
    }

    private static final String NEST_SCHEMA = "hub6";
    private static final String NEST_HOST = "nest";
    private void onReceiveNestIntent(@NonNull Uri data) {
        String nestPIN = data.getQueryParameter("code");
        // Falls back to -1 when no partition id is stored, and that value is passed on to the
        // token request unchanged.
        int partitionId = SharedPrefs.getInt(this, SmartThingsBrandsActivity.KEY_NEST_PARTITION_ID, -1);

        // Activity-scoped, so this is the same MyHomeViewModel instance that
        // MyHomeChangePropertyFragment obtains through getActivity().
        final MyHomeViewModel myHomeViewModel = ViewModelProviders.of(this).get(MyHomeViewModel.class);
        myHomeViewModel.createNestOAuthToken(partitionId, nestPIN)
                .observe(this, networkResource -> {
                    if (networkResource != null) {
                        switch (networkResource.status) {
                            case "SUCCESS":
                                break;

                            case "LOADING":
                                ToastHelper.show(this, R.string.authenticate_with_nest);
                                break;

                            case "ERROR":
                                ToastHelper.showTryAgain(this);
                                break;
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // From any tab but home, back switches to home instead of leaving the activity.
        int id = mBottomNav.getSelectedItemId();
        if (id != R.id.my_home) {
            mBottomNav.setSelectedItemId(R.id.my_home);
        } else {
            // The key is shared with showExitDialog; it defaults to false, so the dialog appears
            // until the user leaves once with the box ticked.
            if (!SharedPrefs.getBoolean(this, "SAVED_NEVER_SHOW_EXIT_DIALOG", false)) {
                showExitDialog();
            } else {
                super.onBackPressed();
            }
        }
    }

    private void showExitDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.dialog_exit_title);
        // Inflated with no parent because the dialog supplies the container once setView is
        // called.
        final View view = getLayoutInflater().inflate(R.layout.dialog_exit, null);
        final CheckBox checkbox = view.findViewById(R.id.checkbox);
        builder.setView(view);
        // A null listener means cancel just dismisses the dialog, and the preference is not
        // written.
        builder.setNegativeButton(R.string.button_cancel, null);
        builder.setPositiveButton(R.string.button_leave, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                // The preference is saved only on the leave path with the box ticked.
                if (checkbox.isChecked()) {
                    SharedPrefs.putBoolean(MainActivity.this, "SAVED_NEVER_SHOW_EXIT_DIALOG", true);
                }
                // finish ends this activity directly instead of going through the default back
                // handling.
                finish();
            }
        });
        builder.show();
    }

    @Override public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        FragmentManager fm = getSupportFragmentManager();
        // Returning false leaves the tapped item unselected.
        if (fm == null) {
            return false;
        }

        switch (item.getItemId()) {

            case R.id.my_home:
                fm.beginTransaction().show(mMyHomeFragment)
                        .hide(mNeighbourhoodFragment)
                        .hide(mMoreFragment).commit();
                break;
            case R.id.my_neighborhood:
                fm.beginTransaction().show(mNeighbourhoodFragment)
                        .hide(mMoreFragment)
                        .hide(mMyHomeFragment).commit();
                break;
            case R.id.more:
                fm.beginTransaction().show(mMoreFragment)
                        .hide(mMyHomeFragment)
                        .hide(mNeighbourhoodFragment).commit();
                break;

            default:
                break;
        }

        // True for every id, including unknown ones in the default branch, so the bar marks the
        // item selected even when no fragment changed.
        return true;
    }

    /**
     * The value is boxed, so a null from the view model is treated like false; GONE also frees the
     * badge's layout space.
     */
    private void showNeighbourhoodAlarmSuperscript(Boolean show) {
        if (show != null && show) {
            mBottomNeighbourhoodAlarmSuperscript.setVisibility(View.VISIBLE);
        } else {
            mBottomNeighbourhoodAlarmSuperscript.setVisibility(View.GONE);
        }
    }

}
