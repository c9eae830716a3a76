/*
 * Writes a bitmap to a randomly named JPEG temp file, then reads it back through the task's bitmap
 * loader, recompresses that copy at quality 80 and passes the file and those bytes to the task's
 * callback. A failure at either stage posts TRUE to the callback view model's saveFailed and ends
 * the run. With no callback set, both success and failure go unreported.
 */
package app.message;

import android.graphics.Bitmap;
import android.net.Uri;

import com.whatsapp.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.UUID;

public final class BitmapSaveRunnable
    implements Runnable
{

    public BitmapSaveRunnable(BitmapSaveTask bitmapsavetask, Bitmap bitmap)
    {
        task = bitmapsavetask;
        this.bitmap = bitmap;
    }

    @Override
    public final void run()
    {
        BitmapSaveTask bitmapsavetask = task;
        Bitmap bitmap = this.bitmap;
        // The random UUID gives each save a different file name.
        File file = bitmapsavetask.fileManager.getTempFile(new StringBuilder().append(UUID.randomUUID()).append(".jpeg").toString());
        try (OutputStream fileoutputstream = new FileOutputStream(file))
        {
            // The boolean that compress returns is ignored, so only a thrown exception counts as a
            // failure here.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileoutputstream);
        }
        catch (Exception exception)
        {
            Log.e((new StringBuilder("save-bitmap-task/on-load-success/save-to-storage/failed: ")).append(exception).toString());
            SaveCallback savecallback = bitmapsavetask.callback;
            if (savecallback != null)
            {
                savecallback.viewModel.saveFailed.postValue(Boolean.TRUE);
            }
            // Returning here means no thumbnail is attempted from a file whose write failed.
            return;
        }
        // The file URI lets the loader read back exactly what was just written.
        Uri uri = Uri.fromFile(file);
        try
        {
            // A 200x200 thumbnail of the saved file is handed to the callback.
            Bitmap thumbnail = bitmapsavetask.bitmapLoader.loadScaledBitmap(uri, 200, 200);
            try (ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream())
            {
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 80, bytearrayoutputstream);
                byte[] bytes = bytearrayoutputstream.toByteArray();
                SaveCallback savecallback = bitmapsavetask.callback;
                if (savecallback != null)
                {
                    savecallback.onSaved(new SavedImage(file, bytes));
                }
            }
            // Only the thumbnail is recycled, after its bytes are copied out; the bitmap passed in
            // is left as it was.
            thumbnail.recycle();
        }
        catch (Exception exception)
        {
            // A thumbnail failure is reported the same way as a write failure, even though the
            // full-size file already exists on disk.
            SaveCallback savecallback = bitmapsavetask.callback;
            if (savecallback != null)
            {
                savecallback.viewModel.saveFailed.postValue(Boolean.TRUE);
            }
        }
    }

    public final BitmapSaveTask task;
    public final Bitmap bitmap;
}
