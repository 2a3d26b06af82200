/*
 * Base marker interface of the geo hierarchy, extending nothing and declaring nothing.
 */
package app.geojson.types

interface GeoObject
