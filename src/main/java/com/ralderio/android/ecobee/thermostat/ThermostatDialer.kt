/*
 * A custom View that draws a circular thermostat dial: a colored arc runs clockwise from the
 * bottom of the circle to one or two draggable handles, and each handle is labeled with its target
 * temperature. Temperatures map linearly onto angles over a 350-degree span between minT and maxT.
 * updateMode picks the single-target (HEAT, COOL) or dual-target (HEAT_COOL, ECO) layout,
 * updateTemp sets targets from outside, and touch drags move the handles and report through
 * OnDialingListener. onDraw records each handle's touch rectangle and onTouchEvent hit-tests
 * ACTION_DOWN against it, so a handle can be grabbed only after it has been drawn. While a drag is
 * in progress, external updateTemp calls are ignored.
 */
package com.ralderio.android.ecobee.thermostat

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Range
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.ralderio.android.R
import com.ralderio.android.utils.Log

internal class ThermostatDialer : View {

    /**
     * An ACTION_DOWN on a handle sets one of these flags, and both are cleared on UP, on CANCEL,
     * or when a move leaves the dial. The low handle is tested first, so it wins where the two
     * touch areas overlap.
     */
    private var mIsLowTDragging: Boolean = false
    private var mIsHighTDragging: Boolean = false

    /**
     * Chooses the single or dual handle layout, the range a high-handle drag is clamped to, and
     * whether the high handle reports as cool.
     */
    private var mHVACMode: HVACMode

    private val mIsDragging: Boolean
        get() = mIsLowTDragging || mIsHighTDragging

    /**
     * Public read-only form of the same dragging state, for callers deciding whether to push
     * temperatures during a gesture.
     */
    val isDragging: Boolean
        get() = mIsLowTDragging || mIsHighTDragging

    /**
     * Angles in degrees, counterclockwise from the positive x axis with y pointing up, within -90
     * to 270. They stay at 0 until updateTemp or a drag sets them.
     */
    private var mLowTAngleInDegrees: Float = 0f
    private var mHighTAngleInDegrees: Float = 0f

    private lateinit var mPaint: Paint

    private var mHeatSweepGradient: SweepGradient
    private var mCoolSweepGradient: SweepGradient

    private var mDragDrawable: Drawable
    private var mDragDimen: Float = 0f

    private var mCoolTextColor: Int = 0
    private var mHeatTextColor: Int = 0

    private lateinit var mDragTextPaint: TextPaint

    private val mPath = Path()
    private val mBound = RectF()
    private val mDragBound = RectF()

    /**
     * Measured once from a fixed four-character sample in the init block and used to center every
     * label, so each label is centered as if it had that width.
     */
    private val mDragTextBound = Rect()

    /**
     * Min temp
     */
    var minT: Float = 0f
    /**
     * Max temp
     */
    var maxT: Float = 0f

    /**
     * Temperature per degree of dial. With the defaults 7 to 32 it is 25/350 ≈ 0.0714. The angle
     * conversions divide by it, so minT must differ from maxT.
     */
    private val mTemperatureDegreeMultiplier: Float
        get() = (maxT - minT) / MAX_DEGREE

    private var mRadius: Float = 0f

    private val mCenter: Point

    /**
     * Hit areas copied from mDragBound during onDraw and grown by 15 px on each side. They are
     * empty until the first draw, and the low one stays empty in HEAT and COOL modes.
     */
    private val mLowTDragTouchBound: RectF
    private val mHighTDragTouchBound: RectF

    internal var mOnDialingListener: OnDialingListener? = null

    private var mHighT: Float = 0f
    private var mLowT: Float = 0f

    /**
     * Smallest gap kept between the low and high targets while dragging in HEAT_COOL or ECO.
     */
    internal var minDelta = 1f

    /**
     * Drags clamp targets to 0.05 inside these bounds, and updateTemp rejects values outside them.
     * These ranges are separate from minT and maxT, which set the dial's geometry.
     */
    internal var heatRange: Range<Float> = Range(9f, 32f)
    internal var coolRange: Range<Float> = Range(9f, 32f)

