package com.belretec.top;

/** Receives the bytes a data link reads: the first len bytes of buf are valid. */
public interface IOCallBack {
    void OnIOCallBack(int len, byte[] buf);
}
