package com.example.kvk_app_transfer;

/**
 * Runnable whose run() does nothing.
 */
class NoOpRunnable implements Runnable {
    private final OwnerDialogListener owner;

    NoOpRunnable(OwnerDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

    }
}
