package com.privetia.app.utils.update;

import android.content.DialogInterface;

class SoftCheckUpdateUtil$3 implements DialogInterface.OnDismissListener {



  final SoftCheckUpdateUtil this$0;

  SoftCheckUpdateUtil$3(SoftCheckUpdateUtil softCheckUpdateUtil) {

    this.this$0 = softCheckUpdateUtil;
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    if (SoftCheckUpdateUtil.access$10100(this.this$0) != null) {
      SoftCheckUpdateUtil.access$10100(this.this$0).softUpdateClose();
    }
  }
}
