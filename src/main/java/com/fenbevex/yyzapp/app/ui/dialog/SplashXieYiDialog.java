/*
 * Builds the user agreement dialog from string resources and forwards the chosen button to the
 * listener, along with the dialog itself.
 */
package com.fenbevex.yyzapp.app.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.fenbevex.yyzapp.R;
import com.fenbevex.yyzapp.app.callback.OnDialogClickListener;

/**
 * 用户协议: disagree gives 0, agree gives 1. It can only be closed by answering.
 */
public class SplashXieYiDialog extends AlertDialog {

    public SplashXieYiDialog(Context context, OnDialogClickListener listener) {
        super(context);
        setTitle(R.string.xieyi_title);
        setMessage(context.getString(R.string.xieyi_content));
        // Back and outside taps are ignored, so the listener always hears an answer; the caller
        // must still call show().
        setCancelable(false);
        setButton(BUTTON_NEGATIVE, context.getString(R.string.xieyi_disagree), (d, w) -> listener.onClick(this, 0));
        setButton(BUTTON_POSITIVE, context.getString(R.string.xieyi_agree), (d, w) -> listener.onClick(this, 1));
    }
}
