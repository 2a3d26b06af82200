/*
 * Empty marker interface classing primitives as GeoElements, alongside GeoLineString.
 */
package app.geojson.types

interface GeoPrimitive : GeoElement
