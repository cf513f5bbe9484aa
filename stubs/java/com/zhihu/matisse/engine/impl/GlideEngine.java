// Stand-in for Matisse 0.5's GlideEngine (com.zhihu.matisse.engine.impl): the system picker draws its own thumbnails.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Matisse's GlideEngine loads pictures through Glide; this stub implements no calls.
 */
public class GlideEngine implements ImageEngine {
}
