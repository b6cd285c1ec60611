package com.example.kvk_app_transfer;

class LoggingCallback implements c.a.f.l {
    final LoggingScreen loggingScreen;

    LoggingCallback(LoggingScreen loggingScreen) {
        this.loggingScreen = loggingScreen;
    }

    @Override // c.a.f.l
    public void a(c.a.d.a_2 error) {
        System.out.println("error :" + error);
    }

    @Override // c.a.f.l
    public void a(e.L response, String str) {
        System.out.println("response :" + response);
        System.out.println("response  1:" + str);
    }
}