    /**
     * The init block runs before each constructor body, so every field is set before init() builds
     * the stroke paint.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    init {
        maxT = 32f
        minT = 7f
        mLowT = 16f
        mHighT = 20f
        // Centered at the origin only until onSizeChanged rebuilds them around the view center.
        mHeatSweepGradient = SweepGradient(0f, 0f, intArrayOf(HEAT_START, HEAT_END), floatArrayOf(0f, 1f))
        mCoolSweepGradient = SweepGradient(0f, 0f, intArrayOf(COOL_START, COOL_END), floatArrayOf(0f, 1f))
        mDragDrawable = ContextCompat.getDrawable(context, R.drawable.ic_icon_drag)!!
        mDragDimen = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f,
                resources.displayMetrics)
        mDragTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        mDragTextPaint.textSize = context.resources.getDimensionPixelSize(R.dimen.text_size_small_dp)
                .toFloat()
        mHVACMode = HVACMode.HEAT  // by default this setting disables low target and enables input of only one temperature
        mCoolTextColor = ContextCompat.getColor(context, R.color.brightBlue)
        mHeatTextColor = ContextCompat.getColor(context, R.color.grapefruit)
        mDragTextPaint.getTextBounds("24.0", 0, 4, mDragTextBound)
        mCenter = Point()
        mLowTDragTouchBound = RectF()
        mHighTDragTouchBound = RectF()
        // A clickable view has View.onTouchEvent consume touches that miss a handle, so the view
        // keeps receiving the rest of that gesture.
        isClickable = true
    }

    private fun init() {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        mPaint.color = Color.RED
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
    }

    /**
     * Zero sizes are skipped. mCenter also drives touch angles and handle positions, so before the
     * first real size both sit at 0,0.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            mCenter.set(w / 2, h / 2)
            mHeatSweepGradient = SweepGradient(mCenter
                    .x.toFloat(), mCenter.y.toFloat(), intArrayOf(HEAT_START, HEAT_END), floatArrayOf(0f, 1f))
            mCoolSweepGradient = SweepGradient(mCenter
                    .x.toFloat(), mCenter.y.toFloat(), intArrayOf(COOL_START, COOL_END), floatArrayOf(0f, 1f))
        }
    }

    /**
     * Switching to HEAT or COOL sets the low target to -1 and clears its hit area, leaving only
     * the high handle grabbable. Switching to HEAT_COOL or ECO leaves the low target unchanged, so
     * the caller should follow with the two-argument updateTemp.
     */
    fun updateMode(mode: HVACMode) {
        mHVACMode = mode
        if (mode == HVACMode.HEAT || mode == HVACMode.COOL) {
            // disable the low temperature
            mLowT = -1f
            mLowTDragTouchBound.setEmpty()
        }
    }

    /**
     * Sets the single target in HEAT or COOL mode. The mode and range checks run even during a
     * drag, so an invalid value still throws while a valid one is dropped. Example: with heatRange
     * 9 to 32, a value of 33 throws.
     */
    fun updateTemp(temp: Float) {
        val range: Range<Float> = when (mHVACMode) {
            HVACMode.HEAT -> heatRange
            HVACMode.COOL -> coolRange
            else -> throw IllegalArgumentException(
                    "unsupported operation: set temp with incorrect hvac mode: $mHVACMode")
        }
        if (!range.contains(temp)) {
            throw IllegalArgumentException("temperature exceeds range")
        }
        if (mIsDragging) {
            return
        }
        mHighT = temp
        mHighTAngleInDegrees = degreeFromTemperature(temp)
        invalidate()
    }

