/*
 * Draws a circular thermostat dial and lets the user drag its setpoint handles. Each temperature
 * from 10 to 32 maps to an angle that runs clockwise from straight down over 350°. HEAT and COOL
 * modes show one arc and one handle for mHighT. HEAT_COOL and ECO show a cool arc up to mLowT,
 * then a heat arc from mLowT to mHighT, with a handle at each end. onDraw records each handle's
 * enlarged box, and onTouchEvent hit-tests against those boxes, so a handle can only be grabbed
 * after it has been drawn once. Drags update the setpoints live and report start, progress and end
 * to an OnDialingListener.
 */
package com.ralderio.android.nest.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.ralderio.android.R;
import com.ralderio.android.nest.model.NestHVACMode;
import com.ralderio.android.utils.Log;

public class ThermostatDialer extends View {

    private static final String TAG = ThermostatDialer.class.getSimpleName();

    private static final int HEAT_START = Color.rgb(0xfa, 0xd9, 0x61);
    private static final int HEAT_END = Color.rgb(0xf7, 0x6b, 0x1c);
    private static final int COOL_START = Color.rgb(0x68, 0xdb, 0xfa);
    private static final int COOL_END = Color.rgb(0x00, 0x76, 0xff);

    /**
     * Lowest selectable temperature, shown at the start of the dial.
     */
    private static final int MIN_TEMP = 10;
    /**
     * Highest selectable temperature, shown at the end of the dial.
     */
    private static final int MAX_TEMP = 32;
    /**
     * Angle the dial spans from MIN_TEMP to MAX_TEMP, which leaves a 10° gap at the bottom.
     */
    private static final int MAX_DEGREE = 350;

    /**
     * Low setpoint, used only in HEAT_COOL and ECO. updateMode sets it to -1 when no low setpoint
     * applies.
     */
    private int mLowT = 16;
    private int mHighT = 20;
    private NestHVACMode mHVACMode = NestHVACMode.HEAT;
    private Paint mPaint;
    private float mStrokeWidth;
    private RectF mBound;
    private Point mCenter = new Point();
    private SweepGradient mHeatSweepGradient;
    private SweepGradient mCoolSweepGradient;

    private float mRadius;
    private float mDragDimen;
    private Drawable mDragDrawable;

    private RectF mDragBound;
    private Rect mDragTextBound;
    private TextPaint mDragTextPaint;
    private float mDragTextSize;
    private int mCoolTextColor;
    private int mHeatTextColor;
    private Path mPath;
    /**
     * At most one of these two flags is set. While either is set, updateTemp leaves the setpoints
     * alone.
     */
    private boolean mIsLowTDragging = false;
    private boolean mIsHighTDragging = false;

    private OnDialingListener mOnDialingListener;

    public ThermostatDialer(Context context) {
        super(context);
        init();
    }

