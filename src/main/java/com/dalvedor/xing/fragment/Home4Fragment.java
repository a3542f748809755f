package com.dalvedor.xing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.MineDrawerPopupView;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.DriverDetailBean;
import com.dalvedor.xing.utils.TextUtil;

/**
 * 我的: the "mine" menu as a tab; its entries open what the drawer's entries open.
 */
public class Home4Fragment extends Fragment {
    private static final int[] ENTRIES = {R.id.lin_gerenzhongxin, R.id.qiehuanshenfen, R.id.anquanzhongxin,
            R.id.xuexiwenda, R.id.ll_my_car, R.id.wodedingdan, R.id.wodeqianbao, R.id.shezhizhongxin,
            R.id.xiaoxizhongxin, R.id.ll_paihang, R.id.lianxikefu, R.id.tuijianyoujiang, R.id.sijizhaomu, R.id.iv_tuijian};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ui_fragment_mine, container, false);
        final TextView name = view.findViewById(R.id.text_name);
        final ImageView head = view.findViewById(R.id.img_touxiang);
        TextUtil.setText(name, BaseApp.getModel().getNickName());
        TextUtil.getImagePath(getContext(), BaseApp.getModel().getImage_head(), head, 1);
        final MineDrawerPopupView menu = new MineDrawerPopupView(requireActivity(), BaseApp.getModel().getCar_type());
        for (int id : ENTRIES) {
            view.findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    menu.onClickButton(v);
                }
            });
        }
        ToolBarActivity.getDriverInfo(new ToolBarActivity.CallBack() {
            @Override
            public void callBack(DriverDetailBean data) {
                TextUtil.setText(name, data.nickName);
                TextUtil.getImagePath(head.getContext(), data.image_head, head, 1);
            }
        });
        return view;
    }
}
