/*
 * Binds the forgot-password screen's phone field and next button and sends the button's clicks to
 * onClickButton; unbind reverses this and can run only once.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;

public class LoginForgetPassword01Activity_ViewBinding implements Unbinder {
    private LoginForgetPassword01Activity target;

    private View view2131297226;

    public LoginForgetPassword01Activity_ViewBinding(LoginForgetPassword01Activity target) {
        // Binds against the window's decor view, the form ButterKnife.bind(activity) uses.
        this(target, target.getWindow().getDecorView());
    }

    public LoginForgetPassword01Activity_ViewBinding(final LoginForgetPassword01Activity target, View source) {
        this.target = target;

        View view;
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClickButton'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
        // Saved so unbind can remove the listener.
        view2131297226 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginForgetPassword01Activity target = this.target;
        // Throws if the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTel = null;
        target.next = null;

        // Detaching the listener drops the click handler's reference to the activity.
        view2131297226.setOnClickListener(null);
        view2131297226 = null;
    }
}
