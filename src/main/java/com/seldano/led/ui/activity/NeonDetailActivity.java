/*
 * Turns the "content" extra into swipeable pages and a row of indicator dots. onCreate builds each
 * page view and its dot in the same loop iteration, so entry i of pages and child i of circleAll
 * always belong to the same line. The pager adapter serves those prebuilt views, and the
 * page-change listener keeps one dot selected to match the current page.
 */
package com.seldano.led.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldano.led.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each non-blank line of the "content" extra as a neon page, with one dot a page below.
 */
public class NeonDetailActivity extends AppCompatActivity {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.close)
    ImageButton close;
    @BindView(R.id.circleAll)
    LinearLayout circleAll;

    /**
     * Pages are created once up front and reused by the adapter; the list keeps them, and the
     * pager only attaches and detaches them.
     */
    private final List<View> pages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neon_detail);
        ButterKnife.bind(this);
        // Splitting on "\n" and skipping blank lines means "你好\n \nLED" yields two pages, "你好" and
        // "LED".
        for (String line : getIntent().getStringExtra("content").split("\n")) {
            if (line.trim().isEmpty()) continue;
            // attachToRoot is false because instantiateItem adds the view to the pager itself.
            TextView page = (TextView) getLayoutInflater().inflate(R.layout.item_neon, viewpager, false);
            page.setText(line);
            pages.add(page);
            ImageView dot = new ImageView(this);
            dot.setImageResource(R.drawable.dot);
            dot.setPadding(10, 0, 10, 0);
            circleAll.addView(dot);
        }
        viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page view itself is the key object that instantiateItem returns, so an
                // identity check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Only detaches the view; it stays in pages and is added again when the user
                // swipes back.
                container.removeView((View) object);
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
        // ViewPager does not call onPageSelected for the initial page, so the first dot is
        // selected by hand.
        selectDot(0);
    }

    private void selectDot(int position) {
        // When every line is blank there are no dots, and this loop does nothing.
        for (int i = 0; i < circleAll.getChildCount(); i++) {
            circleAll.getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * Bound to the close button by the ButterKnife.bind call in onCreate.
     */
    @OnClick(R.id.close)
    public void onClick() {
        finish();
    }
}
