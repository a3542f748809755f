package com.dalvedor.xing.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs, each with an icon and a title, switching fragments in a container: the checked
 * tab's fragment is shown (made on first use), the others are hidden.
 */
public class BottomBar extends LinearLayout {
    private int containerId;
    private int titleColorBefore = Color.BLACK;
    private int titleColorAfter = Color.BLACK;
    private int titleSize = 12;
    private int iconWidth = 25;
    private int iconHeight = 25;
    private int checked;
    private final List<Class<? extends Fragment>> fragmentClasses = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<int[]> icons = new ArrayList<>();
    private final List<ImageView> iconViews = new ArrayList<>();
    private final List<TextView> titleViews = new ArrayList<>();

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar setContainer(int containerId) {
        this.containerId = containerId;
        return this;
    }

    public BottomBar setTitleBeforeAndAfterColor(String before, String after) {
        titleColorBefore = Color.parseColor(before);
        titleColorAfter = Color.parseColor(after);
        return this;
    }

    public BottomBar setTitleSize(int sp) {
        titleSize = sp;
        return this;
    }

    public BottomBar setIconWidth(int dp) {
        iconWidth = dp;
        return this;
    }

    public BottomBar setIconHeight(int dp) {
        iconHeight = dp;
        return this;
    }

    public BottomBar setFirstChecked(int index) {
        checked = index;
        return this;
    }

    public BottomBar addItem(Class<? extends Fragment> fragmentClass, String title, int iconBefore, int iconAfter) {
        fragmentClasses.add(fragmentClass);
        titles.add(title);
        icons.add(new int[]{iconBefore, iconAfter});
        return this;
    }

    public void build() {
        removeAllViews();
        iconViews.clear();
        titleViews.clear();
        for (int i = 0; i < titles.size(); i++) {
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            item.addView(icon, new LayoutParams(dp(iconWidth), dp(iconHeight)));
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
            item.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int index = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchTo(index);
                }
            });
            iconViews.add(icon);
            titleViews.add(title);
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        switchTo(checked);
    }

    public void switchTo(int index) {
        checked = index;
        FragmentManager manager = activity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragmentClasses.size(); i++) {
            iconViews.get(i).setImageResource(icons.get(i)[i == index ? 1 : 0]);
            titleViews.get(i).setTextColor(i == index ? titleColorAfter : titleColorBefore);
            String tag = fragmentClasses.get(i).getName();
            Fragment fragment = manager.findFragmentByTag(tag);
            if (i != index) {
                if (fragment != null) {
                    transaction.hide(fragment);
                }
            } else if (fragment == null) {
                fragment = manager.getFragmentFactory().instantiate(getContext().getClassLoader(), tag);
                transaction.add(containerId, fragment, tag);
            } else {
                transaction.show(fragment);
            }
        }
        transaction.commit();
    }

    private FragmentActivity activity() {
        Context context = getContext();
        while (!(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (FragmentActivity) context;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
