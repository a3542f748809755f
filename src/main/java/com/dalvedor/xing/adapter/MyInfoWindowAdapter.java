/*
 * Supplies a custom AMap marker info window that shows the estimated arrival time, the mileage and
 * a day/hour/minute duration, all taken from one YujiBean given at construction. getInfoWindow
 * inflates the layout once, keeps it in infoWindow and refills it through render on each call. As
 * a result, every marker using this adapter shows the same bean's values.
 */
package com.dalvedor.xing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.blankj.utilcode.util.SpanUtils;
import com.dalvedor.xing.R;
import com.dalvedor.xing.beans.YujiBean;
import com.dalvedor.xing.utils.StringUtil;

public class MyInfoWindowAdapter implements AMap.InfoWindowAdapter{

    Context context;
    YujiBean bean;

    public MyInfoWindowAdapter(Context context, YujiBean bean) {
        this.context = context;
        this.bean = bean;
    }


    @Override
    public View getInfoWindow(Marker marker) {
        // Inflated only on the first call, then reused.
        if (infoWindow == null) {
            infoWindow = LayoutInflater.from(context).inflate(R.layout.ui_info_window, null);
        }
            render(marker, infoWindow);
        return infoWindow;
    }

    /**
     * Cached info window view, null until getInfoWindow first runs.
     */
    View infoWindow;
    public void render(Marker marker, View infoWin){
        TextView tvYujiTime = (TextView) infoWin.findViewById(R.id.tv_yuji_time);
        TextView tvYujilicheng = (TextView) infoWin.findViewById(R.id.tv_yuji_licheng);
        TextView tvShichang = (TextView) infoWin.findViewById(R.id.tv_shichang);
        tvYujiTime.setText(bean.getDaodatime());
        tvYujilicheng.setText(bean.getLicheng());
        // Only four day/hour/min combinations are rendered: all three present, hour and min
        // without day, min alone, and day and hour without min. Any other mix, such as day and min
        // without hour, leaves tvShichang as it was. For example, day "1", hour "2" and min "30"
        // give "1天2小时30分钟".
        if (!StringUtil.isEmpty(bean.day) && !StringUtil.isEmpty(bean.hour) && !StringUtil.isEmpty(bean.min)) {
            // In SpanUtils a style call applies to the segment appended just before it, so
            // theme_black colours the unit suffixes, not the numbers.
            SpanUtils.with(tvShichang)
                    .append(bean.day).append("天")
                    .setForegroundColor(context.getResources().getColor(R.color.theme_black))
                    .append(bean.hour).append("小时")
                    .setForegroundColor(context.getResources().getColor(R.color.theme_black))
                    .append(bean.min).append("分钟")
                    .setForegroundColor(context.getResources().getColor(R.color.theme_black))
                    .create();
        } else if (StringUtil.isEmpty(bean.day) && !StringUtil.isEmpty(bean.hour) && !StringUtil.isEmpty(bean.min)){
            SpanUtils.with(tvShichang)
                    .append(bean.hour).append("小时")
                    .setForegroundColor(context.getResources().getColor(R.color.theme_black))
                    .append(bean.min).append("分钟")
                    .setForegroundColor(context.getResources().getColor(R.color.theme_black))
                    .create();
        } else if (StringUtil.isEmpty(bean.day) && StringUtil.isEmpty(bean.hour) && !StringUtil.isEmpty(bean.min) ){
            SpanUtils.with(tvShichang)
                    .append(bean.min).append("分钟")
                    .setForegroundColor(context.getResources().getColor(R.color.theme_black))
                    .create();

        } else if (!StringUtil.isEmpty(bean.day) && !StringUtil.isEmpty(bean.hour) && StringUtil.isEmpty(bean.min)) {
            SpanUtils.with(tvShichang)
                    .append(bean.day).append("天")
                    .setForegroundColor(context.getResources().getColor(R.color.theme_black))
                    .append(bean.hour).append("小时")
                    .setForegroundColor(context.getResources().getColor(R.color.theme_black))
                    .create();
        }
    }

    @Override
    public View getInfoContents(Marker marker) {
        // No content-only view is provided; the full window comes from getInfoWindow.
        return null;
    }
}
