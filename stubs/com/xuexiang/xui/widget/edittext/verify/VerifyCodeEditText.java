// Stand-in for XUI's VerifyCodeEditText: a digits-only field of at most 6 digits (unless set)
// whose getInputValue() is the typed code.
package com.xuexiang.xui.widget.edittext.verify;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class VerifyCodeEditText extends EditText {

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFigures(6);
    }

    public void setFigures(int figures) {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(figures)});
    }

    public String getInputValue() {
        return getText().toString();
    }
}
