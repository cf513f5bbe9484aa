package app.util;

import java.util.HashSet;

/**
 * Always holds exactly one element, the GIF type.
 */
public class GifMimeSet extends HashSet<d.p.a.a> {
        public GifMimeSet(GifSizeFilter filter){
            super();
            // 只选取GIF图片
            add(d.p.a.a.GIF);
        }
}
