/*
 * Maps file-scheme Uris to java.io.File objects. canHandle accepts a file Uri whose first path
 * segment exists and is not android_asset. fetch turns the Uri's path into a File.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

import kotlin.collections.CollectionsKt;

public final class FileUriLoader implements DataMapper {

    @Override
    public final boolean canHandle(Object data) {
        Uri uri = (Uri) data;
        if (!Intrinsics.areEqual(uri.getScheme(), "file")) {
            return false;
        }
        String firstSegment = CollectionsKt.firstOrNull(uri.getPathSegments());
        // Refuses Uris with no path segments as well as those under android_asset.
        return firstSegment != null && !firstSegment.equals("android_asset");
    }

    @Override
    public final Object fetch(Object data) {
        Uri uri = (Uri) data;
        // fetch repeats the scheme check but throws instead of returning false, so calling it
        // without canHandle still fails early.
        if (!Intrinsics.areEqual(uri.getScheme(), "file")) {
            throw new IllegalArgumentException("Uri lacks 'file' scheme: " + uri);
        }

        String path = uri.getPath();
        if (path == null) {
            throw new IllegalArgumentException("Uri path is null: " + uri);
        }
        return new File(path);
    }
}
