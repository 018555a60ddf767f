/*
 * Drives a countdown on a TextView: the view is disabled, its text shows the whole seconds left
 * once a second, and at the end it is re-enabled and its text reset to the given string. The
 * lazily created shared instance holds no other state, and each overload returns the started timer
 * so the caller can cancel it.
 */
package com.lm.goodslala.driver.util;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownUtil {

    private static CountDownUtil sCountDownUtil;

    public static CountDownUtil getInstance() { //单例化对象
        if (sCountDownUtil == null) {
            sCountDownUtil = new CountDownUtil();
        }
        return sCountDownUtil;
    }

    /**
     * 默认60s倒计时
     */
    public CountDownTimer countDownTimer(final TextView textView, String defaultStr) {
        textView.setEnabled(false); //设置点击事件不可点击
        // Cancelling the returned timer skips onFinish, so the view stays disabled unless the
        // caller re-enables it.
        CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, e.g. 4,999 ms left shows 4秒.
                textView.setText(millisUntilFinished / 1000 + "秒");
            }
            @Override
            public void onFinish() {
                textView.setEnabled(true);   //设置点击事件可点击
                textView.setText(defaultStr);
            }
        };
        timer.start(); //开始倒计时
        return timer;
    }

    /**
     * 传入倒计时时长
     *
     * @param sec 倒计时时长（毫秒）
     */
    public CountDownTimer countDownTimer(final TextView textView, long sec, String defaultStr) {
        textView.setEnabled(false);
        CountDownTimer timer = new CountDownTimer(sec, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(defaultStr);
            }
        };
        timer.start();
        return timer;
    }
}
