// Stand-in for ByteDance's video preload SDK (com.bytedance.vcloud.preload): only the MediaLoadTask type, which
// media.load.MediaLoadAction holds and prints with toString().
package com.bytedance.vcloud.preload;

public class MediaLoadTask {
}
