/*
 * Empty marker interface; an entity is a GeoObject with nothing added.
 */
package app.geojson.types

interface GeoEntity : GeoObject
