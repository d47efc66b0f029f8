// Stand-in for Matisse's CaptureStrategy: where a captured photo would be stored (there is no
// camera here, so nothing is captured).
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
