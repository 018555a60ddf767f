// Stand-in for the popup library's side choice: which edge a drawer popup opens from (left if unset).
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Right
}
