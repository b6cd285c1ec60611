package com.example.kvk_app_transfer;

import android.content.DialogInterface;
import android.widget.Toast;

class PracticesInfoClickListener implements DialogInterface.OnClickListener {
    final FileDownloader.OwnerDialogListener owner;

    PracticesInfoClickListener(FileDownloader.OwnerDialogListener ownerDialogListener) {
        this.owner = ownerDialogListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Reaches the Context through the owner's downloader. The button passed in which is
        // ignored.
        Toast.makeText(owner.downloader.context, "You can find it in PackageOfPractices folder in storage", Toast.LENGTH_LONG).show();
    }
}
