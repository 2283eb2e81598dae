/*
 * Shows a paged, pull-to-refresh list of hardware logs for one partition, with an empty-state
 * group when no logs exist. The partition and hardware ids come from saved state or the arguments.
 * The activity-scoped MyHomeViewModel supplies the hardware, whose serial number starts the log
 * chain, and the partition, whose name the adapter shows. Inside MyHomeHistoryViewModel, the
 * serial leads through LiveData transformations to a DbLogRepository over a Room database, then to
 * a LogListing for the hardware id, and from that to the paged logs and the refresh state. User
 * codes loaded by hardware id give the adapter names to display.
 */
package com.ralderio.android.app;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.room.Room;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.R;
import com.ralderio.android.User;
import com.ralderio.android.adapter.LogAdapter;
import com.ralderio.android.data.UserCodeDataSource;
import com.ralderio.android.db.LogDb;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.hardware.Log;
import com.ralderio.android.net.hardware.LogDiffCallback;
import com.ralderio.android.net.model.UserCode;
import com.ralderio.android.repository.DbLogRepository;
import com.ralderio.android.repository.LogListing;
import com.ralderio.android.utils.SyncPulse;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * @see MyHomeMainFragment
 */
public class MyHomeHistoryFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, SyncPulse.OnSyncListener {

    /**
     * Stay 0 when there are no arguments or saved state, and become -1 when the Bundle lacks a
     * key.
     */
    private int mPartitionId;
    private int mHardwareId;

    @BindView(R.id.list_view)
    RecyclerView mListView;

    @BindView(R.id.pr_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.my_home_history_zero_group)
    Group mZeroGroup;

    private LogAdapter mLogAdapter;
    private SyncPulse mSyncPulse;

    private MyHomeHistoryViewModel mHistoryViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over arguments, matching MyHomeFragment.
        Bundle args = savedInstanceState;
        if (savedInstanceState == null) {
            args = getArguments();
        }
        if (args != null) {
            mPartitionId = args.getInt(MyHomeFragment.ARGUMENT_PARTITION_ID, -1);
            mHardwareId = args.getInt(MyHomeFragment.ARGUMENT_HARDWARE_ID, -1);
        }

        // The factory reads mHardwareId, so this has to come after the ids are read above.
        mHistoryViewModel = ViewModelProviders.of(this, new MyHomeHistoryViewModelFactory()).get(MyHomeHistoryViewModel.class);

        // LiveData calls observers only once the lifecycle is at least started, which is after
        // onCreateView has created mLogAdapter.
        mHistoryViewModel.mLogs.observe(this, logWithStatusData -> {
            if (logWithStatusData != null) {
                mLogAdapter.submitList(logWithStatusData);
            }
        });

        // A null list or a list with no items shows the empty-state group; any item hides it.
        mHistoryViewModel.mLogs.observe(this, logWithStatusData -> {
            if (logWithStatusData != null && logWithStatusData.size() > 0) {
                mZeroGroup.setVisibility(View.GONE);
            } else {
                mZeroGroup.setVisibility(View.VISIBLE);
            }
        });

        mHistoryViewModel.getUserCodeObservable().observe(this, userCodes -> {
            if (userCodes != null) {
                mLogAdapter.setUserCodeNames(userCodes);
            }
        });


        MyHomeViewModel myHomeViewModel = ViewModelProviders.of(getActivity()).get(MyHomeViewModel.class);
        // Only the first serial is kept by setHardwareSerial, so later hardware updates do not
        // rebuild the log chain.
        myHomeViewModel.getHardware(mHardwareId).observe(this, hardware -> {
            if (hardware != null) {
                mHistoryViewModel.setHardwareSerial(hardware.getSerialNumber());
            }
        });
        myHomeViewModel.getPartition(mPartitionId).observe(this, partition -> {
            // The name comparison skips setPartitionName when the adapter already has the same
            // name.
            if (partition != null && !partition.getPartitionName().equals(mLogAdapter.getPartitionName())) {
                mLogAdapter.setPartitionName(partition.getPartitionName());
            }
        });

