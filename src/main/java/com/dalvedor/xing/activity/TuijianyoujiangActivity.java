package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.TextView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.MyTeamCountBean;
import com.dalvedor.xing.fragment.MyTeamFragment;
import com.dalvedor.xing.presenter.MyTeamParentPresenter;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.view.EntityView;

/**
 * Description: 推荐有奖. People and rewards per referral level, and the team of the chosen level.
 */
public class TuijianyoujiangActivity extends ToolBarActivity<MyTeamParentPresenter> implements EntityView<MyTeamCountBean>, View.OnClickListener {
    TextView tvLevel1;
    TextView tvLevel2;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_tuijianyoujiang;
    }

    @Override
    protected String provideTitle() {
        return "推荐有奖";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public MyTeamParentPresenter createPresenter() {
        return new MyTeamParentPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        tvLevel1 = findViewById(R.id.tv_level1);
        tvLevel2 = findViewById(R.id.tv_level2);
        tvLevel1.setOnClickListener(this);
        tvLevel2.setOnClickListener(this);
        presenter.getTeamCount(rootView);
        onClick(tvLevel1);
    }

    @Override
    public void onClick(View v) {
        tvLevel1.setTextColor(getResources().getColor(v == tvLevel1 ? R.color.theme_color : R.color.theme_black));
        tvLevel2.setTextColor(getResources().getColor(v == tvLevel2 ? R.color.theme_color : R.color.theme_black));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_team, MyTeamFragment.newInstance(v == tvLevel1 ? 1 : 2))
                .commit();
    }

    @Override
    public void model(MyTeamCountBean data) {
        ((TextView) findViewById(R.id.tv_count1)).setText(number(data.count1, "0") + "人");
        ((TextView) findViewById(R.id.tv_count2)).setText(number(data.count2, "0") + "人");
        ((TextView) findViewById(R.id.tv_price1)).setText("奖励" + number(data.price1, "0.00") + "元");
        ((TextView) findViewById(R.id.tv_price2)).setText("奖励" + number(data.price2, "0.00") + "元");
    }

    private String number(String value, String empty) {
        return StringUtil.isEmpty(value) ? empty : value;
    }
}
