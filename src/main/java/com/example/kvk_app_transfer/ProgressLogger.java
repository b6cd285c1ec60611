package com.example.kvk_app_transfer;

/**
 * Prints each progress report, done and total, to standard output. Nothing is shown in the UI.
 */
class ProgressLogger implements c.a.f.q {
    final LoggingScreen owner;

    ProgressLogger(LoggingScreen owner) {
        this.owner = owner;
    }

    @Override
    public void a(long l, long l1) {
        System.out.println((new StringBuilder()).append("on progress:").append(l).append(":total:").append(l1).toString());
    }
}
