/*
 * Lets Room store each Date as its epoch milliseconds in a Long column, so Date(0) is stored as 0L
 * and read back as Date(0).
 */
package com.ralderio.android.db

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {

    @TypeConverter
    fun toDate(dateLong: Long): Date {
        return Date(dateLong)
    }

    @TypeConverter
    fun fromDate(date: Date): Long {
        return date.time
    }
}
