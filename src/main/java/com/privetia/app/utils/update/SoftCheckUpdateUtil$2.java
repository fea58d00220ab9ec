package com.privetia.app.utils.update;

import android.view.View;

import com.privetia.app.utils.OnClickLimitListener;

class SoftCheckUpdateUtil$2 extends OnClickLimitListener {



  final SoftCheckUpdateUtil this$0;

  SoftCheckUpdateUtil$2(SoftCheckUpdateUtil softCheckUpdateUtil) {

    this.this$0 = softCheckUpdateUtil;
  }

  @Override
  public void onClickLimit(View view) {
    SoftCheckUpdateUtil.access$9800(this.this$0).dismiss();
  }
}
