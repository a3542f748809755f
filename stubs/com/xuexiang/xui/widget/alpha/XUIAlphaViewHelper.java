// Stand-in for XUI's press feedback of its alpha views: half transparent while pressed or
// disabled, opaque otherwise.
package com.xuexiang.xui.widget.alpha;

import android.view.View;

final class XUIAlphaViewHelper {
    private XUIAlphaViewHelper() {
    }

    static void update(View view) {
        view.setAlpha(view.isEnabled() && !view.isPressed() ? 1f : 0.5f);
    }
}
