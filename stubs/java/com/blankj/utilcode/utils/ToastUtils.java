/*
 * Stand-in for the old utilcode package's ToastUtils, which no registry serves. With init(true)
 * each toast replaces the one still showing; otherwise the showing toast takes the new text.
 */
package com.blankj.utilcode.utils;

import android.widget.Toast;

public final class ToastUtils {

    private static boolean isJumpWhenMore;
    private static Toast toast;

    private ToastUtils() {
    }

    public static void init(boolean isJumpWhenMore) {
        ToastUtils.isJumpWhenMore = isJumpWhenMore;
    }

    public static void showShortToast(int resId) {
        if (isJumpWhenMore && toast != null) {
            toast.cancel();
            toast = null;
        }
        if (toast == null) {
            toast = Toast.makeText(Utils.getContext(), resId, Toast.LENGTH_SHORT);
        } else {
            toast.setText(resId);
        }
        toast.show();
    }
}
