/*
 * Declares a second Room database holding guard incidents with their events, summaries, pictures,
 * prices, coverage and ground actions. It is separate from CircleDb, with its own schema version,
 * and uses the same DateConverter.
 */
package com.ralderio.android.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ralderio.android.app.home.guard.GuardEvent
import com.ralderio.android.net.model.GroundAction
import com.ralderio.android.net.model.GuardCoverage
import com.ralderio.android.net.model.GuardIncident
import com.ralderio.android.net.model.GuardPicture
import com.ralderio.android.net.model.GuardPrice
import com.ralderio.android.net.model.GuardSummary

/**
 * This version is counted apart from CircleDb's, and it must be raised whenever a listed entity's
 * columns change.
 */
@Database(
    entities = [
        GuardIncident::class,
        GuardEvent::class,
        GuardSummary::class,
        GuardPicture::class,
        GuardPrice::class,
        GuardCoverage::class,
        GroundAction::class
    ], version = 13, exportSchema = false
)
@TypeConverters(DateConverter::class)
abstract class GuardDb : RoomDatabase() {

    abstract fun incidentDao(): GuardIncidentDao
    abstract fun eventDao(): GuardEventDao
    abstract fun reportDao(): GuardReportDao
    abstract fun priceDao(): GuardPriceDao
    abstract fun coverageDao(): GuardCoverageDao
    abstract fun actionDao(): GroundActionDao
}
