// Stand-in for the Mango image viewer: ImageSelectListener, told which picture the viewer shows.
package com.jelly.mango;

public interface ImageSelectListener {
    void select(int position);
}
