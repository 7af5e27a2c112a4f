// Stand-in for the Mango image viewer: MultiplexImage, one picture (original path, thumbnail path,
// type); the viewer shows the original.
package com.jelly.mango;

public class MultiplexImage {
    private final String originalPath;

    public MultiplexImage(String originalPath, String thumbnailPath, int type) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
