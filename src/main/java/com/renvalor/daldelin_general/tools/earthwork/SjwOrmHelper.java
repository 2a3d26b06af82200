/*
 * Keeps one LiteOrm database per project for earthwork network nodes, key nodes and triangle
 * geometries, opened at a '.work' path derived from the project file path. Every public operation
 * holds the same lock object, and the nested calls (queryAll into queryPage, deleteUsefulNodes
 * into getUsefulNetworkNodes, initOrm into the delete-all methods) work because Java monitors are
 * reentrant. Opening through initOrm empties the node and triangle tables of both the old and the
 * new database, while initOrmNoDelete switches files and keeps their rows. Bulk reads and writes
 * go through 500-row pages or chunks.
 */
package com.renvalor.daldelin_general.tools.earthwork;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.garnovex.daldelin.stake.surface.sjw.NetworkKeyNodeModel;
import com.garnovex.daldelin.stake.surface.sjw.NetworkNodeModel;
import com.garnovex.daldelin.stake.surface.sjw.TriangleGeometryModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.project.ProjectManager;

public class SjwOrmHelper {
    private static final String TAG = "SjwOrmHelper";

    /**
     * Set by initOrm; each method checks it and falls back to an empty list, null, 0, -1 or no
     * action instead of touching the database.
     */
    private LiteOrm orm;
    /**
     * Guards orm and every read or write, so initOrm can close and replace orm without a query
     * running against the instance being swapped.
     */
    private final Object lock = new Object();

    private SjwOrmHelper() {
        // The '.xxx' suffix is four characters, so initOrm's strip-four-and-append rule turns
        // '/dir/site.xxx' into '/dir/site.work'.
        initOrm(ProjectManager.getInstance().getEarthWorkDir() + "/" + ProjectManager.getInstance().getProjectName2() + ".xxx");
    }

    private static final class SingletonHolder {
        private static final SjwOrmHelper instance = new SjwOrmHelper();
    }

    public static SjwOrmHelper getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Reads one page at offset pageIndex * pageSize, e.g. pageIndex 2 with pageSize 500 reads rows
     * 1000 to 1499. A thrown exception and a null orm both yield an empty list, so callers never
     * get null.
     */
    private <Type> List<Type> queryPage(Class<Type> clazz, int pageIndex, int pageSize, @Nullable WhereBuilder whereBuilder) {
        synchronized (lock) {
            try {
                if (orm != null) {
                    QueryBuilder<Type> queryBuilder = new QueryBuilder<>(clazz).limit(pageIndex * pageSize, pageSize);
                    if (whereBuilder != null) {
                        queryBuilder.where(whereBuilder);
                    }
                    return orm.query(queryBuilder);
                }
            } catch (Exception e) {
                return new ArrayList<>();
            }
            return new ArrayList<>();
        }
    }

    /**
     * Reads 500-row pages until one comes back shorter than 500: 1200 rows take pages of 500, 500
     * and 200, while exactly 1000 rows need a third, empty query to stop. Since queryPage turns
     * errors into an empty page, a failing page ends the loop with the rows already gathered.
     */
    private <Type> List<Type> queryAll(@NonNull Class<Type> clazz, @Nullable WhereBuilder whereBuilder) {
        synchronized (lock) {
            if (orm != null) {
                List<Type> result = new ArrayList<>();

                final int pageSize = 500;
                List<Type> page;
                int pageIndex = 0;
                do {
                    page = queryPage(clazz, pageIndex, pageSize, whereBuilder);
                    result.addAll(page);
                    ++pageIndex;
                } while (page.size() >= pageSize);

                return result;
            }
            return new ArrayList<>();
        }
    }

    /**
     * Returns the sum of orm.save over chunks of at most 500; -1 stands for no orm or an empty
     * collection, not for zero rows saved.
     */
    private <Type> long saveAll(Collection<Type> things) {
        synchronized (lock) {
            if (orm == null || things.isEmpty()) {
                return -1;
            }

            long result = 0;
            // 一页最多500条数据
            final int pageSize = 500;
            for (List<Type> list : EarthWorkExtensionKt.chunked(things, pageSize)) {
                result += orm.save(list);
            }
            return result;
        }
    }

    public void delete(Object networkNodeModel) {
        synchronized (lock) {
            if (orm != null && networkNodeModel != null) {
                orm.delete(networkNodeModel);
            }
        }
    }

    public void deleteAllNetworkNodes() {
        synchronized (lock) {
            if (orm != null) {
                orm.deleteAll(NetworkNodeModel.class);
            }
        }
    }

    public void deleteAllTriangleGeometries() {
        synchronized (lock) {
            if (orm != null) {
                orm.deleteAll(TriangleGeometryModel.class);
            }
        }
    }

    /**
     * Loads every row whose useful column is true through the paged query, then deletes exactly
     * that list.
     */
    public void deleteUsefulNodes() {
        synchronized (lock) {
            if (orm != null) {
                List<NetworkNodeModel> usefulNetworkNodes = getUsefulNetworkNodes();
                int delete = orm.delete(usefulNetworkNodes);
                String s = delete + "";
            }
        }
    }

