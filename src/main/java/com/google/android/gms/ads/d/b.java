/*
 * Hosts one ad view: only child 0 is measured and laid out, centred in this view's bounds, and any
 * further children get no measure or layout from this code. With no visible child, the size comes
 * from the ad size read through the delegate field a, or falls back to zero when that read fails.
 * The listener, size and unit id accessors forward to a.
 */
package com.google.android.gms.ads.d;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.internal.arh;
import com.google.android.gms.internal.bfb;
import com.google.android.gms.internal.jm;

@bfb
public final class b
  extends ViewGroup
{
  /**
   * Never assigned in this class, so every accessor and setter below throws
   * NullPointerException until it is set.
   */
  private arh a;
  
  public final AdListener getAdListener()
  {
    return this.a.b();
  }
  
  public final AdSize getAdSize()
  {
    return this.a.c();
  }
  
  public final String getAdUnitId()
  {
    return this.a.e();
  }
  
  @Override
  protected final void onLayout(boolean changed, int l, int t, int r, int b)
  {
    View child = getChildAt(0);
    // A gone child takes no space and is skipped.
    if ((child != null) && (child.getVisibility() != View.GONE))
    {
      int width = child.getMeasuredWidth();
      int height = child.getMeasuredHeight();
      // Center the child inside this view
      int left = (r - l - width) / 2;
      int top = (b - t - height) / 2;
      child.layout(left, top, width + left, height + top);
    }
  }
  
  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    // Width starts at 0 so the no-size path yields zero width; height is assigned on every branch
    // before use.
    int width = 0;
    View child = getChildAt(0);
    int height;
    if ((child != null) && (child.getVisibility() != View.GONE))
    {
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
      width = child.getMeasuredWidth();
      height = child.getMeasuredHeight();
    }
    else
    {
      // Without a visible child, size the view from the configured ad size
      AdSize adSize = null;
      try
      {
        adSize = getAdSize();
      }
      catch (NullPointerException e)
      {
        // The NullPointerException arises while a is unset; it is logged and measuring continues
        // with no ad size.
        jm.b("Unable to retrieve ad size.", e);
      }
      if (adSize != null)
      {
        Context context = getContext();
        // getWidthInPixels and getHeightInPixels scale the ad's dp size by the screen density of
        // this context.
        width = adSize.getWidthInPixels(context);
        height = adSize.getHeightInPixels(context);
      }
      else
      {
        height = 0;
      }
    }
    int maxWidth = Math.max(width, getSuggestedMinimumWidth());
    int maxHeight = Math.max(height, getSuggestedMinimumHeight());
    // resolveSize applies the parent's spec: EXACTLY returns the spec size, AT_MOST caps the
    // wanted size (wanted 320 against AT_MOST 300 gives 300), UNSPECIFIED keeps it.
    setMeasuredDimension(View.resolveSize(maxWidth, widthMeasureSpec), View.resolveSize(maxHeight, heightMeasureSpec));
  }
  
  public final void setAdListener(AdListener listener)
  {
    this.a.a(listener);
  }
  
  public final void setAdSize(AdSize adSize)
  {
    // The single size is passed as a one-element array.
    this.a.a(new AdSize[] { adSize });
  }
  
  public final void setAdUnitId(String adUnitId)
  {
    this.a.a(adUnitId);
  }
  
  protected b(Context context)
  {
    super(context);
  }
}
