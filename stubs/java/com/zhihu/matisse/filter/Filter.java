// Stand-in for Matisse 0.5's Filter (com.zhihu.matisse.filter): refuses picked pictures that break a rule.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/**
 * Lacks Matisse's needFiltering helper and its size constants.
 */
public abstract class Filter {

    /** The types this filter looks at. */
    protected abstract Set<MimeType> constraintTypes();

    /** Null lets the item through; a cause refuses it and says why. */
    public abstract IncapableCause filter(Context context, Item item);
}