    /**
     * Sets both target temperatures; ignored while dragging.
     *
     * @param lowT  heat target temperature, must lie within the heat range
     * @param highT cool target temperature, must lie within the cool range
     */
    fun updateTemp(lowT: Float, highT: Float) {
        // Only ordering and ranges are checked here; minDelta is enforced only during drags.
        if (lowT > highT || !heatRange.contains(lowT) || !coolRange.contains(highT)) {
            throw IllegalArgumentException(
                    "temperature exceeds range: " + lowT + ", " + highT)
        }
        if (mIsLowTDragging || mIsHighTDragging) {
            return
        }
        mLowT = lowT
        mLowTAngleInDegrees = degreeFromTemperature(lowT)
        mHighT = highT
        mHighTAngleInDegrees = degreeFromTemperature(highT)
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled view consumes no touches.
        if (!isEnabled) {
            return false
        }
        val x = event.x
        val y = event.y
        Log.d(TAG, "touch event x: $x y: $y")
        Log.d(TAG, "touch event action: " + event.actionMasked)
        Log.d(TAG, "is lowt draging: $mIsLowTDragging, is hight dragging: $mIsHighTDragging")
        when (event.actionMasked) {
            // The high handle reports isCool only in COOL or HEAT_COOL. A down that misses both
            // handles falls through to super.onTouchEvent.
            MotionEvent.ACTION_DOWN -> if (mLowTDragTouchBound.contains(x, y)) {
                mOnDialingListener?.onDialingStarts(false)
                mIsLowTDragging = true
                return true
            } else if (mHighTDragTouchBound.contains(x, y)) {
                mOnDialingListener?.onDialingStarts(
                        mHVACMode == HVACMode.COOL || mHVACMode == HVACMode.HEAT_COOL
                )
                mIsHighTDragging = true
                return true
            }
            MotionEvent.ACTION_MOVE -> if (mIsLowTDragging || mIsHighTDragging) {
                val dx = x - mCenter.x
                // Flipped because screen y grows downward, so angles come out counterclockwise
                // with y up, matching the draw math.
                val dy = mCenter.y - y
                // atan covers only -90 to 90 degrees, so adding pi for the left half gives a full
                // angle in -90 to 270. A dx of 0 yields an infinite ratio and so ±90.
                val rad = Math.atan((dy / dx).toDouble())

                var angle = if (dx < 0) {
                    rad + Math.PI
                } else {
                    rad
                }

                angle = Math.toDegrees(angle)

                Log.d(TAG, "drag angle: $angle")
                // A pointer entering the sector just right of the bottom (below -80) ends the drag
                // as if released: the listener gets the last committed target and the gesture
                // stops being consumed.
                if (angle > 270 || angle < -80) {
                    if (mIsLowTDragging) {
                        mOnDialingListener?.onDialingStops(mLowT, false, mHVACMode)
                    } else if (mIsHighTDragging) {
                        mOnDialingListener?.onDialingStops(mHighT,
                                mHVACMode == HVACMode.COOL || mHVACMode == HVACMode.HEAT_COOL,
                                mHVACMode
                        )
                    }
                    mIsLowTDragging = false
                    mIsHighTDragging = false
                    return false
                }

                // The raw angle is stored first; the clamping below replaces it only when the
                // target gets pinned or pushed.
                if (mIsLowTDragging) {
                    mLowTAngleInDegrees = angle.toFloat()
                } else if (mIsHighTDragging) {
                    mHighTAngleInDegrees = angle.toFloat()
                }

                // The low handle always uses heatRange. The high handle uses heatRange in HEAT and
                // coolRange in COOL, HEAT_COOL and ECO.
                val range: Range<Float> = if (mIsLowTDragging) {
                    heatRange
                } else if (mIsHighTDragging) {
                    when (mHVACMode) {
                        HVACMode.COOL -> coolRange
                        HVACMode.HEAT -> heatRange
                        HVACMode.HEAT_COOL, HVACMode.ECO -> coolRange
                        else -> throw IllegalArgumentException("unexpected hvac mode: $mHVACMode")
                    }
                } else {
                    throw IllegalArgumentException("neither low nor high is dragging")
                }

                // Example with the defaults: angle 78 gives 32 - 168 × 0.0714 = 20.
                val targetTemp = temperatureFromDegree(angle.toFloat())
                Log.d(TAG, "angle: $rad, target temp: $targetTemp" +
                        ", lowT: " + mLowT + ", highT: " + mHighT +
                        ", range: " + range.lower + " to " + range.upper)

                if (mIsHighTDragging) {
                    // With coolRange 9 to 32, dragging past the end pins the target at 31.95 and
                    // snaps the handle to that angle.
                    if (targetTemp >= range.upper - 0.05f) {
                        mHighTAngleInDegrees = degreeFromTemperature(range.upper - 0.05f)
                        mHighT = range.upper - 0.05f
                    } else if (targetTemp <= range.lower + 0.05f) {
                        mHighTAngleInDegrees = degreeFromTemperature(range.lower + 0.05f)
                        mHighT = range.lower + 0.05f
                    } else {
                        mHighT = targetTemp
                    }
                    // Keeps the targets minDelta apart in dual modes. With low 16 and minDelta 1,
                    // dragging high to 16.4 yields 17 and moves the handle there.
                    if ((mHVACMode == HVACMode.HEAT_COOL || mHVACMode == HVACMode.ECO) &&
                            mHighT < mLowT + minDelta) {
                        mHighT = mLowT + minDelta
                        mHighTAngleInDegrees = degreeFromTemperature(mHighT)
                    }
                }

                if (mIsLowTDragging) {
                    if (targetTemp >= range.upper - 0.05f) {
                        mLowTAngleInDegrees = degreeFromTemperature(range.upper - 0.05f)
                        mLowT = range.upper - 0.05f
                    } else if (targetTemp <= range.lower + 0.05f) {
                        mLowTAngleInDegrees = degreeFromTemperature(range.lower + 0.05f)
                        mLowT = range.lower + 0.05f
                    } else {
                        mLowT = targetTemp
                    }
                    // Mirror of the high-side rule: the low target is pushed down to high minus
                    // minDelta.
                    if ((mHVACMode == HVACMode.HEAT_COOL || mHVACMode == HVACMode.ECO) &&
                            mLowT > mHighT - minDelta) {
                        mLowT = mHighT - minDelta
                        mLowTAngleInDegrees = degreeFromTemperature(mLowT)
                    }
                }

                // The listener receives the clamped target, not the raw pointer temperature.
                if (mIsLowTDragging) {
                    mOnDialingListener?.onDialing(mLowT, false)
                } else if (mIsHighTDragging) {
                    mOnDialingListener?.onDialing(mHighT,
                            mHVACMode == HVACMode.COOL || mHVACMode == HVACMode.HEAT_COOL)
                }
                invalidate()
                return true
            }
            // Release or cancel reports the final target and clears both flags.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (mIsLowTDragging || mIsHighTDragging) {
                if (mIsHighTDragging) {
                    mOnDialingListener?.onDialingStops(mHighT,
                            mHVACMode == HVACMode.COOL || mHVACMode == HVACMode.HEAT_COOL,
                            mHVACMode)
                } else if (mIsLowTDragging) {
                    mOnDialingListener?.onDialingStops(mLowT, false, mHVACMode)
                }
                mIsHighTDragging = false
                mIsLowTDragging = false
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        // The bounds are inset by half a handle so the arc runs through the handle centers, whose
        // radius is width/2 minus the same half handle.
        mBound.set(mDragDimen / 2, mDragDimen / 2, (width - mDragDimen / 2),
                (height - mDragDimen / 2))

        when (mHVACMode) {
            HVACMode.HEAT, HVACMode.COOL -> {
                mPath.reset()
                // The canvas is turned 90 degrees clockwise, so the path's angle 0 points down and
                // positive sweeps go clockwise. A sweep of 270 minus the handle angle ends at the
                // handle: 20 degrees gives angle 78, a sweep of 192, ending 12 degrees past the
                // top.
                mPath.addArc(mBound, 0f, 270f - mHighTAngleInDegrees)
                val sweepGradient = if (mHVACMode == HVACMode.COOL)
                    mCoolSweepGradient
                else
                    mHeatSweepGradient
                mPaint.shader = sweepGradient
                mDragTextPaint.color = if (mHVACMode == HVACMode.COOL) mCoolTextColor else mHeatTextColor
                canvas.save()
                canvas.rotate(90f, mCenter.x.toFloat(), mCenter.y.toFloat())
                canvas.drawPath(mPath, mPaint)
                canvas.restore()
                drawTargetTemperatureDragAndText(mHighTAngleInDegrees, mHighT, canvas)
                // Refreshed on every draw, so the touch area follows the handle.
                mHighTDragTouchBound.set(mDragBound)
                mHighTDragTouchBound.inset(-15f, -15f)
            }
            HVACMode.HEAT_COOL, HVACMode.ECO  -> {
                mPath.reset()
                mPath.addArc(mBound, 0f, 270f - mLowTAngleInDegrees)
                mPaint.shader = mHeatSweepGradient
                canvas.save()
                canvas.rotate(90f, mCenter.x.toFloat(), mCenter.y.toFloat())
                canvas.drawPath(mPath, mPaint)
                canvas.restore()

                mPath.reset()
                // Starts where the heat arc ends and sweeps lowAngle - highAngle, which is
                // positive while the low target is below the high one.
                mPath.addArc(mBound, 270f - mLowTAngleInDegrees,
                        270f - mHighTAngleInDegrees - (270f - mLowTAngleInDegrees))
                mPaint.shader = mCoolSweepGradient
                canvas.save()
                canvas.rotate(90f, mCenter.x.toFloat(), mCenter.y.toFloat())
                canvas.drawPath(mPath, mPaint)
                canvas.restore()

                mDragTextPaint.color = mHeatTextColor
                drawTargetTemperatureDragAndText(mLowTAngleInDegrees, mLowT, canvas)
                mLowTDragTouchBound.set(mDragBound)
                mLowTDragTouchBound.inset(-15f, -15f)

                mDragTextPaint.color = mCoolTextColor
                drawTargetTemperatureDragAndText(mHighTAngleInDegrees, mHighT, canvas)
                mHighTDragTouchBound.set(mDragBound)
                mHighTDragTouchBound.inset(-15f, -15f)
            }
            else -> {
            }
        }
    }

    /**
     * Draws the drag handle and its target temperature text at the given angle.
     */
    private fun drawTargetTemperatureDragAndText(degree: Float,
                                                 temp: Float,
                                                 canvas: Canvas) {

        // Computed from the width alone, so handles sit on the arc only when the view is square.
        mRadius = width / 2f - mDragDimen / 2

        // Sine is subtracted because screen y grows downward while angles are measured with y up.
        val y = mCenter.y - Math.sin(Math.toRadians(degree.toDouble())) * mRadius
        val x = mCenter.x + Math.cos(Math.toRadians(degree.toDouble())) * mRadius

        val dragLeft = (x - mDragDimen / 2).toInt()
        val dragRight = (x + mDragDimen / 2).toInt()
        val dragTop = (y - mDragDimen / 2).toInt()
        val dragBottom = (y + mDragDimen / 2).toInt()

        mDragBound.set(dragLeft.toFloat(), dragTop.toFloat(), dragRight.toFloat(), dragBottom.toFloat())
        mDragDrawable.setBounds(dragLeft, dragTop, dragRight, dragBottom)

        mDragDrawable.draw(canvas)

        // Formatted with the default locale, so the decimal separator follows the device settings.
        val formatTemp = String.format("%.1f", temp)
        val textX = mDragBound.centerX() - mDragTextBound.width() / 2f
        val textY = mDragBound.centerY() + mDragTextBound.height() / 2f
        canvas.drawText(formatTemp, textX, textY, mDragTextPaint)
    }

    /**
     * @param angle in degrees
     * @return temp in degrees
     */
    private fun temperatureFromDegree(angle: Float): Float {
        // Angle -90 (bottom) maps to maxT and 260 maps to minT. Temperature falls as the angle
        // grows, so clockwise drags raise it.
        return maxT - (angle + 90) * mTemperatureDegreeMultiplier
    }

    /**
     * @param temperature in degrees
     * @return temp in angle(degrees)
     */
    private fun degreeFromTemperature(temperature: Float): Float {
        // Inverse of temperatureFromDegree, (maxT - t) / multiplier - 90. With the defaults, 20
        // maps to 78.
        return maxT / mTemperatureDegreeMultiplier - 90f - temperature / mTemperatureDegreeMultiplier
    }

    /**
     * Internal dialing listener
     */
    interface OnDialingListener {
        fun onDialingStarts(isCool: Boolean)

        fun onDialing(temp: Float, isCool: Boolean)

        fun onDialingStops(temp: Float, isCool: Boolean, mode: HVACMode?)
    }

    companion object {
        private val TAG = ThermostatDialer::class.java.simpleName

        /**
         * The dial's span in degrees, which leaves a 10-degree gap between 260 and 270 at the
         * bottom.
         */
        private const val MAX_DEGREE = 350

        private val HEAT_START = Color.rgb(250, 217, 97)
        private val HEAT_END = Color.rgb(247, 107, 28)

        private val COOL_START = Color.rgb(104, 219, 250)
        private val COOL_END = Color.rgb(0, 118, 255)
    }
}
