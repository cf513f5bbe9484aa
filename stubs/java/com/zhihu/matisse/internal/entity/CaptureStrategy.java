// Stand-in for Matisse 0.5's CaptureStrategy (com.zhihu.matisse.internal.entity): where camera shots go.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    /** True: the public Pictures folder; false: the app's own external Pictures folder. */
    public final boolean isPublic;
    /** Authority of the app's FileProvider that shares the shot with the camera app. */
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
