package com.peldeno.sfm;

public final class R
{
    private R()
    {
    }
}
