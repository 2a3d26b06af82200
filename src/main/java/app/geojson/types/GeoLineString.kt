/*
 * Empty marker interface classing line strings as GeoElements, with no members.
 */
package app.geojson.types

interface GeoLineString : GeoElement
