/*
 * Draws a seek bar whose track is split into colored sections, one per ProgressItem, each as wide
 * as its percentage of the view width. initData supplies the list, and onDraw paints the sections
 * left to right before letting the seek bar draw itself on top.
 */
package com.belrafen.space;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;

/**
 * the Seekbar with dynamic colorful sections.
 */
public class CustomProgressBar extends AppCompatSeekBar {

    public CustomProgressBar(Context context) {
        super(context);
        mProgressItemsList = new ArrayList<>();


    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Keeps the given list by reference, so each later draw reads its current contents.
     */
    public void initData(ArrayList<ProgressItem> progressItemList) {
        this.mProgressItemsList = progressItemList;
    }


    private ArrayList<ProgressItem> mProgressItemsList;

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Views built from XML start with a null list until initData is called; until then this
        // return skips super.onDraw too, so nothing is painted.
        if (mProgressItemsList == null) {
            return;
        }

        if (mProgressItemsList.size() > 0) {
            int progressBarWidth = getWidth();
            int progressBarHeight = getHeight();
            int thumboffset = getThumbOffset();
            int lastProgressX = 0;
            int progressItemWidth, progressItemRight;
            for (int i = 0; i < mProgressItemsList.size(); i++) {
                ProgressItem progressItem = mProgressItemsList.get(i);
                Paint progressPaint = new Paint();
                progressPaint.setColor(getResources().getColor(progressItem.color));
                // Each width is truncated to an int. For example, on a 200 pixel view, sections of
                // 30 and 50 percent become widths 60 and 100. The last section is then stretched
                // from 60 to 200.
                progressItemWidth =
                        (int) (progressItem.progressItemPercentage * progressBarWidth / 100.0F);
                progressItemRight = lastProgressX + progressItemWidth;

                // The last section always fills up to the full width
                if (i == mProgressItemsList.size() - 1 && progressItemRight != progressBarWidth) {
                    progressItemRight = progressBarWidth;
                }

                Rect progressRect = new Rect();
                // Insets top and bottom by half the thumb offset, so the colored band is thinner
                // than the view.
                progressRect.set(lastProgressX, thumboffset / 2, progressItemRight,
                        progressBarHeight - thumboffset / 2);

                canvas.drawRect(progressRect, progressPaint);
                lastProgressX = progressItemRight;
            }
        }

        super.onDraw(canvas);
    }
}
