/*
 * Lists guest partitions with deleting turned on and lets each one be removed. The
 * NeighbourhoodViewModel is taken from the host activity's scope, so the observed guest partition
 * list and the removal calls use the activity's shared instance. Views are bound in onCreateView,
 * the toolbar and list are set up in onViewCreated, and the back and done buttons remove the
 * fragment in a transaction. While a removal's status is LOADING, a progress view is shown.
 */
package com.ralderio.android.app.neighbourhood;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralderio.android.R;
import com.ralderio.android.adapter.NeighbourhoodAdapter;
import com.ralderio.android.net.hardware.Partition;

import java.util.List;

public class NeighbourhoodManagementFragment extends Fragment implements NeighbourhoodAdapter.OnNeighbourActionListener {
    /**
     * The simple class name, for use as a fragment tag.
     */
    public static final String TAG = NeighbourhoodManagementFragment.class.getSimpleName();

    /**
     * Created once and kept across view recreation. It exists only after onViewCreated has run
     * with an attached activity, and showNeighbours drops updates that arrive before that.
     */
    private NeighbourhoodAdapter mAdapter;
    /**
     * Returned by the bind in onCreateView and used in onDestroyView to clear the view fields.
     */
    private Unbinder mUnbinder;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.neighbourhood_fragment_management_recyclerview)
    RecyclerView mNeighbourhoodRecyclerView;

    @BindView(R.id.neighbourhood_delete_progress)
    View mDeleteProgress;

    public static NeighbourhoodManagementFragment newInstance() {
        return new NeighbourhoodManagementFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is scoped to the activity, so its data outlives this fragment's removal.
        NeighbourhoodViewModel neighbourhoodViewModel = ViewModelProviders
                .of(getActivity())
                .get(NeighbourhoodViewModel.class);

        // The observer is tied to the fragment's lifecycle rather than its view, so it is
        // registered once per fragment instance and keeps delivering across view recreation.
        neighbourhoodViewModel.getGuestPartitionsObservable().observe(this, this::showNeighbours);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_neighbourhood_management,
                container, false);

        // Binding here, before onViewCreated, makes the toolbar and list fields available there.
        mUnbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // When no activity is attached, neither the toolbar nor the adapter is set up, and
        // mAdapter may stay null.
        if (activity != null) {
            activity.setSupportActionBar(mToolbar);
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
            }

            mNeighbourhoodRecyclerView.setLayoutManager(new LinearLayoutManager(
                    getContext(), LinearLayoutManager.VERTICAL, false));

            if (mAdapter == null) {
                // The adapter starts with no data, and the list arrives through showNeighbours.
                mAdapter = new NeighbourhoodAdapter(null, this);
            }

            // Deleting is enabled on every view creation, and this fragment is the adapter's
            // listener for onRemoveNeighbour.
            mAdapter.setAllowDeleting(true);
            mNeighbourhoodRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onRemoveNeighbour(Partition partition) {
        NeighbourhoodViewModel neighbourhoodViewModel = ViewModelProviders
                .of(getActivity())
                .get(NeighbourhoodViewModel.class);

        // Each removal observes its own LiveData: LOADING shows the progress view, and SUCCESS or
        // ERROR hides it. A null resource or any other status leaves it unchanged.
        neighbourhoodViewModel
                .removeGuestPartition(partition)
                .observe(NeighbourhoodManagementFragment.this, (networkResource) -> {
                    if (networkResource != null) {
                        switch (networkResource.status) {
                            case "LOADING":
                                mDeleteProgress.setVisibility(View.VISIBLE);
                                break;
                            case "SUCCESS":
                            case "ERROR":
                                mDeleteProgress.setVisibility(View.GONE);
                                break;
                        }
                    }
                });
    }

    public void showNeighbours(List<Partition> neighbours) {
        if (mAdapter != null) {
            mAdapter.setNeighbours(neighbours);
        }
    }

    /**
     * Back and done both remove the fragment. When the fragment manager is null, nothing happens.
     */
    @OnClick({R.id.neighbourhood_fragment_management_back, R.id.neighbourhood_fragment_management_done})
    void onFinishManagement() {
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            manager.beginTransaction().remove(this).commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone, while the adapter and the list
        // observer remain.
        mUnbinder.unbind();
    }
}
