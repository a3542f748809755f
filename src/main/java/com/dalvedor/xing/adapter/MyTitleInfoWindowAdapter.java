/*
 * Supplies an AMap marker info window that shows one fixed title given at construction. The layout
 * is inflated once and refilled by render on each getInfoWindow call. render ignores the marker,
 * so every marker shows the same title.
 */
package com.dalvedor.xing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.dalvedor.xing.R;

public class MyTitleInfoWindowAdapter implements AMap.InfoWindowAdapter{

    View infoWindow;
    Context context;
    String title;

    public MyTitleInfoWindowAdapter(Context context, String title) {
        this.context = context;
        this.title=title;
    }


    @Override
    public View getInfoWindow(Marker marker) {
        // Inflated on first use only, then reused for every later marker.
        if (infoWindow == null) {
            infoWindow = LayoutInflater.from(context).inflate(R.layout.ui_my_info_window, null);
        }
        render(marker, infoWindow);
        return infoWindow;
    }


    public void render(Marker marker, View infoWin){
        TextView tv_title = infoWin.findViewById(R.id.tv_title);
        tv_title.setText(title);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
