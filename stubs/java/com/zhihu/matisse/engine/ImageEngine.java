// Stand-in for Matisse 0.5's ImageEngine (com.zhihu.matisse.engine): the system picker draws its own thumbnails, so it has no calls.
package com.zhihu.matisse.engine;

/**
 * Matisse's ImageEngine declares thumbnail and image loading calls; this stub declares none.
 */
public interface ImageEngine {
}
