/*
 * Creates each page's fragment on request, with the partition and hardware ids fixed at
 * construction. FragmentPagerAdapter keeps created fragments in the manager, so getItem runs only
 * for a page that has no fragment yet.
 */
package com.ralderio.android.app;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The pages of a selected partition, in tab order: status, zones and history. Each page gets the
 * partition and hardware ids as arguments.
 */
public class MyHomeViewPagerAdapter extends FragmentPagerAdapter {
    private final int mPartitionId;
    private final int mHardwareId;

    public MyHomeViewPagerAdapter(FragmentManager fm, int partitionId, int hardwareId) {
        super(fm);
        mPartitionId = partitionId;
        mHardwareId = hardwareId;
    }

    @Override
    public Fragment getItem(int position) {
        final Fragment fragment;
        switch (position) {
            case 0:
                fragment = new MyHomeStatusFragment();
                break;
            case 1:
                fragment = new MyHomeZoneFragment();
                break;
            // Any position other than 0 or 1 falls here; with getCount at 3, that is only position
            // 2.
            default:
                fragment = new MyHomeHistoryFragment();
                break;
        }
        final Bundle args = new Bundle();
        args.putInt(MyHomeFragment.ARGUMENT_PARTITION_ID, mPartitionId);
        // Both ids go into one argument bundle under keys defined on MyHomeFragment, the same for
        // every page.
        args.putInt(MyHomeFragment.ARGUMENT_HARDWARE_ID, mHardwareId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
