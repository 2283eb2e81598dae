/*
 * Drives a thermostat screen: the current temperature, HVAC mode, humidity, a setpoint dial and a
 * runtime temperature chart. Data comes from ThermostatViewModel's three LiveData streams, which
 * feed onThermostat, onRuntimeReport and onCelsiusOrFahrenheit; these restyle the bound views for
 * the current mode and unit. User actions go the other way: dial callbacks, mode buttons and the
 * remove dialog launch coroutines that call view model updates while the loading view is shown.
 * The view model's celsiusOrFahrenheit flag decides whether Celsius or Fahrenheit fields are read
 * everywhere. showThermostatSettings and showThermostatRuntime swap the icon and temperature
 * constraints between a dialing layout and an idle layout.
 */
package com.ralderio.android.app.ecobee

import android.animation.LayoutTransition
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Range
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import butterknife.BindView
import butterknife.OnClick
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.temperature.celciusToFahrenheight
import com.ralderio.android.app.temperature.fahrenheitToCelcius
import com.ralderio.android.bindViews
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.Injectable
import com.ralderio.android.ecobee.thermostat.HVACMode
import com.ralderio.android.ecobee.thermostat.TemperaturePoint
import com.ralderio.android.ecobee.thermostat.Thermostat
import com.ralderio.android.ecobee.thermostat.ThermostatDialer
import com.ralderio.android.utils.Log
import com.ralderio.android.utils.ToastHelper
import com.ralderio.android.widget.LoadingView
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Registers itself as the dialer's listener, so drag start, drag progress and drag release on
 * ThermostatDialer arrive in the three onDialing* methods below.
 */
class ThermostatFragment : Fragment(), Injectable, ThermostatDialer.OnDialingListener {
    /**
     * Loads the mode-specific thermostat background drawables, fitted to mThermostat.
     */
    @Inject
    internal lateinit var picasso: Picasso

    @BindView(R.id.ecobee_loading)
    internal lateinit var mLoading: LoadingView

    @BindView(R.id.ecobee_thermostat_runtime_report)
    internal lateinit var mRuntimeReportChart: LineChart

    @BindView(R.id.ecobee_thermostat_temp)
    internal lateinit var mCurTemp: TextView

    @BindView(R.id.ecobee_thermostat_dialer)
    internal lateinit var mDialer: ThermostatDialer

    @BindView(R.id.celsiusFahrenheit)
    internal lateinit var mCelsiusFahrenheit: SwitchCompat

    @BindView(R.id.ecobee_constraint)
    internal lateinit var mConstraint: ConstraintLayout

    @BindView(R.id.ecobee_dialer_title)
    internal lateinit var mDialerTitle: TextView

    @BindView(R.id.ecobee_thermostat_hvac_text)
    internal lateinit var mHvacText: TextView

    @BindView(R.id.ecobee_dialer_temp)
    internal lateinit var mDialerTemp: TextView

    @BindView(R.id.ecobee_thermostat_hvac_icon)
    internal lateinit var mHvacIcon: ImageView

    @BindView(R.id.ecobee_thermostat_circle)
    internal lateinit var mThermostat: ImageView

    @BindView(R.id.ecobee_thermostat_heat_mode)
    internal lateinit var mHeatMode: View

    @BindView(R.id.ecobee_thermostat_cool_mode)
    internal lateinit var mCoolMode: View

    @BindView(R.id.ecobee_thermostat_auto_mode)
    internal lateinit var mAutoMode: View

    @BindView(R.id.ecobee_thermostat_off_mode)
    internal lateinit var mOffMode: View

    @BindView(R.id.ecobee_thermostat_humidity)
    internal lateinit var mHumidity: TextView

