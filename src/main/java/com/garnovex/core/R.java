package com.garnovex.core;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131887034;

        private string() {

        }
    }

    public static final class array {

        public static final int sthlib_core_Czech_flat_grid_versions = 2130903305;

        private array() {

        }
    }

}
