/*
 * Shows an authentication status for five tappable rows and sends a tap either to a toast or to an
 * authentication screen. Every onResume and every pull-to-refresh calls presenter.getCarTypeState.
 * The result list arrives in model(), which turns each entry's numeric code into a label in a
 * stateN field and a style number in a colorN field, then applies both to that row's text and
 * icon. onClickButton later reads that text back, so the label written by model() decides whether
 * a tap opens a screen.
 */
package com.dalvedor.xing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvedor.xing.R;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.AuthenticationStateBean;
import com.dalvedor.xing.presenter.LoginSelectIdentityPresenter;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.view.EntityView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * Implements EntityView so that model() can take the ArrayList of AuthenticationStateBean for the
 * presenter built in createPresenter.
 */
public class HomeSiJiRecruitActivity extends ToolBarActivity<LoginSelectIdentityPresenter> implements EntityView<ArrayList<AuthenticationStateBean>> {

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    @BindView(R.id.tv_edit)
    TextView tvEdit;

    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    /**
     * tvState0 to tvState4 hold each row's status label; onClickButton compares their text, so
     * they also record which rows model() marked with code 200.
     */
    @BindView(R.id.tv_state0)
    TextView tvState0;
    @BindView(R.id.tv_state1)
    TextView tvState1;
    @BindView(R.id.tv_state2)
    TextView tvState2;
    @BindView(R.id.tv_state3)
    TextView tvState3;
    @BindView(R.id.tv_state4)
    TextView tvState4;
    /**
     * ivImg0 to ivImg4 show an icon picked from the same style number that picks the label colour.
     */
    @BindView(R.id.iv_img0)
    ImageView ivImg0;
    @BindView(R.id.iv_img1)
    ImageView ivImg1;
    @BindView(R.id.iv_img2)
    ImageView ivImg2;
    @BindView(R.id.iv_img3)
    ImageView ivImg3;
    @BindView(R.id.iv_img4)
    ImageView ivImg4;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_col)
    ImageView ivCol;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * The five clickable rows pair with the numbered views in this order, as onClickButton's
     * checks show: shineikuaiche 0, chuzuche 1, huoyun 2, daijia 3, fenliu 4.
     */
    @BindView(R.id.lin_shineikuaiche)
    LinearLayout linShineikuaiche;
    @BindView(R.id.lin_chuzuche)
    LinearLayout linChuzuche;
    @BindView(R.id.lin_huoyun)
    LinearLayout linHuoyun;
    @BindView(R.id.lin_daijia)
    LinearLayout linDaijia;
    @BindView(R.id.lin_fenliu)
    LinearLayout linFenliu;
    /**
     * Pull-down container; its listener reloads the statuses, and model() closes the pull
     * animation.
     */
    @BindView(R.id.swipe_refresh_widget)
    SmartRefreshLayout swipeRefreshWidget;
    /**
     * Latest label per row, numbered like tvStateN; each starts null and keeps its value between
     * loads, so a row whose entry is absent, or whose code is not one of the five handled, keeps
     * its previous text.
     */
    String state0,state1,state2,state3,state4;
    /**
     * Style number per row, set together with the label (code 200 gives 0, 4001 gives 1, 4002
     * gives 2, 4003 gives 3, 4004 gives 4) and turned into a colour and an icon at the end of
     * model(); each starts at 0.
     */
    int color0,color1,color2,color3,color4;


    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Only pull-down refresh is used: the screen shows a fixed set of rows, so there is
        // nothing more to page in.
        swipeRefreshWidget.setEnableLoadMore(false);
        //刷新
        swipeRefreshWidget.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Same request as onResume; the pull stays open until model() calls finishRefresh.
                presenter.getCarTypeState(rootView);
            }
        });
    }


    @Override
    public LoginSelectIdentityPresenter createPresenter() {
        return new LoginSelectIdentityPresenter();
    }

    @Override
    protected String provideTitle() {
        return "司机招募";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_home_siji_recruit;
    }
    /**
     * Shared handler for the five rows, wired up in the ViewBinding class. Each case compares its
     * own row's displayed text with the label model() writes for code 200, not with the code
     * itself. On a match only a toast is shown; otherwise the matching authentication screen
     * opens. The result therefore depends on a load having completed first.
     */
    @OnClick({R.id.lin_shineikuaiche,R.id.lin_chuzuche,R.id.lin_huoyun,
            R.id.lin_daijia,R.id.lin_fenliu})
    public void onClickButton(View view) {
        switch (view.getId()) {
            case R.id.lin_shineikuaiche:
                if (tvState0.getText().toString().equals("认证成功")){
                    ToolsUtils.showToastSuccess(getContext(),"已认证");
                }else {
                    // Rows 0, 1, 2 and 4 share AuthenticationShiNeiKuaiCheActivity and differ only
                    // in the "type" extra: "1" here, "4" for chuzuche, "3" for huoyun and "2" for
                    // fenliu. The extra is a String, so the receiving screen must read it as one.
                    startActivity(new Intent(getContext(), AuthenticationShiNeiKuaiCheActivity.class).putExtra("type","1"));
                }
                break;
            case R.id.lin_chuzuche:
                if (tvState1.getText().toString().equals("认证成功")){
                    ToolsUtils.showToastSuccess(getContext(),"已认证");
                }else {
                    startActivity(new Intent(getContext(), AuthenticationShiNeiKuaiCheActivity.class).putExtra("type","4"));
                }

                break;
            case R.id.lin_huoyun:
                if (tvState2.getText().toString().equals("认证成功")){
                    ToolsUtils.showToastSuccess(getContext(),"已认证");
                }else {
                    startActivity(new Intent(getContext(), AuthenticationShiNeiKuaiCheActivity.class).putExtra("type","3"));
                }

                break;
            case R.id.lin_daijia:
                if (tvState3.getText().toString().equals("认证成功")){
                    ToolsUtils.showToastSuccess(getContext(),"已认证");
                }else {
                    // The daijia row has its own screen and uses the base-class
                    // startActivity(Class) overload, so no type extra is sent.
                    startActivity(AuthenticationDaiJia02Activity.class);
                }

                break;
            case R.id.lin_fenliu:
                if (tvState4.getText().toString().equals("认证成功")){
                    ToolsUtils.showToastSuccess(getContext(),"已认证");
                }else {
                    startActivity(new Intent(getContext(), AuthenticationShiNeiKuaiCheActivity.class).putExtra("type","2"));
                }

                break;
            default:
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) finds HomeSiJiRecruitActivity_ViewBinding by name and fills the
        // @BindView fields from the window's decor view. Every lookup there is required and throws
        // when an id is missing, so the content layout must already be set when this line runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again each time the screen returns to the front, so a status
        // changed in an authentication screen opened from onClickButton shows on return without a
        // pull.
        presenter.getCarTypeState(rootView);
    }

    /**
     * Entries are matched to rows by their position in the list, not by any field in the bean;
     * only positions 0 to 4 are read and any further entries are ignored. Example: an entry at
     * position 2 with code 4003 sets state2 to "认证中" and color2 to 3, and the block below then
     * gives tvState2 colour R.color.state3 and ivImg2 icon zhao_3.
     */
    @Override
    public void model(ArrayList<AuthenticationStateBean> model) {

        // Closes the pull animation only while a pull is in progress; a load started from onResume
        // leaves the refresh layout as it is.
        if (swipeRefreshWidget.getState().isOpening)swipeRefreshWidget.finishRefresh();
        // The first entry belongs to the second row (state1) and the second entry to the first row (state0)
        for (int i = 0; i < model.size(); i++) {
            AuthenticationStateBean bean = model.get(i);
            if (i == 0) {
                if (bean.code == 200) {
                    state1 = "认证成功";
                    color1=0;
                } else if (bean.code == 4001) {
                    state1 = "立即认证";
                    color1=1;
                } else if (bean.code == 4002) {
                    state1 = "认证待提交";
                    color1=2;
                } else if (bean.code == 4003) {
                    state1 = "认证中";
                    color1=3;
                } else if (bean.code == 4004) {
                    state1 = "认证未通过";
                    color1=4;
                }
            } else if (i == 1) {
                if (bean.code == 200) {
                    state0 = "认证成功";
                    color0=0;
                } else if (bean.code == 4001) {
                    state0 = "立即认证";
                    color0=1;
                } else if (bean.code == 4002) {
                    state0 = "认证待提交";
                    color0=2;
                } else if (bean.code == 4003) {
                    state0 = "认证中";
                    color0=3;
                } else if (bean.code == 4004) {
                    state0 = "认证未通过";
                    color0=4;
                }
            } else if (i == 2) {
                // From position 2 on, entry i feeds row i directly.
                if (bean.code == 200){
                    state2 = "认证成功";
                    color2=0;
                }else if (bean.code == 4001) {
                    state2 = "立即认证";
                    color2=1;
                } else if (bean.code == 4002) {
                    state2 = "认证待提交";
                    color2=2;
                } else if (bean.code == 4003) {
                    state2 = "认证中";
                    color2=3;
                } else if (bean.code == 4004) {
                    state2 = "认证未通过";
                    color2=4;
                }
            } else if (i == 3) {
                if (bean.code == 200){
                    state3 = "认证成功";
                    color3=0;
                }else if (bean.code == 4001) {
                    state3 = "立即认证";
                    color3=1;
                } else if (bean.code == 4002) {
                    state3 = "认证待提交";
                    color3=2;
                } else if (bean.code == 4003) {
                    state3 = "认证中";
                    color3=3;
                } else if (bean.code == 4004) {
                    state3 = "认证未通过";
                    color3=4;
                }
            } else if (i == 4) {
                if (bean.code == 200){
                    state4 = "认证成功";
                    color4=0;
                }else if (bean.code == 4001) {
                    state4 = "立即认证";
                    color4=1;
                } else if (bean.code == 4002) {
                    state4 = "认证待提交";
                    color4=2;
                } else if (bean.code == 4003) {
                    state4 = "认证中";
                    color4=3;
                } else if (bean.code == 4004) {
                    state4 = "认证未通过";
                    color4=4;
                }
            }
        }
        // Style numbers map to resources as follows: 0 gives R.color.state0 and zhao_2, 1 gives
        // state1 and zhao_1, 2 gives state2 and zhao_4, 3 gives state3 and zhao_3, 4 gives state4
        // and zhao_1. Styles 1 and 4 share an icon and differ only in text colour, and the same
        // ladder repeats for every row below.
        tvState0.setText(state0);
        if (color0 ==0){
            tvState0.setTextColor(getContext().getResources().getColor(R.color.state0));
            ivImg0.setImageResource(R.mipmap.zhao_2);
        }else if (color0 ==1){
            tvState0.setTextColor(getContext().getResources().getColor(R.color.state1));
            ivImg0.setImageResource(R.mipmap.zhao_1);
        }else if (color0 ==2){
            tvState0.setTextColor(getContext().getResources().getColor(R.color.state2));
            ivImg0.setImageResource(R.mipmap.zhao_4);
        }else if (color0 ==3){
            tvState0.setTextColor(getContext().getResources().getColor(R.color.state3));
            ivImg0.setImageResource(R.mipmap.zhao_3);
        }else if (color0 ==4){
            tvState0.setTextColor(getContext().getResources().getColor(R.color.state4));
            ivImg0.setImageResource(R.mipmap.zhao_1);
        }
        // Row 1's label comes from list position 0, because of the swap in the loop above.
        tvState1.setText(state1);
        if (color1 ==0){
            tvState1.setTextColor(getContext().getResources().getColor(R.color.state0));
            ivImg1.setImageResource(R.mipmap.zhao_2);
        }else if (color1 ==1){
            tvState1.setTextColor(getContext().getResources().getColor(R.color.state1));
            ivImg1.setImageResource(R.mipmap.zhao_1);
        }else if (color1 ==2){
            tvState1.setTextColor(getContext().getResources().getColor(R.color.state2));
            ivImg1.setImageResource(R.mipmap.zhao_4);
        }else if (color1 ==3){
            tvState1.setTextColor(getContext().getResources().getColor(R.color.state3));
            ivImg1.setImageResource(R.mipmap.zhao_3);
        }else if (color1 ==4){
            tvState1.setTextColor(getContext().getResources().getColor(R.color.state4));
            ivImg1.setImageResource(R.mipmap.zhao_1);
        }
        tvState2.setText(state2);
        if (color2 ==0){
            tvState2.setTextColor(getContext().getResources().getColor(R.color.state0));
            ivImg2.setImageResource(R.mipmap.zhao_2);
        }else if (color2 ==1){
            tvState2.setTextColor(getContext().getResources().getColor(R.color.state1));
            ivImg2.setImageResource(R.mipmap.zhao_1);
        }else if (color2 ==2){
            tvState2.setTextColor(getContext().getResources().getColor(R.color.state2));
            ivImg2.setImageResource(R.mipmap.zhao_4);
        }else if (color2 ==3){
            tvState2.setTextColor(getContext().getResources().getColor(R.color.state3));
            ivImg2.setImageResource(R.mipmap.zhao_3);
        }else if (color2 ==4){
            tvState2.setTextColor(getContext().getResources().getColor(R.color.state4));
            ivImg2.setImageResource(R.mipmap.zhao_1);
        }
        tvState3.setText(state3);
        if (color3 ==0){
            tvState3.setTextColor(getContext().getResources().getColor(R.color.state0));
            ivImg3.setImageResource(R.mipmap.zhao_2);
        }else if (color3 ==1){
            tvState3.setTextColor(getContext().getResources().getColor(R.color.state1));
            ivImg3.setImageResource(R.mipmap.zhao_1);
        }else if (color3 ==2){
            tvState3.setTextColor(getContext().getResources().getColor(R.color.state2));
            ivImg3.setImageResource(R.mipmap.zhao_4);
        }else if (color3 ==3){
            tvState3.setTextColor(getContext().getResources().getColor(R.color.state3));
            ivImg3.setImageResource(R.mipmap.zhao_3);
        }else if (color3 ==4){
            tvState3.setTextColor(getContext().getResources().getColor(R.color.state4));
            ivImg3.setImageResource(R.mipmap.zhao_1);
        }
        // Last row; the fenliu case in onClickButton reads the tvState4 text set here.
        tvState4.setText(state4);
        if (color4 ==0){
            tvState4.setTextColor(getContext().getResources().getColor(R.color.state0));
            ivImg4.setImageResource(R.mipmap.zhao_2);
        }else if (color4 ==1){
            tvState4.setTextColor(getContext().getResources().getColor(R.color.state1));
            ivImg4.setImageResource(R.mipmap.zhao_1);
        }else if (color4 ==2){
            tvState4.setTextColor(getContext().getResources().getColor(R.color.state2));
            ivImg4.setImageResource(R.mipmap.zhao_4);
        }else if (color4 ==3){
            tvState4.setTextColor(getContext().getResources().getColor(R.color.state3));
            ivImg4.setImageResource(R.mipmap.zhao_3);
        }else if (color4 ==4){
            tvState4.setTextColor(getContext().getResources().getColor(R.color.state4));
            ivImg4.setImageResource(R.mipmap.zhao_1);
        }

    }
}
