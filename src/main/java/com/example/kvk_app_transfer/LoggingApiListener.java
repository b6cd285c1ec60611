package com.example.kvk_app_transfer;

/**
 * Only prints the error or the response to standard output. Nothing is passed back to the
 * activity.
 */
class LoggingApiListener implements c.a.f.l {
    final LoggingScreen activity;

    LoggingApiListener(LoggingScreen activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.d.a_2 error) {
        System.out.println("error :"+error);
    }

    @Override
    public void a(e.L response, String response1) {
        System.out.println("response :"+response);
        System.out.println("response  1:"+response1);
    }

}
