/*
 * Static helpers for image files in the cache directory and for sharing them by content URI. One
 * writes a bitmap as JPEG to a fixed cache file. Another creates a uniquely named empty JPEG under
 * the outquiz folder and returns a FileProvider URI for it. The last two grant, then later revoke,
 * read and write access to such a URI for apps that can handle an intent.
 */
package com.si.reachq.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

public class FileUtils {
    public static File createImageFile(Context context, Bitmap bitmap){
        try {
            // The name is fixed, so each call overwrites the same cache file; any exception makes
            // the method return null.
            File fileName = new File(context.getCacheDir(), "image_");
            fileName.createNewFile(); //IOException
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Quality is 90 of 100, and the whole JPEG is buffered in memory before the file is
            // written.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            byte[] bitmapdata = bos.toByteArray();
            //write the bytes in file
            FileOutputStream fos = new FileOutputStream(fileName); //FileNotFoundException
            fos.write(bitmapdata); //IOException
            fos.flush();fos.close(); //the close and flush call can throw IOException
            return fileName;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
    public static Uri createCameraPictureFile(Context context) throws IOException {
        File path = new File(context.getCacheDir(), "outquiz");
        if (!path.exists()) {
            path.mkdirs();
        }
        // The random UUID prefix keeps names unique within the outquiz folder.
        File file = File.createTempFile(UUID.randomUUID().toString(), ".jpg", path);
        // The authority must match a provider declared for this package, or getUriForFile throws
        // IllegalArgumentException.
        String authority = context.getApplicationContext().getPackageName() + ".fileprovider";
        return FileProvider.getUriForFile(context, authority, file);
    }


    public static void revokeWritePermission(Context context, Uri uri) {
        context.revokeUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    public static void grantWritePermission(Context context, Intent intent, Uri uri) {
        // Access is granted to every package with a matching default-category activity, because
        // the app the user will pick is not known yet.
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }
}
