// Stand-in for TakePhoto 4.x's TImage (com.jph.takephoto.model): the path of a taken picture.
package com.jph.takephoto.model;

public class TImage {

    public final String originalPath;
    /** Null: this stand-in does not compress (nothing asks it to). */
    public String compressPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public static TImage of(String originalPath) {
        return new TImage(originalPath);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
