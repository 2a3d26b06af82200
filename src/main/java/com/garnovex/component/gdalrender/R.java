package com.garnovex.component.gdalrender;

public final class R {
    private R() {
    }

    public static final class array {
        private array() {
        }

        public static final int sthlib_core_Czech_flat_grid_versions = 2130903305;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131887034;
    }
}
