package com.garnovex.road;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int app_name = 2131887034;

        private string() {
        }
    }
}
