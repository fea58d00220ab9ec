package com.privetia.app.utils.update;

import com.privetia.app.model.VersionBean;

class SoftCheckUpdateUtil$7 implements Runnable {



  final SoftCheckUpdateUtil this$0;

  final VersionBean val$bean;

  SoftCheckUpdateUtil$7(SoftCheckUpdateUtil softCheckUpdateUtil, VersionBean versionBean) {

    this.this$0 = softCheckUpdateUtil;
    this.val$bean = versionBean;
  }

  @Override
  public void run() {
    if (this.val$bean.getForce_update() == 1) {
      SoftCheckUpdateUtil.access$8600(this.this$0).setVisibility(8);
      SoftCheckUpdateUtil.access$9800(this.this$0).setCancelable(false);
    } else {
      SoftCheckUpdateUtil.access$8600(this.this$0).setVisibility(0);
      SoftCheckUpdateUtil.access$9800(this.this$0).setCancelable(true);
    }
    SoftCheckUpdateUtil.access$9800(this.this$0).setCanceledOnTouchOutside(false);
    SoftCheckUpdateUtil.access$9800(this.this$0).show();
    SoftCheckUpdateUtil.access$7400(this.this$0).setVisibility(4);
    SoftCheckUpdateUtil.access$9200(this.this$0).setVisibility(0);
    SoftCheckUpdateUtil.access$9200(this.this$0).setText("安装");
    FileUtil.installFuction(SoftCheckUpdateUtil.access$7200(this.this$0).getApplicationContext(), SoftCheckUpdateUtil.access$9200(this.this$0), SoftCheckUpdateUtil.access$9800(this.this$0), String.valueOf(this.val$bean.getForce_update()));
  }
}
