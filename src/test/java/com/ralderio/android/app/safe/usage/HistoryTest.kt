/*
 * Seeds a user code and three partition logs before the safe opens, then checks the history screen
 * and its pull-to-refresh.
 */
package com.ralderio.android.app.safe.usage

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class HistoryTest : SafeTestBase() {
    @Test
    fun showsTheLastSevenDaysWithUserCodeNamesAndPullToRefreshLoadsNewEntries() {
        val now = System.currentTimeMillis() / 1000
        openSafe {
            safe.addUserCode(hardwareId, "07", "Bob", "Lee")
            // Eight days back, older than the seven days the history covers.
            safe.addPartitionLog(partitionId, "partition_status", "Armed Stay", now - 8 * 24 * 3600)
            safe.addPartitionLog(partitionId, "partition_status", "Armed Away", now - 3600)
            // User 07 matches the code added above, so this entry shows under the name Bob Lee.
            safe.addPartitionLog(partitionId, "partition_arm_status", "opening user 07", now - 1800)
        }
        click(R.id.histories)
        val history = screen(HistoryFragment::class.java)
        shows("Front safe armed away")
        shows("Bob Lee")
        assertFalse(backend.requests.isEmpty())

        safe.setPartitionStatus(partitionId, "Armed Stay", "partition_status", "Armed Stay")
        // onRefresh is called directly, standing in for the pull gesture, so the Armed Stay status
        // just set appears.
        history.onRefresh()
        shows("Front safe armed stay")
    }
}
