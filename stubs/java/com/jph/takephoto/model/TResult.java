// Stand-in for TakePhoto 4.x's TResult (com.jph.takephoto.model): the outcome of a take.
package com.jph.takephoto.model;

public class TResult {

    public final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public static TResult of(TImage image) {
        return new TResult(image);
    }

    public TImage getImage() {
        return image;
    }
}
