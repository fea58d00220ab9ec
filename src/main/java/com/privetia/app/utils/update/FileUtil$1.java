package com.privetia.app.utils.update;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

class FileUtil$1 implements View.OnClickListener {



  final String val$forceFlag;

  final Dialog val$dialog;

  final Context val$context;

  FileUtil$1(String str, Dialog dialog, Context context) {


    this.val$forceFlag = str;
    this.val$dialog = dialog;
    this.val$context = context;
  }

  @Override
  public void onClick(View view) {
    if (!"1".equals(this.val$forceFlag)) {
      Dialog dialog = this.val$dialog;
      if (dialog != null && dialog.isShowing()) {
        this.val$dialog.dismiss();
      }
    }
    FileUtil.installFuction(this.val$context);
  }
}