        mSyncPulse = new SyncPulse(SyncPulse.SYNC_PULSE_SLOW, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_home_history, container, false);
        ButterKnife.bind(this, view);
        // The adapter survives view recreation, so the loaded pages are reused and only the
        // RecyclerView is new.
        if (mLogAdapter == null) {
            mLogAdapter = new LogAdapter(LogDiffCallback.INSTANCE);
        }
        mListView.setAdapter(mLogAdapter);
        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRefreshLayout.setColorSchemeResources(R.color.coolGreen);
        mRefreshLayout.setOnRefreshListener(this);
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both ids are saved so a recreated fragment shows the same partition's history.
        outState.putInt(MyHomeFragment.ARGUMENT_PARTITION_ID, mPartitionId);
        outState.putInt(MyHomeFragment.ARGUMENT_HARDWARE_ID, mHardwareId);
    }

    @Override
    public void onResume() {
        super.onResume();
        mSyncPulse.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mSyncPulse.pause();
    }

    @Override
    public void onRefresh() {

        // Old observers are removed first, so each swipe leaves exactly one refresh-state observer
        // instead of adding another.
        mHistoryViewModel.mRefreshState.removeObservers(this);
        // stop the refresh indicator once the refresh has finished
        mHistoryViewModel.mRefreshState.observe(this, networkResource -> {
            if (networkResource != null) {
                // Only SUCCESS or ERROR stops the spinner; any other status keeps it spinning.
                switch (networkResource.status) {
                    case "SUCCESS":
                    case "ERROR":
                        mRefreshLayout.setRefreshing(false);
                        break;
                    default:
                        // do nothing in the rest of cases
                        break;
                }
            }
        });

        mHistoryViewModel.refresh();
    }

    @Override
    public boolean onSync() {
        return true;
    }


    public static class MyHomeHistoryViewModel extends AndroidViewModel {

        /**
         * Both follow mRepoResult through switchMap, so they switch to the streams of a new
         * LogListing when one appears.
         */
        private final LiveData<PagedList<Log>> mLogs;
        private final LiveData<NetworkResource> mRefreshState;

        private final MutableLiveData<String> mHardwareSerialLiveData = new MutableLiveData<>();

        /**
         * A single thread runs repository IO one task at a time. The thread ends after 30 s idle,
         * and a later task starts a new one.
         */
        private final ThreadPoolExecutor mIOExecutor =
                new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        /**
         * Posts commands to the main looper through MainThreadExecutor.
         */
        private final Executor mMainExecutor;
        private final LogDb mDb;
        private final LiveData<DbLogRepository> mLogRepository;
        private final LiveData<LogListing> mRepoResult;

        private final UserCodeDataSource mUserCodeDataSource;
        private final LiveData<List<UserCode>> mHardwareUserCode;

        public MyHomeHistoryViewModel(@NonNull Application application, final int hardwareId) {
            super(application);
            mIOExecutor.allowCoreThreadTimeOut(true);
            mMainExecutor = new MainThreadExecutor();
            // fallbackToDestructiveMigration drops and recreates the tables when the schema
            // version changes without a migration. Each view model opens its own handle, which
            // onCleared closes on the IO thread.
            final LogDb db = Room.databaseBuilder(application, LogDb.class, "log.db").fallbackToDestructiveMigration().build();
            mDb = db;
            // map runs only while the chain is observed. It creates a repository when the serial
            // first gets a value, which happens once per view model.
            mLogRepository = Transformations.map(
                    mHardwareSerialLiveData,
                    serial -> new DbLogRepository(db, ServiceManager.log(application), mIOExecutor));
            // The listing is keyed by the hardware id given to the constructor, not by the serial.
            mRepoResult = Transformations.map(mLogRepository, repository -> repository.logs(hardwareId, 40, 0));

            mLogs = Transformations.switchMap(mRepoResult, LogListing::getPagedList);
            mRefreshState = Transformations.switchMap(mRepoResult, LogListing::getRefreshState);

            // User codes are loaded by hardware id, separately from the serial chain, so names can
            // arrive before any logs.
            mUserCodeDataSource = UserCodeDataSource.getInstance(ServiceManager.userCodeService(application), User.getUserId(application));
            mHardwareUserCode = mUserCodeDataSource.getHardwareUserCodes(hardwareId);
        }

        /**
         * Does nothing without a listing: mRepoResult has no value until a serial is set and the
         * chain is observed.
         */
        public void refresh() {
            LogListing listing = mRepoResult.getValue();
            if (listing != null) {
                listing.getRefresh().invoke();
            }
        }

        @SuppressWarnings("unused")
        public void retry() {
            mRepoResult.getValue().getRetry().invoke();
        }

        @MainThread
        public synchronized void setHardwareSerial(String hardwareSerial) {
            // The first serial wins. For example, "A" followed by "B" keeps "A". setValue must run
            // on the main thread.
            if (mHardwareSerialLiveData.getValue() == null) {
                mHardwareSerialLiveData.setValue(hardwareSerial);
            }
        }

        public LiveData<List<UserCode>> getUserCodeObservable() {
            return mHardwareUserCode;
        }

        @Override
        protected void onCleared() {
            super.onCleared();
            // Closed on the IO thread after the writes already queued. The executor is not shut
            // down, because a network reply that arrives later still queues its write there.
            mIOExecutor.execute(mDb::close);
        }
    }

    public static class MainThreadExecutor implements Executor {
        /**
         * Bound to the main looper, so posted commands run on the UI thread whichever thread calls
         * execute.
         */
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull final Runnable command) {
            mHandler.post(command);
        }
    }

    /**
     * Inner class so it can read the fragment's mHardwareId and activity. create runs only when
     * the store has no instance, so after recreation the existing view model keeps its original
     * hardware id.
     */
    public class MyHomeHistoryViewModelFactory implements ViewModelProvider.Factory {

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
            // modelClass is ignored; a MyHomeHistoryViewModel is returned for any class.
            return (T) new MyHomeHistoryViewModel(getActivity().getApplication(), mHardwareId);
        }
    }


}