    /**
     * Keys are the hvacMode strings that showThermostatRuntime compares against; values are the
     * mode buttons. It is filled in onViewCreated, so reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var mHvacToModes: Map<String, View>

    @FragmentQualifier
    @Inject
    internal lateinit var fragmentViewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment and created by the injected factory, so injection must happen before
     * the first access.
     */
    private val thermostatViewModel: ThermostatViewModel by viewModels { fragmentViewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ecobee_thermostat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews {
            // Enabling CHANGING lets the constraint layout animate the visibility and layout param
            // swaps made by showThermostatSettings and showThermostatRuntime.
            mConstraint.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            mDialer.mOnDialingListener = this@ThermostatFragment

            mHvacToModes = mapOf(
                "heat" to mHeatMode,
                "cool" to mCoolMode,
                "auto" to mAutoMode,
                "off" to mOffMode
            )

            // The chart is display only; touches are not handled.
            mRuntimeReportChart.setTouchEnabled(false)

            // The switch writes the unit to the view model. onCelsiusOrFahrenheit sets isChecked
            // back, and CompoundButton only notifies when the state actually changes, so setting
            // the same value does not call this listener again.
            mCelsiusFahrenheit.setOnCheckedChangeListener { _, isChecked ->
                thermostatViewModel.celsiusOrFahrenheit = isChecked
            }
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. They are
     * registered after onViewCreated, so the bound views and mHvacToModes already exist when the
     * first values arrive.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        thermostatViewModel.let {
            it.thermostatFlow.observe(viewLifecycleOwner, Observer { onThermostat(it) })
            it.runTimeReportFlow.observe(viewLifecycleOwner, Observer { onRuntimeReport(it) })
            it.celsiusOrFahrenheitFlow.observe(viewLifecycleOwner, Observer { onCelsiusOrFahrenheit(it) })
        }
    }

    /**
     * Switches the screen into the dialing layout for the setpoint being dragged.
     */
    override fun onDialingStarts(isCool: Boolean) {
        showThermostatSettings(isCool)
    }

    override fun onDialing(temp: Float, isCool: Boolean) {
        // Shows the live value with one decimal; for example, 21.46 becomes "21.5". The default
        // locale decides the decimal separator.
        mDialerTemp.text = String.format("%.1f", temp)
    }

    /**
     * Only isCool and temp are used to build the request. In Fahrenheit mode, 70.5 becomes 705.
     * Because toInt truncates, 70.56 also becomes 705.
     */
    override fun onDialingStops(temp: Float, isCool: Boolean, mode: HVACMode?) {
        // The desired temperature is sent in tenths of a degree Fahrenheit
        val desiredTemp = if (thermostatViewModel.celsiusOrFahrenheit) {
            (celciusToFahrenheight(temp) * 10).toInt()
        } else {
            (temp * 10).toInt()
        }

        Log.d(javaClass.simpleName, "dialing stopped, temp: $temp")

        // launchWhenStarted holds the update until the view lifecycle is at least STARTED. The
        // finally block hides the loader on every outcome. Only HUB6APIRequestException is turned
        // into a retry toast; any other exception passes out of the coroutine.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mLoading.show()
            try {
                // isCool picks which setpoint is sent, matching the half of the dial the user
                // dragged.
                if (isCool) {
                    thermostatViewModel.updateDesiredCool(desiredTemp)
                } else {
                    thermostatViewModel.updateDesiredHeat(desiredTemp)
                }
            } catch (e: HUB6APIRequestException) {
                ToastHelper.showTryAgain(requireContext())
            } finally {
                mLoading.hide()
            }
        }
    }

    /**
     * The four click handlers pass the same strings used as keys in mHvacToModes and matched in
     * showThermostatRuntime.
     */
    @OnClick(R.id.ecobee_thermostat_heat_mode)
    internal fun onClickHeat() {
        onUpdateHVAC("heat")
    }

    @OnClick(R.id.ecobee_thermostat_cool_mode)
    internal fun onClickCool() {
        onUpdateHVAC("cool")
    }

    @OnClick(R.id.ecobee_thermostat_auto_mode)
    internal fun onClickAuto() {
        onUpdateHVAC("auto")
    }

    @OnClick(R.id.ecobee_thermostat_off_mode)
    internal fun onClickOff() {
        onUpdateHVAC("off")
    }

