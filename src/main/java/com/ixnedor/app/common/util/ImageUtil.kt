package com.ixnedor.app.common.util

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

class ImageUtil {
    companion object {
        /**
         * The file path behind a media content uri; any other uri (such as a file uri) gives its
         * own path.
         */
        fun getRealPathFromURI(uri: Uri, context: Context): String? {
            // A null cursor, for example from an unqueryable uri, falls back to the uri's own
            // path.
            val cursor = context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
                ?: return uri.path
            cursor.use {
                // An empty result also falls back to uri.path. The DATA value itself may still be
                // null.
                return if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) else uri.path
            }
        }
    }
}
