/*
 * Holds the fixed list of five guard banners with ids 1 to 5, each made of title, image and text
 * resource ids. The list order is the order of pages and indicators. The last entry is the one on
 * which the banner fragment reveals registration. JvmName fixes the Java class name of this file's
 * top-level members.
 */
@file:JvmName("GuardBannerViewModelKt")

package com.ralderio.android.app.home.guard

import com.ralderio.android.R

val guardBanners = listOf(
        GuardBanner(
                id = 1,
                title = R.string.alarm_triggered,
                image = R.drawable.ic_alarm_trigger,
                text = R.string.get_notified_when_alarm_triggered
        ),
        GuardBanner(
                id = 2,
                title = R.string.dispatch_a_guard,
                image = R.drawable.ic_dispatch_a_guard,
                text = R.string.dispatch_guard_when_not_around_house
        ),
        GuardBanner(
                id = 3,
                title = R.string.track_progress,
                image = R.drawable.ic_track_actions,
                text = R.string.nearest_guard_and_track
        ),
        GuardBanner(
                id = 4,
                title = R.string.finishes_investigation,
                image = R.drawable.ic_read_report,
                text = R.string.guard_will_fill_detailed_report
        ),
        GuardBanner(
                id = 5,
                title = R.string.site_secured,
                image = R.drawable.ic_property_secured,
                text = R.string.site_is_secured_faster_than_industry_standard
        )
)
