/* Stand-in for RichText (zzhoujay): how rendered text is cached. */
package com.zzhoujay.richtext;

public enum CacheType {
    none
}
