/*
 * Empty marker interface that makes every feature a GeoLayer as well.
 */
package app.geojson.types

interface GeoFeature : GeoLayer