    public ThermostatDialer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        mPaint.setColor(Color.RED);
        mPaint.setStyle(Paint.Style.STROKE);
        // Arc thickness of 8dp, converted to pixels for the current display density.
        mStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getContext().getResources().getDisplayMetrics());
        mPaint.setStrokeWidth(mStrokeWidth);
        mPath = new Path();
        mBound = new RectF();
        float[] positions = {0.f, 1.f};
        int[] heatcolors = {HEAT_START, HEAT_END};
        // These gradients are centered at the origin until onSizeChanged replaces them with
        // gradients centered on the view.
        mHeatSweepGradient = new SweepGradient(0, 0, heatcolors, positions);
        int[] coolcolors = {COOL_START, COOL_END};
        mCoolSweepGradient = new SweepGradient(0, 0, coolcolors, positions);
        mDragDrawable = getResources().getDrawable(R.drawable.ic_icon_drag);
        // Handle size of 30dp. The arc is inset by half of this, so the handles stay inside the
        // view.
        mDragDimen = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                getContext().getResources().getDisplayMetrics());
        mDragBound = new RectF();
        mDragTextSize = getContext().getResources().getDimensionPixelSize(R.dimen.text_size_large_dp);
        mDragTextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        mDragTextPaint.setTextSize(mDragTextSize);
        mCoolTextColor = getResources().getColor(R.color.brightBlue);
        mHeatTextColor = getResources().getColor(R.color.grapefruit);
        mDragTextBound = new Rect();
        // The label bounds are measured once on a two-digit sample and used to center every
        // temperature label.
        mDragTextPaint.getTextBounds("24", 0, 2, mDragTextBound);
        mLowTDragTouchBound = new RectF();
        mHighTDragTouchBound = new RectF();
        // Being clickable makes the base class claim gestures that start away from the handles.
        setClickable(true);
    }

    public void setOnDialingListener(OnDialingListener onDialingListener) {
        this.mOnDialingListener = onDialingListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size would place the gradient center on a corner, so that case is skipped.
        if (w > 0 && h > 0) {
            mCenter.set(w / 2, h / 2);
            mHeatSweepGradient = new SweepGradient(mCenter.x, mCenter.y, new int[] {HEAT_START, HEAT_END},
                new float[] {0.f, 1.f});
            mCoolSweepGradient = new SweepGradient(mCenter.x, mCenter.y, new int[] {COOL_START, COOL_END},
                new float[] {0.f, 1.f});
        }
    }

    /**
     * Switching to HEAT or COOL drops the low setpoint and clears its touch box, so ACTION_DOWN
     * can no longer grab a low handle.
     */
    public void updateMode(NestHVACMode mode) {
        mHVACMode = mode;

        if (mode == NestHVACMode.HEAT || mode == NestHVACMode.COOL) {
            mLowT = -1;
            mLowTDragTouchBound.setEmpty();
        }
    }

    /**
     * Throws for temperatures outside 10..32. The value is ignored during a drag, so an outside
     * update cannot overwrite what the finger is choosing.
     */
    public void updateTemp(int temp) {
        if (temp > MAX_TEMP || temp < MIN_TEMP) {
            throw new RuntimeException("temperature exceeds bound");
        }
        if (!mIsLowTDragging && !mIsHighTDragging) {
            mHighT = temp;
            invalidate();
        }
    }

    /**
     * Both values must lie in 10..32 with lowT no greater than highT, and equal values are
     * accepted.
     */
    public void updateTemp(int lowT, int highT) {
        if (lowT > highT || highT > MAX_TEMP || lowT < MIN_TEMP) {
            throw new RuntimeException("temperature exceeds bound");
        }
        if (!mIsLowTDragging && !mIsHighTDragging) {
            mLowT = lowT;
            mHighT = highT;
            invalidate();
        }
    }

    private RectF mLowTDragTouchBound;
    private RectF mHighTDragTouchBound;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        Log.d(TAG, "touch event x: " + x + " y: " + y);
        Log.d(TAG, "touch event action: " + event.getActionMasked());
        Log.d(TAG, "is lowt draging: " + mIsLowTDragging + ", is hight dragging: " + mIsHighTDragging);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The low box is tested first, so the low handle wins where the two boxes overlap.
                if (mLowTDragTouchBound.contains(x, y)) {
                    if (mOnDialingListener != null) {
                        mOnDialingListener.onDialingStarts(true);
                    }
                    mIsLowTDragging = true;
                    return true;
                } else if (mHighTDragTouchBound.contains(x, y)) {
                    if (mOnDialingListener != null) {
                        // The high handle counts as cool only in COOL mode. The low handle is
                        // always reported as cool.
                        mOnDialingListener.onDialingStarts(mHVACMode == NestHVACMode.COOL);
                    }
                    mIsHighTDragging = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reports the final value once and clears both flags. A drag of the high handle
                // reports mHighT, otherwise mLowT is reported.
                if (mIsLowTDragging || mIsHighTDragging) {
                    if (mOnDialingListener != null) {
                        if (mIsHighTDragging) {
                            mOnDialingListener.onDialingStops(mHighT, mHVACMode == NestHVACMode.COOL, mHVACMode);
                        } else {
                            mOnDialingListener.onDialingStops(mLowT, true, mHVACMode);
                        }
                    }
                    mIsHighTDragging = false;
                    mIsLowTDragging = false;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIsLowTDragging || mIsHighTDragging) {
                    // angle measured with the y axis pointing up
                    double tan = (mCenter.y - y) / (x - mCenter.x);
                    // atan returns an angle in (-90°, 90°), and adding 180° for points left of
                    // center gives a range of -90° to 270°. For example, a touch directly left of
                    // center yields 0 from atan, then 180°.
                    double radian = Math.atan(tan);
                    if (x - mCenter.x < 0) {
                        radian += Math.PI;
                    }
                    double degree = Math.toDegrees(radian);
                    Log.d(TAG, "drag angle: " + degree);
                    // Angles below -80° fall in the gap between the dial's end (32 at -80°) and
                    // its start (10 at straight down). Entering the gap ends the drag, and
                    // returning false stops further events for this gesture.
                    if (degree > 270 || degree < -80) {
                        if (mIsLowTDragging && mOnDialingListener != null) {
                            mOnDialingListener.onDialingStops(mLowT, true, mHVACMode);
                        } else if (mIsHighTDragging && mOnDialingListener != null) {
                            mOnDialingListener.onDialingStops(mHighT, mHVACMode == NestHVACMode.COOL, mHVACMode);
                        }
                        mIsLowTDragging = false;
                        mIsHighTDragging = false;
                        return false;
                    }
                    // Maps the drag angle to a temperature. 270° (straight down) gives MIN_TEMP,
                    // and the value rises clockwise on screen over 350°. For example, 90°
                    // (straight up) gives (270 - 90) / 350 * 22 + 10 = 21.3, which rounds
                    // to 21.
                    int currentTemp = (int) Math.round((270 - Math.toDegrees(radian)) / MAX_DEGREE
                            * (MAX_TEMP - MIN_TEMP) + MIN_TEMP);
                    if (mIsHighTDragging) {
                        // The high handle may not reach the low setpoint. Crossing it ends the
                        // drag and reports one above the low setpoint. In HEAT or COOL mode mLowT
                        // is -1, so this never triggers.
                        if (currentTemp <= mLowT) {
                            mIsLowTDragging = false;
                            mIsHighTDragging = false;
                            if (mOnDialingListener != null) {
                                mOnDialingListener.onDialingStops(mLowT + 1, mHVACMode == NestHVACMode.COOL, mHVACMode);
                            }
                            return false;
                        }
                        // The setpoint is not clamped against 10..32 here, because the angle check
                        // above already keeps the value in range.
                        mHighT = currentTemp;
                    }
                    if (mIsLowTDragging) {
                        // This mirrors the high-handle rule: the low setpoint must stay below the
                        // high one, and crossing reports one below the high setpoint.
                        if (currentTemp >= mHighT) {
                            mIsLowTDragging = false;
                            mIsHighTDragging = false;
                            if (mOnDialingListener != null) {
                                mOnDialingListener.onDialingStops(mHighT - 1, true, mHVACMode);
                            }
                            return false;
                        }
                        mLowT = currentTemp;
                    }
                    // The listener is notified on every move that changes nothing else, and
                    // invalidate redraws the arc and handle at the new value.
                    if (mIsLowTDragging && mOnDialingListener != null) {
                        mOnDialingListener.onDialing(mLowT, true);
                    } else if (mIsHighTDragging && mOnDialingListener != null) {
                        mOnDialingListener.onDialing(mHighT, mHVACMode == NestHVACMode.COOL);
                    }
                    invalidate();
                    return true;
                }
                break;
            default:
                break;
        }

        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The arc's bounding box is inset by half a handle on each side, so the arc passes through
        // the handle centers.
        mBound.set(mDragDimen / 2, mDragDimen / 2, getWidth() - mDragDimen / 2, getHeight() - mDragDimen / 2);
        if (mHVACMode == NestHVACMode.HEAT || mHVACMode == NestHVACMode.COOL) {
            // Sweep angle for the setpoint. For example, 21 gives (21 - 10) / 22 * 350 = 175°.
            float degree = (mHighT - MIN_TEMP) / (float)(MAX_TEMP - MIN_TEMP) * MAX_DEGREE;
            mPath.reset();
            mPath.addArc(mBound, 0, degree);
            switch (mHVACMode) {
                case HEAT:
                    mPaint.setShader(mHeatSweepGradient);
                    mDragTextPaint.setColor(mHeatTextColor);
                    break;
                case COOL:
                    mPaint.setShader(mCoolSweepGradient);
                    mDragTextPaint.setColor(mCoolTextColor);
                    break;
                default:
                    break;
            }
            canvas.save();
            // Rotating the canvas by 90° moves the arc's 0° start from the right of center to
            // straight down. The gradient turns with the canvas, so its colour sweep also begins
            // at the arc start.
            canvas.rotate(90, mCenter.x, mCenter.y);
            canvas.drawPath(mPath, mPaint);
            canvas.restore();
            drawTargetTemperatureDragAndText(degree, mHighT, canvas);
            mHighTDragTouchBound.set(mDragBound);
            // The touch box is the handle's drawn box grown by 15 pixels on every side.
            mHighTDragTouchBound.inset(-15, -15);
        } else if (mHVACMode == NestHVACMode.HEAT_COOL || mHVACMode == NestHVACMode.ECO) {
            float degree = (mLowT - MIN_TEMP) / (float)(MAX_TEMP - MIN_TEMP) * MAX_DEGREE;
            mPath.reset();
            mPath.addArc(mBound, 0, degree);
            mPaint.setShader(mCoolSweepGradient);
            canvas.save();
            canvas.rotate(90, mCenter.x, mCenter.y);
            canvas.drawPath(mPath, mPaint);
            canvas.restore();

            // The heat arc covers only the span between the two setpoints. It is drawn from 0° on
            // a canvas rotated a further `degree`, so it starts at the low handle.
            float highDegree = (mHighT - mLowT) / (float)(MAX_TEMP - MIN_TEMP) * MAX_DEGREE;
            mPath.reset();
            mPath.addArc(mBound, 0, highDegree);
            mPaint.setShader(mHeatSweepGradient);
            canvas.save();
            canvas.rotate(90 + degree, mCenter.x, mCenter.y);
            canvas.drawPath(mPath, mPaint);
            canvas.restore();

            mDragTextPaint.setColor(mCoolTextColor);
            drawTargetTemperatureDragAndText(degree, mLowT, canvas);
            // drawTargetTemperatureDragAndText overwrites mDragBound on each call, so each
            // handle's box must be copied right after that handle is drawn.
            mLowTDragTouchBound.set(mDragBound);
            mLowTDragTouchBound.inset(-15, -15);
            mDragTextPaint.setColor(mHeatTextColor);
            drawTargetTemperatureDragAndText(degree + highDegree, mHighT, canvas);
            mHighTDragTouchBound.set(mDragBound);
            mHighTDragTouchBound.inset(-15, -15);
        }
    }

    /**
     * Places the handle drawable at the dial angle `degree`, measured clockwise from straight
     * down, and writes the temperature centered on it. The last handle's box is left in mDragBound
     * for the caller to copy.
     */
    protected void drawTargetTemperatureDragAndText(float degree, int textToDraw, Canvas canvas) {
        // The radius matches the arc's inset box horizontally, so the handle center sits on the
        // arc.
        mRadius = getWidth() / 2 - mDragDimen / 2;
        double tempX = mCenter.x + mRadius * Math.sin(Math.toRadians(90 + degree));
        double tempY = mCenter.y + mRadius * Math.cos(Math.toRadians(90 + degree));
        // tempY feeds the horizontal bounds and tempX the vertical ones. For degree 0, the
        // horizontal center is mCenter.y and the vertical center is mCenter.x + mRadius, which
        // puts the handle straight below center. For degree 90, the handle sits mRadius to the
        // left.
        int left = (int)(tempY - mDragDimen / 2);
        int right = (int)(tempY + mDragDimen / 2);
        int top = (int)(tempX - mDragDimen / 2);
        int bottom = (int)(tempX + mDragDimen / 2);
        mDragBound.set(left, top, right, bottom);
        mDragDrawable.setBounds(left, top, right, bottom);
        mDragDrawable.draw(canvas);
        // The label's x is shifted left by half the sample width and its y down by half the sample
        // height, which centers it on the handle.
        canvas.drawText(Integer.toString(textToDraw),
                mDragBound.centerX() - mDragTextBound.width() / 2,
                mDragBound.centerY() + mDragTextBound.height() / 2, mDragTextPaint);
    }

    /**
     * listener to tell what is the current selected temperature when dialing temp
     */
    public interface OnDialingListener {

        /**
         * @param cool true if we are dragging the cool handler, false otherwise
         */
        void onDialingStarts(boolean cool);
        /**
         * Called on each move that changes the dragged setpoint, with the handle's new value.
         */
        void onDialing(int temperature, boolean cool);
        /**
         * Called once per drag as it ends: on release, on cancel, on entering the bottom gap, or
         * when one handle meets the other. In the last case the reported value is one step away
         * from the other setpoint.
         */
        void onDialingStops(int temperature, boolean cool, NestHVACMode mode);
    }
}
