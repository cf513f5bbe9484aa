// Stand-in for Matisse 0.5 (com.zhihu.matisse.Matisse): picture selection through the system picker.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Matisse.from(activity).choose(types)...forResult(code) opens the system's image picker (with
 * the camera offered when capture is on); obtainResult / obtainPathResult read the answer in
 * onActivityResult, after the selection's filters and count limit.
 */
public class Matisse {

    /** The last selection started, whose settings apply to the result. */
    public static SelectionCreator current;
    public static Context appContext;

    public final WeakReference<Activity> activity;

    public Matisse(Activity activity) {
        this.activity = new WeakReference<>(activity);
        appContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** The picked pictures' Uris that pass the selection's types, filters and count limit. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (current == null) {
            return uris;
        }
        // A capture comes back here as a file Uri of captureFile, while Matisse returns the
        // FileProvider content Uri of the captured picture.
        if (uris.isEmpty() && current.captureFile != null && current.captureFile.length() > 0) {
            uris.add(Uri.fromFile(current.captureFile));
        }
        return current.accept(appContext, uris);
    }

    /** The same pictures as files the app can read: a file's own path, or a copy in the cache. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            String path = SelectionCreator.toPath(appContext, uri);
            if (path != null) {
                paths.add(path);
            }
        }
        return paths;
    }
}
