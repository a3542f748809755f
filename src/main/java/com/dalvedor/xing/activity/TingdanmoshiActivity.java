package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.dalvedor.xing.R;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.DriverDetailBean;
import com.dalvedor.xing.presenter.TingdanmoshiPresenter;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.view.StateView;

/**
 * Listening mode: order type (0 all, 1 real-time, 2 booked), an optional time window and
 * auto-accept, prefilled from driverXiang; answers result 200 once saved.
 */
public class TingdanmoshiActivity extends ToolBarActivity<TingdanmoshiPresenter> implements StateView {
    RadioGroup rgListenType;
    EditText etStarttime;
    EditText etEndtime;
    CheckBox cbAuto;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_tingdanmoshi;
    }

    @Override
    protected String provideTitle() {
        return "听单模式";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public TingdanmoshiPresenter createPresenter() {
        return new TingdanmoshiPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        rgListenType = findViewById(R.id.rg_listen_type);
        etStarttime = findViewById(R.id.et_starttime);
        etEndtime = findViewById(R.id.et_endtime);
        cbAuto = findViewById(R.id.cb_auto);
        rgListenType.check(R.id.rb_all);
        getDriverInfo(new CallBack() {
            @Override
            public void callBack(DriverDetailBean bean) {
                rgListenType.check(bean.listen_type == 1 ? R.id.rb_shishi : bean.listen_type == 2 ? R.id.rb_yuyue : R.id.rb_all);
                etStarttime.setText(bean.starttime);
                etEndtime.setText(bean.endtime);
                cbAuto.setChecked("1".equals(bean.is_auto));
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int checked = rgListenType.getCheckedRadioButtonId();
                int listenType = checked == R.id.rb_shishi ? 1 : checked == R.id.rb_yuyue ? 2 : 0;
                presenter.tingdan(rootView, listenType, null, null, null, etStarttime.getText().toString().trim(),
                        etEndtime.getText().toString().trim(), cbAuto.isChecked() ? 1 : 0);
            }
        });
    }

    @Override
    public void success() {
        ToolsUtils.showToastSuccess(this, "设置成功");
        setResult(200);
        finish();
    }
}
