package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.adapter.BangdanAdapter;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.PaihangBean;
import com.dalvedor.xing.beans.PaihangUserBean;
import com.dalvedor.xing.presenter.BangdanPresenter;
import com.dalvedor.xing.utils.TextUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.view.EntityView;

/**
 * Description: 排行榜. One tab per ranking type (1 today, 2 this month, 3 all time), my own place
 * above the list and the ranking rules below it.
 */
public class BangdanActivity extends ToolBarActivity<BangdanPresenter> implements EntityView<PaihangUserBean>, View.OnClickListener {
    TextView[] tabs;
    View llMe;
    TextView tvContent;
    BangdanAdapter adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_bangdan;
    }

    @Override
    protected String provideTitle() {
        return "排行榜";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public BangdanPresenter createPresenter() {
        return new BangdanPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        tabs = new TextView[]{findViewById(R.id.tv_day), findViewById(R.id.tv_month), findViewById(R.id.tv_total)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        llMe = findViewById(R.id.ll_me);
        tvContent = findViewById(R.id.tv_content);
        RecyclerView recycleView = findViewById(R.id.recycle_view);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BangdanAdapter();
        recycleView.setAdapter(adapter);
        onClick(tabs[0]);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            boolean checked = tabs[i] == v;
            tabs[i].setTextColor(getResources().getColor(checked ? R.color.theme_color : R.color.theme_black));
            if (checked) {
                presenter.driver_pai(rootView, i + 1);
            }
        }
    }

    @Override
    public void model(PaihangUserBean data) {
        adapter.setList(data.list);
        TextUtil.setText(tvContent, data.content);
        PaihangBean me = data.me_pai == null || data.me_pai.isEmpty() ? null : data.me_pai.get(0);
        ((TextView) llMe.findViewById(R.id.tv_rank)).setText(me == null ? "-" : String.valueOf(me.rownum));
        TextUtil.getImagePath(getContext(), me == null ? BaseApp.getModel().getImage_head() : me.image_head,
                (ImageView) llMe.findViewById(R.id.iv_head), 1);
        TextUtil.setText((TextView) llMe.findViewById(R.id.tv_name), me == null ? BaseApp.getModel().getNickName() : me.nickName);
        ((TextView) llMe.findViewById(R.id.tv_money)).setText(me == null ? "未上榜" : ToolsUtils.getDoubleVlaue(me.money2) + "元");
    }
}
