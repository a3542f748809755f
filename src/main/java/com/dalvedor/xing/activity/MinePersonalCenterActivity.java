/*
 * Shows and edits a driver's profile: avatar, nickname, phone, car brand, plate and sex. After the
 * base class sets up views, initData fetches the driver record, fills the views on the UI thread
 * and copies the avatar path into BaseApp's model. The ll_nicheng row opens UpdateUserActivity for
 * a result. The ll_touxiang row offers gallery or camera picking behind a permission request.
 * onActivityResult turns each result into a saveDriver call: a nickname goes directly, and an
 * image goes only after a multipart upload returns its server path. A successful save calls
 * initData again, so the screen shows what was stored.
 */
package com.dalvedor.xing.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvedor.xing.R;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.BaseBean;
import com.dalvedor.xing.beans.DriverDetailBean;
import com.dalvedor.xing.network.Const;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.utils.OkHttpUtil;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.TextUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.wheel.areapickerview.AddressBean;
import com.dalvedor.xing.widget.GlideEngine;
import com.dalvedor.xing.widget.PicPopup;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.xiaosu.lib.permission.OnRequestPermissionsCallBack;
import com.xiaosu.lib.permission.PermissionCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MinePersonalCenterActivity extends ToolBarActivity {
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.tv_nicheng)
    TextView tvNicheng;
    @BindView(R.id.ll_nicheng)
    LinearLayout llNicheng;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_car_brand)
    TextView tvCarBrand;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_touxiang)
    LinearLayout llTouxiang;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.snack_layout)
    LinearLayout snackLayout;
    private List<AddressBean> addressBeans;
    private int[] indexes;
    /**
     * Last record delivered to initData's callback; null until the first load finishes, and
     * replaced on every reload.
     */
    DriverDetailBean driverData;


    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_mine_personal_center;
    }

    /**
     * Reads the whole region.json asset into one string, joining lines with no separator, so line
     * breaks are dropped. On IOException it returns whatever was read so far, which may be empty.
     */
    private String getCityJson() {
        BufferedReader bf = null;
        StringBuilder buf = new StringBuilder();

        try {
            AssetManager assetManager = getContext().getAssets();
            //根据资源管理器打开region.json文件,返回输入流
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open("region.json")));
            String line;
            // 一行一行读取放入容器
            while ((line = bf.readLine()) != null) {
                buf.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buf.toString();
    }

    @Override
    protected String provideTitle() {
        return "个人中心";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Starts the profile load whenever the base class initialises its views.
     */
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        initData();
    }

    /**
     * Asks getDriverInfo for the record, then posts the view updates with runOnUiThread because
     * the callback may not arrive on the main thread. Runs at start-up and again after every
     * successful saveDriver.
     */
    public void initData() {
        getDriverInfo(new CallBack() {
            @Override
            public void callBack(DriverDetailBean driverData) {
                // Stored on the activity before the UI post, so the Runnable and later code read
                // the same record.
                MinePersonalCenterActivity.this.driverData = driverData;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The trailing 1 is passed through to TextUtil.getImagePath unchanged.
                        TextUtil.getImagePath(getContext(), MinePersonalCenterActivity.this.driverData.image_head, avatar, 1);
                        tvNicheng.setText(driverData.nickName);
                        tvPhone.setText(driverData.tel);
                        tvCarBrand.setText(driverData.car_brand);
                        tvCarNumber.setText(driverData.carnumber);
                        tvSex.setText(driverData.sex);
                        // Keeps the app-wide model's avatar path in step with the freshly loaded
                        // record.
                        BaseApp.getModel().setImage_head(driverData.image_head);
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through the matching
        // _ViewBinding class; the views are null until this runs.
        ButterKnife.bind(this);
    }


    /**
     * Request code 101 is matched again in onActivityResult to read the new nickname. ll_phone is
     * wired to this handler but its case does nothing.
     */
    @OnClick({R.id.ll_nicheng, R.id.ll_touxiang, R.id.ll_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_nicheng:
                startActivityForResult(UpdateUserActivity.class, 101);
                break;
            case R.id.ll_touxiang:
                PicPopup picPopup = new PicPopup(getContext());
                new XPopup.Builder(getContext())
                        .asCustom(picPopup).show();
                // The popup reports the tapped choice. 1 asks for storage-write permission and
                // then opens the gallery with code 188. 2 asks for camera permission and then
                // opens the camera with code 909. Any other value does nothing.
                picPopup.setMyOnClickListener(new PicPopup.MyOnClickListener() {
                    @Override
                    public void onClick(int pos) {
                        switch (pos) {
                            case 1:
                                PermissionCompat.create(MinePersonalCenterActivity.this)
                                        .permissions(
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        )
                                        .retry(true)
                                        .callBack(new OnRequestPermissionsCallBack() {
                                            @Override
                                            public void onGrant() {
                                                // Single-image gallery pick with no camera tile and
                                                // a round dimmed crop layer; the result returns
                                                // through onActivityResult under code 188.
                                                PictureSelector.create(MinePersonalCenterActivity.this)
                                                        .openGallery(PictureMimeType.ofImage())
                                                        .loadImageEngine(GlideEngine.createGlideEngine())
                                                        .isCamera(false)
                                                        .minSelectNum(1)
                                                        .maxSelectNum(1)
                                                        .circleDimmedLayer(true)
                                                        .showCropFrame(false)
                                                        .showCropGrid(false)
                                                        .isDragFrame(false)
                                                        .scaleEnabled(true)
                                                        .rotateEnabled(false)
                                                        .forResult(188);
                                            }

                                            // Denial is ignored here, so no picker opens and the
                                            // avatar stays as it was.
                                            @Override
                                            public void onDenied(String permission,
                                                                 boolean never) {

                                            }
                                        }).build().request();
                                break;
                            case 2:
                                PermissionCompat.create(MinePersonalCenterActivity.this)
                                        .permissions(
                                                Manifest.permission.CAMERA
                                        )
                                        .retry(true)
                                        .callBack(new OnRequestPermissionsCallBack() {
                                            @Override
                                            public void onGrant() {
                                                // Same crop settings as the gallery path, but it
                                                // captures a new photo and returns under code 909.
                                                PictureSelector.create(MinePersonalCenterActivity.this)
                                                        .openCamera(PictureMimeType.ofImage())
                                                        .loadImageEngine(GlideEngine.createGlideEngine())
                                                        .minSelectNum(1)
                                                        .maxSelectNum(1)
                                                        .circleDimmedLayer(true)
                                                        .showCropFrame(false)
                                                        .showCropGrid(false)
                                                        .isDragFrame(false)
                                                        .scaleEnabled(true)
                                                        .rotateEnabled(false)
                                                        .forResult(909);
                                            }

                                            @Override
                                            public void onDenied(String permission,
                                                                 boolean never) {

                                            }
                                        }).build().request();
                                break;
                        }
                    }
                });
                break;
            case R.id.ll_phone:
                break;
        }
    }


    /**
     * Codes 101, 188 and 909 match those started from onViewClicked. Each branch runs inside a
     * try, so a missing or empty result, for example after the user backs out, ends in a printed
     * exception rather than a crash.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                try {
                    String nickName = data.getStringExtra("result");
                    // The empty third argument keeps image_head out of the request, so only the
                    // nickname changes.
                    saveDriver(BaseApp.getModel().getDriverId(), nickName, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 188:
            case 909:
                try {
                    // Only the first item is used; maxSelectNum(1) limits both pickers to one
                    // image.
                    List<LocalMedia> touxiangData = PictureSelector.obtainMultipleResult(data);
                    ToolsUtils.print("touxiangData", touxiangData.get(0).getPath());
                    List<File> files = new ArrayList<>();
                    // A path starting with "content" is a content-provider URI rather than a file
                    // path, so it is resolved to a real path before building the File. Any other
                    // path is used as a file path directly.
                    if (touxiangData.get(0).getPath().startsWith("content")) {
                        Uri uri = Uri.parse(touxiangData.get(0).getPath());
                        File file1 = new File(ToolsUtils.getRealPathFromUri(getContext(), uri));
                        files.add(file1);

                    } else {
                        File file = new File(touxiangData.get(0).getPath());
                        files.add(file);
                    }
                    String url = Const.BASE_URL + "index.php/api/Driver/uploads_file2";
                    // The callbacks may run off the main thread, so the failure toast and the
                    // follow-up save are posted with runOnUiThread.
                    OkHttpUtil.uploadMultiFile(url, files, null, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToolsUtils.showToastFailure(getContext(), "图片上传失败");
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // The body is read once into a string before parsing. A JSON error
                            // leaves parsed null, and the check below treats that the same as a
                            // non-success status.
                            String string = response.body().string();
                            BaseBean parsed = null;
                            try {
                                parsed = new Gson().fromJson(string, BaseBean.class);
                            } catch (JsonParseException e) {
                                e.printStackTrace();
                            }
                            if (!response.isSuccessful() || parsed == null) {
                                // Reuses the failure path, so transport errors and bad responses
                                // both end in the same upload-failed toast.
                                onFailure(call, new IOException("upload failed"));
                                return;
                            }
                            final BaseBean baseBean = parsed;
                            ToolsUtils.print("图片路径", new Gson().toJson(baseBean));
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // baseBean.data is sent as image_head with an empty nickname,
                                    // so only the avatar changes.
                                    saveDriver(BaseApp.getModel().getDriverId(), "", baseBean.data);
                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Builds one update request from driverId plus whichever of nickName and pic is non-empty, so
     * both edits share this method. For example, saveDriver(id, "abc", "") sends only driverId and
     * nickName. On success initData reloads the profile so the views show the saved values.
     */
    public void saveDriver(String driverId, String nickName, String pic) {
        Map<String, Object> params = new HashMap<>();
        params.put("driverId", driverId);
        if (!StringUtil.isEmpty(nickName)) {
            params.put("nickName", nickName);
        }
        if (!StringUtil.isEmpty(pic)) {
            params.put("image_head", pic);
        }
        HttpUtils.saveDriver(new SubscriberRes(rootView) {
            @Override
            public void onSuccess(Object data) {
                initData();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(params));
    }

}
