/*
 * Saves and loads coordinate lists as files asynchronously through RxJava Singles, with mode
 * choosing the column layout.
 */
package com.renvalor.daldelin_general.tools.area.file;

import com.garnovex.library.data.Coordinate;

import io.reactivex.Single;

import java.util.List;

public interface CoordinateFileService {
    Single<Boolean> saveCoordinates(String savePath, List<Coordinate> points, int mode);
    Single<List<Coordinate>> loadCoordinates(String filePath, int mode);
}
