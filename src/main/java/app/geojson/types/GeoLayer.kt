/*
 * Empty marker interface; a layer adds no members to GeoObject.
 */
package app.geojson.types

interface GeoLayer : GeoObject
