package com.garnovex.utils.content;

/** In-memory KeyValueStore for settings that are not persisted. */
public class MemoryStore extends MemoryKeyValueStore {
}
