// Stand-in for XPopup's BasePopupView: the popup is a FrameLayout holding getImplLayoutId()
// inflated into it (so findViewById and ButterKnife.bind(this) find the popup's views). show()
// runs onCreate() once, then puts the popup over the activity in a full-screen Dialog with a dim
// background; a tap on the background or Back dismisses it when the options allow.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Fixed width or height in px; 0 lets the layout decide. */
    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** Largest width or height in px; 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /** Where the popup sits on the screen, as a FrameLayout gravity. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    /** A layout whose root is match_parent wide gets the full getMaxWidth(), if there is one. */
    protected int getDefaultWidth() {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null && content.getLayoutParams() != null
                && content.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT && getMaxWidth() > 0) {
            return getMaxWidth();
        }
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getDefaultHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public BasePopupView show() {
        Context context = getContext();
        if (isShow() || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return this;
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(context).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        if (dialog == null) {
            dialog = buildDialog(context);
        }
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        dialog.show();
        onShow();
        return this;
    }

    private Dialog buildDialog(Context context) {
        FrameLayout shade = new FrameLayout(context);
        shade.setBackgroundColor(0x80000000);
        shade.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupInfo.dismissOnTouchOutside) {
                    dismiss();
                }
            }
        });
        int width = getPopupWidth() > 0 ? getPopupWidth() : getDefaultWidth();
        int height = getPopupHeight() > 0 ? getPopupHeight() : getDefaultHeight();
        shade.addView(this, new FrameLayout.LayoutParams(width, height, getPopupGravity()));

        Dialog d = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        d.setContentView(shade);
        d.setCanceledOnTouchOutside(false);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface di) {
                BasePopupView.this.onDismiss();
            }
        });
        return d;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShow()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = getMaxWidth();
        if (maxWidth > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec));
        }
        int maxHeight = getMaxHeight();
        if (maxHeight > 0 && MeasureSpec.getSize(heightMeasureSpec) > maxHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.getMode(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
