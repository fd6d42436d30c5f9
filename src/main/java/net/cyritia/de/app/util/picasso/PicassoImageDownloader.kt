/*
 * Downloads an image from a URL with Picasso, saves it as a JPEG at quality 50 in a folder under
 * the app's external cache, and reports the saved file or a failure through the callback.
 * imageDownload gives Picasso a new Target, and that Target's onBitmapLoaded starts a
 * SaveImageAsync task on the loaded bitmap. The task's onPostExecute calls photoDownloadedCallback
 * with the file, or photoDownloaderErrorCallback when saving returned null. The target and the
 * task live in fields shared across calls, so a new load can replace a save that is still running.
 */
package net.cyritia.de.app.util.picasso

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.util.Log
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Random
import net.cyritia.de.app.util.getTag

class PicassoImageDownloader(var callback: PicassoImageDownloaderCallback, val context: Context) {
    /**
     * Kept in a field because Picasso holds Target instances only weakly, so an unreferenced one
     * could be collected before the load finishes.
     */
    private var target: Target? = null
    private var saveImageAsync: SaveImageAsync? = null

    fun imageDownload(url: String) {
        Picasso.get().load(url).into(getTarget())
    }

    private fun getTarget(): Target {
        target = object : Target {
            override fun onBitmapFailed(e: java.lang.Exception, errorDrawable: Drawable?) {
                Log.e(getTag(javaClass), "onBitmapFailed")
                callback.photoDownloaderErrorCallback()
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

            override fun onBitmapLoaded(loadedBitmap: Bitmap, from: Picasso.LoadedFrom) {
                // Only a RUNNING task is cancelled; a pending or finished one is simply replaced.
                // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so it never
                // reaches the callback.
                saveImageAsync?.let {
                    if (it.status == AsyncTask.Status.RUNNING) {
                        it.cancel(true)
                        saveImageAsync = null
                    }
                }

                saveImageAsync = SaveImageAsync()
                saveImageAsync!!.execute(loadedBitmap)
            }
        }

        return target!!
    }

    interface PicassoImageDownloaderCallback {
        fun photoDownloadedCallback(file: File)
        fun photoDownloaderErrorCallback()
    }

    inner class SaveImageAsync : AsyncTask<Bitmap, Void, File?>() {
        /**
         * Only the first bitmap is used. An IOException from creating or writing the file is
         * logged, and null is returned, which leads to the error callback.
         */
        override fun doInBackground(vararg cachePhotos: Bitmap?): File? {
            try {
                val imageFile = createImageFile()
                val fileOutputStream = FileOutputStream(imageFile)

                cachePhotos[0]?.compress(
                    Bitmap.CompressFormat.JPEG,
                    50,
                    fileOutputStream
                )

                fileOutputStream.close()
                return imageFile
            } catch (e: IOException) {
                Log.e("IOException", e.localizedMessage)
            }

            return null
        }

        override fun onPostExecute(result: File?) {
            super.onPostExecute(result)
            result?.let {
                callback.photoDownloadedCallback(it)
            } ?: callback.photoDownloaderErrorCallback()
        }
    }

    /**
     * The name is a random number from 0 to 9999 plus ".jpg", for example 4821.jpg. If that file
     * already exists, createNewFile leaves it in place and the stream then overwrites it.
     */
    private fun createImageFile(): File {
        val albumF = File(context.externalCacheDir?.toString() + File.separator + "Affinitas")

        if (!albumF.exists())
            albumF.mkdirs()

        val rand = Random()
        val imageFileName = rand.nextInt(10000).toString() + ".jpg"

        return File(albumF, imageFileName).also { it.createNewFile() }
    }
}
