// Stand-in for StarrySky's image loading hook (com.lzx.starrysky.utils.imageloader): loads the
// picture that LoaderOptions names.
package com.lzx.starrysky.utils.imageloader;

public interface ILoaderStrategy {
    void loadImage(LoaderOptions options);
}
