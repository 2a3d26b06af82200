package com.selrador.mdm.manager;

public final class R {
    private R() {
    }
}
