package com.garnovex.device.base.data;

/**
 * What a parser that keeps no decoded record hands out as its data: an observable its
 * listeners are told through when the parser has taken something from the stream.
 */
public class DataBuffer extends DataObservable {
}