    /**
     * Deletes the '.work' database beside the given file rather than the file itself, e.g.
     * 'site.xxx' maps to 'site.work'. The existence check is on the given file, and false comes
     * back when it is missing or orm is null.
     */
    public boolean deleteDatabase(File workDb) {
        synchronized (lock) {
            if (orm != null && workDb.exists()) {
                String workPath = workDb.getPath().substring(0, workDb.getPath().length() - 4) + ".work";
                String message = "deleteDatabase: workPath = " + workPath;
                File workFile = new File(workPath);
                return orm.deleteDatabase(workFile);
            }

            return false;
        }
    }

    /**
     * originFilePath must end in a four-character suffix. An open old database has its node and
     * triangle tables emptied before closing, and the new one is emptied right after opening, so
     * callers start with no nodes or triangles.
     */
    public void initOrm(String originFilePath) {
        String message = "initOrm: originFilePath = " + originFilePath;
        synchronized (lock) {
            if (orm != null && orm.getTableManager() != null) {
                deleteAllNetworkNodes();
                deleteAllTriangleGeometries();

                orm.close();
            }

            String workPath = originFilePath.substring(0, originFilePath.length() - 4) + ".work";

            orm = LiteOrm.newSingleInstance(Utils.getApp(), workPath);

            deleteAllNetworkNodes();
            deleteAllTriangleGeometries();
        }
    }
    /**
     * Same path rule as initOrm, but the old database is only closed and the new one keeps its
     * rows.
     */
    public synchronized void initOrmNoDelete(String originFilePath) {
        synchronized (lock) {
            if (orm != null && orm.getTableManager() != null) {
                orm.close();
                String message = "initOrm4UnDelete: close" + originFilePath;
            }

            String workPath = originFilePath.substring(0, originFilePath.length() - 4) + ".work";

            orm = LiteOrm.newSingleInstance(Utils.getApp(), workPath);

        }
    }

    /**
     * Unlike queryPage, this returns null without an orm and lets query exceptions propagate to
     * the caller.
     */
    public List<NetworkKeyNodeModel> queryKeyNodePage(int pageIndex, int pageSize) {
        synchronized (lock) {
            if (orm != null) {
                final QueryBuilder<NetworkKeyNodeModel> pageBuilder = new QueryBuilder<>(NetworkKeyNodeModel.class);

                pageBuilder.limit(pageIndex * pageSize, pageSize);
                return orm.query(pageBuilder);
            }
            return null;
        }
    }

    public NetworkNodeModel findNetworkNodeById(long nodeID) {
        synchronized (lock) {
            if (orm != null) {
                return orm.queryById(nodeID, NetworkNodeModel.class);
            }
            return null;
        }
    }

    public List<NetworkNodeModel> getAllNetworkNodes() {
        return queryAll(NetworkNodeModel.class, null);
    }

    public List<NetworkNodeModel> getNetworkNodePage(int pageIndex, int pageSize) {
        synchronized (lock) {
            if (orm != null) {
                return orm.query(new QueryBuilder(NetworkNodeModel.class).limit(pageIndex * pageSize, pageSize));
            }
            return null;
        }
    }

    public List<NetworkNodeModel> getUsefulNetworkNodes() {
        return queryAll(NetworkNodeModel.class, new WhereBuilder(NetworkNodeModel.class).equals("useful", true));
    }

    public List<NetworkNodeModel> getUsefulNetworkNodePage(int pageIndex, int pageSize) {
        synchronized (lock) {
            if (orm != null) {
                final QueryBuilder<NetworkNodeModel> pageBuilder = new QueryBuilder<>(NetworkNodeModel.class);

                pageBuilder.limit(pageIndex * pageSize, pageSize).whereEquals("useful", true);
                return orm.query(pageBuilder);
            }
            return null;
        }
    }

    public long countNetworkNodes() {
        synchronized (lock) {
            if (orm != null) {
                return orm.queryCount(NetworkNodeModel.class);
            }
            return 0;
        }
    }

    public TriangleGeometryModel findTriangleGeometryById(long triangleGeometryID) {
        synchronized (lock) {
            if (orm != null) {
                return orm.queryById(triangleGeometryID, TriangleGeometryModel.class);
            }
            return null;
        }
    }

    public List<TriangleGeometryModel> getTriangleGeometryPage(int pageIndex, int pageSize) {
        synchronized (lock) {
            if (orm != null) {
                return orm.query(new QueryBuilder(TriangleGeometryModel.class).limit(pageIndex * pageSize, pageSize));
            }
            return null;
        }
    }

    /**
     * Accepts any model class and returns orm.save's result, or -1 for no orm or a null argument.
     */
    public long save(Object networkNodeModel) {
        synchronized (lock) {
            if (orm != null && networkNodeModel != null) {
                return orm.save(networkNodeModel);
            }
            return -1;
        }
    }

    public void saveKeyNodes(@NonNull List<NetworkKeyNodeModel> networkKeyNodeModels) {
        saveAll(networkKeyNodeModels);
    }

    public void saveNetworkNodes(List<NetworkNodeModel> networkNodeModels) {
        saveAll(networkNodeModels);
    }

    public long saveTriangleGeometry(@NonNull TriangleGeometryModel triangleGeometryModel) {
        synchronized (lock) {
            if (orm != null) {
                return orm.save(triangleGeometryModel);
            }
            return -1;
        }
    }

    public void saveTriangleGeometries(@NonNull List<TriangleGeometryModel> triangleGeometryModels) {
        saveAll(triangleGeometryModels);
    }
}
