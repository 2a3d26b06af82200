/*
 * Empty marker interface placing elements beneath GeoEntity in the hierarchy.
 */
package app.geojson.types

interface GeoElement : GeoEntity
