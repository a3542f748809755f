// Stand-in for XPopup's popup options, as XPopup.Builder sets them.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public PopupPosition popupPosition = PopupPosition.Left;
}
