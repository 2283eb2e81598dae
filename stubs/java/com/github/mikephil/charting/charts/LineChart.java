// Stand-in for LineChart of MPAndroidChart (com.github.PhilJay:MPAndroidChart), served by no registry: the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {
  private final XAxis mXAxis = new XAxis();
  private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private LineData mData;
  private boolean mTouchEnabled = true;

  public LineChart(Context context) {
    super(context);
  }

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LineChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public XAxis getXAxis() {
    return mXAxis;
  }

  /**
   * The flag is only stored and nothing here reads it, whereas MPAndroidChart stops responding to
   * touch when it is false.
   */
  public void setTouchEnabled(boolean enabled) {
    mTouchEnabled = enabled;
  }

  public LineData getData() {
    return mData;
  }

  public void setData(LineData data) {
    mData = data;
  }

  // Draws each data set as a polyline scaled to the view.
  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Without data nothing is drawn, where MPAndroidChart shows its no-data text; this stub never
    // draws axes, labels or grid.
    if (mData == null) return;
    for (LineDataSet set : mData.getDataSets()) {
      List<Entry> entries = set.getEntries();
      if (entries.size() < 2) continue;
      float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
      for (Entry e : entries) {
        minX = Math.min(minX, e.getX());
        maxX = Math.max(maxX, e.getX());
        minY = Math.min(minY, e.getY());
        maxY = Math.max(maxY, e.getY());
      }
      float sx = getWidth() / Math.max(maxX - minX, 1f);
      float sy = getHeight() / Math.max(maxY - minY, 1f);
      for (int i = 1; i < entries.size(); i++) {
        Entry a = entries.get(i - 1);
        Entry b = entries.get(i);
        canvas.drawLine((a.getX() - minX) * sx, getHeight() - (a.getY() - minY) * sy,
            (b.getX() - minX) * sx, getHeight() - (b.getY() - minY) * sy, mPaint);
      }
    }
  }
}
