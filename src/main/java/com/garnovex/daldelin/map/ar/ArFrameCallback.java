package com.garnovex.daldelin.map.ar;

/** A view that shows the receiver camera's video through ArPlayerController. */
public interface ArFrameCallback {
    /** The shared player stopped; the view stops its own updates. */
    void onPause();

    /** The stream reported its frame size. */
    void setVideoSize(int videoWidth, int videoHeight);
}
