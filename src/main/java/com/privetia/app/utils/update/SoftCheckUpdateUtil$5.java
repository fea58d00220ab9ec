package com.privetia.app.utils.update;

import com.privetia.app.model.VersionBean;

class SoftCheckUpdateUtil$5 implements Runnable {



  final SoftCheckUpdateUtil this$0;

  final VersionBean val$bean;

  SoftCheckUpdateUtil$5(SoftCheckUpdateUtil softCheckUpdateUtil, VersionBean versionBean) {

    this.this$0 = softCheckUpdateUtil;
    this.val$bean = versionBean;
  }

  @Override
  public void run() {
    SoftCheckUpdateUtil.access$10900(this.this$0).setVisibility(4);
    SoftCheckUpdateUtil.access$7400(this.this$0).setVisibility(4);
    if (this.val$bean.getForce_update() == 1) {
      SoftCheckUpdateUtil.access$8600(this.this$0).setVisibility(8);
      SoftCheckUpdateUtil.access$9800(this.this$0).setCancelable(false);
      SoftCheckUpdateUtil.access$9800(this.this$0).setCanceledOnTouchOutside(false);
    } else if (this.val$bean.getForce_update() == 0) {
      SoftCheckUpdateUtil.access$8600(this.this$0).setVisibility(0);
      SoftCheckUpdateUtil.access$9800(this.this$0).setCancelable(true);
      SoftCheckUpdateUtil.access$9800(this.this$0).setCanceledOnTouchOutside(false);
    }
    SoftCheckUpdateUtil.access$9800(this.this$0).show();
  }
}
