/*
 * Runnable whose run method does nothing; the owner listener it stores is never read here.
 */
package com.example.kvk_app_transfer;

class NoOpRunnable implements Runnable {
    private final FileDownloader.OwnerDialogListener owner;

    NoOpRunnable(FileDownloader.OwnerDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

    }
}
