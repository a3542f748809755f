/*
 * Binds LoginCodeActivity's annotated views and sends their clicks to onClickButton, then undoes
 * this on unbind. The constructor looks up each required view by id, casts it into the activity's
 * field and keeps the four clickable views in private fields. unbind clears the activity fields,
 * removes those listeners and drops the target, so it works only once.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;

public class LoginCodeActivity_ViewBinding implements Unbinder {
    private LoginCodeActivity target;

    private View view2131297633;
    private View view2131296564;
    private View view2131297262;
    private View view2131297049;

    public LoginCodeActivity_ViewBinding(LoginCodeActivity target) {
        // Binds against the window's decor view, the form ButterKnife.bind(activity) uses.
        this(target, target.getWindow().getDecorView());
    }

    public LoginCodeActivity_ViewBinding(final LoginCodeActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming the quoted field, if the id is missing from the layout or the view has
        // another type.
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClickButton'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        // Kept so unbind can detach this listener.
        view2131297633 = view;
        // Debouncing ignores a second click that arrives before the first has been handled, so
        // rapid taps don't repeat a request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.denglu, "field 'denglu' and method 'onClickButton'");
        target.denglu = Utils.castView(view, R.id.denglu, "field 'denglu'", TextView.class);
        view2131296564 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.password_denglu, "field 'passwordDenglu' and method 'onClickButton'");
        target.passwordDenglu = Utils.castView(view, R.id.password_denglu, "field 'passwordDenglu'", TextView.class);
        view2131297262 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
        target.snackLayout = Utils.findRequiredViewAsType(source, R.id.snack_layout, "field 'snackLayout'", LinearLayout.class);
        // The WeChat row has no field in the activity, only this listener.
        view = Utils.findRequiredView(source, R.id.lin_weixin_login, "method 'onClickButton'");
        view2131297049 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginCodeActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editPhone = null;
        target.editCode = null;
        target.tvGetCode = null;
        target.denglu = null;
        target.passwordDenglu = null;
        target.snackLayout = null;

        // Removing the listeners from the saved views drops their references to the activity.
        view2131297633.setOnClickListener(null);
        view2131297633 = null;
        view2131296564.setOnClickListener(null);
        view2131296564 = null;
        view2131297262.setOnClickListener(null);
        view2131297262 = null;
        view2131297049.setOnClickListener(null);
        view2131297049 = null;
    }
}
