/*
 * Shows the service types a driver is cleared for and opens the matching home screen.
 * initAllMembersView requests the car type state through the presenter, sets up the list and
 * registers a push alias. model receives the state list, turns each entry with code 200 into a
 * ChexingBean and pre-checks the first. A row tap moves the single check and stores that bean's
 * type in xuanPositin. onViewClicked later maps that type to Const.chexing, a car_type on the
 * shared model, a voice list request and the next activity. Back presses are counted in isExit and
 * undone after a delay by handler.
 */
package com.dalvedor.xing.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.TrackParam;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvedor.xing.R;
import com.dalvedor.xing.adapter.ChexingAdapter;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.AuthenticationStateBean;
import com.dalvedor.xing.beans.ChexingBean;
import com.dalvedor.xing.beans.RedPacketBean;
import com.dalvedor.xing.beans.VoiceBean;
import com.dalvedor.xing.network.BaseEntityRes;
import com.dalvedor.xing.network.Const;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.presenter.LoginSelectIdentityPresenter;
import com.dalvedor.xing.utils.TTSXFUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.view.EntityView;
import com.dalvedor.xing.widget.HongbaoPopup;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.kf5.sdk.system.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginSelectIdentityActivity extends ToolBarActivity<LoginSelectIdentityPresenter> implements EntityView<ArrayList<AuthenticationStateBean>> {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_col)
    ImageView ivCol;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.kuaiche)
    LinearLayout kuaiche;
    @BindView(R.id.huoyun)
    LinearLayout huoyun;
    @BindView(R.id.chengji)
    TextView chengji;
    @BindView(R.id.chengxiang)
    TextView chengxiang;
    @BindView(R.id.chuzu)
    TextView chuzu;
    @BindView(R.id.daijia)
    TextView daijia;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_enter_now)
    XUIAlphaTextView tvEnterNow;
    AMapTrackClient aMapTrackClient;
    TrackParam trackParam;
    CloudPushService pushService;
    ChexingAdapter mChexingAdapter;
    List<ChexingBean> mList = new ArrayList<>();
    /**
     * Holds the type of the checked row, not its list index. It is null until model finds at least
     * one cleared service or a row is tapped, and onViewClicked refuses to continue while it is
     * null.
     */
    Integer xuanPositin;
    boolean isNew = true;
    /**
     * Counts back presses within the current window: each press adds one and each delayed handler
     * message takes one away.
     */
    int isExit;
    /**
     * Each message arrives two seconds after a press and cancels that press, so isExit reaches 2
     * only when two presses fall inside that window. Example: a press at 0 s gives 1 and a press
     * at 1.5 s gives 2 and exits; a press at 3 s instead finds isExit back at 0 and gives 1.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit--;
        }
    };
    /**
     * Closes the screen only when the dialog's positive button is pressed; any other button leaves
     * the activity open.
     */
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                finish();
            }
        }
    };
    /**
     * Points at the most recently created instance. It is assigned in initAllMembersView and
     * cleared in onDestroy.
     */
    public static LoginSelectIdentityActivity mLoginSelectIdentityActivity;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_login_select_identity;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Logs the shared user model as JSON before any data is requested.
        ToolsUtils.print("userData", new Gson().toJson(BaseApp.getModel()));
        mLoginSelectIdentityActivity = this;
        // Starts the car type state request through the presenter; model is the EntityView
        // callback that accepts a list of the same AuthenticationStateBean type.
        presenter.getCarTypeState(rootView);

        mChexingAdapter = new ChexingAdapter();
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(mChexingAdapter);

        // Keeps exactly one row checked: every bean is unchecked first, then the tapped one is
        // checked and its type saved. position indexes mList directly, which relies on the adapter
        // showing mList in the same order.
        mChexingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (ChexingBean next : mList) {
                    next.setChecked(false);
                }
                ChexingBean chexingBean = mList.get(position);
                chexingBean.setChecked(true);

                xuanPositin = chexingBean.getType();
                // Uses a full refresh because every row's checked state may have changed, not just
                // the tapped one.
                mChexingAdapter.notifyDataSetChanged();
            }
        });

        pushService = PushServiceFactory.getCloudPushService();
        // Binds this device to an alias built from the driver id, so id 42 gives driver_42.
        // Success is only logged and failure is ignored.
        pushService.addAlias("driver_" + BaseApp.getModel().getDriverId(), new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.d("MyMessageReceiver", "阿里云推送别名设置成功:" + s);
            }

            @Override
            public void onFailed(String s, String s1) {

            }
        });
        // Sends the on-screen back icon through the same counted exit as the hardware back key.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isExit++;
                exit();
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
    }

    @Override
    public LoginSelectIdentityPresenter createPresenter() {
        return new LoginSelectIdentityPresenter();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back here without calling super, so the default back handling does not run;
        // exit decides between the reminder toast and leaving.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isExit++;
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    // A second back press within two seconds leaves the app
    private void exit() {
        // Below 2, the press only shows the reminder and schedules the decrement that ends its
        // window.
        if (isExit < 2) {
            ToolsUtils.toast(this, "再按一次退出抚州出行");
            handler.sendEmptyMessageDelayed(0, 2000);
        } else {
            // The second press inside the window closes this screen through both finish and the
            // base back handling.
            finish();
            super.onBackPressed();
        }
    }

    @Override
    public void model(ArrayList<AuthenticationStateBean> arrayList) {

        // Entry position, not content, decides the service: index 0 gives type 0, 1 gives type 1,
        // 2 gives type 4 and 3 gives type 5, and entries past index 3 are ignored. Only entries
        // with code 200 become rows. Example: codes 200, 500, 200 produce rows of type 0 and type
        // 4.
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).code == 200) {
                ChexingBean chexingBean = new ChexingBean();
                if (i == 0) {
                    chexingBean.setType(i);
                    chexingBean.setName("出租车");
                    mList.add(chexingBean);
                } else if (i == 1) {
                    chexingBean.setType(i);
                    chexingBean.setName("快车");
                    mList.add(chexingBean);
                } else if (i == 2) {
                    chexingBean.setType(4);
                    chexingBean.setName("货运车");
                    mList.add(chexingBean);
                } else if (i == 3) {
                    chexingBean.setType(5);
                    chexingBean.setName("代驾");
                    mList.add(chexingBean);
                }
            }
        }

        // With at least one row, the first is pre-checked so the enter button works without a tap.
        // An empty result leaves xuanPositin as it was, which is null on a first call.
        if (mList.size() > 0) {
            xuanPositin = mList.get(0).type;
            mList.get(0).setChecked(true);
        }

        // Hands mList to the adapter after the checks are set, so the first row appears already
        // selected.
        mChexingAdapter.setNewData(mList);
        mChexingAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the enter button's click handler through
        // LoginSelectIdentityActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_enter_now)
    public void onViewClicked() {
        Log.i("zhang", "xuanPositin===" + xuanPositin);
        // When isNew is false, no selection is handled and the user is asked to update instead.
        if (isNew) {
            if (mList == null || xuanPositin == null) {
                ToastUtil.showToast(this, "请先选择身份");
            } else {
                // Each branch stores the type in Const.chexing, requests the voice list, writes
                // car_type on the shared model and opens that type's home screen. The car_type and
                // voice number differ from the type: 0 gives "1" and 1, 1 gives "2" and 2, 4 gives
                // "5" and 4, 5 gives "6" and 3. Any other type does nothing.
                if (xuanPositin == 0) {//出租
                    Const.chexing = 0;
                    getVoice(1);
                    BaseApp.getModel().setCar_type("1");
                    startActivity(HomeMyChuzuCheActivity.class);
                } else if (xuanPositin == 1) {//快车
                    Const.chexing = 1;
                    getVoice(2);
                    BaseApp.getModel().setCar_type("2");
                    startActivity(HomeKuaiCheActivity.class);
                } else if (xuanPositin == 4) {//货运车
                    Const.chexing = 4;
                    getVoice(4);
                    BaseApp.getModel().setCar_type("5");
                    startActivity(HomeHuoyunActivity.class);
                } else if (xuanPositin == 5) {//代驾
                    Const.chexing = 5;
                    getVoice(3);
                    BaseApp.getModel().setCar_type("6");
                    startActivity(HomeDaijiaCheActivity.class);
                }
            }
        } else {
            ToolsUtils.showToastSuccess(getContext(), "请更新到最新版本再进行操作");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the field only if it still points to this instance, so a newer instance that
        // already replaced it keeps its reference.
        if (mLoginSelectIdentityActivity == this) {
            mLoginSelectIdentityActivity = null;
        }
        // Releases the speech helper singleton when this screen goes away.
        TTSXFUtil.getInstance().release();
        // The isRegistered check limits unregister to the case where this instance is registered
        // with the default bus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Asks the server for the registration red packet for this driver with type 2. The outcome is
     * read in onNext from the response code: 200 shows a HongbaoPopup with the returned amount,
     * 4001 is only logged, and any other code shows nothing here.
     */
    public void registerRedPacket() {

        Map<String, Object> map = new HashMap<>();
        map.put("id", BaseApp.getModel().getDriverId());
        map.put("type", 2);
        HttpUtils.register_red_packet(new SubscriberRes<RedPacketBean>(rootView) {
            @Override
            public void onSuccess(RedPacketBean redPacketBean) {

            }

            @Override
            public void onNext(BaseEntityRes<RedPacketBean> bean) {
                super.onNext(bean);
                if (bean.code == 200) {
                    HongbaoPopup hb = new HongbaoPopup(LoginSelectIdentityActivity.this.getContext(), bean.data.amount);
                    new XPopup.Builder(LoginSelectIdentityActivity.this.getContext())
                            .asCustom(hb)
                            .show();
                } else if (bean.code == 4001) {
                    ToolsUtils.print("红包", "注册红包已经领取");
                }
            }
        }, HttpUtils.getMap(map));
    }

    /**
     * Requests the voice list with an empty parameter map, stores the result on the shared model
     * through setVoiceList and logs it as JSON.
     */
    public void getVoice(Integer in) {

        HashMap<String, Object> params = new HashMap<>();
        HttpUtils.many_voice(new SubscriberRes<ArrayList<VoiceBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<VoiceBean> voiceBeans) {
                BaseApp.getModel().setVoiceList(voiceBeans);

                ToolsUtils.print("语音播报", new Gson().toJson(BaseApp.getModel().getVoiceList()));
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(params));
    }
}
