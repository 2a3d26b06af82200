/*
 * Reads and writes coordinates as comma-separated lines ending in CRLF, in two column layouts
 * chosen by mode. saveCoordinates and loadCoordinates wrap the blocking work in Single.create, so
 * nothing runs until someone subscribes, and the work runs on whatever scheduler the subscriber
 * picks. Failures in the blocking work reach the emitter's onError. Exceptions while creating or
 * writing the file are the exception: writeCoordinates prints them and does not pass them on.
 */
package com.renvalor.daldelin_general.tools.area.file;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.garnovex.library.data.Coordinate;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.FileIOUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CoordinateFileStore implements CoordinateFileService {

    /**
     * Mode 0 writes name,N,E,H,code and mode 1 writes name,code,E,N,H, with numbers formatted by
     * ConverterUtils. With a three-decimal setting, mode 1 gives "P1,C,500.000,1000.000,20.000".
     * Any other mode yields only the CRLF.
     */
    private StringBuilder toCsvLine(Coordinate coord, int mode) {
        StringBuilder builder = new StringBuilder();
        if (mode == 0) {
            builder.append(coord.getPointName());
            builder.append(",");
            builder.append(ConverterUtils.getValueStringByConfig(coord.getNorth()));
            builder.append(",");
            builder.append(ConverterUtils.getValueStringByConfig(coord.getEast()));
            builder.append(",");
            builder.append(ConverterUtils.getValueStringByConfig(coord.getHigh()));
            builder.append(",");
            builder.append(coord.getCode());
        } else if (mode == 1) {
            builder.append(coord.getPointName());
            builder.append(",");
            builder.append(coord.getCode());
            builder.append(",");
            builder.append(ConverterUtils.getValueStringByConfig(coord.getEast()));
            builder.append(",");
            builder.append(ConverterUtils.getValueStringByConfig(coord.getNorth()));
            builder.append(",");
            builder.append(ConverterUtils.getValueStringByConfig(coord.getHigh()));
        }
        builder.append("\r\n");
        return builder;
    }

    /**
     * Mode 0 reads name, N, E and H from columns 0 to 3; mode 1 reads name, E, N and H from
     * columns 0, 2, 3 and 4. Neither mode reads the code column. A short row throws
     * ArrayIndexOutOfBoundsException and a non-numeric field throws NumberFormatException, and
     * either one fails the whole load. In any other mode each line adds a coordinate with nothing
     * set.
     */
    private List<Coordinate> parseCoordinates(@NonNull List<String> dataList, int mode) throws Exception {
        List<Coordinate> coordinates = new ArrayList<>();
        for (String value : dataList) {
            String[] dataArray = value.split(",");
            Coordinate coordinate = new Coordinate();
            if (mode == 0) {
                coordinate.setPointName(dataArray[0]);
                coordinate.setNorth(Double.parseDouble(dataArray[1]));
                coordinate.setEast(Double.parseDouble(dataArray[2]));
                coordinate.setHigh(Double.parseDouble(dataArray[3]));
            } else if (mode == 1) {
                coordinate.setPointName(dataArray[0]);
                coordinate.setNorth(Double.parseDouble(dataArray[3]));
                coordinate.setEast(Double.parseDouble(dataArray[2]));
                coordinate.setHigh(Double.parseDouble(dataArray[4]));
            }
            coordinates.add(coordinate);
        }
        return coordinates;
    }

    /**
     * Emits true only when writeCoordinates returns 0. It returns 0 for any non-empty path, even
     * if writing failed, and an empty path gives false.
     */
    private void emitSave(String path, List points, int mode, SingleEmitter<Boolean> emitter) throws Exception {
        try {
            int code = writeCoordinates(path, points, mode);
            emitter.onSuccess(code == 0);
        } catch (Exception ex) {
            emitter.onError(ex);
        }
    }

    private void emitLoad(String path, int mode, SingleEmitter<List<Coordinate>> emitter) throws Exception {
        try {
            // The whole file is read into memory as a list of lines before parsing begins.
            List<String> texts = FileIOUtils.readTextList(new File(path));
            List<Coordinate> coordinates = parseCoordinates(texts, mode);
            emitter.onSuccess(coordinates);
        } catch (Exception ex) {
            emitter.onError(ex);
        }
    }

    /**
     * Returns -1 for an empty path and 0 otherwise; exceptions during file creation and writing
     * are printed, not rethrown.
     */
    private int writeCoordinates(String savePathString, List<Coordinate> coords, int mode) {
        if (TextUtils.isEmpty(savePathString)) {
            return -1;
        }

        File saveFile = new File(savePathString);
        // The parent folders are created first so that createNewFile can succeed inside a new
        // subfolder.
        if (!saveFile.exists()) {
            try {
                saveFile.getParentFile().mkdirs();
                saveFile.createNewFile();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        FileOutputStream output = null;
        try {
            // Opening without the append flag truncates an existing file, so an export replaces
            // its previous contents.
            output = new FileOutputStream(savePathString);
            for (int i = 0; i < coords.size(); i++) {
                Coordinate gnssPointLog = coords.get(i);
                String logStr = toCsvLine(gnssPointLog, mode).toString();
                byte[] outBytes = logStr.getBytes(StandardCharsets.UTF_8);
                if (null != outBytes && outBytes.length > 0) {
                    output.write(outBytes);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The stream is closed in finally so that it is released even when a write throws.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        return 0;
    }

    @Override
    public Single<Boolean> saveCoordinates(String savePath, List<Coordinate> points, int mode) {
        // Single.create defers the write until subscription, so the caller chooses the thread with
        // subscribeOn.
        return Single.create(emitter ->
                emitSave(savePath, points, mode, emitter));
    }

    @Override
    public Single<List<Coordinate>> loadCoordinates(String filePath, int mode) {
        return Single.create(emitter ->
                emitLoad(filePath, mode, emitter));
    }
}
