/*
 * Renders the view's text with a horizontal color gradient and keeps sliding that gradient
 * sideways. The constructor collects five fixed four-color palettes. The first time onSizeChanged
 * sees a positive width, it builds a gradient across that width from one randomly picked palette
 * and sets it as the shader of the text paint. onDraw then shifts the shader's local matrix on
 * each pass and schedules the next redraw 50 ms later. Until the gradient exists, mMatrix stays
 * null and onDraw only draws the text.
 */
package com.seldano.led.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

public class NenoTextview extends TextView {
    private Paint mPaint;
    private Matrix mMatrix;
    private LinearGradient mLinearGradient;
    int mViewWidth;
    int mTranslate = 0;
    int[] randomOne = {Color.parseColor("#D32F2F"),Color.parseColor("#F8BBD0"),Color.parseColor("#1976D2"),Color.parseColor("#B2DFDB")};
    int[] randomTwo = {Color.parseColor("#C2185B"),Color.parseColor("#03A9F4"),Color.parseColor("#FBC02D"),Color.parseColor("#F5F5F5")};
    int[] randomThree = {Color.parseColor("#303F9F"),Color.parseColor("#689F38"),Color.parseColor("#D32F2F"),Color.parseColor("#B2EBF2")};
    int[] randomFour = {Color.parseColor("#E64A19"),Color.parseColor("#FFCCBC"),Color.parseColor("#FFFFFF"),Color.parseColor("#FFC107")};
    int[] randomFive = {Color.parseColor("#FF4081"),Color.parseColor("#388E3C"),Color.parseColor("#FF4081"),Color.parseColor("#00796B")};
    ArrayList<int[]> randomColors = new ArrayList<>();
    public NenoTextview(Context context, AttributeSet attrs){
        super(context,attrs);
        randomColors.add(randomOne);
        randomColors.add(randomTwo);
        randomColors.add(randomThree);
        randomColors.add(randomFour);
        randomColors.add(randomFive);
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // mViewWidth is set only while it is still 0, so the gradient is built once. A measured
        // width of 0 leaves it at 0 and lets a later size change try again; after that, size
        // changes keep the first width.
        if(mViewWidth == 0){
            mViewWidth = getMeasuredWidth();
            if(mViewWidth > 0){
                mPaint = getPaint();
                mLinearGradient = new LinearGradient(0, 0, mViewWidth, 0,
                        getNeno(), null, Shader.TileMode.CLAMP);
                mPaint.setShader(mLinearGradient);
                mMatrix = new Matrix();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(mMatrix != null){
            // Shift the gradient a tenth of the width per frame and wrap around
            mTranslate += mViewWidth / 10;
            // With a width of 200 the offset runs 20, 40 … 200; then 220 exceeds the width and the
            // offset resets to -100.
            if(mTranslate > mViewWidth){
                mTranslate = -mViewWidth/2 ;
            }
            mMatrix.setTranslate(mTranslate,0);
            mLinearGradient.setLocalMatrix(mMatrix);
            // Asking for the next frame from inside onDraw keeps the animation running at about 20
            // frames a second.
            postInvalidateDelayed(50);
        }
    }
    private int[] getNeno(){
        Random r = new Random();
        // Any of the palettes the constructor added can be picked.
        return randomColors.get(r.nextInt(randomColors.size()));
    }
}
