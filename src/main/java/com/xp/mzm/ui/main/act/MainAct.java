package com.xp.mzm.ui.main.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xp.mzm.R;
import com.xp.mzm.ui.main.fgm.MallFgm;
import com.xp.mzm.ui.main.fgm.PersonalFgm;
import com.xp.mzm.ui.main.fgm.RedPacketFgm;

import java.util.List;

/**
 * 主页：商城、推广、我的三个标签
 */
public class MainAct extends FragmentActivity {
    @BindView(R.id.main_viewpager)
    ViewPager mainViewpager;
    @BindViews({R.id.tv_tab_mall, R.id.tv_tab_red_packet, R.id.tv_tab_personal})
    List<TextView> tabs;

    private final Fragment[] fragments = {new MallFgm(), new RedPacketFgm(), new PersonalFgm()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // 三个标签的页面都保留，切换时不销毁（各页面的请求回调会用到绑定的控件）
        mainViewpager.setOffscreenPageLimit(fragments.length - 1);
        mainViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        mainViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
        }
    }

    @OnClick({R.id.tv_tab_mall, R.id.tv_tab_red_packet, R.id.tv_tab_personal})
    public void onTabClicked(View view) {
        mainViewpager.setCurrentItem(tabs.indexOf(view), false);
    }
}
