/*
 * Lists the partitions the user can access and lets one be chosen as the current partition of the
 * activity-wide MyHomeViewModel. A fragment-scoped view model takes the first non-null list from
 * PartitionDataSource. For each partition the fragment hands the list to the adapter, observes
 * that partition's hardware status from the shared view model, and pushes each status into the
 * adapter by partition id. The adapter is created once and reused when the view is recreated,
 * while the view binding is released in onDestroyView.
 */
package com.ralderio.android.app;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProviders;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralderio.android.R;
import com.ralderio.android.User;
import com.ralderio.android.adapter.PropertyAdapter;
import com.ralderio.android.data.PartitionDataSource;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.hardware.Partition;

import java.util.List;

public class MyHomeChangePropertyFragment extends Fragment {

		static final String TAG = MyHomeChangePropertyFragment.class.getSimpleName();

		/**
		 * Bound in onCreateView and set to null by unbind in onDestroyView.
		 */
		@BindView(R.id.change_property_list) RecyclerView mPropertyList;
		private MyHomePropertyViewModel mMyHomePropertyViewModel;
		private MyHomeViewModel mMyHomeViewModel;
		/**
		 * Lives as long as the fragment rather than its view, so loaded partitions and statuses
		 * survive view recreation.
		 */
		private PropertyAdapter mPropertyAdapter;
		private Unbinder mUnbinder;

		public static MyHomeChangePropertyFragment newInstance() {
				MyHomeChangePropertyFragment fragment = new MyHomeChangePropertyFragment();
				return fragment;
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);

				// Activity scope means a selection made here reaches the same view model instance
				// MainActivity uses.
				mMyHomeViewModel = ViewModelProviders.of(getActivity()).get(MyHomeViewModel.class);
				mMyHomePropertyViewModel = ViewModelProviders.of(this).get(MyHomePropertyViewModel.class);
				// The observer uses the fragment as lifecycle owner, so values arrive only once it
				// is started, after onCreateView has created the adapter.
				mMyHomePropertyViewModel.mPartitionsObservable.observe(this, partitions -> {
						if (partitions != null) {
								mPropertyAdapter.setPartitions(partitions);
						}
				});

				// The list is set only once, so each partition gets one status observer for each
				// fragment instance.
				mMyHomePropertyViewModel.mPartitionsObservable.observe(this, partitions -> {
						if (partitions != null) {
								for (Partition partition: partitions) {
										// Each lambda captures its own partition, so a status
										// update reaches the adapter row for that partition's id.
										mMyHomeViewModel.getStatusObservable(partition.getId(), partition.getHardwareId())
												.observe(this,
														hardwareStatus -> mPropertyAdapter.updateHardwareStatus(partition.getId(), hardwareStatus));
								}
						}
				});
		}

		@Override
		public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
				View root = inflater.inflate(R.layout.fragment_my_home_change_property, container, false);
				mUnbinder = ButterKnife.bind(this, root);

				mPropertyList.setLayoutManager(new LinearLayoutManager(getContext()));
				mPropertyList.addItemDecoration(new PropertyDecoration());
				// The null check keeps the existing adapter, and the data it already holds, when
				// the view is rebuilt.
				if (mPropertyAdapter == null) {
						// A tapped row selects its partition by both partition id and hardware id.
						mPropertyAdapter = new PropertyAdapter(partition -> mMyHomeViewModel.selectPartition(partition.getId(), partition.getHardwareId()));
				}
				mPropertyList.setAdapter(mPropertyAdapter);

				return root;
		}

		@Override
		public void onDestroyView() {
				super.onDestroyView();
				// Clears mPropertyList; the adapter and view models stay alive for the next view.
				mUnbinder.unbind();
		}

		static class PropertyDecoration extends RecyclerView.ItemDecoration {
				@Override
				public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
						super.getItemOffsets(outRect, view, parent, state);
						// The same margin is added above and below every card, so two adjacent
						// cards are separated by twice that dimension.
						outRect.top = parent.getResources().getDimensionPixelSize(R.dimen.property_card_margin_vertical);
						outRect.bottom = parent.getResources().getDimensionPixelSize(R.dimen.property_card_margin_vertical);
				}
		}

		public static class MyHomePropertyViewModel extends AndroidViewModel {
				/**
				 * Private, but the enclosing fragment reads it directly, which Java allows between
				 * nested and outer classes.
				 */
				private final MediatorLiveData<List<Partition>> mPartitionsObservable = new MediatorLiveData<>();

				public MyHomePropertyViewModel(@NonNull Application application) {
						super(application);

						// The data source is obtained from the hardware service and the stored
						// user id, both taken from the application.
						PartitionDataSource partitionDataSource = PartitionDataSource.getInstance(ServiceManager.hardware2(application), User.getUserId(application));
						final LiveData<List<Partition>> mAccessPartitionLiveData = partitionDataSource.getAccessPartitions();
						// Take the first non-null partition list, then stop listening
						mPartitionsObservable.addSource(mAccessPartitionLiveData, partitions -> {
								if (partitions != null) {
										mPartitionsObservable.setValue(partitions);
										// A null emission keeps the source attached; after the
										// first list, later changes from the data source no longer
										// reach this fragment.
										mPartitionsObservable.removeSource(mAccessPartitionLiveData);
								}
						});
				}
		}
}