    /**
     * Only the positive button calls remove(); the negative button just dismisses the dialog.
     */
    @OnClick(R.id.ecobee_thermostat_remove)
    internal fun onRemoveDevice() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.are_you_sure_you_want_to_disconnect_from_ecobee)
            .setPositiveButton(android.R.string.yes) { _, _ ->
                remove()
            }
            .setNegativeButton(android.R.string.no, null)
            .show()
    }

    /**
     * The loader is hidden whether disconnect returns or throws.
     */
    private fun remove() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mLoading.show()
            try {
                thermostatViewModel.disconnect()
            } finally {
                mLoading.hide()
            }
        }
    }

    /**
     * Nothing on screen changes here. The selected button is only updated in
     * showThermostatRuntime, so it reflects the new mode once thermostatFlow delivers a thermostat
     * that carries it.
     */
    private fun onUpdateHVAC(hvac: String) {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mLoading.show()
            try {
                thermostatViewModel.updateHVAC(hvac)
            } catch (e: HUB6APIRequestException) {
                ToastHelper.showTryAgain(requireContext())
            } finally {
                mLoading.hide()
            }
        }
    }

    /**
     * A null report is ignored. X values are list positions, and the formatter maps each position
     * back to its datetime label. For three points, x is 0, 1 and 2, and an axis value of 1.0
     * shows labels[1]. Temperatures pass through fahrenheitToCelcius whatever the unit switch
     * says.
     */
    private fun onRuntimeReport(runtimeReport: List<TemperaturePoint>?) {
        runtimeReport?.let {
            val labels = runtimeReport.map { (datetime, _) -> datetime }
            val entries = runtimeReport.mapIndexed { index, (_, temp) -> Entry(index.toFloat(), fahrenheitToCelcius(temp)) }

            try {
                mRuntimeReportChart.xAxis.valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                        return labels[value.toInt()]
                    }
                }
                mRuntimeReportChart.data = LineData(LineDataSet(entries, "Temp"))
                mRuntimeReportChart.invalidate()
            } catch (e: Exception) {
                // Chart failures are ignored
            }
        }
    }

    /**
     * Sets the dial bounds to 7..32 for Celsius or 44..90 for Fahrenheit. The current thermostat
     * is then re-rendered, so the text and dial values that follow use the same unit as these
     * bounds.
     */
    private fun onCelsiusOrFahrenheit(celsius: Boolean) {
        mCelsiusFahrenheit.isChecked = celsius
        if (celsius) {
            mDialer.maxT = 32f
            mDialer.minT = 7f
        } else {
            mDialer.maxT = 90f
            mDialer.minT = 44f
        }
        // Before the first thermostat arrives the value is null, and only the bounds and switch
        // change.
        thermostatViewModel.thermostatFlow.value?.let { onThermostat(it) }
    }

    /**
     * Returns early while the dialer is being dragged, so a new thermostat value does not replace
     * the dialing layout set by showThermostatSettings in the middle of a gesture.
     */
    private fun onThermostat(thermostat: Thermostat?) {
        if (mDialer.isDragging) return

        thermostat?.let {
            // Top temp

            mCurTemp.text = getString(
                R.string.ecobee_temp,
                if (thermostatViewModel.celsiusOrFahrenheit)
                    it.runtime.actualTemperatureInC
                else
                    it.runtime.actualTemperatureInF
            )

            // In "off" mode, showThermostatRuntime replaces the temperature text just set above.
            showThermostatRuntime(it)
        }
    }

    /**
     * Restores the idle layout. It hides the dial readout and title, shows the info views, and
     * sets the current temperature to 60dip (20dip while dialing). It then styles colour,
     * background, icon and dial for the mode, and re-anchors the icon and temperature.
     */
    private fun showThermostatRuntime(thermostat: Thermostat) {
        mDialerTemp.visibility = View.GONE
        mDialerTitle.visibility = View.GONE
        mHvacText.visibility = View.VISIBLE
        mHumidity.visibility = View.VISIBLE
        mDialer.visibility = View.VISIBLE
        mHvacIcon.visibility = View.VISIBLE

        mCurTemp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 60f)

        val hvacMode = thermostat.setting.hvacMode

        // Exactly one button is marked selected when hvacMode matches a key; none is marked if it
        // matches no key.
        mHvacToModes.forEach { (mode, view) ->
            view.isSelected = mode == hvacMode
        }

        // Mode

        val runtime = thermostat.runtime
        val settings = thermostat.setting

        // For a mode string other than these four, the colours, icon and dial keep whatever the
        // previous render left.
        when (hvacMode) {
            "heat" -> {
                val color = ContextCompat.getColor(requireContext(), R.color.heat)
                mCurTemp.setTextColor(color)
                mCurTemp.setShadowLayer(
                    mCurTemp.shadowRadius, mCurTemp.shadowDx, mCurTemp.shadowDy,
                    color
                )

                picasso.load(R.drawable.ecobee_heat).fit().into(mThermostat)
                mHvacIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_heat
                    )
                )
                mHvacIcon.setColorFilter(
                    color,
                    android.graphics.PorterDuff.Mode.SRC_IN
                )

                mHvacText.setTextColor(color)
                mHvacText.text = hvacMode.capitalize()
                mHumidity.text = getString(
                    R.string.smart_things_thermostat_humidity,
                    runtime.actualHumidity
                )

                mDialer.updateMode(HVACMode.HEAT)
                mDialer.heatRange = if (thermostatViewModel.celsiusOrFahrenheit) {
                    runtime.desiredHeatRangeInC
                } else {
                    runtime.desiredHeatRangeInF
                }

                mDialer.updateTemp(
                    if (thermostatViewModel.celsiusOrFahrenheit) {
                        runtime.desiredHeatInC
                    } else {
                        runtime.desiredHeatInF
                    }
                )

                // mDialerTemp is hidden here (set to GONE above) but primed with the rounded
                // setpoint, for example 20.6 becomes "21", so it holds a value when dialing
                // starts. onDialing later shows one decimal.
                mDialerTemp.text = (if (thermostatViewModel.celsiusOrFahrenheit) {
                    runtime.desiredHeatInC
                } else {
                    runtime.desiredHeatInF
                }).roundToInt().toString()
            }

            "cool" -> {

                val color = ContextCompat.getColor(requireContext(), R.color.lightBlue)
                mCurTemp.setTextColor(color)
                mCurTemp.setShadowLayer(
                    mCurTemp.shadowRadius, mCurTemp.shadowDx, mCurTemp.shadowDy,
                    color
                )

                picasso.load(R.drawable.ecobee_cool).fit().into(mThermostat)
                mHvacIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_ecobee_cool
                    )
                )
                mHvacIcon.setColorFilter(
                    color,
                    android.graphics.PorterDuff.Mode.SRC_IN
                )

                mHvacText.setTextColor(color)
                mHvacText.text = hvacMode.capitalize()

                mHumidity.text = getString(
                    R.string.smart_things_thermostat_humidity,
                    runtime.actualHumidity
                )

                mDialer.updateMode(HVACMode.COOL)
                mDialer.coolRange = if (thermostatViewModel.celsiusOrFahrenheit) {
                    runtime.desiredCoolRangeInC
                } else {
                    runtime.desiredCoolRangeInF
                }
                mDialer.updateTemp(
                    if (thermostatViewModel.celsiusOrFahrenheit) {
                        runtime.desiredCoolInC
                    } else {
                        runtime.desiredCoolInF
                    }
                )

                mDialerTemp.text = (if (thermostatViewModel.celsiusOrFahrenheit) {
                    runtime.desiredCoolInC
                } else {
                    runtime.desiredCoolInF
                }).roundToInt().toString()
            }

            "auto" -> {

                val color = ContextCompat.getColor(requireContext(), R.color.auth_gray)
                mCurTemp.setTextColor(color)
                mCurTemp.setShadowLayer(
                    mCurTemp.shadowRadius, mCurTemp.shadowDx, mCurTemp.shadowDy,
                    color
                )

                picasso.load(R.drawable.ecobee_auto).fit().into(mThermostat)
                mHvacIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_auto
                    )
                )
                // Removes any tint that an earlier heat or cool render, or showThermostatSettings,
                // left on the shared icon view.
                mHvacIcon.clearColorFilter()

                mHvacText.setTextColor(color)
                mHvacText.text = hvacMode.capitalize()
                mHumidity.text = getString(
                    R.string.smart_things_thermostat_humidity,
                    runtime.actualHumidity
                )

                mDialer.updateMode(HVACMode.HEAT_COOL)
                // Caps the heat range so it stays at least the minimum delta below the cool
                // range's upper bound. For example, with heat 45..90, cool 65..88 and a delta of 5
                // in Fahrenheit: heatMaxT = min(90, 83) = 83.
                val heatMaxT = if (thermostatViewModel.celsiusOrFahrenheit) {
                    min(
                        runtime.desiredHeatRangeInC.upper,
                        runtime.desiredCoolRangeInC.upper - settings.heatCoolMinDeltaInC
                    )
                } else {
                    min(
                        runtime.desiredHeatRangeInF.upper,
                        runtime.desiredCoolRangeInF.upper - settings.heatCoolMinDeltaInF
                    )
                }

                // Widens the heat range downward if needed, so it spans at least 6 °C or 10 °F.
                // With lower 80 and heatMaxT 83: min(80, 73) = 73.
                val heatMinT = if (thermostatViewModel.celsiusOrFahrenheit) {
                    min(runtime.desiredHeatRangeInC.lower, heatMaxT - 6)
                } else {
                    min(runtime.desiredHeatRangeInF.lower, heatMaxT - 10)
                }

                // Keeps the cool range's lower bound at least the delta above the heat range's
                // lower bound. With cool lower 65, heat lower 45 and delta 5: max(65, 50) = 65.
                val coolMinT = if (thermostatViewModel.celsiusOrFahrenheit) {
                    max(
                        runtime.desiredCoolRangeInC.lower,
                        runtime.desiredHeatRangeInC.lower + settings.heatCoolMinDeltaInC
                    )
                } else {
                    max(
                        runtime.desiredCoolRangeInF.lower,
                        runtime.desiredHeatRangeInF.lower + settings.heatCoolMinDeltaInF
                    )
                }

                // Widens the cool range upward to span at least 6 °C or 10 °F. With upper 88 and
                // coolMinT 65: max(88, 75) = 88.
                val coolMaxT = if (thermostatViewModel.celsiusOrFahrenheit) {
                    max(runtime.desiredCoolRangeInC.upper, coolMinT + 6)
                } else {
                    max(runtime.desiredCoolRangeInF.upper, coolMinT + 10)
                }

                mDialer.heatRange = Range(heatMinT, heatMaxT)
                mDialer.coolRange = Range(coolMinT, coolMaxT)

                mDialer.updateTemp(
                    if (thermostatViewModel.celsiusOrFahrenheit) {
                        runtime.desiredHeatInC
                    } else {
                        runtime.desiredHeatInF
                    },
                    if (thermostatViewModel.celsiusOrFahrenheit) {
                        runtime.desiredCoolInC
                    } else {
                        runtime.desiredCoolInF
                    }
                )

                // Gives the dialer the heat/cool minimum gap in the unit currently shown.
                mDialer.minDelta = if (thermostatViewModel.celsiusOrFahrenheit) {
                    thermostat.setting.heatCoolMinDeltaInC
                } else {
                    thermostat.setting.heatCoolMinDeltaInF
                }

                // In auto mode the hidden readout is primed with the heat setpoint.
                mDialerTemp.text = (if (thermostatViewModel.celsiusOrFahrenheit) {
                    runtime.desiredHeatInC
                } else {
                    runtime.desiredHeatInF
                }).roundToInt().toString()
            }

            "off" -> {

                // White text and glow. Replacing the temperature text with the off string works
                // because onThermostat writes the temperature before calling this method.
                mCurTemp.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                mCurTemp.setShadowLayer(
                    mCurTemp.shadowRadius, mCurTemp.shadowDx, mCurTemp.shadowDy,
                    ContextCompat.getColor(requireContext(), R.color.white)
                )

                mCurTemp.text = getString(R.string.smart_things_thermostat_off)

                // With the dialer GONE, setpoints cannot be dialed in off mode.
                picasso.load(R.drawable.ecobee_off).fit().into(mThermostat)
                mHvacIcon.visibility = View.GONE
                mHvacText.visibility = View.GONE
                mHumidity.visibility = View.GONE
                mDialer.visibility = View.GONE
            }
        }

        // Icon

        val hvacIconLayoutParams = mHvacIcon.layoutParams as ConstraintLayout.LayoutParams
        // New params are built with only width and height copied. Constraints and margins left by
        // showThermostatSettings (topToBottom, endToStart on mCurTemp) are therefore dropped, not
        // merged. The icon sits above the current temperature, packed in a chain with mHvacText.
        val newParams = ConstraintLayout.LayoutParams(hvacIconLayoutParams.width, hvacIconLayoutParams.height).apply {
            bottomToTop = mCurTemp.id
            startToStart = mThermostat.id
            endToStart = mHvacText.id
            horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
            bottomMargin = resources.getDimensionPixelSize(R.dimen.ecobee_hvac_margin)
            rightMargin = resources.getDimensionPixelSize(R.dimen.ecobee_hvac_margin)
        }
        mHvacIcon.layoutParams = newParams

        // Temp

        val tempTextViewLayoutParams = mCurTemp.layoutParams as ConstraintLayout.LayoutParams
        // Centres the current temperature inside the thermostat image, both vertically and
        // horizontally.
        val newTempParams = ConstraintLayout.LayoutParams(
            tempTextViewLayoutParams.width,
            tempTextViewLayoutParams.height
        ).apply {
            bottomToBottom = mThermostat.id
            topToTop = mThermostat.id
            startToStart = mThermostat.id
            endToEnd = mThermostat.id
        }
        mCurTemp.layoutParams = newTempParams
    }

    /**
     * Switches to the dialing layout. It loads the cool or heat dial background, shows the readout
     * and its title, and whitens the icon tint and temperature text. It shrinks the temperature to
     * 20dip, hides the mode text and humidity, and re-anchors the icon and temperature.
     */
    private fun showThermostatSettings(isCool: Boolean) {
        val drawable = if (isCool) {
            R.drawable.ecobee_cool_dial
        } else {
            R.drawable.ecobee_heat_dial
        }
        picasso.load(drawable).fit().into(mThermostat)

        mDialerTemp.visibility = View.VISIBLE
        mDialerTitle.visibility = View.VISIBLE
        mDialerTitle.text = getString(if (isCool) R.string.cool_set_to else R.string.heat_set_to)

        val white = ContextCompat.getColor(requireContext(), R.color.white)
        mHvacIcon.setColorFilter(white, PorterDuff.Mode.SRC_IN)
        mCurTemp.setTextColor(white)

        mCurTemp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)

        mHvacText.visibility = View.GONE
        mHumidity.visibility = View.GONE

        // Icon

        val hvacIconLayoutParams = mHvacIcon.layoutParams as ConstraintLayout.LayoutParams
        // Places the icon below the dial readout, packed in a horizontal chain with the current
        // temperature inside the thermostat's start edge.
        val newParams = ConstraintLayout.LayoutParams(hvacIconLayoutParams.width, hvacIconLayoutParams.height).apply {
            topToBottom = mDialerTemp.id
            startToStart = mThermostat.id
            endToStart = mCurTemp.id
            horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
            rightMargin = resources.getDimensionPixelSize(R.dimen.ecobee_hvac_margin)
        }
        mHvacIcon.layoutParams = newParams

        // Temp

        val tempTextViewLayoutParams = mCurTemp.layoutParams as ConstraintLayout.LayoutParams
        // The temperature is centred vertically on the icon and sits to its right, ending at the
        // thermostat image's end edge.
        val newTempParams = ConstraintLayout.LayoutParams(
            tempTextViewLayoutParams.width,
            tempTextViewLayoutParams.height
        ).apply {
            topToTop = mHvacIcon.id
            bottomToBottom = mHvacIcon.id
            startToEnd = mHvacIcon.id
            endToEnd = mThermostat.id
        }
        mCurTemp.layoutParams = newTempParams
    }
}
