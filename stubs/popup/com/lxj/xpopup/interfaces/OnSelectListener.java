// Stand-in for the popup library's select listener: called with the row picked in an attach list.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
