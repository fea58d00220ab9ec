package com.privetia.app.utils.update;

class SoftCheckUpdateUtil$6 extends Thread {



  final SoftCheckUpdateUtil this$0;

  SoftCheckUpdateUtil$6(SoftCheckUpdateUtil softCheckUpdateUtil) {

    this.this$0 = softCheckUpdateUtil;
  }

  @Override
  public void run() {
    SoftCheckUpdateUtil softCheckUpdateUtil = this.this$0;
    SoftCheckUpdateUtil.access$9000(softCheckUpdateUtil, new MtDownloader(SoftCheckUpdateUtil.access$6900(softCheckUpdateUtil).getUrl(), 1, FileUtil.getApkfilePath(SoftCheckUpdateUtil.access$7200(this.this$0)), this.this$0.handler, SoftCheckUpdateUtil.access$7200(this.this$0), SoftCheckUpdateUtil.access$9800(this.this$0)));
    SoftCheckUpdateUtil.access$8900(this.this$0).stopping = false;
    SoftCheckUpdateUtil.access$8900(this.this$0).doDownload();
  }
}
