package com.garnovex.pipeline

/** The pipeline survey toolbar's "read data" button (reads the located pipe from the locator). */
enum class ControlCodeButtonId(val key: String) {
    button("PipeLineReadData")
}
