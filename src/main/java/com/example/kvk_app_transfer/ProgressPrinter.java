package com.example.kvk_app_transfer;

/**
 * Prints each progress report as bytes read and total length.
 */
class ProgressPrinter implements c.a.f.q {
    final FacilitySubmitTask host;
    ProgressPrinter(FacilitySubmitTask host) {
        this.host = host;
    }

    @Override
    public void a(long bytesRead, long contentLength) {
        System.out.println("on progress:" + bytesRead + ":"+"total:"+ contentLength);
    }
}
