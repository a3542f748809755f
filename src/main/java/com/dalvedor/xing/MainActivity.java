package com.dalvedor.xing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvedor.xing.fragment.Home2Fragment;
import com.dalvedor.xing.fragment.Home3Fragment;
import com.dalvedor.xing.fragment.Home4Fragment;
import com.dalvedor.xing.fragment.HomeFragment;
import com.dalvedor.xing.widget.BottomBar;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // initView must run after setContentView, since findViewById only finds views in the
        // inflated activity_main layout.
        initView();
    }

    public void initView() {
        BottomBar bar = (BottomBar) findViewById(R.id.bottom_bar);
        // Each addItem takes a fragment class, a title and two drawables. The first and third
        // items share the same drawable pair. build() comes last, after all the settings and
        // items.
        bar.setContainer(R.id.fl_content)
                .setTitleBeforeAndAfterColor("#000000", "#db2323")
                .setTitleSize(12)
                .setIconWidth(25)
                .setIconHeight(25)
                .setFirstChecked(0)
                .addItem(HomeFragment.class,
                        "首页",
                        R.drawable.one_shouye,
                        R.drawable.one_shouye1)
                .addItem(Home2Fragment.class,
                        "订单",
                        R.drawable.one_dingdan,
                        R.drawable.one_dingdan1)
                .addItem(Home3Fragment.class,
                        "消息",
                        R.drawable.one_shouye,
                        R.drawable.one_shouye1)
                .addItem(Home4Fragment.class,
                        "我的",
                        R.drawable.one_wode,
                        R.drawable.one_wode1)
                .build();
    }
}
