/*
 * Base callback for HttpUtils requests: it reads the server's result code, shows a failure toast,
 * requests a logout on code 499 and passes the data to onSuccess only for code 200.
 */
package com.dalvedor.xing.network;

import android.util.Log;
import android.view.View;

import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.utils.JsonUtils;
import com.dalvedor.xing.utils.ToolsUtils;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public abstract class SubscriberRes<T> extends Subscriber<BaseEntityRes<T>> {

    protected View rootView;
    protected int recordCount;

    public SubscriberRes(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // After logging, it calls onCompleted, so a subclass can use onCompleted as a single end
        // hook.
        Log.e("%", "########################################################################");
        Log.e("%", "e===" + e.getMessage());
        Log.e("%", "########################################################################");

        onCompleted();
    }

    @Override
    public void onNext(BaseEntityRes<T> baseEntityRes) {
        // Codes 200, 20001 and 4001 skip the failure branch, but only 200 reaches onSuccess, so
        // 20001 and 4001 end silently. Code 500, for example, shows its message as a toast and
        // then calls onCompleted.
        if (baseEntityRes.code == 200 || baseEntityRes.code == 20001 || baseEntityRes.code == 4001) {
        } else {
            JsonUtils.serialize(baseEntityRes.data);

            ToolsUtils.showToastFailure(BaseApp.getContext(), baseEntityRes.message);

			// 499：需要重新登录
			if(baseEntityRes.code == 499){
				EventBus.getDefault().post("logout");
			}else{
				onCompleted();
			}

            return;
        }
        if (baseEntityRes.code==200) {
            String json = new Gson().toJson(baseEntityRes);
            ToolsUtils.print("baseData", json);
            onSuccess(baseEntityRes.data);
        }

    }

    public abstract void onSuccess(T t);

}
