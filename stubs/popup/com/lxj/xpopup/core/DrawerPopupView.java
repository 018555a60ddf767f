// Stand-in for the popup library's drawer popup: the subclass's layout shown full height along the
// left edge, or the right edge for PopupPosition.Right.
package com.lxj.xpopup.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.lxj.xpopup.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public abstract class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(Window window) {
        window.setLayout(screenWidthPercent(80), ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START);
    }
}
