// Stand-in for the face SDK's collection-success screen: says the face was collected and offers
// a button back home (onReturnHome). mDestroyType is the "destroyType" extra: the simple class
// name of the capture screen that started it.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CollectionSuccessActivity extends Activity {
    protected String mDestroyType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDestroyType = getIntent().getStringExtra("destroyType");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView message = new TextView(this);
        message.setText("采集成功");
        root.addView(message);
        Button home = new Button(this);
        home.setText("回到首页");
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReturnHome(v);
            }
        });
        root.addView(home);
        setContentView(root);
    }

    public void onReturnHome(View v) {
    }
}
