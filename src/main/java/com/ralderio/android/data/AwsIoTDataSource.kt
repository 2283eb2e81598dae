/*
 * Takes incoming messages as JSON strings and sends each one to exactly one handler, chosen by the
 * first marker key it finds. Partition, hardware, zone, alarm record and alarm event payloads are
 * read from the nested object under that key. Partition, hardware and zone models are written
 * straight to their data sources, while alarm models are stored on a background coroutine. Error,
 * address and MCU upgrade messages are parsed from the whole message instead, then wrapped in an
 * Event and posted to an observable. Messages that fail to parse are dropped without reaching any
 * handler.
 */
package com.ralderio.android.data

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.ralderio.android.Event
import com.ralderio.android.app.alarm.data.AlarmDataSource
import com.ralderio.android.app.alarm.data.AlarmEvent
import com.ralderio.android.app.alarm.data.AlarmRecord
import com.ralderio.android.net.hardware.Hardware
import com.ralderio.android.net.hardware.Partition
import com.ralderio.android.net.hardware.Zone
import com.ralderio.android.net.model.HardwareError
import com.ralderio.android.net.model.MCUOTAResponse
import com.ralderio.android.net.model.MCUOTAResult
import com.ralderio.android.net.model.McuAddress
import com.ralderio.android.net.model.ZoneLastOpenHistory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class AwsIoTDataSource @Inject constructor(
    private val hardwareDataSource: HardwareDataSource2,
    private val partitionDataSource: PartitionDataSource2,
    private val zoneDataSource: ZoneDataSource2,
    private val zoneLastOpenDataSource: ZoneLastOpenDataSource2,
    private val alarmDataSource: AlarmDataSource,
    private val gson: Gson
) {

    val TAG = javaClass.simpleName

    // Returns null when the JSON can't be parsed into the requested type
    private inline fun <reified T> Gson.tryFromJson(json: String): T? =
        try {
            // The anonymous TypeToken subclass keeps the reified T, including any generic
            // arguments, so Gson receives the full runtime type rather than an erased class.
            fromJson<T>(json, object : TypeToken<T>() {}.type)
        } catch (ex: JsonParseException) {
            // Only JsonParseException is caught here, and a null result makes the caller's let
            // block skip the message without any log.
            null
        }

    fun processMessage(message: String) {
        Log.i(TAG, "iot message: $message")
        try {
            val json = JSONObject(message)
            // Keys are tested in this fixed order and only the first present one is handled, so a
            // message carrying both partition and zone updates only the partition; isNull is true
            // for a missing key as well as an explicit JSON null.
            if (!json.isNull("partition")) {
                gson.tryFromJson<Partition>(
                    json.getJSONObject("partition").toString()
                )?.let {
                    processPartition(it)
                }
            } else if (!json.isNull("hardware")) {
                gson.tryFromJson<Hardware>(
                    json.getJSONObject("hardware").toString()
                )?.let {
                    processHardware(it)
                }
            } else if (!json.isNull("zone")) {
                gson.tryFromJson<Zone>(
                    json.getJSONObject("zone").toString()
                )?.let {
                    processZone(it)
                }
            } else if (!json.isNull("alarm_record")) {
                gson.tryFromJson<AlarmRecord>(
                    json.getJSONObject("alarm_record").toString()
                )?.let {
                    processAlarmRecord(it)
                }
            } else if (!json.isNull("alarm_event")) {
                gson.tryFromJson<AlarmEvent>(
                    json.getJSONObject("alarm_event").toString()
                )?.let {
                    processAlarmEvent(it)
                }
            } else if (!json.isNull("error")) {
                // Unlike the branches above, this branch and the three below it hand the whole
                // message to Gson, so the marker key sits beside the model's other fields rather
                // than wrapping them.
                gson.tryFromJson<HardwareError>(
                    json.toString()
                )?.let {
                    processHardwareError(it)
                }
            } else if (!json.isNull("honeywell_addr")) {
                gson.tryFromJson<McuAddress>(
                    json.toString()
                )?.let {
                    processMCUAddress(it)
                }
            } else if (!json.isNull("mcu_upgrade_request_response")) {
                gson.tryFromJson<MCUOTAResponse>(
                    json.toString()
                )?.let {
                    processMCUOTAResponse(it)
                }
            } else if (!json.isNull("mcu_ota_result")) {
                gson.tryFromJson<MCUOTAResult>(
                    json.toString()
                )?.let {
                    processMCUOTAResult(it)
                }
            }
        } catch (ex: JSONException) {
            // Malformed JSON, or a marker key whose value is not an object, makes getJSONObject
            // throw here, so the message is abandoned with only a stack trace.
            ex.printStackTrace()
        }
    }

    private fun processPartition(partition: Partition) {
        partitionDataSource.updatePartition(partition)
    }

    private fun processHardware(hardware: Hardware) {
        hardwareDataSource.updateHardware(hardware)
    }

    private fun processZone(zone: Zone) {
        zoneDataSource.updateZone(zone)

        // A closed zone still refreshes the zone record above, but only an open zone adds a
        // last-open history entry.
        val openZone = if (zone.open) { zone } else { null }

        openZone?.let {
            val zoneLastOpenHistory = ZoneLastOpenHistory()
            zoneLastOpenHistory.partitionId = zone.partitionId
            zoneLastOpenHistory.zoneId = zone.id
            // The history entry reuses the zone's last sync time, narrowed with toInt, as the
            // moment the zone was seen open.
            zoneLastOpenHistory.updateTime = zone.lastSyncTime.toInt()

            zoneLastOpenDataSource.updateZoneOpenHistory(zoneLastOpenHistory)
        }
    }

    private fun processAlarmRecord(alarmRecord: AlarmRecord) {
        // Runs on GlobalScope with the IO dispatcher so processMessage returns without waiting,
        // which also means the store outlives any caller and its outcome is not reported back.
        GlobalScope.launch(Dispatchers.IO) {
            alarmDataSource.addAlarm(alarmRecord)
        }
    }

    private fun processAlarmEvent(alarmEvent: AlarmEvent) {
        GlobalScope.launch(Dispatchers.IO) {
            // The single event is wrapped in a one-element list to match the batch-shaped
            // addEvents call.
            alarmDataSource.addEvents(listOf(alarmEvent))
        }
    }

    private fun processHardwareError(hardwareError: HardwareError) {
        // This handler and the three below post the parsed model, wrapped in an Event, to an
        // observable instead of writing it to a data source.
        HardwareErrorObservable.postValue(Event(hardwareError))
    }

    private fun processMCUAddress(mcuAddress: McuAddress) {
        MCUAddressObservable.postValue(Event(mcuAddress))
    }

    private fun processMCUOTAResponse(response: MCUOTAResponse) {
        MCUOTAResponseObservable.postValue(Event(response))
    }

    private fun processMCUOTAResult(response: MCUOTAResult) {
        MCUOTAResultObservable.postValue(Event(response))
    }


}
