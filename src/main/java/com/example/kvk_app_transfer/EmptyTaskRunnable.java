/*
 * A Runnable whose run does nothing; the FileDownloader.OwnerDialogListener it holds is never read
 * by run.
 */
package com.example.kvk_app_transfer;

class EmptyTaskRunnable implements Runnable {
    final FileDownloader.OwnerDialogListener owner;

    EmptyTaskRunnable(FileDownloader.OwnerDialogListener ownerDialogListener) {
        this.owner = ownerDialogListener;
    }

    @Override
    public void run() {
    }
}
