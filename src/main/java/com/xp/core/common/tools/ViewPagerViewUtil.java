package com.xp.core.common.tools;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 循环轮播：页面无限循环、定时自动翻页，对外给出的位置都是真实的轮播序号
 */
public class ViewPagerViewUtil {
    /**
     * Page count is views.size() * LOOP_TIMES, e.g. 3 views give 3000 pages. Auto-scroll stops at
     * the last page.
     */
    private static final int LOOP_TIMES = 1000;

    private ViewPager viewPager;
    private List<View> views;
    private int realCount;
    private long scrollTime = 3000;
    private PageSelectedListener pageSelectedListener;
    private Handler handler = new Handler(Looper.getMainLooper());

    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Moves one page and reposts itself, so it repeats every scrollTime ms until
            // stopScroll.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            handler.postDelayed(this, scrollTime);
        }
    };

    public ViewPagerViewUtil(ViewPager viewPager, List<View> views) {
        this(viewPager, views, views.size());
    }

    // realCount: 真实的轮播数量（views 中可能含有为循环而复制的页面）
    public ViewPagerViewUtil(ViewPager viewPager, List<View> views, int realCount) {
        this.viewPager = viewPager;
        this.views = views;
        this.realCount = realCount;
    }

    /**
     * Used from the next step on. A step already posted keeps its old delay.
     */
    public void setScrollTime(long scrollTime) {
        this.scrollTime = scrollTime;
    }

    public void setPageSelectedListener(PageSelectedListener pageSelectedListener) {
        this.pageSelectedListener = pageSelectedListener;
    }

    /**
     * Adapter position to banner index. E.g. 4 views with realCount 2: 7 % 4 = 3, then 3 % 2 = 1.
     * realCount 0 divides by zero.
     */
    private int realPosition(int position) {
        return position % views.size() % realCount;
    }

    public void initViewPager() {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // 足够多的页数向后循环；ViewPager 从第 0 页开始，跳到很远的页会算错页面位置
                return views.size() * LOOP_TIMES;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A View can have only one parent, so it is detached from its old slot before
                // being added here.
                View view = views.get(position % views.size());
                if (null != view.getParent()) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // 同一个 View 可能已被放到新位置，这里不移除
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (null != pageSelectedListener) {
                    pageSelectedListener.onPageSelected(realPosition(position));
                }
            }
        });
        // With no views nothing scrolls. startScroll also requires realCount > 1.
        if (!views.isEmpty()) {
            startScroll();
        }
    }

    public void setPagerClickListener(final PagerClickListener clickListener) {
        // Listeners are on the shared views, so one view reports the same index at every loop
        // position.
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            views.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClick(realPosition(position));
                }
            });
        }
    }

    public void startScroll() {
        // Clears any pending step so repeated calls don't stack timers.
        stopScroll();
        // 只有一个轮播时不自动翻页
        if (realCount > 1) {
            handler.postDelayed(scrollRunnable, scrollTime);
        }
    }

    public void stopScroll() {
        handler.removeCallbacks(scrollRunnable);
    }

    public interface PageSelectedListener {
        void onPageSelected(int position);
    }

    public interface PagerClickListener {
        void onClick(int position);
    }
}
