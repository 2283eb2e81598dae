/*
 * Loads the country list from the bundled "provinces.json" asset and shares it with all callers.
 * Parsing starts on the IO dispatcher as soon as an instance is built, and the result is kept in
 * one Deferred. Every accessor waits on that same Deferred, so the file is read only once per
 * instance. The companion keeps a single lazily built instance for callers outside injection.
 */
package com.ralderio.android.data

import android.content.res.AssetManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ralderio.android.net.model.Country
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Executor

@Singleton
class CountryStateDataSource @Inject constructor(private val assetManager: AssetManager) {

    /**
     * Reads the whole asset as text and has Gson map it to an array. Any open or parse error is
     * stored in the Deferred and rethrown from each await.
     */
    private fun loadCountries(): List<Country> {
        val inputStream = assetManager.open("provinces.json")
        val jsonStr = inputStream.bufferedReader().use { it.readText() }
        val countries = Gson().fromJson(jsonStr, Array<Country>::class.java)
        return countries.toList()
    }

    private val mParseCountryDeferred = GlobalScope.async(Dispatchers.IO) {
        loadCountries()
    }

    /**
     * Each read builds a new MutableLiveData that is filled on the main thread once parsing ends,
     * so observers should keep one instance.
     */
    val countries: LiveData<List<Country>>
        get() = MutableLiveData<List<Country>>().also { liveData ->
            GlobalScope.launch(Dispatchers.Main) {
                liveData.value = mParseCountryDeferred.await()
            }
        }

    suspend fun getCountries(): List<Country> {
        return mParseCountryDeferred.await()
    }

    /**
     * The match ignores case and returns the first hit in file order, or null when no name
     * matches.
     */
    suspend fun findCountryFromName(name: String): Country? =
        mParseCountryDeferred.await().firstOrNull { it.name.equals(other = name, ignoreCase = true) }

    // The old address form's accessors: it reads the countries once they are loaded.
    val countryObservable: LiveData<List<Country>>
        get() = countries

    @JvmName("findCountryFromName")
    fun findLoadedCountryFromName(name: String): Country? = runBlocking { findCountryFromName(name) }

    companion object {
        private var instance: CountryStateDataSource? = null

        @JvmStatic
        @Synchronized
        fun getInstance(assetManager: AssetManager, executor: Executor): CountryStateDataSource =
            instance ?: CountryStateDataSource(assetManager).also { instance = it }
    }
}
